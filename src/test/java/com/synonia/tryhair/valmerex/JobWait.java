/*
 * Lets job tests wait for background work without a fixed sleep.
 */
package com.synonia.tryhair.valmerex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** The job tests' wait for work done off the main thread: polls the condition, running the main looper between tries. */
public final class JobWait {
    private JobWait() {
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Gives up 15 seconds after the first check; fail throws, so the loop never runs past the
        // deadline.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail(what);
            }
            // 20 ms between tries, then a drain so main-thread callbacks can change the condition.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
