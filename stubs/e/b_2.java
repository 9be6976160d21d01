/* Stand-in for androidx.activity.result.ActivityResultCallback under its obfuscated name (k = onActivityResult); is a real ActivityResultCallback. */
package e;

import androidx.activity.result.ActivityResultCallback;

@FunctionalInterface
public interface b_2 extends ActivityResultCallback<Object> {
    /** onActivityResult */
    void k(Object result);

    @Override
    default void onActivityResult(Object result) {
        k(result);
    }
}
