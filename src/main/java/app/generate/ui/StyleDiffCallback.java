package app.generate.ui;

import androidx.recyclerview.widget.b_2;

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;

import app.model.ColorItem;
import kotlin.Pair;
import R6.Intrinsics;

/**
 * Kind 0 compares style-and-number pairs, and any other kind compares ColorItem values.
 */
public final class StyleDiffCallback extends b_2 {
    public static final StyleDiffCallback DIFF_CALLBACK = new StyleDiffCallback(0);

    public final int kind;

    public StyleDiffCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        return switch (kind) {
            case 0 -> ((Pair) obj).equals((Pair) obj2);
            default -> ((ColorItem) obj).equals((ColorItem) obj2);
        };
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Pair oldPair = (Pair) obj;
                Pair newPair = (Pair) obj2;
                // Two pairs count as the same item only when both the style id and the number
                // agree.
                boolean isSame = Intrinsics.a(((HairStyle) oldPair.getFirst()).getId(), ((HairStyle) newPair.getFirst()).getId());
                isSame = isSame && ((Number) oldPair.getSecond()).intValue() == ((Number) newPair.getSecond()).intValue();
                return isSame;
            }
            default: {
                ColorItem oldItem = (ColorItem) obj;
                ColorItem newItem = (ColorItem) obj2;
                // Colors are keyed by colorRes. A selection change is therefore the same item with
                // new contents, which the equals check detects.
                return oldItem.colorRes == newItem.colorRes;
            }
        }
    }
}
