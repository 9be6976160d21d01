/* Stand-in for the Mobile Ads SDK's background executor holder under its obfuscated name (SDK not
 * served): a is the executor, which runs each task on a background thread. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class jd implements Executor {
    public static final jd a = new jd();

    private ExecutorService executor;

    private jd() {
    }

    /** Wraps a callback holder into a pending result (only app.base.DelegateBase calls it; reached by no job). */
    public app.futures.PendingResult a(app.callbacks.Listener listener) {
        return new app.futures.PendingResult() {
        };
    }

    @Override
    public synchronized void execute(Runnable command) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(command);
    }
}
