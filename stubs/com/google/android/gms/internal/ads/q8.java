/* Stand-in for an obfuscated Mobile Ads type (a playback position); library internal no job runs. */
package com.google.android.gms.internal.ads;

public final class q8 {
}
