/* Stand-in for androidx.activity.SystemBarStyle under its obfuscated name; holds the real style. */
package c;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

public final class y_2 {
    public final SystemBarStyle style;
    /** detectDarkMode */
    public final Function1<Resources, Boolean> c;

    public y_2(SystemBarStyle style) {
        this.style = style;
        this.c = style.getDetectDarkMode$activity_release();
    }
}
