/*
 * Stand-in for androidx.appcompat.view.menu.MenuPopupHelper under its renamed name; is the real
 * helper, with the fields and the show call the app uses handed on to it.
 */
package app.menu;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupHelper extends MenuPopupHelper {
    public final View anchorView;
    /** Applied to the real helper when the popup is shown. */
    public boolean forceShowIcon;
    /** Always null: the real helper keeps the popup it builds (see MenuPopup). */
    public MenuPopup popup;

    public PopupHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        super(context, menu, anchorView, overflowOnly, popupStyleAttr, popupStyleRes);
        this.anchorView = anchorView;
    }

    /**
     * Ignores showTitle, which the real helper's private showPopup uses to show the menu's header
     * title.
     */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        setForceShowIcon(forceShowIcon);
        if (useOffsets) {
            show(xOffset, yOffset);
        } else {
            show();
        }
    }
}
