/* Stand-in for a Mobile Ads SDK internal mediation wrapper under its obfuscated name (SDK not served, reached by no job). */
package com.google.android.gms.internal.ads;

public class tn {
    public Object Y;
}
