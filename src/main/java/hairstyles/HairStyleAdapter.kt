/*
 * Shows hairstyles in a RecyclerView through a ListAdapter. DIFF compares each submitted list with
 * the previous one, and rows are inflated from item_hair_style. Each bind loads the picture with
 * Glide and sends a tap to the onClick lambda.
 */
package hairstyles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle

/** Hairstyle tiles: the style's picture and name. A tap passes the style and its position on. */
class HairStyleAdapter(private val onClick: (HairStyle, Int) -> Unit) :
    ListAdapter<HairStyle, HairStyleAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = ViewCompat.requireViewById(view, R.id.hair_style_image)
        val name: TextView = ViewCompat.requireViewById(view, R.id.hair_style_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hair_style, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val style = getItem(position)
        holder.name.text = style.hairstyleName
        Glide.with(holder.image).load(style.hairstyleImage).into(holder.image)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind, because rows can
            // move after a later submitList; NO_POSITION means the row is leaving or not laid out,
            // so that tap is dropped.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                onClick(getItem(index), index)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<HairStyle>() {
            // Rows match by id; a matching id whose data differs by equals is rebound in place
            // rather than removed and inserted again.
            override fun areItemsTheSame(oldItem: HairStyle, newItem: HairStyle) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HairStyle, newItem: HairStyle) = oldItem == newItem
        }
    }
}
