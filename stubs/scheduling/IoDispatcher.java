/* Stand-in for kotlinx.coroutines' DefaultIoScheduler under a renamed name: the real IO dispatcher. */
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    /** The same dispatcher, under the name other callers use. */
    public static final CoroutineDispatcher INSTANCE = instance;

    private IoDispatcher() {
    }
}
