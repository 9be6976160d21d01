/* Thinnest stand-in for androidx.work's OnConstraintsStateChangedListener under a renamed name; only StateObserver kind 0, which no job runs, names it. */
package app.observe;

import androidx.work.impl.model.WorkSpec;

public interface WorkSpecListener {
    void onStateChanged(WorkSpec spec, ConstraintsState state);
}
