/*
 * Returns a Context whose file and preference APIs use device-protected storage.
 */
package compat;

import android.content.Context;

public abstract class StorageContextHelper {
    public static Context deviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }
}
