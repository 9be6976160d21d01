/* Stand-in for Hilt's EntryPoints.get under a renamed name (arguments swapped): for an activity it
 * gives the view-model component builder over the application's component. */
package entrypoints;

import android.app.Activity;

import components.ViewModelComponentBuilder;

import dagger.hilt.internal.GeneratedComponentManager;

public final class SerializerFactory {
    private SerializerFactory() {
    }

    public static Object get(Class<?> entryPoint, Object activity) {
        Object application = ((Activity) activity).getApplication();
        Object component = application instanceof GeneratedComponentManager
                ? ((GeneratedComponentManager<?>) application).generatedComponent()
                : null;
        // The entryPoint argument is ignored here, while EntryPoints.get casts the component to
        // it.
        return new ViewModelComponentBuilder(component, null);
    }
}
