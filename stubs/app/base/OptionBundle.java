/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CameraX OptionsBundle): the empty bundle. */
package app.base;

public final class OptionBundle implements OptionStore {
    public static final OptionBundle EMPTY = new OptionBundle();

    private OptionBundle() {
    }

    @Override
    public Object resolveOption(OptionKey option, Object defaultValue) {
        return defaultValue;
    }
}
