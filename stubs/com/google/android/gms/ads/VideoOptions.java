/* Stand-in for the Google Mobile Ads SDK's video options (SDK not served). */
package com.google.android.gms.ads;

public class VideoOptions {
}
