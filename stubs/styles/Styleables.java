/* Stand-in for the app's R.styleable arrays under a renamed name; hands on to the generated R. */
package styles;

import com.synonia.tryhair.valmerex.R;

public final class Styleables {
    public static final int[] viewNativeAd = R.styleable.ViewNativeAd;

    private Styleables() {
    }
}
