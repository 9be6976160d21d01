/* Stand-in for the User Messaging Platform entry point (SDK not served): no form is ever required. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Reports dismissal at once with a null error and shows nothing.
        listener.onConsentFormDismissed(null);
    }
}
