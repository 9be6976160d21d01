/* Stand-in for a library flag type under a renamed name, used only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.state;

public interface Flag {
    boolean isActive();
}
