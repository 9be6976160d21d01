/*
 * A callback interface; each method receives the history image its action applies to.
 */
package app.history;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;

/**
 * Receives the actions picked in a history item's popup menu.
 */
public interface ImageActionHandler {
    void onEdit(ImageStorage image);

    void onShare(ImageStorage image);

    void onDelete(ImageStorage image);
}
