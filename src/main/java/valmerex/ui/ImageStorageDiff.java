package valmerex.ui;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Both comparisons use ImageStorage.equals, so changing any field makes the item count as a new
 * one.
 */
public final class ImageStorageDiff extends DiffUtil.ItemCallback<Object> {

    public static final ImageStorageDiff INSTANCE = new ImageStorageDiff();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((ImageStorage) obj).equals((ImageStorage) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((ImageStorage) obj).equals((ImageStorage) obj2);
    }
}
