/* Stand-in for the Mobile Ads SDK's overlay launch result listener under a renamed name (reached by no job). */
package overlay;

public interface LaunchResultListener {
    void onResultCode(int resultCode);

    void onLaunchResult(boolean launched);
}
