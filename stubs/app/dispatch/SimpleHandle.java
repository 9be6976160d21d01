/* Stand-in for a library handle under a renamed name, built only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.dispatch;

public final class SimpleHandle implements Handle {
    public final int kind;
    public final Holder holder;

    public SimpleHandle(int kind, Holder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
