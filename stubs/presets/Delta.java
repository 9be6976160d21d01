/* Stand-in for a library singleton returned by ui.ValueProvider, which nothing constructs for this kind: the thinnest form. */
package presets;

public final class Delta {
    public static final Delta INSTANCE = new Delta();

    private Delta() {
    }
}
