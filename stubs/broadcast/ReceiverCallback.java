/* Stand-in for a library BroadcastReceiver under the name the app uses (library internal no job runs). */
package broadcast;

import android.content.BroadcastReceiver;

public abstract class ReceiverCallback extends BroadcastReceiver {
}
