/* Stand-in for Hilt's ApplicationComponentManager under its renamed name; hands on to the real class. */
package di;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class SynchronizedLazy {
    private final ApplicationComponentManager manager;

    public SynchronizedLazy(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    /** The component, built once by the supplier on first use. */
    public Object getComponent() {
        return manager.generatedComponent();
    }
}
