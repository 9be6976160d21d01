/* Stand-in for androidx.core ContextCompat.Api34Impl (the context's device id) under the name the app uses. */
package compat;

import android.content.Context;

public final class DisplayCompat {
    private DisplayCompat() {
    }

    public static int getId(Context context) {
        return context.getDeviceId();
    }

    public static Context createForId(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }
}
