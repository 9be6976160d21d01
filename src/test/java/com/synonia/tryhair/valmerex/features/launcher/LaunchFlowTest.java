/*
 * Follows the start-up route: on the first start the launcher sends the user to the two-page
 * intro, and later starts go straight to the main screen. The choice rests on LaunchFlags'
 * intro-completed flag, which the intro sets only when Next is pressed on its last page; @After
 * clears it so each test begins as a first run. pressNext finds an intro page's fragment by the
 * tag "f" plus its position and clicks its Next button, and next asserts which activity was
 * started and returns its intent.
 */
package com.synonia.tryhair.valmerex.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.features.intro.IntroActivity;
import com.synonia.tryhair.valmerex.features.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.LaunchFlags;

/** Issue 5: launcher -> intro -> main on the first start, launcher -> main once the intro is done. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    @After
    public void forgetIntro() {
        // The flag lives in a process-wide preference object; later tests start from a first run.
        LaunchFlags.getInstance().setIntroCompleted(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void pressNext(IntroActivity intro, int page) {
        // A page that has not been created gives null here and fails with the message.
        Fragment fragment = intro.getSupportFragmentManager().findFragmentByTag("f" + page);
        assertNotNull("intro page " + page + " not shown", fragment);
        View button = fragment.requireView().findViewById(R.id.next_button);
        button.performClick();
        idle();
    }

    @Test
    public void firstStartRunsIntroThenLaterStartsGoStraightToMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        Intent introIntent = next(launcher, IntroActivity.class);
        // The launcher finishes once it has started the intro.
        assertTrue(launcher.isFinishing());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, introIntent).setup().get();
        idle();
        assertEquals(0, intro.currentPage);
        pressNext(intro, 0);
        assertEquals(1, intro.currentPage);
        // After the first page the intro stays open and the flag is still false; only the last
        // page's Next completes the intro.
        assertNull("the intro left before its last page", shadowOf(intro).getNextStartedActivity());
        assertFalse(LaunchFlags.getInstance().isIntroCompleted());

        pressNext(intro, 1);
        Intent main = next(intro, MainActivity.class);
        // The flags must be exactly NEW_TASK and CLEAR_TASK, making main the root of a new task
        // with the intro cleared from behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(LaunchFlags.getInstance().isIntroCompleted());

        // A second launch reads the now-set flag and opens main directly.
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        next(second, MainActivity.class);
        assertTrue(second.isFinishing());
    }

    @Test
    public void backOnTheSecondIntroPageStepsBack() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle();
        pressNext(intro, 0);
        assertEquals(1, intro.currentPage);

        // Back only on page 2: on page 1 it leaves the process.
        intro.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back on page 2 returns to page 1 without finishing the intro or starting anything.
        assertEquals(0, intro.currentPage);
        assertFalse(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
