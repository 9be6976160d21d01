/* Stand-in for androidx.core's LocaleListCompat.get(0) under a renamed name: the primary locale. */
package locales;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale primaryLocale(LocaleList locales) {
        return locales.get(0);
    }
}
