/*
 * Thinnest stand-in for a hairstyle list adapter that only AdapterClickListener's non-colour kind
 * names; nothing builds that kind and no job runs it.
 */
package app.styles

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle

abstract class HairStyleListAdapter(
    val listener: (HairStyle, Int) -> Unit,
    diffCallback: DiffUtil.ItemCallback<HairStyle>
) : ListAdapter<HairStyle, RecyclerView.ViewHolder>(diffCallback)
