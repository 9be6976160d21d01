/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (androidx.room InvalidationTracker internals). */
package app.room;

import android.database.Cursor;

import app.sqlite.SqliteStatementWrapper;
import app.support.SqlQuery;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class InvalidationTracker {
    public Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final Iterable<Object> observerMap = new ArrayList<>();
    public SqliteStatementWrapper cleanupStatement;

    /**
     * Always false; Room's version gives true once the database is open.
     */
    public boolean ensureInitialized() {
        return false;
    }

    public static final class Database {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

        public OpenHelper getOpenHelper() {
            return new OpenHelper();
        }

        /**
         * Null, where Room returns a cursor.
         */
        public Cursor query(SqlQuery query) {
            return null;
        }
    }

    public static final class OpenHelper {
        public androidx.sqlite.db.framework.b_2 getWritableDatabase() {
            return new androidx.sqlite.db.framework.b_2();
        }
    }
}
