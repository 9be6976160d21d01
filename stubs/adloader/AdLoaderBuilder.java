/* Stand-in for the Mobile Ads SDK's AdLoader.Builder with its inlined internals (SDK not served);
 * hands on to the AdLoader stand-in. delegate stands for the builder's internal loader binder. */
package adloader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbey;

public final class AdLoaderBuilder {
    public final Delegate delegate = new Delegate();
    private final AdLoader.Builder builder;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.builder = new AdLoader.Builder(context, adUnitId);
    }

    public AdLoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        builder.forNativeAd(listener);
        return this;
    }

    public AdLoaderBuilder withAdListener(AdListener listener) {
        builder.withAdListener(listener);
        return this;
    }

    public AdLoader build() {
        return builder.build();
    }

    public static final class Delegate {
        public zzbey nativeAdOptions;

        public void setNativeAdOptions(zzbey options) throws RemoteException {
            // Only stored: build() never hands these options on, whereas the real loader binder
            // applies them to its requests.
            this.nativeAdOptions = options;
        }
    }
}
