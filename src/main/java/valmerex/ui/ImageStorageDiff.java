/*
 * DiffUtil callback for the image list that compares items with ImageStorage.equals in both
 * checks. As a result, areContentsTheSame is reached only for items that are already equal.
 */
package valmerex.ui;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;
import androidx.recyclerview.widget.DiffUtil;

public final class ImageStorageDiff extends DiffUtil.ItemCallback<Object> {

    public static final ImageStorageDiff INSTANCE = new ImageStorageDiff();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ImageStorage) oldItem).equals((ImageStorage) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((ImageStorage) oldItem).equals((ImageStorage) newItem);
    }
}
