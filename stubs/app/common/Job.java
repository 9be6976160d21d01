/* Stand-in for a library job type under a renamed name, used only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.common;

public interface Job {
}
