/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs. */
package app.callbacks;

public final class CallbackRequest {
    public final CallbackAction action;
    public final String reason;

    public CallbackRequest(CallbackAction action, String reason) {
        this.action = action;
        this.reason = reason;
    }
}
