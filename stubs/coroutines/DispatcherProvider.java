/* Stand-in for kotlinx.coroutines.Dispatchers under a renamed name: the Default dispatcher. */
package coroutines;

import scheduling.DefaultDispatcher;

public final class DispatcherProvider {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private DispatcherProvider() {
    }
}
