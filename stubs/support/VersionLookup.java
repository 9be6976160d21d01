/* Stand-in for GMS Dynamite's module version lookup under a renamed name (reached by no job): no module is present. */
package support;

import android.content.Context;

/**
 * Both lookups always return 0, as if no module were installed, whereas the library reports an
 * installed module's version.
 */
public final class VersionLookup {
    private VersionLookup() {
    }

    public static int find(Context context, String moduleId) {
        return 0;
    }

    public static int find(Context context, String moduleId, boolean remote) {
        return 0;
    }
}
