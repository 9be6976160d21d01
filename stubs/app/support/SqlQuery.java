/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (androidx.sqlite SimpleSQLiteQuery). */
package app.support;

public final class SqlQuery {
    public SqlQuery(String sql, int kind) {
    }
}
