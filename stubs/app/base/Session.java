/* Stand-in for a library session type under a renamed name, forwarded only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.base;

public interface Session {
}
