/* Stand-in for the measurement SDK's event utilities under a renamed name (reached by no job). */
package app.core;

import android.os.Bundle;

import java.util.List;

public class ScreenTracker {
    public Bundle buildEventParams(String eventName, Bundle params, List filter, boolean fromApp) {
        return new Bundle(params);
    }

    public boolean isExempt(String appId, String identifier) {
        return false;
    }
}
