/*
 * Drives SubscriptionActivity under Robolectric against BillingClient's test hooks. It waits until
 * the plan list holds four products and checks that their ids match the four product string
 * resources and that only the first plan starts marked. It then taps the third row and presses the
 * action button. The adapter's current list of (product, marked) pairs is the state that plans and
 * selection both read. The purchase flow must launch exactly the tapped product, while an unpaid
 * purchase leaves PremiumManager non-premium and the screen open.
 */
package com.synonia.tryhair.valmerex.features.subscription;

import static com.synonia.tryhair.valmerex.JobWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.synonia.tryhair.valmerex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.subscription.ui.SubscriptionPlanAdapter;
import iap.IAPProduct;
import kotlin.Pair;
import premium.PremiumManager;

/** Issue 10, part 2: the subscription screen lists the plans and buys the one the user marked. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * This runs both before and after each test, so purchases recorded by one test do not carry
     * into the next.
     */
    @Before
    @After
    public void forgetPurchases() {
        BillingClient.testReset();
    }

    /**
     * Runs only what is already queued on the main looper; conditions that may need longer are
     * checked with waitFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<Pair<IAPProduct, Boolean>> plans(RecyclerView list) {
        // The cast assumes the list's adapter is a SubscriptionPlanAdapter, and the unchecked
        // warning comes from the list's element type. The list holds (product, marked) pairs in
        // adapter order.
        return ((SubscriptionPlanAdapter) list.getAdapter()).getCurrentList();
    }

    @Test
    public void tappedPlanIsBoughtAndAnUnpaidPurchaseLeavesTheAppFree() throws Exception {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.plan_list);
        // The plans arrive asynchronously, so the test waits for all four rows and fails with this
        // message if they never come.
        waitFor("the plans were not listed", () -> plans(list).size() == 4);
        List<String> ids = new ArrayList<>();
        for (Pair<IAPProduct, Boolean> plan : plans(list)) {
            ids.add(plan.getFirst().productId);
            // Every plan must carry loaded product details, not only an id.
            assertNotNull(plan.getFirst().productDetails);
        }
        // Comparing sets makes the listing order irrelevant. A duplicated id shrinks the set to
        // three and still fails.
        assertEquals(new HashSet<>(Arrays.asList(screen.getString(R.string.product_weekly), screen.getString(R.string.product_monthly),
                screen.getString(R.string.product_yearly), screen.getString(R.string.product_lifetime))), new HashSet<>(ids));
        // Only the first listed plan starts marked.
        assertEquals(Arrays.asList(true, false, false, false), selection(list));

        // The third row may be off screen, so the list scrolls and the looper runs the layout
        // first; without this, findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(2);
        idle();
        RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);
        assertNotNull("third plan not shown", third);
        third.itemView.performClick();
        // The mark moves to the tapped row, so exactly one plan stays marked.
        waitFor("the tapped plan was not marked", () -> selection(list).equals(Arrays.asList(false, false, true, false)));

        screen.findViewById(R.id.action_button).performClick();
        idle();
        // ids is in listed order, so ids.get(2) is the tapped third plan, and the launch list must
        // contain it and nothing else.
        assertEquals(Collections.singletonList(ids.get(2)), BillingClient.testLaunchedProductIds());
        assertFalse(PremiumManager.getInstance().isPremium());
        assertFalse("an unpaid purchase closed the screen", screen.isFinishing());
    }

    /**
     * Reads each pair's marked flag in adapter order, e.g. [true, false, false, false] when the
     * screen first shows.
     */
    private static List<Boolean> selection(RecyclerView list) {
        List<Boolean> selected = new ArrayList<>();
        for (Pair<IAPProduct, Boolean> plan : plans(list)) {
            selected.add(plan.getSecond());
        }
        return selected;
    }
}
