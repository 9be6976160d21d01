/*
 * Stand-in for androidx.lifecycle.DefaultLifecycleObserver under its obfuscated name (onCreate is
 * called f); is a real DefaultLifecycleObserver and passes the real callbacks on.
 */
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    void f(s_2 owner);

    void onStart(s_2 owner);

    void onResume(s_2 owner);

    void onPause(s_2 owner);

    void onStop(s_2 owner);

    void onDestroy(s_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        f(s_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart(s_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        onResume(s_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        onPause(s_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop(s_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(s_2.of(owner));
    }
}
