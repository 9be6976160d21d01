/*
 * Stand-in for androidx.appcompat.view.menu.MenuPopup under its renamed name. The real class is not
 * public, so PopupHelper never hands one out: the real helper keeps its own popup and gets the
 * force-show-icon flag when it shows it.
 */
package app.menu;

public abstract class MenuPopup {
    public abstract void setForceShowIcon(boolean forceShowIcon);
}
