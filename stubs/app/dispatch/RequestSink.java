/* Stand-in for a library request sink under a renamed name, implemented only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.dispatch;

public interface RequestSink {
    Handle open(Request request);
}
