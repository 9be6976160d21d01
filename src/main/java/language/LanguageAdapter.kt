/*
 * Renders LanguageItem rows through a ListAdapter keyed by language code. The check mark follows
 * each item's selected flag, so moving the pick means submitting a new list, not touching views.
 * The secondary constructor wires taps to LanguageActivity through LanguageListener.
 */
package language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.features.language.LanguageActivity

/** The language rows: the name and, on the picked one, a check mark. A tap goes to [onClick]. */
class LanguageAdapter(private val onClick: (LanguageItem) -> Unit) :
    ListAdapter<LanguageItem, LanguageAdapter.ViewHolder>(DIFF) {

    constructor(activity: LanguageActivity) : this(LanguageListener(activity, 0))

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.language_name)
        val check: ImageView = ViewCompat.requireViewById(view, R.id.language_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        // INVISIBLE rather than GONE keeps the mark's space reserved, so names do not shift when
        // the pick moves.
        holder.check.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        // The item is captured at bind; when a new list changes its flag, the row is rebound and
        // the listener captures the new item.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem.code == newItem.code

            // Equality includes selected, so only the rows whose flag flips are rebound.
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem == newItem
        }
    }
}
