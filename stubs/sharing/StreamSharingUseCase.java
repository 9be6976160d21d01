/* Stand-in for CameraX's StreamSharing type under a renamed name (reached by no job). */
package sharing;

public interface StreamSharingUseCase {
}
