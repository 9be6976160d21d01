/*
 * Robolectric tests of ad placement: a free user's main screen gets a native ad and a banner and a
 * style tap waits for an interstitial, a premium user's settings screen gets no ads and no
 * welcome-back screen, and returning to the app opens the welcome-back screen except from the
 * camera and right after the photo picker. A CatalogueServer runs for the whole class, its address
 * published as the service.base.url system property. Because AdsManager outlives each test's
 * application, freshSession re-registers its app-open listener and clears the showing flag and
 * last show time before every test.
 */
package com.synonia.tryhair.valmerex.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.appOpenAd.WelcomeBackActivity;
import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.main.MainActivity;
import com.synonia.tryhair.valmerex.features.setting.SettingActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.binding.CardGridBinding;
import app.binding.ActivityMainBinding;
import catalogue.CatalogueServer;
import premium.PremiumManager;
import util.AppUtils;

/** Issue 11: native, banner, interstitial and app-open ads for a free user, none for a premium one. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {
    private static CatalogueServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private AdsManager ads;

    @BeforeClass
    public static void startCatalogue() throws Exception {
        // Port 0 lets the server take any free port; its address goes into the service.base.url
        // property for the whole class.
        server = CatalogueServer.start(0);
        System.setProperty("service.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopCatalogue() {
        // Stopping and clearing keeps the property from reaching other test classes.
        server.stop();
        System.clearProperty("service.base.url");
    }

    @Before
    public void freshSession() {
        // The AdsManager lives for the process: it keeps the first test's application and the
        // last show of earlier tests. Count this application's activities and start as a new
        // process does, with no ad on screen or shown yet.
        ads = AdsManager.getInstance();
        // Unregistering first leaves a single registration even when the application is the same
        // object, so no lifecycle event is counted twice.
        app.unregisterActivityLifecycleCallbacks(ads.appOpenAdUtils);
        app.registerActivityLifecycleCallbacks(ads.appOpenAdUtils);
        ads.setShowing(false);
        ads.lastShowTime = 0;
    }

    @Test
    public void freeUserGetsNativeAdAndBannerAndTheStyleTapWaitsForTheInterstitial() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView women = main.findViewById(R.id.second_list);
        // Up to 750 tries of 20 ms, about 15 seconds, for the women list to bind its first item;
        // the loop simply ends if it never does and the later lines fail.
        for (int i = 0; i < 750 && women.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        ActivityMainBinding binding = (ActivityMainBinding) main.getBinding();
        // The ad view may be the placeholder itself or nested inside it.
        NativeAdView adView = adViewIn(binding.nativeAdView);
        assertEquals(View.VISIBLE, binding.nativeAdView.getVisibility());
        assertEquals(main.getString(R.string.native_main_item), adView.getNativeAd().getAdUnitId());
        assertEquals("Ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(1, binding.container.getChildCount());

        ads.loadAds(); // what the SDK's start (once per process) does when it reports ready
        idle();
        assertEquals("rewarded", ads.rewardedAdUtils.ad.getAdUnitId());
        // The tap must start an interstitial and hold GenerateActivity back until the ad has
        // closed.
        women.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("no interstitial shown", ads.isShowing.get());
        assertNull("generate opened under the ad", shadowOf(main).getNextStartedActivity());
        idle(); // the ad is shown, then closed
        assertFalse(ads.isShowing.get());
        assertEquals(GenerateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Within 30 s of the last ad none is shown: the next tap goes on at once.
        women.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(ads.isShowing.get());
        assertEquals(GenerateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumUserSeesNoAd() {
        // Ownership is set up before the try, and the finally resets it and reconnects so a
        // restore clears premium even when an assertion fails.
        BillingClient.testOwnPurchase(app.getString(R.string.product_lifetime), BillingClient.ProductType.INAPP);
        try {
            reconnectBilling();
            assertTrue(PremiumManager.getInstance().isPremium());

            ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
            idle();
            CardGridBinding binding = (CardGridBinding) setting.get().getBinding();
            // For premium the placeholder is hidden and left without an ad, and the container
            // stays hidden and empty.
            assertEquals(View.GONE, binding.nativeAdView.getVisibility());
            assertNull(adViewIn(binding.nativeAdView).getNativeAd());
            assertEquals(View.GONE, binding.container.getVisibility());
            assertEquals(0, binding.container.getChildCount());

            ads.loadAds();
            idle();
            // loadAds runs but loads no interstitial for a premium user.
            assertNull(ads.interstitialAdUtils.ad);
            // A one-element array lets the lambda record that it ran.
            boolean[] ran = {false};
            setting.get().showInterstitial(() -> ran[0] = true);
            // The action must run at once, inside showInterstitial, since no ad is shown first.
            assertTrue("the action waited for an ad", ran[0]);

            leaveAndReturn(setting);
            // Returning to the app opens no welcome-back screen for premium.
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            BillingClient.testReset();
            reconnectBilling();
        }
        // Checked after the finally: the restore with nothing owned has turned premium off again.
        assertFalse("the restore found nothing owned", PremiumManager.getInstance().isPremium());
    }

    @Test
    public void returningShowsTheWelcomeBackScreenExceptOnTheCameraAndAfterAPick() {
        // Granted before building, so the camera screen starts without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class).setup();
        // Coming back to the camera screen opens no welcome-back screen.
        leaveAndReturn(camera);
        assertNull(shadowOf(app).getNextStartedActivity());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The camera is stopped so main is the screen that is left and resumed next.
        camera.pause().stop();
        main.get().findViewById(R.id.subtitle_text).performClick(); // the photo picker
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(app).getNextStartedActivity().getAction());
        // The first return right after the picker opens nothing.
        leaveAndReturn(main);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A later return does open the welcome-back screen.
        leaveAndReturn(main);
        Intent welcome = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeBackActivity.class.getName(), welcome.getComponent().getClassName());

        // A second later the welcome-back screen shows the app-open ad and closes with it.
        ActivityController<WelcomeBackActivity> back = Robolectric.buildActivity(WelcomeBackActivity.class, welcome).setup();
        // Advances the main looper's clock by one second and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(back.get().isFinishing());
        // lastShowTime was reset to 0 in freshSession, so any value above 0 comes from this show.
        assertTrue("no app-open ad was shown", ads.lastShowTime > 0);
    }

    /**
     * Pauses and stops the screen, then restarts and resumes it and drains the looper: the app
     * going to the background and coming back.
     */
    private static void leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        screen.restart().resume();
        idle();
    }

    /** Restarts the billing connection; the BillingManager restores what the account owns. */
    private static void reconnectBilling() {
        // Uses the process-wide manager from AppUtils, not a per-test one.
        BillingManager billing = AppUtils.getBillingManager();
        billing.mBillingClient.endConnection();
        billing.startConnection();
        idle();
    }

    /**
     * Depth-first search for the first NativeAdView at or under view; a view that is not a
     * ViewGroup ends the loop at once, and null means none was found.
     */
    private static NativeAdView adViewIn(View view) {
        if (view instanceof NativeAdView) {
            return (NativeAdView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NativeAdView found = adViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
