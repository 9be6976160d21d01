/* Stand-in for an obfuscated Mobile Ads player listener; library internal no job runs. */
package com.google.android.gms.internal.ads;

public interface DC {
    void j0(int value);

    void D(int value);

    void k(int value);
}
