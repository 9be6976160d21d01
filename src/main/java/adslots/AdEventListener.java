/*
 * Logs failed ad loads through Timber at warning level, with a label taken from kind.
 */
package adslots;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;

/**
 * Ad listener of the ad slots: kind 0 listens to a banner, kind 1 to the native ad loader. Both
 * only log a failed load; the slot then stays empty.
 */
public final class AdEventListener extends AdListener {
    public final int kind;

    public AdEventListener(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind other than 0 is labelled Native, so kind 1 and any unexpected value produce the
     * same message.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Timber.Forest.w("%s ad failed to load: %s", this.kind == 0 ? "Banner" : "Native", error.getMessage());
    }
}
