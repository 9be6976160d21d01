/*
 * Immutable value holding an enabled flag and U0_2 details with a start and end time, kept exactly
 * as passed.
 */
package app.core;

import com.google.android.gms.internal.measurement.U0_2;

public final class TimedConsent {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final U0_2 details;

    public TimedConsent(long startTime, long endTime, boolean enabled, U0_2 details) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.details = details;
    }
}
