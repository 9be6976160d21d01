package valmerex.ui;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;

/**
 * Both comparisons use ImageStorage.equals, so changing any field makes the item count as a new
 * one.
 */
public final class ImageStorageDiff extends androidx.recyclerview.widget.b_2 {

    public static final ImageStorageDiff INSTANCE = new ImageStorageDiff();

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return ((ImageStorage) oldItem).equals((ImageStorage) newItem);
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return ((ImageStorage) oldItem).equals((ImageStorage) newItem);
    }
}
