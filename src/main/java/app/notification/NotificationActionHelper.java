/*
 * Static helper that sets a notification action builder's semantic action to SEMANTIC_ACTION_NONE.
 */
package app.notification;

import android.app.Notification;

public abstract class NotificationActionHelper {
    /**
     * The action carries no semantic meaning.
     */
    public static void resetSemanticAction(Notification.Action.Builder action) {
        action.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
