/* Stand-in for androidx.profileinstaller's DiagnosticsCallback under a renamed name (reached by no job). */
package profile;

import java.io.Serializable;

public interface InstallCallback {
    void onResult(int resultCode, Serializable data);

    void onDiagnostic();
}
