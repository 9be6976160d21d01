/* Stand-in for Hilt's GeneratedComponentManager under its renamed name; is the real interface. */
package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentManager extends GeneratedComponentManager<Object> {
}
