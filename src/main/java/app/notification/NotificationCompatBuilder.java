/*
 * Collects notification settings in public fields and turns them into a platform Notification. The
 * constructor seeds the defaults: the current time as the timestamp, the default audio stream, a
 * shown timestamp, and zero for color, number and visibility. The setters change the shared
 * notification's flags, the large icon and the style. build() wraps this builder in a BuildState,
 * lets any style bind to that state, builds the platform notification, and then records the
 * style's describe() string in the result's extras.
 */
package app.notification;

import app.base.DelegateBase;
import app.dispatch.BuildState;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.synonia.tryhair.valmerex.R;

import java.util.ArrayList;

public final class NotificationCompatBuilder {
    public final ArrayList actions;
    public final ArrayList extenders;
    public final boolean compatEnabled;
    public final ArrayList invisibleActions;
    public final ArrayList people;
    public Bundle extras;
    public CharSequence title;
    public CharSequence text;
    public int number;
    public DelegateBase style;
    public int badgeIcon;
    public String channelId;
    public boolean showWhen;
    public boolean localOnly;
    public IconCompat largeIcon;
    public int color;
    public int visibility;
    public PendingIntent contentIntent;
    /**
     * Holds the fields that are set directly, such as when, audioStreamType and flags; it is
     * final, so every setter changes this one instance.
     */
    public final Notification notification;
    public final Context context;

    public NotificationCompatBuilder(Context context, String channelId) {
        this.actions = new ArrayList();
        this.people = new ArrayList();
        this.invisibleActions = new ArrayList();
        this.showWhen = true;
        this.localOnly = false;
        this.color = 0;
        this.visibility = 0;
        this.notification = new Notification();

        this.context = context;
        this.channelId = channelId;
        // The timestamp defaults to the moment of construction, in epoch milliseconds.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = Notification.STREAM_DEFAULT;
        this.number = 0;
        this.extenders = new ArrayList();
        this.compatEnabled = true;
    }

    public final Notification build() {
        // The state object carries the compat builder, the platform builder and the extras that
        // the steps below read back.
        BuildState buildState = new BuildState(this);
        NotificationCompatBuilder builder = (NotificationCompatBuilder)buildState.compatBuilder;
        DelegateBase style = builder.style;
        // The style binds before the platform build, so anything it applies to the state is in
        // place when build() runs.
        if (style != null) {
            style.applyBinding(buildState);
        }
        Notification built = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        Notification.Builder platformBuilder = (Notification.Builder)buildState.platformBuilder;
        if (sdkVersion >= 26) built = platformBuilder.build();
        else if (sdkVersion >= 24) built = platformBuilder.build();
        else {
            // Below API 24 the extras held by the state are copied onto the platform builder
            // before it builds.
            platformBuilder.setExtras((Bundle)buildState.extras);
            built = platformBuilder.build();
        }
        // The template marker is written only when a style is set and the built notification has
        // an extras bundle.
        if (style != null) {
            Bundle extras = built.extras;
            if (extras != null) {
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.describe());
            }
        }
        return built;
    }

    public final void setAutoCancel(boolean cancel) {
        // OR-ing in FLAG_AUTO_CANCEL makes the notification go away when the user taps it, and it
        // leaves the other flag bits as they were.
        if (cancel) {
            this.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            // 0xFFFFFFEF is the complement of FLAG_AUTO_CANCEL (0x10), so clearing removes only that bit and leaves
            // every other flag unchanged.
            this.notification.flags &= 0xFFFFFFEF;
        }
    }

    /**
     * A null bitmap clears the icon. Below API 27 a bitmap larger than the limits is scaled down
     * with its aspect ratio kept; with both limits at 256 px, a 1024x512 bitmap gets scale
     * min(0.25, 0.5) = 0.25 and becomes 256x128.
     */
    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat = null;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    // Math.max(1, ...) keeps a zero-sized side from dividing by zero, and taking
                    // the smaller ratio keeps both sides within their limits.
                    double scale = Math.min(((double)maxWidth) / ((double)Math.max(1, bitmap.getWidth())), ((double)maxHeight) / ((double)Math.max(1, bitmap.getHeight())));
                    // ceil rounds each side up, so a scaled side of 127.2 becomes 128; the final
                    // true turns on filtering while scaling.
                    bitmap = Bitmap.createScaledBitmap(bitmap, ((int)Math.ceil(((double)bitmap.getWidth()) * scale)), ((int)Math.ceil(((double)bitmap.getHeight()) * scale)), true);
                }
            }
            iconCompat = IconCompat.createWithBitmap(bitmap);
        }
        this.largeIcon = iconCompat;
    }

    /**
     * Reassigns only when the style changes, then points the style's delegate back at this
     * builder; null clears the style. The recursive call returns at once because this.style
     * already equals its argument.
     */
    public final void setStyle(DelegateBase delegateBase) {
        DelegateBase currentStyle = this.style;
        if(currentStyle != delegateBase) {
            this.style = delegateBase;
            DelegateBase delegateBase2 = this.style;
            if(delegateBase2 != null && delegateBase2.delegate != this) {
                delegateBase2.delegate = this;
                setStyle(delegateBase2);
            }
        }
    }
    /**
     * Returns null for null input and cuts text longer than 5120 characters down to its first
     * 5120. For example, a 6000-character string keeps characters 0 through 5119.
     */
    public static CharSequence limitCharSequence(String str) {
        CharSequence subSequence = (CharSequence)str;
        if(subSequence == null) {
            return subSequence;
        }
        if(subSequence.length() > 5120) {
            return subSequence.subSequence(0, 5120);
        }
        return subSequence;
    }
}
