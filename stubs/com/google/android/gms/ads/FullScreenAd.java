/*
 * Stand-in shared by the Google Mobile Ads SDK's full-screen formats (SDK not served): loads
 * succeed, and showing reports shown, then dismissed, each on the main thread as the SDK does.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Delivers a finished load on the main thread. */
    protected static void deliver(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown and impression, runs onShown (the reward, if any), then reports dismissed. */
    protected void present(Activity activity, Runnable onShown) {
        // Ignores the activity and shows nothing; dismissal is posted straight after, where the
        // real SDK reports it only when the user closes the ad.
        deliver(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (onShown != null) {
                onShown.run();
            }
            deliver(() -> {
                FullScreenContentCallback current = callback;
                if (current != null) {
                    current.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
