/* Stand-in for androidx.core ContextCompat.Api30Impl (the context's attribution tag) under the name the app uses. */
package compat;

import android.content.Context;

public final class LocaleCompat {
    private LocaleCompat() {
    }

    public static String getTag(Context context) {
        return context.getAttributionTag();
    }

    public static Context createForTag(Context context, String tag) {
        return context.createAttributionContext(tag);
    }
}
