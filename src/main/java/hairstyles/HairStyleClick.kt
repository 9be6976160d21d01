/*
 * Opens GenerateActivity for a tapped style from inside a no-argument function object, so it can
 * be passed wherever a callback that returns Any is expected.
 */
package hairstyles

import android.app.Activity
import android.content.Intent
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity

/**
 * Runs after the interstitial that follows a style tap: opens the generate screen with that
 * style picked and its category's list shown.
 */
class HairStyleClick(
    private val activity: Activity,
    private val style: HairStyle,
    private val index: Int,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val intent = Intent(activity, GenerateActivity::class.java)
        intent.putExtra("HAIRSTYLE", style)
        // The category comes from the style itself: isFeMale() true sends Female, false sends
        // Male.
        intent.putExtra("CATEGORY", if (style.isFeMale()) "Female" else "Male")
        // The style's place in its list, where the generate screen's list starts
        intent.putExtra("ITEM_POSITION", index)
        activity.startActivity(intent)
        // The function type needs a value, so Unit is returned as the Any result.
        return Unit
    }
}
