/* Stand-in for CameraX androidx.camera.core.UseCase (not served): a use case knows the camera it is bound to. */
package androidx.camera.core;

import app.tasks.CameraSelector;

public abstract class UseCase {
    /** The camera this use case is bound to, or null while unbound. */
    CameraSelector boundCamera;

    public final CameraSelector getBoundCamera() {
        return this.boundCamera;
    }

    /** Called by the camera provider when it binds or unbinds this use case. */
    public void onBound(CameraSelector camera) {
        this.boundCamera = camera;
    }
}
