/* Stand-in for Firebase's monitored component factory under a renamed name (reached by no job). */
package app.tasks;

import registry.RegisteredComponent;

public final class WrappedFactory {
    public final int kind;
    public final String name;
    public final RegisteredComponent component;

    public WrappedFactory(int kind, String name, RegisteredComponent component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }
}
