/* Stand-in for the Mobile Ads SDK's AdSize under its obfuscated name (SDK not served); a() is
 * getCurrentOrientationAnchoredAdaptiveBannerAdSize. */
package C3;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class f_2 extends AdSize {
    public f_2(int width, int height) {
        super(width, height);
    }

    public static f_2 a(Context context, int width) {
        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
        return new f_2(size.getWidth(), size.getHeight());
    }
}
