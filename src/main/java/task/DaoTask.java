/*
 * Deletes the images rows whose uri column equals the stored uri, through the ImageDao's database,
 * and returns Kotlin's Unit as the Callable's result.
 */
package task;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ImageDao;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * A write on ImageDao's database, picked by kind. Kind 7 removes the images rows stored under the
 * given uri, in one transaction; it is the only kind in use.
 */
public final class DaoTask implements Callable<Unit> {
    public final int kind;
    public final ImageDao dao;
    public final String uri;

    public DaoTask(int kind, ImageDao dao, String uri) {
        this.kind = kind;
        this.dao = dao;
        this.uri = uri;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = dao.database.compileStatement("DELETE FROM images WHERE uri = ?");
        statement.bindString(1, uri);
        // The statement is compiled and bound before the transaction opens; endTransaction in
        // finally commits only when setTransactionSuccessful was reached, so a failing delete is
        // rolled back and the transaction is always closed.
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
