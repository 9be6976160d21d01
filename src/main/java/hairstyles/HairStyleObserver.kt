/*
 * A function object that sends each emitted style list to one of HairStyleActivity's two adapters;
 * kind chooses which one, and every value other than 0 goes to feMaleAdapter.
 */
package hairstyles

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import com.synonia.tryhair.valmerex.features.hairStyle.HairStyleActivity

/** Hands a loaded list to the hairstyle list's adapter: kind 0 the men's styles, kind 1 the women's. */
class HairStyleObserver(private val activity: HairStyleActivity, private val kind: Int) : (List<HairStyle>) -> Unit {
    override fun invoke(styles: List<HairStyle>) {
        when (kind) {
            0 -> activity.maleAdapter.submitList(styles)
            else -> activity.feMaleAdapter.submitList(styles)
        }
    }
}
