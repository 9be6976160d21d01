/*
 * Pairs a label with the elapsed-realtime reading taken at construction, a clock that keeps
 * counting through deep sleep.
 */
package app.core;

import android.os.SystemClock;

import com.google.android.gms.measurement.internal.d_2;

public final class StartMarker {
    public final long startedAt;
    public final String label;

    public StartMarker(d_2 context, String label) {
        this.label = label;
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
