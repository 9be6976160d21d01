/* Stand-in for the measurement SDK's flag declarations under a renamed name (reached by no job). */
package app.core;

import java.util.Collections;
import java.util.List;

public final class CallDeclaration {
    public static final List declarations = Collections.emptyList();
    public static final Object valueFlag = new Object();
    public static final Object settingFlag = new Object();

    private CallDeclaration() {
    }
}
