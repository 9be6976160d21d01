/* Stand-in for Hilt's SavedStateHandleHolder under a renamed name: holds the activity's creation extras while it lives. */
package v4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityHolder {
    public CreationExtras extras;

    /** True until the activity hands over its creation extras. */
    public boolean isInvalid() {
        return this.extras == null;
    }
}
