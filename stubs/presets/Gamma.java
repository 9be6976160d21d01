/* Stand-in for a library singleton returned by ui.ValueProvider, which nothing constructs for this kind: the thinnest form. */
package presets;

public final class Gamma {
    public static final Gamma INSTANCE = new Gamma();

    private Gamma() {
    }
}
