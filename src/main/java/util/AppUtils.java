/*
 * Static helpers shared across the app, with no state of their own.
 */
package util;

import com.synonia.tryhair.valmerex.billing.manager.BillingManager;

/**
 * Accessors for the app's process-wide managers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The BillingManager that BillingInitializer created at startup. */
    public static BillingManager getBillingManager() {
        BillingManager instance = BillingManager.instance;
        // A missing instance means startup has not created the manager yet; this fails at once
        // instead of returning null.
        if (instance == null) {
            throw new AssertionError("You have to call initialize first");
        }
        return instance;
    }

    /** kotlin.time's Int.toDuration(unit): the raw Duration value. */
    public static long toDuration(int value, kotlin.time.DurationUnit unit) {
        // Java sees Kotlin's Duration value class as its underlying long, so that long comes back.
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
