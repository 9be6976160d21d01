/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a CameraX constant holder). */
package app.base;

public final class OptionConstants {
    public static final int UNSET = -1;

    private OptionConstants() {
    }
}
