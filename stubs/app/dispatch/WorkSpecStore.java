/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work WorkSpecDao, not served). */
package app.dispatch;

import app.db.DatabaseHandle;
import app.db.SharedSQLiteStatement;

public final class WorkSpecStore {
    public DatabaseHandle db;
    public SharedSQLiteStatement sharedStatement;
}
