/*
 * Gives Java static access to the same lazily created PremiumManager that getInstance() returns.
 */
package premium;

/**
 * Accessor the startup initializers use for the process-wide premium manager.
 */
public final class PremiumManagerAccess {
    private PremiumManagerAccess() {
    }

    public static PremiumManager getPremiumManager() {
        return PremiumManager.lazyInstance.getValue();
    }
}
