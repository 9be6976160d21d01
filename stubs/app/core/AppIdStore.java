/* Stand-in for the measurement SDK's per-app config store under a renamed name (reached by no job). */
package app.core;

import com.google.android.gms.internal.measurement.E0_2;

public class AppIdStore {
    public E0_2 getConfig(String appId) {
        return null;
    }

    public String getAuthorityPrefix(String appId) {
        return null;
    }
}
