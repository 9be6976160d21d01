/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CameraX ReadableConfig default methods): each reads the holder's registry. */
package app.tasks;

import androidx.camera.core.impl.Config$OptionPriority;

import app.base.OptionKey;
import app.base.ReadableOptions;

import java.util.Collections;
import java.util.Set;

public final class ConfigSupport {
    private ConfigSupport() {
    }

    /**
     * Always empty; CameraX returns the option's stored priorities.
     */
    public static Set getOptionSet(ReadableOptions options, OptionKey option) {
        return Collections.emptySet();
    }

    /**
     * Always OPTIONAL, not the stored priority.
     */
    public static Config$OptionPriority getOptionPriority(ReadableOptions options, OptionKey option) {
        return Config$OptionPriority.OPTIONAL;
    }

    /**
     * Always empty; CameraX returns the config's keys.
     */
    public static Set getKeys(ReadableOptions options) {
        return Collections.emptySet();
    }

    public static Object getValue(ReadableOptions options, OptionKey option) {
        return options.getRegistry().resolveOption(option, null);
    }

    public static void applyTo(ReadableOptions options, OptionsBuilder optionsBuilder) {
    }

    public static boolean hasOption(ReadableOptions options, OptionKey option) {
        return options.getRegistry().resolveOption(option, null) != null;
    }

    public static Object resolveOption(ReadableOptions options, OptionKey option, Object defaultValue) {
        return options.getRegistry().resolveOption(option, defaultValue);
    }

    public static Object getOptionWith(ReadableOptions options, OptionKey option, Config$OptionPriority priority) {
        return options.getRegistry().resolveOption(option, null);
    }
}
