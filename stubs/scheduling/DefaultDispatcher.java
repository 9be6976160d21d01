/* Stand-in for kotlinx.coroutines' DefaultScheduler under a renamed name; holds the real Default dispatcher. */
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher {
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
