/*
 * Base for components that must be initialized exactly once. The constructor increments app.y0,
 * and each successful initialize() increments app.z0, so the two counters track created and
 * initialized components.
 */
package app.core;

import com.google.android.gms.measurement.internal.d_2;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(d_2 host) {
        super(host);
        ++this.app.y0;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            this.onInitialize();
            ++this.app.z0;
            // The flag is set only after onInitialize returns. If onInitialize throws, z0 is not
            // bumped and the component stays uninitialized.
            this.initialized = true;
        }
    }

    public abstract void onInitialize();
}
