/* Stand-in for androidx.core AppOpsManagerCompat.Api29Impl.getOpPackageName under the name the app uses. */
package app.notification;

import android.content.Context;

public final class OpPackageResolver {
    private OpPackageResolver() {
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
