/*
 * Answers whether a camera session configuration is supported by returning a SessionResult of kind
 * 0. A composite checker walks its child list and returns the first child result with a non-zero
 * code, or code 0 when none has one. A device checker asks the camera2 CameraDeviceSetup it
 * obtained at construction and reports 1 or 2.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

// Mode 0 asks a list of checkers in turn; mode 1 asks the camera device setup directly.
public final class SessionSupportChecker {
    public final int mode;
    public final Object source;

    public SessionSupportChecker(ArrayList<SessionSupportChecker> checkers) {
        this.mode = 0;
        this.source = checkers;
    }

    /**
     * A CameraAccessException from getCameraDeviceSetup propagates out of the constructor, so no
     * checker is created for that camera id.
     */
    public SessionSupportChecker(CameraManager manager, String cameraId) throws CameraAccessException {
        this.mode = 1;
        CameraDevice.CameraDeviceSetup setup = manager.getCameraDeviceSetup(cameraId);
        this.source = setup;
    }

    public final SessionResult checkSupport(SessionConfiguration config) throws CameraAccessException {
        SessionResult result;
        switch (this.mode) {
            case 0:
                // The first checker that reports a non-zero code decides.
                for (SessionSupportChecker checker : (ArrayList<SessionSupportChecker>) this.source) {
                    result = checker.checkSupport(config);
                    if (result.code != 0) {
                        return result;
                    }
                }
                // An empty list comes straight here and gives code 0, as does a list whose
                // children all return 0.
                return new SessionResult(0, 0);
            default:
                boolean isSupported = ((CameraDevice.CameraDeviceSetup) this.source).isSessionConfigurationSupported(config);
                // The boolean always maps to 1 (supported) or 2 (not supported), never 0, so a
                // device checker inside a composite always ends the composite's search.
                int code = isSupported ? 1 : 2;
                String buildDate = System.getProperty("ro.build.date.utc");
                if (buildDate != null) {
                    try {
                        Long.parseLong(buildDate);
                    } catch (NumberFormatException unused) {
                    }
                }
                return new SessionResult(code, 0);
        }
    }
}
