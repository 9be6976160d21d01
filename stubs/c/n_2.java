/* Stand-in for androidx.activity's EdgeToEdgeApi28 implementation under its obfuscated name; hands on to the real one. */
package c;

public final class n_2 extends H7.b_2 {
    public n_2() {
        super(28);
    }

    /** adjustLayoutInDisplayCutoutMode */
    @Override
    public void a(android.view.Window window) {
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
