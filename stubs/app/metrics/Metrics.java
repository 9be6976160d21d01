/* Stand-in for a library metrics type under a renamed name, used only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.metrics;

public interface Metrics {
}
