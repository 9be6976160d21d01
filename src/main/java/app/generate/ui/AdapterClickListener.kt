package app.generate.ui

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import app.model.ColorItem
import app.styles.HairStyleListAdapter
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle

class AdapterClickListener(
    private val target: ListAdapter<*, *>,
    private val item: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind 0 requires a ColorAdapter and a ColorItem. Any other kind requires a
        // HairStyleListAdapter and a HairStyle, or the casts throw.
        when (kind) {
            0 -> (target as ColorAdapter).listener(item as ColorItem, position)
            else -> (target as HairStyleListAdapter).listener(item as HairStyle, position)
        }
    }
}
