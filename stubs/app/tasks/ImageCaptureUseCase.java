/* Stand-in for CameraX's ImageCapture type under a renamed name (reached by no job). */
package app.tasks;

public interface ImageCaptureUseCase {
}
