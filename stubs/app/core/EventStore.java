/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.measurement.internal.d_2;

public final class EventStore extends MeasurementStore {
    public Object container;

    public EventStore(d_2 controller) {
    }

    public void initialize() {
    }

    public void prepare() {
    }

    public void checkThread() {
    }

    public void checkReady() {
    }

    public boolean isAvailable() {
        return false;
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }
}
