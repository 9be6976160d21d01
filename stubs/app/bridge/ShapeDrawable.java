/* Stand-in for Material's MaterialShapeDrawable under a renamed name (reached by no job): draws nothing. */
package app.bridge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapeDrawable extends Drawable {
    public final TintedDrawableState state;
    public boolean createdFromState;

    public ShapeDrawable(TintedDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
    }

    /**
     * The filter is ignored here, unlike MaterialShapeDrawable.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
