/* Stand-in for androidx.activity's ActivityResultCallback under a renamed name; is the real interface. */
package app.results;

import androidx.activity.result.ActivityResultCallback;

public interface ResultHandler extends ActivityResultCallback<Object> {
}
