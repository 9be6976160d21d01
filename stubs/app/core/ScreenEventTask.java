/* Stand-in for the measurement SDK's screen service under a renamed name (reached by no job). */
package app.core;

import android.os.Bundle;

public class ScreenEventTask {
    public Object container;

    public void logScreenView(ScreenRecord previous, ScreenRecord current, long timestamp, boolean manual, Bundle params) {
    }
}
