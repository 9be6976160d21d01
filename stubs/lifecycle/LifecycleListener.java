/* Stand-in for Glide's manager.LifecycleListener under a renamed name (reached by no job). */
package lifecycle;

public interface LifecycleListener {
    void onStart();
}
