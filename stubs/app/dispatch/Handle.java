/* Stand-in for a library handle type under a renamed name, used only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.dispatch;

public interface Handle {
}
