/*
 * Holds ready references to one list item's views, so code filling the item needs no view lookups;
 * the card passed first is the item's root, returned by getRoot, and the four other views are set
 * once in the constructor and never change.
 */
package valmerex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a creations list item (item_dialog_style_recycler): the card, its thumbnail, file
 * name, date and the overflow icon that opens the item's menu.
 */
public final class ImageItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView iconView;
    public final ShapeableImageView imageView;
    public final TextView nameView;
    public final TextView dateView;

    public ImageItemBinding(MaterialCardView root, ImageView iconView, ShapeableImageView imageView, TextView nameView, TextView dateView, int kind) {
        this.root = root;
        this.iconView = iconView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.dateView = dateView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
