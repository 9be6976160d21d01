/*
 * Stand-in for an R8-merged static utility class placed under a Glide name (not a Glide class):
 * d = kotlin.io.closeFinally, w = the main-thread Handler, b/x = OkHttp's task logging and
 * duration format (reached only by a library copy no job runs). Hands on to the real code where
 * there is one.
 */
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.io.CloseableKt;

public final class c_2 {
    private static volatile Handler mainHandler;

    private c_2() {
    }

    /** closeFinally: closes the resource, keeping the given cause as the primary failure. */
    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The main thread's Handler. */
    public static Handler w() {
        if (mainHandler == null) {
            synchronized (c_2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /** Logs a task event of a task queue at FINE. */
    public static void b(Object task, Object queue, String message) {
        Logger.getLogger("okhttp3.internal.concurrent.TaskRunner").log(Level.FINE, queue + " " + message + ": " + task);
    }

    /** Formats a duration given in nanoseconds. */
    public static String x(long nanos) {
        // Always truncates to whole microseconds, so 2_500_000 ns gives "  2500 µs"; OkHttp's
        // formatter rounds and switches to ms or s for longer spans.
        return String.format("%6d µs", nanos / 1000L);
    }
}
