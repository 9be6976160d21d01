/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (androidx.room InvalidationTracker.Observer). */
package app.room;

import java.util.Set;

public interface TableObserver {
    void onTablesInvalidated(Set tables);
}
