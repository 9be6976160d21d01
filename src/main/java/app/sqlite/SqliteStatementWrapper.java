/*
 * Adds statement execution to the bind wrapper, keeping a typed reference to the same statement
 * that the parent stores as its delegate.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.database.SqliteProgramBinder;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqliteProgramBinder {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the number of rows the statement changed.
     */
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    /**
     * Runs a statement that returns no rows.
     */
    public final void execute() {
        this.statement.execute();
    }
}
