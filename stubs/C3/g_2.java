/* Stand-in for the Mobile Ads SDK's AdView under its obfuscated name (SDK not served). */
package C3;

import android.content.Context;

public final class g_2 extends i {
    public g_2(Context context) {
        super(context);
    }
}
