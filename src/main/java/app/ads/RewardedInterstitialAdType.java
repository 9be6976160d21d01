/*
 * An ad type that reports the rewarded-interstitial experience type. It passes its settings,
 * load-result callback and component factory unchanged to the shared base constructor.
 */
package app.ads;

import app.mediation.LoadResultCallback;
import app.mediation.RewardedAdSettings;

import app.adfactory.AdComponentFactory;

import com.facebook.ads.AdExperienceType;

public final class RewardedInterstitialAdType extends AdTypeBase {
    @Override
    public final AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    public RewardedInterstitialAdType(RewardedAdSettings settings, LoadResultCallback callback, AdComponentFactory factory) {
        super(settings, callback, factory);
    }
}
