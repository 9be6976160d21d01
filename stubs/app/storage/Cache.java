/* Stand-in for a library cache type under a renamed name, used only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.storage;

public interface Cache {
}
