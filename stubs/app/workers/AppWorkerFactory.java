/* Stand-in for androidx.hilt.work's HiltWorkerFactory under its renamed name (androidx.work is not
 * served): holds the worker factories it is built with. */
package app.workers;

import java.util.Map;

/**
 * Unlike HiltWorkerFactory, this holds the map but creates no workers from it.
 */
public final class AppWorkerFactory {
    public final Map workerFactories;

    public AppWorkerFactory(Map workerFactories) {
        this.workerFactories = workerFactories;
    }
}
