/* Stand-in for the Timber Forest access (Timber.Forest) under a renamed name; trace() only reaches the
 * Forest, the log call that follows it is made separately. */
package logging;

import timber.log.Timber;

public final class Logger {
    public static final Logger instance = new Logger();

    public final Timber.Forest forest = Timber.Forest;

    private Logger() {
    }

    public void trace() {
    }
}
