/* Thinnest stand-in for an item-click function that only ClickHandler's default kind names; no caller builds that kind and no job runs it. */
package app.itemactions;

import app.items.ListItem;

public interface ItemAction {
    void invoke(ListItem item);
}
