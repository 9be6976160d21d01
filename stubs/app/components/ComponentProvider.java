/* Thinnest stand-in for Firebase's ComponentFactory under a renamed name (Firebase is not served); no job runs it. */
package app.components;

import app.registry.DependencySource;

public interface ComponentProvider {
    Object getComponents(DependencySource container);
}
