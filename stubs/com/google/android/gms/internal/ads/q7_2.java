/* Stand-in for a Mobile Ads SDK internal flag key under its obfuscated name, SDK not served, reached by no job. */
package com.google.android.gms.internal.ads;

public final class q7_2 {
    public final Object defaultValue;

    public q7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
