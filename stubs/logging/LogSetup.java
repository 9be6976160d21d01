/* Stand-in for Timber's Forest under a renamed name: plant() plants, once per process, the debug
 * tree of the real Timber and the app's log holder that hands each line on to Timber. */
package logging;

import app.dispatch.TypedHolder;
import app.logging.LogTargets;

import timber.log.Timber;

public final class LogSetup {
    public static final LogSetup INSTANCE = new LogSetup();

    private boolean planted;

    private LogSetup() {
    }

    public synchronized void plant() {
        if (!planted) {
            planted = true;
            Timber.plant(new Timber.DebugTree());
            LogTargets.holders.add(new TypedHolder(22));
        }
    }
}
