/* Stand-in for an obfuscated Mobile Ads type (a player event source); library internal no job runs. */
package com.google.android.gms.internal.ads;

public final class CC {
}
