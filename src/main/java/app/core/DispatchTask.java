/*
 * Runnable that stores up to three untyped arguments and a timestamp and performs one of three
 * actions chosen by kind. The owner's type depends on the kind. Kind 0 updates the app's current
 * screen key (N0) and record (M0). Kind 1 forwards the arguments to b_2.a0. Any other kind logs a
 * screen_view event.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.d_2;

public final class DispatchTask implements Runnable {
    public final long timestamp;
    /**
     * For kind 0 arg1 is the screen name, arg2 the key and arg3 the detail; for kind 1 they are
     * two strings and a value; otherwise arg1 is a Bundle and arg2 and arg3 are screen records.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object owner;
    public final int kind;

    public DispatchTask(Object owner, Object arg1, Object arg2, Object arg3, long timestamp, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScreenRecord record;
        switch (this.kind) {
            case 0:
                String key = (String)this.arg2;
                AppMeasurementOwner measurementOwner = (AppMeasurementOwner)this.owner;
                String name = (String)this.arg1;
                // A null name always clears the record, but the key is replaced only when no key
                // is set or the key is unchanged.
                if (name == null) {
                    d_2 app = measurementOwner.app;
                    app.m().checkOnThread();
                    String current = app.N0;
                    if (current == null || current.equals(key)) {
                        app.N0 = key;
                        app.M0 = null;
                    }
                } else {
                    String detail = (String)this.arg3;
                    long time = this.timestamp;
                    // A non-null name always replaces both the key and the record, whatever key
                    // was current.
                    record = new ScreenRecord(time, detail, name);
                    d_2 app = measurementOwner.app;
                    app.m().checkOnThread();
                    String current = app.N0;
                    if (current != null) {
                        current.equals(key);
                    }

                    app.N0 = key;
                    app.M0 = record;
                }
                break;
            case 1:
                Object value = this.arg3;
                long time = this.timestamp;
                ((b_2)this.owner).a0((String)this.arg1, time, value, (String)this.arg2);
                break;
            default:
                ((Bundle)this.arg1).remove("screen_name");
                ((Bundle)this.arg1).remove("screen_class");
                // screen_name and screen_class are removed from the caller's own bundle before the
                // event params are built, so that bundle is changed in place.
                ScreenEventTask screenTask = (ScreenEventTask)this.owner;
                ScreenTracker tracker = ((ServiceContainer)screenTask.container).screenTracker;
                ServiceContainer.ensureInitialized(tracker);
                Bundle params = tracker.buildEventParams("screen_view", (Bundle)this.arg1, null, false);
                // The two screen records and the timestamp go to logScreenView along with a true
                // flag and the params just built.
                screenTask.logScreenView((ScreenRecord)this.arg2, (ScreenRecord)this.arg3, this.timestamp, true, params);
        }
    }
}
