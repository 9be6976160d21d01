/*
 * Runs the generate screen end to end under Robolectric against a local catalogue server whose
 * inpainting endpoint counts requests and returns a tinted copy of the photo. The server starts
 * once per class on a free port, and its base URL is put into the service.base.url system
 * property, which is cleared again when the class finishes. open loads the main screen first so
 * the catalogue is in the database, then builds GenerateActivity, and tap scrolls to a list item
 * and clicks it. Billing and AppPref are process-wide, so @Before and @After record and restore
 * the free-trial flag and clear purchases to keep tests from affecting one another.
 */
package com.synonia.tryhair.valmerex.features.generate;

import static com.synonia.tryhair.valmerex.JobWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.synonia.tryhair.valmerex.MainApplication;
import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;
import com.synonia.tryhair.valmerex.features.main.MainActivity;
import com.synonia.tryhair.valmerex.features.preview.PreviewActivity;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;
import com.synonia.tryhair.valmerex.utils.AppPref;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;

import javax.imageio.ImageIO;

import app.generate.ui.HairStyleAdapter;
import appdi.AppComponent;
import catalogue.CatalogueServer;
import inpainting.InpaintingServer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import premium.PremiumManager;
import util.AppUtils;

/** Issue 8: a style applied to the user's photo by the inpainting service, saved and previewed. */
@RunWith(RobolectricTestRunner.class)
public class GenerateJobTest {
    private static CatalogueServer server;
    private static InpaintingServer inpainting;

    @BeforeClass
    public static void startServices() throws Exception {
        // Port 0 asks for any free port; baseUrl reports the address actually used.
        server = CatalogueServer.start(0);
        // The inpainting handle provides the request count and the fields of the last request that
        // the assertions read.
        inpainting = server.inpainting();
        System.setProperty("service.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServices() {
        server.stop();
        System.clearProperty("service.base.url");
    }

    private boolean storedTrial;

    @Before
    public void rememberTrial() {
        // AppPref is a process-wide preference object; each test leaves it as it found it.
        storedTrial = AppPref.INSTANCE.isFreeTrialUsed();
    }

    @After
    public void forgetPurchasesAndTrial() {
        // Clears any purchase the premium test recorded and reconnects billing so the manager
        // starts from the reset state; the trial flag is put back last.
        BillingClient.testReset();
        reconnectBilling();
        AppPref.INSTANCE.setFreeTrialUsed(storedTrial);
    }

    @Test
    public void chosenStyleIsGeneratedSavedAndPreviewedThenTheUsedTrialLeadsToSubscription() throws Exception {
        // Starts as a user with no premium and an unused free trial, so the first generate runs on
        // that trial.
        assertFalse(PremiumManager.getInstance().isPremium());
        assertFalse(AppPref.INSTANCE.isFreeTrialUsed());
        GenerateActivity generate = open(new Intent().putExtra("URL", photo("photo.png")).putExtra("CATEGORY", "Female"));
        RecyclerView styles = generate.findViewById(R.id.second_list);
        // The last colour: every style is shown in it.
        tap(generate.findViewById(R.id.first_list), 5);
        // The adapter's items are pairs whose second value is compared with the picked colour;
        // item 0 reporting 5 shows the list was rebuilt for that colour.
        waitFor("styles not shown in the picked colour",
                () -> ((HairStyleAdapter) styles.getAdapter()).getCurrentList().get(0).getSecond() == 5);
        tap(styles, 1);
        // Position 1 in this colour must be Bob Cut, and that name becomes the inpainting prompt
        // checked below.
        assertEquals("Bob Cut", generate.getViewModel().getSelectedStyle().getValue().getHairstyleName());

        AdsManager ads = AdsManager.getInstance();
        // Puts the ads manager where an interstitial is due: not showing, no previous show time
        // and an ad freshly loaded.
        ads.setShowing(false);
        ads.lastShowTime = 0;
        ads.loadAds();
        idle();
        int before = inpainting.requestCount();
        // The click shows the interstitial first, and no inpainting request goes out yet, so the
        // count is unchanged here.
        generate.findViewById(R.id.action_button).performClick();
        assertTrue("no interstitial shown", ads.isShowing.get());
        assertEquals(before, inpainting.requestCount());

        Intent[] next = new Intent[1];
        // Once the preview starts, exactly one request has been sent, with the style name as its
        // prompt.
        waitFor("the preview never opened", () -> (next[0] = shadowOf(generate).getNextStartedActivity()) != null);
        assertEquals(before + 1, inpainting.requestCount());
        assertEquals("Bob Cut", inpainting.lastFields().get("prompt"));
        assertEquals(PreviewActivity.class.getName(), next[0].getComponent().getClassName());
        String saved = next[0].getStringExtra("IMAGE_URI");
        // The stand-in's answer: the red photo tinted half way towards 0x8B4513.
        try (InputStream in = generate.getContentResolver().openInputStream(Uri.parse(saved))) {
            BufferedImage image = ImageIO.read(in);
            assertEquals(8, image.getWidth());
            assertEquals(0xC52209, image.getRGB(3, 3) & 0xFFFFFF);
        }
        // The result must be stored as the table's only row, with id 1, and the trial must now be
        // marked as used.
        waitFor("no row was stored", () -> saved.equals(onlyRow(1)));
        assertTrue(AppPref.INSTANCE.isFreeTrialUsed());
        // Builds the preview from the captured intent and polls until the image loader has set a
        // drawable.
        ImageView shown = Robolectric.buildActivity(PreviewActivity.class, next[0]).setup().get().findViewById(R.id.iv_featured_photo);
        waitFor("the preview's picture was never drawn", () -> shown.getDrawable() != null);

        // A second generate, with the trial used and no premium, must open the subscription screen
        // without sending another request.
        generate.findViewById(R.id.action_button).performClick();
        idle();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(generate).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before + 1, inpainting.requestCount());
    }

    @Test
    public void withoutAPickedStyleTheUserIsToldAndNothingIsSent() throws Exception {
        int before = inpainting.requestCount();
        Activity generate = Robolectric.buildActivity(GenerateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GenerateActivity.class)
                        .putExtra("URL", photo("photo.png")).putExtra("CATEGORY", "Male")).setup().get();
        // Clicking before any style is chosen must end in a toast alone; idle lets the toast be
        // posted before the checks.
        generate.findViewById(R.id.action_button).performClick();
        idle();
        assertEquals(generate.getString(R.string.select_style_first), ShadowToast.getTextOfLatestToast());
        assertEquals(before, inpainting.requestCount());
        assertNull(shadowOf(generate).getNextStartedActivity());
    }

    @Test
    public void premiumReEditReplacesTheSavedRow() throws Exception {
        // An earlier creation whose uri and row id 1 are handed to the screen through the re-edit
        // extras.
        String old = "content://com.synonia.tryhair.valmerex.fileprovider/files/image_1.png";
        photo("image_1.png");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super Unit>, Object>)
                (scope, c) -> component().appDatabase().getHairStyleDao().insert(new ImageStorage(0, old), c));
        // Records an owned lifetime in-app purchase, then reconnects billing so PremiumManager
        // reports premium.
        BillingClient.testOwnPurchase(RuntimeEnvironment.getApplication().getString(R.string.product_lifetime), BillingClient.ProductType.INAPP);
        reconnectBilling();
        assertTrue(PremiumManager.getInstance().isPremium());

        GenerateActivity generate = open(new Intent().putExtra("UPDATE_IMAGE_GENERATE", old).putExtra("ID_IMAGE_GENERATE_UPDATE", 1));
        tap(generate.findViewById(R.id.second_list), 0);
        int before = inpainting.requestCount();
        generate.findViewById(R.id.action_button).performClick();
        Intent[] next = new Intent[1];
        waitFor("the preview never opened", () -> (next[0] = shadowOf(generate).getNextStartedActivity()) != null);
        assertEquals(before + 1, inpainting.requestCount());
        String saved = next[0].getStringExtra("IMAGE_URI");
        // The new image gets a different uri, and the existing row with id 1 must now hold it,
        // rather than a second row being added.
        assertFalse(old.equals(saved));
        waitFor("the row was not updated", () -> saved.equals(onlyRow(1)));
    }

    /** Fills the catalogue the way the app does (the main screen's first load), then opens the generate screen. */
    private static GenerateActivity open(Intent extras) throws InterruptedException {
        // Building the main screen starts the catalogue's first load; generate is opened only once
        // that load has items, so its style list can fill.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView mainList = main.findViewById(R.id.first_list);
        waitFor("the catalogue never arrived", () -> mainList.getAdapter().getItemCount() > 0);
        GenerateActivity generate = Robolectric.buildActivity(GenerateActivity.class,
                extras.setClass(main, GenerateActivity.class)).setup().get();
        RecyclerView styles = generate.findViewById(R.id.second_list);
        // Each category holds three styles.
        waitFor("the styles were not listed", () -> styles.getAdapter().getItemCount() == 3);
        return generate;
    }

    private static void tap(RecyclerView list, int position) {
        // Scrolling first makes the holder bound so it can be found; idling after scrolling and
        // after the click lets layout and click handlers run.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " not shown", holder);
        holder.itemView.performClick();
        idle();
    }

    /** A small red PNG in the app's files, as a file Uri. */
    private static String photo(String name) throws Exception {
        // An 8x8 image painted 0xFF0000; i runs from 0 to 63 with x = i % 8 and y = i / 8, so i =
        // 10 sets pixel (2, 1).
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            image.setRGB(i % 8, i / 8, 0xFF0000);
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(image, "png", file);
        // Returned as a file uri string, the form the URL extra carries.
        return Uri.fromFile(file).toString();
    }

    private static AppComponent component() {
        return (AppComponent) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** The uri of the images table's only row if it has that id, else null. */
    private static String onlyRow(int id) {
        // Gives null while the table has zero rows, several rows or a different id, so waitFor
        // keeps polling until exactly the expected row exists.
        try (Cursor rows = component().appDatabase().getOpenHelper().getReadableDatabase().query("SELECT id, uri FROM images")) {
            return rows.getCount() == 1 && rows.moveToFirst() && rows.getInt(0) == id ? rows.getString(1) : null;
        }
    }

    private static void reconnectBilling() {
        // Ending and restarting the connection makes the billing manager see purchases recorded or
        // cleared since it last connected.
        AppUtils.getBillingManager().mBillingClient.endConnection();
        AppUtils.getBillingManager().startConnection();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
