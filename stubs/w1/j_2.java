/* Stand-in for the Mobile Ads SDK's AdRequest.Builder under its obfuscated name (SDK not served). */
package w1;

import com.google.android.gms.ads.AdRequest;

public final class j_2 extends AdRequest.Builder {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }
}
