/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CameraX ReadableConfig). */
package app.base;

import androidx.camera.core.impl.Config$OptionPriority;

import java.util.Set;

public interface ReadableOptions {
    OptionKey TYPE_OPTION = new OptionKey("camerax.core.type");

    Set getOptionSet(OptionKey option);

    Config$OptionPriority getOptionPriority(OptionKey option);

    Set getKeys();

    Object getValue(OptionKey option);

    void applyTo(app.tasks.OptionsBuilder optionsBuilder);

    boolean hasOption(OptionKey option);

    Object resolveOption(OptionKey option, Object defaultValue);

    Object getOptionWith(OptionKey option, Config$OptionPriority priority);

    OptionStore getRegistry();
}
