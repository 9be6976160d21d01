/* Thinnest stand-in for a list item type that only ClickHandler's default kind names; no caller builds that kind and no job runs it. */
package app.items;

public interface ListItem {
}
