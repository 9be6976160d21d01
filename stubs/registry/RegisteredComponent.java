/* Stand-in for Firebase's Component under a renamed name (reached by no job). */
package registry;

import java.util.Set;

public final class RegisteredComponent {
    public final String name;
    public final Set providedTypes;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set publishedEvents;

    public RegisteredComponent(String name, Set providedTypes, Set dependencies, int instantiation, int type,
                               Object factory, Set publishedEvents) {
        this.name = name;
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
