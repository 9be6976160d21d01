/*
 * Static helpers around locale, number-format and user-state APIs, plus reading the content that
 * triggered a job from its parameters.
 */
package app.platform;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.LocaleList;
import android.os.UserManager;

import java.util.Locale;

public abstract class SystemApi {
    public static LocaleList newLocaleList(Locale... localeArr) {
        return new LocaleList(localeArr);
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    /**
     * Reports which content authorities and URIs triggered the job.
     */
    public static String[] getTriggeredContentAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    public static boolean isUserUnlocked(Context context) {
        // Looks up UserManager from the given context on every call and asks whether the current
        // user is unlocked.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
