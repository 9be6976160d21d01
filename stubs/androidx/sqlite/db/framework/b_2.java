/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (androidx.sqlite FrameworkSQLiteDatabase). */
package androidx.sqlite.db.framework;

public final class b_2 {
    /** inTransaction */
    public boolean z() {
        return false;
    }

    /** beginTransaction */
    public void c() {
    }

    /** setTransactionSuccessful */
    public void K() {
    }

    /** endTransaction */
    public void j() {
    }
}
