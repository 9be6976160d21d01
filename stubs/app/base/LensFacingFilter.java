/* Stand-in for CameraX LensFacingCameraFilter under the name the app uses (not served). */
package app.base;

public final class LensFacingFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
