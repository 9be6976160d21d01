/*
 * Checks the language screen: tapping a row only selects a language, Done stores it in AppPref and
 * applies it as AppCompatDelegate's application locales, and the close icon leaves without storing
 * anything. Each test first records AppPref.lang and sets it to en, so the checks start from a
 * known value, and restores the recorded value afterward. openAndPick finds a row by the code's
 * index in LanguageViewModel's code list, whose size must also equal the adapter's row count.
 */
package com.synonia.tryhair.valmerex.features.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import language.LanguageViewModel;

/** Issue 5: the language screen stores the picked language in AppPref.lang and applies it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private String storedLang;

    @Before
    public void rememberLang() {
        // AppPref is a process-wide preference object; each test leaves it as it found it.
        storedLang = AppPref.INSTANCE.getLang();
        // Forcing en gives the later checks that nothing was stored a fixed value to compare
        // against, whatever an earlier test left.
        AppPref.INSTANCE.setLang("en");
    }

    @After
    public void restoreLang() {
        AppPref.INSTANCE.setLang(storedLang);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen and taps the row of the given language. */
    private static LanguageActivity openAndPick(String code) {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(LanguageViewModel.Companion.getLANGUAGE_CODES().size(), list.getAdapter().getItemCount());
        // Rows follow the order of LANGUAGE_CODES, so a code's index is its row; scrolling and
        // idling bind that row before lookup.
        int position = LanguageViewModel.Companion.getLANGUAGE_CODES().indexOf(code);
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + code + " not shown", row);
        row.itemView.performClick();
        idle();
        return activity;
    }

    @Test
    public void pickedLanguageIsStoredAndAppliedOnDone() {
        LanguageActivity activity = openAndPick("fr");
        assertEquals("picking alone stores nothing", "en", AppPref.INSTANCE.getLang());

        activity.findViewById(R.id.done_image).performClick();
        idle();
        assertEquals("fr", AppPref.INSTANCE.getLang());
        // The applied locale list, written as language tags, must hold just fr.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingWithoutDoneKeepsTheStoredLanguage() {
        LanguageActivity activity = openAndPick("de");
        activity.findViewById(R.id.icon_image).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals("en", AppPref.INSTANCE.getLang());
        // No locale was applied, so the application locale list stays empty.
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty());
    }
}
