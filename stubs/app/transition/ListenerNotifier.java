/* Thinnest stand-in for androidx.transition's TransitionNotification under a renamed name; no job runs it. */
package app.transition;

public interface ListenerNotifier {
    void dispatch(TransitionCallbacks callbacks, TransitionItem item, boolean isReverse);
}
