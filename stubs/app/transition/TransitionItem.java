/* Thinnest stand-in for androidx.transition.Transition under a renamed name; only CallbackDispatcher's transition notifier, which no job runs, names it. */
package app.transition;

public class TransitionItem {
}
