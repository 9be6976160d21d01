/*
 * Serves as a DiffUtil item callback for two list types chosen by kind: 0 compares pairs of a
 * HairStyle and a number, and any other value compares ColorItem entries.
 */
package app.generate.ui;


import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;

import app.model.ColorItem;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class StyleDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * This shared instance serves the hair style pair lists; color lists need their own instance
     * with a non-zero kind.
     */
    public static final StyleDiffCallback DIFF_CALLBACK = new StyleDiffCallback(0);

    public final int kind;

    public StyleDiffCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return switch (kind) {
            case 0 -> ((Pair) obj).equals((Pair) obj2);
            default -> ((ColorItem) obj).equals((ColorItem) obj2);
        };
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Pair oldPair = (Pair) obj;
                Pair newPair = (Pair) obj2;
                // Two pairs are the same item only when both the style id and the paired number
                // match. For example, the same style id paired with 2 and with 3 counts as two
                // different items.
                boolean isSame = Intrinsics.areEqual(((HairStyle) oldPair.getFirst()).getId(), ((HairStyle) newPair.getFirst()).getId());
                isSame = isSame && ((Number) oldPair.getSecond()).intValue() == ((Number) newPair.getSecond()).intValue();
                return isSame;
            }
            default: {
                ColorItem oldItem = (ColorItem) obj;
                ColorItem newItem = (ColorItem) obj2;
                // Identity rests on the color resource alone; any other difference is reported as
                // a content change through equals.
                return oldItem.colorRes == newItem.colorRes;
            }
        }
    }
}
