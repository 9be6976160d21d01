/* Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name; is a real LifecycleOwner. */
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
    /** Views any real owner as this type. */
    static s_2 of(LifecycleOwner owner) {
        if (owner instanceof s_2) {
            return (s_2) owner;
        }
        return owner::getLifecycle;
    }
}
