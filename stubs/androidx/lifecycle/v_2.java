/*
 * Stand-in for androidx.lifecycle.Lifecycle (the registry) under its obfuscated name; is a real
 * Lifecycle that hands every call on to the real one it views.
 */
package androidx.lifecycle;

public final class v_2 extends Lifecycle {
    public final Lifecycle lifecycle;

    public v_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** addObserver */
    public void a(Object observer) {
        this.lifecycle.addObserver((LifecycleObserver) observer);
    }

    /** removeObserver */
    public void f(Object observer) {
        this.lifecycle.removeObserver((LifecycleObserver) observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        this.lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        this.lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return this.lifecycle.getCurrentState();
    }
}
