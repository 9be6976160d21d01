/* Stand-in for androidx.activity's EdgeToEdgeApi29 implementation under its obfuscated name; hands on to the real one. */
package c;

public final class o_2 extends H7.b_2 {
    public o_2() {
        super(29);
    }

    /** adjustLayoutInDisplayCutoutMode */
    @Override
    public void a(android.view.Window window) {
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
