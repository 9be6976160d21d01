/*
 * Base for services with a one-time setup step. The constructor adds to the container's service
 * count, initialize() runs the subclass hook once, and checkInitialized() guards later calls.
 */
package app.core;

public abstract class InitializableService extends ContextBase {

    public boolean initialized;

    public InitializableService(ServiceContainer container) {
        super(container);
        ((ServiceContainer) this.container).serviceCount++;
    }

    @Override
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The flag is set, and initializedCount bumped, only on a false return, so after a true
        // return initialize() can be called again.
        if (!onInitialize()) {
            ((ServiceContainer) this.container).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    // When this returns true, the service is not marked as initialized.
    public abstract boolean onInitialize();
}
