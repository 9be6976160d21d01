/* Stand-in for a Mobile Ads SDK internal event-log runnable under a renamed name (reached by no job): logs nothing. */
package tasks;

import android.util.Pair;

import com.google.android.gms.internal.ads.Fk;

public final class EventLogTask implements Runnable {
    public final Fk logger;
    public final String eventName;
    public final Pair[] pairs;
    public final int kind;

    public EventLogTask(Fk logger, String eventName, Pair[] pairs, int kind) {
        this.logger = logger;
        this.eventName = eventName;
        this.pairs = pairs;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
