/* Stand-in for a library callback holder under a renamed name, built only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.callbacks;

public final class Listener {
    public final int kind;
    public final Object owner;

    public Listener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
