/*
 * Checks that the full hairstyle list shows men's or women's styles according to the boolean ITEM
 * extra, and that tapping a tile opens generate. A catalogue server runs for the whole class, and
 * its URL goes into service.base.url. openList reaches the list the way the app does: it waits for
 * the main screen to fill the database, clicks the men's or women's view, and builds
 * HairStyleActivity from the intent that click started, so the extra under test comes from the
 * main screen itself.
 */
package com.synonia.tryhair.valmerex.features.hairStyle;

import static com.synonia.tryhair.valmerex.JobWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import catalogue.CatalogueServer;
import hairstyles.HairStyleAdapter;

/** Issue 6: the full hairstyle list shows the men's or the women's styles as its ITEM extra says. */
@RunWith(RobolectricTestRunner.class)
public class HairStyleListTest {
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

    private static List<HairStyle> styles(RecyclerView list) {
        // Reads the items the adapter currently holds, so assertions compare the displayed data
        // rather than view text.
        return ((HairStyleAdapter) list.getAdapter()).getCurrentList();
    }

    /** Fills the database the way a user does (the main screen's first load), then opens the list. */
    private static HairStyleActivity openList(boolean men) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView mainList = main.findViewById(R.id.first_list);
        waitFor("the catalogue never arrived", () -> !styles(mainList).isEmpty());
        // header_layout leads to the men's list and body_layout to the women's; the intent the
        // click starts is captured and reused unchanged.
        main.findViewById(men ? R.id.header_layout : R.id.body_layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();

        HairStyleActivity activity = Robolectric.buildActivity(HairStyleActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.style_list);
        waitFor("the hairstyle list stayed empty", () -> !styles(list).isEmpty());
        return activity;
    }

    private static void assertShows(HairStyleActivity activity, boolean men) {
        // The header title must name the requested group, and each of the three shown styles must
        // belong to that category.
        assertEquals(activity.getString(men ? R.string.label_men : R.string.label_women),
                ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        List<HairStyle> shown = styles(activity.findViewById(R.id.style_list));
        assertEquals(3, shown.size());
        for (HairStyle style : shown) {
            assertEquals(men ? "Male" : "Female", style.getCategoryName());
        }
    }

    @Test
    public void menExtraShowsMenAndATapOpensGenerate() throws Exception {
        HairStyleActivity activity = openList(true);
        assertShows(activity, true);

        RecyclerView list = activity.findViewById(R.id.style_list);
        // Scrolling and idling lay out and bind the third tile before it is looked up.
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder tile = list.findViewHolderForAdapterPosition(2);
        assertNotNull("third tile not shown", tile);
        tile.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent generate = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenerateActivity.class.getName(), generate.getComponent().getClassName());
        // The tapped style is passed whole as a Parcelable and compared by equality with the
        // adapter's item, along with its category and position.
        assertEquals(styles(list).get(2), generate.getParcelableExtra("HAIRSTYLE"));
        assertEquals("Male", generate.getStringExtra("CATEGORY"));
        assertEquals(2, generate.getIntExtra("ITEM_POSITION", -1));
    }

    @Test
    public void womenExtraShowsWomen() throws Exception {
        assertShows(openList(false), false);
    }
}
