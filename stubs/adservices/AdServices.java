/* Stand-in for the Mobile Ads SDK's service registry under a renamed name (reached by no job). */
package adservices;

import adutil.IntentLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final IntentLauncher launcher = null;

    private AdServices() {
    }
}
