/*
 * Combines premium state and consent state into one yes/no answer for ad requests.
 */
package adslots;

import consent.ConsentManager;

import premium.PremiumManager;

/**
 * Decides whether an ad slot may send a request: never for a premium user, and only once consent
 * allows ads.
 */
public final class RequestGate {
    public final PremiumManager premiumManager;
    public final ConsentManager consentManager;

    public RequestGate(PremiumManager premiumManager, ConsentManager consentManager) {
        this.premiumManager = premiumManager;
        this.consentManager = consentManager;
    }

    /**
     * Premium is checked first, so canRequestAds is never asked for a premium user. Both values
     * are read fresh on every call.
     */
    public final boolean allowsRequest() {
        return !this.premiumManager.isPremium() && this.consentManager.canRequestAds();
    }
}
