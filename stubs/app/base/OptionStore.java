/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CameraX Config). */
package app.base;

public interface OptionStore {
    Object resolveOption(OptionKey option, Object defaultValue);
}
