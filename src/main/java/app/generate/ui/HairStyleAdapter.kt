/*
 * Shows hair styles in a RecyclerView list, where each item pairs a style with an index into its
 * skinAndHair list that picks the image to load. onCreateViewHolder inflates the item layout and
 * builds the binding by hand, failing fast if a child view is missing. onBindViewHolder then loads
 * the picked image with Glide, sets the name, applies the selected look and attaches a
 * ClickHandler.
 */
package app.generate.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.binding.HairStyleItemBinding
import app.callbacks.ClickHandler
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import com.bumptech.glide.Glide

/**
 * The shared diff callback is cast unchecked to the Pair item type, so at runtime it has to handle
 * Pair<HairStyle, Int> values.
 */
class HairStyleAdapter(
    val listener: (HairStyle) -> Unit
) : ListAdapter<Pair<HairStyle, Int>, HairStyleViewHolder>(
    @Suppress("UNCHECKED_CAST") (StyleDiffCallback.DIFF_CALLBACK as DiffUtil.ItemCallback<Pair<HairStyle, Int>>)
) {

    override fun onBindViewHolder(holder: HairStyleViewHolder, position: Int) {
        val pair = getItem(position)
        val style = pair.first
        val indexToShow = pair.second

        // Set before every load because holders are reused and may still have a hidden progress
        // bar from an earlier item.
        holder.binding.progress.visibility = View.VISIBLE

        // pair.second must be a valid index into skinAndHair, or this throws.
        Glide.with(holder.binding.root)
            .load(style.skinAndHair[indexToShow].image)
            .listener(ImageLoadListener(holder.binding, 0))
            .into(holder.binding.image)

        holder.binding.name.text = style.hairstyleName

        // Both branches set background, scale and elevation, so a reused holder never keeps a
        // previous item's highlight. A selected item draws at 1.1 times its size, so a 100 px wide
        // view shows as 110 px.
        if (style.isSelected) {
            holder.binding.root.setBackgroundResource(R.drawable.circle_selected_bg)
            holder.binding.root.scaleX = 1.1f
            holder.binding.root.scaleY = 1.1f
            holder.binding.root.translationZ = 20f
        } else {
            holder.binding.root.setBackgroundResource(android.R.color.transparent)
            holder.binding.root.scaleX = 1f
            holder.binding.root.scaleY = 1f
            holder.binding.root.translationZ = 0f
        }

        holder.binding.root.setOnClickListener(
            ClickHandler(4, holder.adapter, style)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HairStyleViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hair_style_item, parent, false)
        // Looks up each required child view; the last id tried names the missing one.
        var missingId = R.id.style_image
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.style_image)
        if (image != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
            if (progress != null) {
                missingId = R.id.style_name
                val name = ViewBindings.findChildViewById<TextView>(view, R.id.style_name)
                if (name != null) {
                    // Throws ClassCastException if the layout root is not a ConstraintLayout.
                    val binding = HairStyleItemBinding(view as ConstraintLayout, image, progress, name)
                    return HairStyleViewHolder(this, binding)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }
}
