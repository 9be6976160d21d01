/*
 * Appends each loaded ad to the owner NativeAdManager's list and publishes a snapshot, so after
 * the third load collectors see a list of three. The owner is always cast to NativeAdManager,
 * whatever the kind.
 */
package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.synonia.tryhair.valmerex.admob.nativeAd.NativeAdManager;

import java.util.ArrayList;

/**
 * Native ad load listener; kind 7 keeps each loaded ad in a NativeAdManager and publishes the new
 * list through its adsState.
 */
public final class AdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object owner;

    public AdLoadedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager manager = (NativeAdManager) this.owner;
        manager.nativeAds.add(nativeAd);
        // A fresh copy, so collectors see a new list and not the one being appended to.
        manager.adsState.setValue(new ArrayList(manager.nativeAds));
    }
}
