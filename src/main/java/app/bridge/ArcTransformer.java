package app.bridge;

import support.PathTreatment;

public final class ArcTransformer extends PathTreatment {
    /**
     * Draws the corner cut into the path.
     *
     * @param path          the path
     * @param interpolation the interpolation factor
     * @param height        the size
     */
    @Override
    public final void buildPath(PathBuilder path, float interpolation, float height) {
        // Since sin 90° is 1 and sin 0° is 0, the line ends at (height * interpolation, 0); for
        // example, height 10 and interpolation 0.5 give (5, 0).
        path.start(height * interpolation, 180f, 90f);
        float arc = (float) (Math.sin(Math.toRadians(90)) * height * interpolation);
        float next = (float) (Math.sin(Math.toRadians(0)) * height * interpolation);
        path.lineTo(arc, next);
    }
}
