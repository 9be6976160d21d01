/* Stand-in for androidx.activity's EdgeToEdgeApi30 implementation under its obfuscated name; hands on to the real one. */
package c;

public final class p_2 extends H7.b_2 {
    public p_2() {
        super(30);
    }

    /** adjustLayoutInDisplayCutoutMode */
    @Override
    public void a(android.view.Window window) {
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
