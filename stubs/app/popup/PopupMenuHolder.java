/*
 * Stand-in for androidx.appcompat.widget.PopupMenu under its renamed name: builds the real menu and
 * popup helper the same way and hands a selected item to itemClickListener.
 */
package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import app.menu.MenuModel;
import app.menu.PopupHelper;

public final class PopupMenuHolder {
    public final MenuModel menu;
    public final PopupHelper helper;
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public PopupMenuHolder(Context context, View anchor) {
        this.menu = new MenuModel(context);
        this.menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return itemClickListener != null && itemClickListener.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        this.helper = new PopupHelper(context, this.menu, anchor, false, androidx.appcompat.R.attr.popupMenuStyle, 0);
        this.helper.setGravity(Gravity.NO_GRAVITY);
    }
}
