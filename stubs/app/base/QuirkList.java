/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CameraX Quirks). */
package app.base;

public final class QuirkList {
    public Object get(Class quirkClass) {
        return null;
    }
}
