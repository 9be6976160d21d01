/* Stand-in for androidx.core ContextCompat.Api28Impl.getMainExecutor under the name the app uses. */
package compat;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MainExecutorHelper {
    private MainExecutorHelper() {
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
