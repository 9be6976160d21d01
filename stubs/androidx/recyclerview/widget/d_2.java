/* Stand-in for an R8-merged class under a RecyclerView name; the app uses kind 2, androidx.core's HandlerExecutor (runs tasks on the handler's thread). */
package androidx.recyclerview.widget;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class d_2 implements Executor {
    public final Handler handler;
    /**
     * Stored but never read: every kind just posts to the handler.
     */
    public final int kind;

    public d_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (!this.handler.post(command)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
