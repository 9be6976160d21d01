/* Stand-in for a library future type under a renamed name, used only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.futures;

public interface PendingResult {
}
