/* Stand-in for the Mobile Ads SDK's flag registry under a renamed name (reached by no job): every flag is off. */
package flags;

import com.google.android.gms.internal.ads.q7_2;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Values values = new Values();

    private FlagRegistry() {
    }

    public static final class Values {
        public Object get(q7_2 flag) {
            return flag.defaultValue;
        }
    }
}
