/* Stand-in for Material's CornerTreatment under a renamed name (reached by no job); PathBuilder hands on to Material's ShapePath. */
package support;

import com.google.android.material.shape.ShapePath;

public abstract class PathTreatment {
    /** Draws the corner into path: v is the interpolation, size the corner size. */
    public abstract void buildPath(PathBuilder path, float v, float size);

    public static class PathBuilder {
        public final ShapePath shapePath = new ShapePath();

        /** reset at (0, startY) with the start angle and sweep. */
        public void start(float startY, float startAngle, float sweepAngle) {
            shapePath.reset(0f, startY, startAngle, sweepAngle);
        }

        public void lineTo(float x, float y) {
            shapePath.lineTo(x, y);
        }
    }
}
