/* Stand-in for Glide's manager.Lifecycle under a renamed name (reached by no job). */
package lifecycle;

public interface Lifecycle {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
