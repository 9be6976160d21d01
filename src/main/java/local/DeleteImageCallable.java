/*
 * Runs one delete as a Callable. It borrows the DAO's shared prepared statement, binds the id to
 * its first placeholder, and executes it inside a transaction on the DAO's database.
 */
package local;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ImageDao;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * ImageDao's delete: removes the images row with the given id in one transaction.
 */
public final class DeleteImageCallable implements Callable<Unit> {
    public final ImageDao dao;
    public final int id;

    public DeleteImageCallable(ImageDao dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = dao.deleteById.acquire();
        statement.bindLong(1, id);
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and ending
                // the transaction rolls the delete back.
                dao.database.endTransaction();
            }
        } finally {
            // The release is in the outer finally, so the statement returns to the DAO even when
            // the transaction throws.
            dao.deleteById.release(statement);
        }
        return Unit.INSTANCE;
    }
}
