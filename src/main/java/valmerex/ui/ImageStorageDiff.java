package valmerex.ui;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;

/**
 * Both comparisons use ImageStorage.equals, so changing any field makes the item count as a new
 * one.
 */
public final class ImageStorageDiff extends androidx.recyclerview.widget.b_2 {

    public static final ImageStorageDiff INSTANCE = new ImageStorageDiff();

    @Override
    public final boolean b(Object obj, Object obj2) {
        return ((ImageStorage) obj).equals((ImageStorage) obj2);
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((ImageStorage) obj).equals((ImageStorage) obj2);
    }
}
