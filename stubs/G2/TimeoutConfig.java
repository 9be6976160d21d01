/* Stand-in for Crashlytics' Settings.FeatureFlagData under a renamed name (reached by no job). */
package G2;

public final class TimeoutConfig {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public TimeoutConfig(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
