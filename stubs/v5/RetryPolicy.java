/* Stand-in for Crashlytics' Settings under a renamed name (reached by no job). */
package v5;

public final class RetryPolicy {
    public final long expiresAtMillis;
    public final U.SessionResult sessionData;
    public final G2.TimeoutConfig featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public RetryPolicy(long expiresAtMillis, U.SessionResult sessionData, G2.TimeoutConfig featureFlags,
                       double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
