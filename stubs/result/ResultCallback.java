/* Stand-in for androidx.activity.result.ActivityResultCallback under the name the app uses (onResult = onActivityResult); is a real ActivityResultCallback. */
package result;

import androidx.activity.result.ActivityResultCallback;

@FunctionalInterface
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
