/*
 * Routes a popup menu choice to one of the handler's three methods, passing the image captured
 * when the listener was made.
 */
package app.history;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;

/**
 * Item listener of a history item's popup menu (kind 20, the only kind in use): hands the picked
 * entry and the item's image to the handler.
 */
public final class ImageMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final ImageActionHandler handler;
    public final ImageStorage image;

    /**
     * The image is fixed per listener, so each item's menu needs its own instance.
     */
    public ImageMenuListener(int kind, ImageActionHandler handler, ImageStorage image) {
        this.kind = kind;
        this.handler = handler;
        this.image = image;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as consumed. An id other than edit, share or delete
        // returns false and calls nothing.
        int itemId = item.getItemId();
        if (itemId == R.id.action_edit) {
            handler.onEdit(image);
        } else if (itemId == R.id.action_share) {
            handler.onShare(image);
        } else if (itemId == R.id.action_delete) {
            handler.onDelete(image);
        } else {
            return false;
        }
        return true;
    }
}
