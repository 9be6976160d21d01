package consent;

/**
 * The monitor guarding the creation of a single shared instance (ConsentManager.lock).
 */
public final class InstanceLock {
}
