/* Stand-in for an obfuscated Mobile Ads listener event interface; library internal no job runs. */
package com.google.android.gms.internal.ads;

public interface Oj {
    void k_3(Object listener);
}
