/* Stand-in for androidx.appcompat.view.menu.MenuBuilder under its renamed name; is the real class. */
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
