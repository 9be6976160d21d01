/*
 * Stand-in for Hilt's ActivityComponentManager under a renamed name. Without Hilt's generated
 * activity components, an activity's component is its application's component.
 */
package managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

import v4.ActivityHolder;

public final class ActivityComponentManager {
    public final Activity activity;
    private ActivityHolder activityHolder;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (!(this.activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + this.activity.getApplication().getClass());
        }
        return ((GeneratedComponentManager<?>) this.activity.getApplication()).generatedComponent();
    }

    public ActivityHolder getActivityHolder() {
        if (this.activityHolder == null) {
            this.activityHolder = new ActivityHolder();
        }
        return this.activityHolder;
    }
}
