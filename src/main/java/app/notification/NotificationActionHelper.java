package app.notification;

import android.app.Notification;

public abstract class NotificationActionHelper {
    /**
     * Zero is the platform's SEMANTIC_ACTION_NONE, so the action carries no semantic meaning.
     */
    public static void resetSemanticAction(Notification.Action.Builder action) {
        action.setSemanticAction(0);
    }
}
