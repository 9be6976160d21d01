/* Stand-in for a library singleton returned by ui.ValueProvider, which nothing constructs for this kind: the thinnest form. */
package presets;

public final class Beta {
    public static final Beta INSTANCE = new Beta();

    private Beta() {
    }
}
