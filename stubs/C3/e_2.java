/* Stand-in for the Mobile Ads SDK's AdRequest under its obfuscated name (SDK not served). */
package C3;

import com.google.android.gms.ads.AdRequest;

public final class e_2 extends AdRequest {
    public e_2(w1.j_2 builder) {
        super(builder);
    }
}
