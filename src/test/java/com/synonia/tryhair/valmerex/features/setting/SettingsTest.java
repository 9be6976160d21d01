/*
 * Checks under Robolectric that tapping each entry of SettingActivity leads where it should. The
 * test builds one activity and clicks the views from a table of resource ids in turn. After each
 * click, outcome turns the activity's effect into a string: a started class name, a share
 * chooser's inner action, type and text, a view intent's action and data, or whether the screen
 * closed. All taps share that one activity, so each outcome call must take its own started intent
 * off the queue before the next click.
 */
package com.synonia.tryhair.valmerex.features.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.features.language.LanguageActivity;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 10, part 1: each settings entry opens what it says. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** What the last tap did: the screen it started, the intent it sent, or closing the screen. */
    private static String outcome(SettingActivity settings) {
        // Runs the work queued on the main looper first, so a click handler that posts its start
        // or finish has run before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric removes the intent it returns here, so each tap is judged only by what it
        // started.
        Intent next = shadowOf(settings).getNextStartedActivity();
        if (next == null) {
            // With no intent, the tap either called finish() or had no visible effect.
            return settings.isFinishing() ? "closed" : "nothing";
        }
        // An explicit intent is described by its target class, e.g. LanguageActivity's full name.
        if (next.getComponent() != null) {
            return next.getComponent().getClassName();
        }
        // A chooser carries the real intent in EXTRA_INTENT, so the check compares that inner
        // intent's action, MIME type and shared text rather than the chooser's title.
        if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
            return "choose " + inner.getAction() + " " + inner.getType() + " " + inner.getStringExtra(Intent.EXTRA_TEXT);
        }
        // Any other intent is described by its action and data URI, e.g.
        // "android.intent.action.VIEW " followed by the policy URL.
        return next.getAction() + " " + next.getData();
    }

    @Test
    public void eachEntryOpensWhatItSays() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be clicked.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String pkg = settings.getPackageName();
        // The icon entry must stay last: once it finishes the screen, isFinishing stays true, so
        // later entries expecting "nothing" would read "closed".
        Object[][] entries = {
            {R.id.card_first, LanguageActivity.class.getName()},
            {R.id.card_second, "choose " + Intent.ACTION_SEND + " text/plain "
                    + settings.getString(R.string.share_app_text, "https://play.google.com/store/apps/details?id=" + pkg)},
            {R.id.content_layout, SubscriptionActivity.class.getName()},
            // Rating asks Play's in-app review; with no Play Store on the test device no sheet shows.
            {R.id.list_layout, "nothing"},
            {R.id.card_third, Intent.ACTION_VIEW + " " + settings.getString(R.string.policy_url)},
            {R.id.card_fourth, Intent.ACTION_VIEW + " https://play.google.com/store/account/subscriptions?package=" + pkg},
            {R.id.icon_image, "closed"},
        };
        for (Object[] entry : entries) {
            settings.findViewById((Integer) entry[0]).performClick();
            // The failing entry is named by its resource entry name, e.g. "card_second".
            assertEquals(settings.getResources().getResourceEntryName((Integer) entry[0]), entry[1], outcome(settings));
        }
    }
}
