/* Thinnest stand-in for androidx.transition.Transition.TransitionListener under a renamed form; only CallbackDispatcher's transition notifier, which no job runs, names it. */
package app.transition;

public interface TransitionCallbacks {
    void onStart(TransitionItem item);

    void onEnd(TransitionItem item);

    void onCancel(TransitionItem item);

    void onPause();

    void onResume();
}
