/*
 * A static helper that copies a NativeAd's headline, body and call-to-action text into a
 * NativeAdView, then hands the ad to that view.
 */
package adview;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.synonia.tryhair.valmerex.R;

/**
 * Fills a native ad layout: headline, body and call-to-action text go into the views of that id the
 * layout has, they are registered on the NativeAdView, and the ad is attached last.
 */
public final class NativeAdBinder {
    /**
     * The constructor is private, so the class only offers static methods.
     */
    private NativeAdBinder() {
    }

    public static void bind(NativeAd nativeAd, NativeAdView adView) {
        View headline = adView.findViewById(R.id.ad_headline);
        View body = adView.findViewById(R.id.ad_body);
        View callToAction = adView.findViewById(R.id.ad_call_to_action);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        setText(headline, nativeAd.getHeadline());
        setText(body, nativeAd.getBody());
        setText(callToAction, nativeAd.getCallToAction());
        // This comes after the asset views are registered, so the view already knows its asset
        // children when the ad is attached.
        adView.setNativeAd(nativeAd);
    }

    /** A missing view or an empty asset leaves the view hidden. */
    private static void setText(View view, String text) {
        if (view == null) {
            return;
        }
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
