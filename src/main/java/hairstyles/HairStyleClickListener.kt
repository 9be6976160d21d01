/*
 * Maps a header button to its action by kind; any kind other than 0 opens SubscriptionActivity.
 */
package hairstyles

import android.content.Intent
import android.view.View
import com.synonia.tryhair.valmerex.features.hairStyle.HairStyleActivity
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity

/** The hairstyle list's header buttons: kind 0 is back, kind 1 the premium icon. */
class HairStyleClickListener(private val activity: HairStyleActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Going through the dispatcher lets enabled back callbacks handle the press before the
            // activity's own back handling.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        }
    }
}
