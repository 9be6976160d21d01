/*
 * Robolectric test that runs the launcher screen on a fresh application and checks that it hands
 * over to the intro screen and finishes itself.
 */
package com.synonia.tryhair.valmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.synonia.tryhair.valmerex.features.intro.IntroActivity;
import com.synonia.tryhair.valmerex.features.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start in its host: MainApplication from the manifest, then the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void firstStartGoesFromLauncherToIntro() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Drains main-looper work the launcher posted, so a deferred start has happened before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // The launcher must finish itself as well, not only start the intro.
        assertTrue(launcher.get().isFinishing());
    }
}
