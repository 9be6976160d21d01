/*
 * Covers the main screen: its two lists come from the catalogue service on the first load and from
 * the database afterward, and each tappable view opens its own screen. The catalogue server counts
 * catalogue requests, which lets the first test tell a network load from a database read. openMain
 * waits until both lists have items. next asserts and returns the activity just started;
 * getNextStartedActivity removes what it returns, so each click is paired with one next call.
 */
package com.synonia.tryhair.valmerex.features.main;

import static com.synonia.tryhair.valmerex.JobWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.MainApplication;
import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;
import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.creation.CreationActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.hairStyle.HairStyleActivity;
import com.synonia.tryhair.valmerex.features.setting.SettingActivity;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import appdi.AppComponent;
import catalogue.CatalogueServer;
import hairstyles.HairStyleAdapter;

/** Issue 6: the catalogue fills and then serves from the database; the main screen's lists and ways out. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static CatalogueServer server;

    @BeforeClass
    public static void startCatalogue() throws Exception {
        server = CatalogueServer.start(0);
        System.setProperty("service.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopCatalogue() {
        server.stop();
        System.clearProperty("service.base.url");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<HairStyle> styles(Activity activity, int listId) {
        return ((HairStyleAdapter) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getCurrentList();
    }

    /** Opens the main screen and waits until both of its lists are filled. */
    private static MainActivity openMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main screen's lists stayed empty",
                () -> !styles(main, R.id.first_list).isEmpty() && !styles(main, R.id.second_list).isEmpty());
        return main;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstLoadCachesTheCatalogueAndLaterLoadsReadTheDatabase() throws Exception {
        // Counts are taken relative to the value before this test, because the server's counter
        // runs across the whole class.
        int requests = server.catalogueRequests();
        MainActivity main = openMain();
        assertEquals(requests + 1, server.catalogueRequests());
        // first_list must hold only male styles and second_list only female ones; a failing
        // assertion names the style.
        for (HairStyle style : styles(main, R.id.first_list)) {
            assertFalse(style.getHairstyleName(), style.isFeMale());
        }
        for (HairStyle style : styles(main, R.id.second_list)) {
            assertTrue(style.getHairstyleName(), style.isFeMale());
        }
        assertEquals(3, styles(main, R.id.first_list).size());
        assertEquals(3, styles(main, R.id.second_list).size());
        // Style pictures are served by the same server, under images/.
        assertTrue(styles(main, R.id.first_list).get(0).getHairstyleImage().startsWith(server.baseUrl() + "images/"));

        AppComponent component = (AppComponent) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Three men's and three women's styles make six cached rows.
        try (Cursor rows = component.appDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM hair_style ORDER BY id")) {
            assertEquals(6, rows.getCount());
        }

        // A second main screen must show equal lists without a new request, which shows they were
        // read from the database.
        MainActivity again = openMain();
        assertEquals(styles(main, R.id.first_list), styles(again, R.id.first_list));
        assertEquals(styles(main, R.id.second_list), styles(again, R.id.second_list));
        assertEquals("the second load asked the service again", requests + 1, server.catalogueRequests());
    }

    @Test
    public void styleTapGoesThroughTheInterstitialToGenerateWithThatStyle() throws Exception {
        MainActivity main = openMain();
        RecyclerView women = main.findViewById(R.id.second_list);
        // Position 1 is looked up without scrolling, so it has to be laid out already; otherwise
        // the assertion fails.
        RecyclerView.ViewHolder tile = women.findViewHolderForAdapterPosition(1);
        assertNotNull("second women's tile not shown", tile);
        ImageView picture = tile.itemView.findViewById(R.id.hair_style_image);
        // Waits for the image loader to draw the tile before tapping it.
        waitFor("the tile's picture was never drawn", () -> picture.getDrawable() != null);
        tile.itemView.performClick();
        idle();

        Intent generate = next(main, GenerateActivity.class);
        assertEquals(styles(main, R.id.second_list).get(1), generate.getParcelableExtra("HAIRSTYLE"));
        assertEquals("Female", generate.getStringExtra("CATEGORY"));
        assertEquals(1, generate.getIntExtra("ITEM_POSITION", -1));
    }

    @Test
    public void pickedPhotoOpensGenerateWithItsUrl() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.subtitle_text).performClick();
        idle();
        // The subtitle starts a picker for a result; the test answers with RESULT_OK and a content
        // uri, and the screen must forward that uri as URL with the Female category.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/picker/0/photo/12");
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        idle();

        Intent generate = next(main, GenerateActivity.class);
        assertEquals(picked.toString(), generate.getStringExtra("URL"));
        assertEquals("Female", generate.getStringExtra("CATEGORY"));
    }

    @Test
    public void eachTargetOpensItsScreen() throws Exception {
        MainActivity main = openMain();
        // Paired by index: views[i] must open screens[i].
        int[] views = {R.id.price_text, R.id.setting_image, R.id.footer_layout, R.id.title_text};
        Class<?>[] screens = {CameraActivity.class, SettingActivity.class, CreationActivity.class, SubscriptionActivity.class};
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            next(main, screens[i]);
        }
        // Both headers open HairStyleActivity and differ only in ITEM, true from header_layout and
        // false from body_layout; each default is the opposite of the expected value, so a missing
        // extra fails.
        main.findViewById(R.id.header_layout).performClick();
        assertTrue(next(main, HairStyleActivity.class).getBooleanExtra("ITEM", false));
        main.findViewById(R.id.body_layout).performClick();
        assertFalse(next(main, HairStyleActivity.class).getBooleanExtra("ITEM", true));
    }
}
