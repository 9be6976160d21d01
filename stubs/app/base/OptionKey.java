/* Stand-in for CameraX Config.Option under the name the app uses (not served): a named option key. */
package app.base;

public final class OptionKey {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }
}
