/* Thinnest stand-in for a CameraX capture-pipeline task class under a renamed name; only its class-init marker is read, by code no job runs. */
package app.camera;

public final class TorchTask {
    public static final int STATE = 0;

    private TorchTask() {
    }
}
