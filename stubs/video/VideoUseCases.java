/* Stand-in for CameraX's video-capture check under a renamed name (reached by no job): no video capture exists here. */
package video;

import androidx.camera.core.UseCase;

public final class VideoUseCases {
    private VideoUseCases() {
    }

    /**
     * Always false, whereas CameraX's check is true for a VideoCapture use case.
     */
    public static boolean isVideoCapture(UseCase useCase) {
        return false;
    }
}
