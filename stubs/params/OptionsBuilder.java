/* Stand-in under a renamed name for two builders of SDKs that are not served: Play Billing's
 * PendingPurchasesParams (MainApplication) and the Mobile Ads VideoOptions.Builder
 * (NativeAdManager). Both only construct it. */
package params;

public final class OptionsBuilder {
    public OptionsBuilder() {
    }
}
