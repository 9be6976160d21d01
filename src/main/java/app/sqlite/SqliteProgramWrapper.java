/*
 * Adapts an Android SQLiteProgram to the SqliteProgramBinder interface by forwarding each bind and
 * close call unchanged to the wrapped program. The constructor requires that program to be
 * non-null.
 */
package app.sqlite;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteProgram;

import app.database.SqliteProgramBinder;

public class SqliteProgramWrapper implements SqliteProgramBinder {

    public final SQLiteProgram delegate;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void bindString(int index, String value) {
        // A null string is rejected here with an exception; bind SQL NULL through bindNull
        // instead.
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.bindString(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }
}
