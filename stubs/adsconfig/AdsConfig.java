/* Stand-in for the Mobile Ads SDK's flag registry under a renamed name (reached by no job): every flag is off. */
package adsconfig;

import flags.FlagRegistry;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final FlagRegistry.Values flags = FlagRegistry.instance.values;

    private AdsConfig() {
    }
}
