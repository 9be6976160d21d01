/*
 * Robolectric test of what the application's startup leaves in place: it takes the application
 * Robolectric created from the manifest, drains the main looper so posted startup work finishes,
 * then checks the singleton instance, the billing manager's four products and its connection, the
 * free premium state, the night mode and the six ad helpers of the AdsManager.
 */
package com.synonia.tryhair.valmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.BillingClient;
import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.billing.model.IAPProductType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import appdi.AppComponent;
import iap.IAPProduct;
import premium.PremiumManager;
import util.AppUtils;

/** What MainApplication.onCreate and the startup initializers leave behind (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {
    @Test
    public void startConnectsBillingWithTheFourProductsAndBuildsTheAds() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Startup work posted to the main looper runs here, before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app == MainApplication.instance);
        assertTrue(app.generatedComponent() instanceof AppComponent);
        assertNotNull(app.cache);

        // Billing: the four products from the strings, connected, their details loaded.
        BillingManager billing = AppUtils.getBillingManager();
        // Order matters: index 3 is the lifetime product, the only one expected as a one-time
        // InApp purchase; the other three must be subscriptions.
        List<String> ids = Arrays.asList(app.getString(R.string.product_weekly), app.getString(R.string.product_monthly),
                app.getString(R.string.product_yearly), app.getString(R.string.product_lifetime));
        Set<String> productIds = new HashSet<>();
        for (IAPProduct product : billing.products) {
            productIds.add(product.productId);
            assertEquals(product.productId.equals(ids.get(3)) ? IAPProductType.InApp : IAPProductType.Subscription, product.type);
        }
        // Set equality: exactly these four ids, with none missing and none extra.
        assertEquals(new HashSet<>(ids), productIds);
        assertTrue(billing.mBillingClient.isReady());
        // containsAll allows the client to have been queried for more ids than these four.
        assertTrue(BillingClient.testQueriedProductIds().containsAll(ids));
        assertEquals(new HashSet<>(ids), billing.productsById.keySet());

        // Nothing bought: not premium.
        assertFalse(PremiumManager.getInstance().isPremium());
        // Both premium sources agree on free: the PremiumManager singleton and the billing
        // manager's own premium value.
        assertFalse(billing.isPremium().getValue());

        // 2 is AppCompatDelegate.MODE_NIGHT_YES, so startup must leave the dark theme forced on.
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());

        // All six ad helpers must exist right after startup, before any screen asks for an ad.
        AdsManager ads = AdsManager.companion.getInstance();
        assertNotNull(ads.appOpenAdUtils);
        assertNotNull(ads.interstitialAdUtils);
        assertNotNull(ads.rewardedAdUtils);
        assertNotNull(ads.nativeAdUtils);
        assertNotNull(ads.rewardedInterstitialAdUtils);
        assertNotNull(ads.bannerAdUtils);
    }
}
