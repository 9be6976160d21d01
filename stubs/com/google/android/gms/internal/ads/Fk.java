/* Stand-in for a Mobile Ads SDK internal event logger under its obfuscated name, SDK not served, reached by no job. */
package com.google.android.gms.internal.ads;

public class Fk {
}
