/* Stand-in for the measurement SDK's service base under a renamed name (reached by no job). */
package app.core;

public abstract class ContextBase {
    public final Object container;

    public ContextBase(ServiceContainer container) {
        this.container = container;
    }

    public void checkInitialized() {
    }
}
