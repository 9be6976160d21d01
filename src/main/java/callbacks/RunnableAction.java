/*
 * Runs later than it was posted, so the welcome-back screen may already be closing; in that case
 * nothing is shown. Otherwise the screen's own finish is handed in as the completion step.
 */
package callbacks;

import com.synonia.tryhair.valmerex.admob.appOpenAd.WelcomeBackActivity;

/**
 * Runnable posted by a screen; kind 8 ends the welcome-back screen: it shows the app-open ad if
 * one is ready and finishes once the ad is closed, or at once when there is none.
 */
public final class RunnableAction implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        WelcomeBackActivity activity = (WelcomeBackActivity) this.target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.adsManager.getAppOpenAdUtils().showAdIfAvailable(activity, activity::finish);
    }
}
