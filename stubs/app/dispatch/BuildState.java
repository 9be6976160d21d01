/* Stand-in for androidx.core NotificationCompatBuilder (wraps the platform Notification.Builder) under the name the app uses; library internal no job runs. */
package app.dispatch;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import app.binding.Binding;
import app.notification.NotificationCompatBuilder;

public final class BuildState implements Binding {
    public final Object compatBuilder;
    public final Object platformBuilder;
    public final Object extras;

    public BuildState(NotificationCompatBuilder builder) {
        this.compatBuilder = builder;
        Notification.Builder platform = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(builder.context, builder.channelId)
                : new Notification.Builder(builder.context);
        // Only these fields reach the platform builder, whereas androidx NotificationCompatBuilder
        // also copies icons, sound, priority, actions, progress and more.
        platform.setWhen(builder.notification.when)
                .setContentTitle(builder.title)
                .setContentText(builder.text)
                .setContentIntent(builder.contentIntent)
                .setAutoCancel((builder.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setNumber(builder.number)
                .setShowWhen(builder.showWhen)
                .setLocalOnly(builder.localOnly)
                .setColor(builder.color)
                .setVisibility(builder.visibility);
        this.platformBuilder = platform;
        this.extras = builder.extras != null ? new Bundle(builder.extras) : new Bundle();
    }
}
