/*
 * Keeps the premium flag in a MutableStateFlow, seeded from PremiumPrefs.subscribed when the
 * single instance is first built. setPremiumState writes the preference first and then the flow,
 * so isPremium() and collectors of premiumState see the same value. The instance is created
 * through lazyInstance, which getInstance() and PremiumManagerAccess share.
 */
package premium

import com.synonia.tryhair.valmerex.common.premium.PremiumPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's premium flag as a flow, starting from the stored value. Billing sets it from the
 * purchases it finds; ads and generation read it.
 */
class PremiumManager private constructor() {

    private val state = MutableStateFlow(PremiumPrefs.subscribed)

    @JvmField
    val premiumState: StateFlow<Boolean> = state.asStateFlow()

    fun isPremium(): Boolean = state.value

    /** Stores the flag and publishes it to collectors of [premiumState]. */
    fun setPremiumState(isPremium: Boolean) {
        PremiumPrefs.subscribed = isPremium
        // A StateFlow ignores a value equal to its current one, so setting the same flag twice
        // notifies collectors once.
        state.value = isPremium
    }

    companion object {
        /** Created on first use, after Kotpref is initialised (see PremiumInitializer). */
        @JvmField
        val lazyInstance: Lazy<PremiumManager> = lazy { PremiumManager() }

        @JvmStatic
        fun getInstance(): PremiumManager = lazyInstance.value
    }
}
