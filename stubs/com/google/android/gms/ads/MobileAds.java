/* Stand-in for the Google Mobile Ads SDK entry point (SDK not served): initialisation completes at once. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener synchronously; the real SDK calls it later, once initialised.
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
