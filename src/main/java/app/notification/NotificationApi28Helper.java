/*
 * Static pass-throughs for notification code: one asks the NotificationManager whether the app's
 * notifications are enabled, one sets an action's allow-generated-replies flag, and one clears a
 * builder's remote input history by passing null.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;

public abstract class NotificationApi28Helper {
    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder action, boolean allowGeneratedReplies) {
        action.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        builder.setRemoteInputHistory((CharSequence[])null);
    }
}
