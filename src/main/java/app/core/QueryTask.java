/*
 * Callable that runs one measurement-store query for an app id, origin and event name and returns
 * its result. Each branch first calls app.f() and then reads the store from app.Z. Kinds 0 and 1
 * both call loadRecords, and kind 2 and every other value call loadEntries.
 */
package app.core;

import com.google.android.gms.measurement.internal.d_2;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final String appId;
    public final AppMeasurementOwner owner;
    public final String origin;
    public final String eventName;
    /**
     * Selects the query. Any value other than 0, 1 or 2, negative ones included, takes the default
     * branch and runs loadEntries.
     */
    public final int kind;

    public QueryTask(AppMeasurementOwner owner, String appId, String origin, String eventName, int kind) {
        this.kind = kind;
        this.appId = appId;
        this.origin = origin;
        this.eventName = eventName;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // The case 0 and case 1 bodies are identical, as are case 2 and default, so only which of
        // the two loads runs depends on kind.
        switch (this.kind) {
            case 0 -> {
                AppMeasurementOwner m = this.owner;
                m.app.f();
                MeasurementStore store = m.app.Z;
                d_2.L(store);
                return store.loadRecords(this.appId, this.origin, this.eventName);
            }
            case 1 -> {
                AppMeasurementOwner m = this.owner;
                m.app.f();
                MeasurementStore store = m.app.Z;
                d_2.L(store);
                return store.loadRecords(this.appId, this.origin, this.eventName);
            }
            case 2 -> {
                AppMeasurementOwner m = this.owner;
                m.app.f();
                MeasurementStore service = m.app.Z;
                d_2.L(service);
                return service.loadEntries(this.appId, this.origin, this.eventName);
            }
            default -> {
                AppMeasurementOwner m = this.owner;
                m.app.f();
                MeasurementStore service = m.app.Z;
                d_2.L(service);
                return service.loadEntries(this.appId, this.origin, this.eventName);
            }
        }
    }
}
