/* Stand-in for androidx.lifecycle.Observer under its obfuscated name (onChanged is b); is a real Observer. */
package androidx.lifecycle;

public interface F_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
