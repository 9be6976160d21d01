/* Stand-in for the Audience Network adapter's rewarded ad under a renamed name (reached by no job). */
package app.ads;

import app.adfactory.AdComponentFactory;
import app.mediation.LoadResultCallback;
import app.mediation.RewardedAdSettings;

import com.facebook.ads.AdExperienceType;

public abstract class AdTypeBase {
    public final RewardedAdSettings settings;
    public final LoadResultCallback callback;
    public final AdComponentFactory factory;

    public AdTypeBase(RewardedAdSettings settings, LoadResultCallback callback, AdComponentFactory factory) {
        this.settings = settings;
        this.callback = callback;
        this.factory = factory;
    }

    public AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED;
    }
}
