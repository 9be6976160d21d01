/* Stand-in for a library holder type under a renamed name, used only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.dispatch;

public interface Holder {
}
