/* Stand-in for a library singleton returned by ui.ValueProvider, which nothing constructs for this kind: the thinnest form. */
package presets;

public final class Epsilon {
    public static final Epsilon INSTANCE = new Epsilon();

    private Epsilon() {
    }
}
