/* Stand-in for the Google Mobile Ads SDK's reward item (SDK not served). */
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    public int getAmount() {
        // Always 1; the real amount comes from the ad unit's settings.
        return 1;
    }
}
