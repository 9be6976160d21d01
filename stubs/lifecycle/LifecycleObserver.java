/* Stand-in for androidx.lifecycle's LifecycleObserver marker under a renamed name (reached by no job). */
package lifecycle;

public interface LifecycleObserver {
}
