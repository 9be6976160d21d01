/* Stand-in for the Google Mobile Ads SDK's initialisation status (SDK not served). */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
