package serializer;

import premium.PremiumManager;

/**
 * Accessor the startup initializers use for the process-wide premium manager.
 */
public final class SerializerFactory {
    private SerializerFactory() {
    }

    public static PremiumManager getPremiumManager() {
        return PremiumManager.lazyInstance.getValue();
    }
}
