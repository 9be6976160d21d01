/* Stand-in for GMS Dynamite's VersionPolicy.IVersions under a renamed name (reached by no job). */
package support;

import android.content.Context;

public interface VersionSource {
    int getVersion(Context context, String moduleId);

    int getVersion(Context context, String moduleId, boolean remote);
}
