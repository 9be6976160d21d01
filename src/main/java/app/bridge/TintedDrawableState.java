/*
 * Holds the state shared by ShapeDrawable instances: shape, tints, tint mode, stroke, alpha and
 * transform values, padding and paint style. newDrawable builds a ShapeDrawable from this state,
 * and the copy constructor duplicates the state for a new owner.
 */
package app.bridge;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import appearance.AppearanceOverlay;

/**
 * Shared state of {@link ShapeDrawable}.
 */
public class TintedDrawableState extends Drawable.ConstantState {

    public ShapeModel shape;

    public AppearanceOverlay shapeAppearance;

    public ColorStateList tintList = null;
    public ColorStateList fillTintList = null;

    public ColorStateList strokeTintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public float strokeWidth;
    /**
     * Paint alpha is in the range 0 to 255, so 255 starts the drawable fully opaque.
     */
    public int alpha = 255;
    public float scaleX = 1;
    public float scaleY = 1;
    public Rect padding = null;
    public float translationX = 0;
    public float translationY = 0;
    public int rotation = 0;
    public int gravity = 0;
    @Override

    public final int getChangingConfigurations() {
        // Returning 0 declares that no configuration change affects this state.
        return 0;
    }
    public TintedDrawableState(ShapeModel shape) {
        this.shape = shape;
        // shapeAppearance starts out null and has to be set separately.
        shapeAppearance = null;
    }
    @Override
    public Drawable newDrawable() {
        ShapeDrawable materialShapeDrawable = new ShapeDrawable(this);
        // Marks the drawable as created from shared state rather than built directly.
        materialShapeDrawable.createdFromState = true;
        return materialShapeDrawable;
    }


    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    /**
     * Copies every field. The tint lists and the shape are shared by reference with orig.
     */
    public TintedDrawableState(TintedDrawableState orig) {
        shape = orig.shape;
        shapeAppearance = orig.shapeAppearance;

        strokeWidth = orig.strokeWidth;
        tintList = orig.tintList;

        fillTintList = orig.fillTintList;
        tintMode = orig.tintMode;
        strokeTintList = orig.strokeTintList;

        alpha = orig.alpha;

        scaleX = orig.scaleX;
        gravity = orig.gravity;
        scaleY = orig.scaleY;
        translationX = orig.translationX;

        translationY = orig.translationY;

        rotation = orig.rotation;

        paintStyle = orig.paintStyle;

        if (orig.padding != null) {
            // Padding gets its own Rect, so editing it does not change orig. A null padding stays
            // null.
            padding = new Rect(orig.padding);

        }
    }
}
