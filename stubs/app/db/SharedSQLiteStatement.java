/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.room SharedSQLiteStatement with its obfuscated members: a = acquire, d = release). */
package app.db;

import app.sqlite.SqliteStatementWrapper;

public final class SharedSQLiteStatement {
    /**
     * Always null here; androidx Room's acquire gives a statement.
     */
    public SqliteStatementWrapper a() {
        return null;
    }

    public void d(SqliteStatementWrapper statement) {
    }
}
