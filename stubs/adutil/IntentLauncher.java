/* Stand-in for the Mobile Ads SDK's intent launcher under a renamed name (reached by no job); starts the intent. */
package adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.Ck;

public final class IntentLauncher {
    private IntentLauncher() {
    }

    /** Result code 5 means the view intent was started. */
    public static int launchUri(Context context, Uri uri) {
        launch(context, new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return 5;
    }

    public static void launch(Context context, Intent intent, Ck flock, String option) {
        launch(context, intent);
    }

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void adjustIntent(Context context, Intent intent) {
    }
}
