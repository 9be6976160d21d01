/* Stand-in for androidx.sqlite.db.SupportSQLiteProgram under a renamed name: the binding calls of a
   compiled statement (library internal, thin). */
package app.database;

import java.io.Closeable;

/**
 * Unlike androidx SupportSQLiteProgram, this interface has no clearBindings.
 */
public interface SqliteProgramBinder extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    @Override
    void close();
}
