/* Stand-in for the Mobile Ads SDK's BaseAdView under its obfuscated name (SDK not served); a() is
 * loadAd. Hands on to the BaseAdView stand-in. */
package C3;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public abstract class i extends BaseAdView {
    protected i(Context context) {
        super(context);
    }

    public final void a(e_2 request) {
        loadAd(request);
    }
}
