/* Stand-in for the Mobile Ads SDK's overlay launch listener under a renamed name (reached by no job). */
package overlay;

public interface LaunchListener {
    void onLaunched();
}
