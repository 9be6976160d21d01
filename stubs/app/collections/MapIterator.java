/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (arch-core SafeIterableMap iterator). */
package app.collections;

import java.util.Iterator;

public interface MapIterator extends Iterator<Object> {
}
