/* Stand-in for a library singleton returned by ui.ValueProvider, which nothing constructs for this kind: the thinnest form. */
package presets;

public final class Alpha {
    public static final Alpha INSTANCE = new Alpha();

    private Alpha() {
    }
}
