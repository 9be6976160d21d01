/* Thinnest stand-in for androidx.work's ConstraintsState under a renamed name; only StateObserver kind 0, which no job runs, names it. */
package app.observe;

public class ConstraintsState {
}
