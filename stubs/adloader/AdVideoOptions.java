/* Stand-in for the Mobile Ads SDK's VideoOptions built from its builder (SDK not served). */
package adloader;

import com.google.android.gms.ads.VideoOptions;

import params.OptionsBuilder;

public final class AdVideoOptions extends VideoOptions {
    /**
     * The builder is ignored here; real VideoOptions take their settings from it.
     */
    public AdVideoOptions(OptionsBuilder builder) {
    }
}
