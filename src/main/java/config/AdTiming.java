/*
 * Holds ad throttle intervals as the long form of a kotlin.time.Duration, so each value must be
 * read back as a Duration rather than as milliseconds. The class cannot be instantiated.
 */
package config;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Throttle intervals of the ad helpers, as raw kotlin.time.Duration values.
 */
public final class AdTiming {
    /** Minimum time between two native ad loads of one screen (checked against adLoadedTime). */
    public static final long NATIVE_AD_INTERVAL = DurationKt.toDuration(30, DurationUnit.SECONDS);

    private AdTiming() {
    }
}
