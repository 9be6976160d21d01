/*
 * One Function1 class serves as several observers of the generate screen, chosen by kind. It
 * forwards the colour list and the two hairstyle lists to their adapters, and applies a start
 * position. Each hairstyle list is submitted with a GenerateRunnable, which ListAdapter runs once
 * the new list is committed. That lets the screen act after the new items are in place.
 */
package app.generate.ui;

import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Callbacks chosen by kind: 0 for colors, 1 for female styles, 2 for male styles, anything else
 * for the start position. Each returns unit.
 */
public final class GenerateObserver implements Function1<Object, Object> {

    public final int kind;
    public final GenerateActivity activity;

    public GenerateObserver(GenerateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GenerateActivity activity = this.activity;
        // An unknown kind falls to default and is treated as a position, so if a list arrives
        // there the Integer cast throws.
        switch (this.kind) {
            case 0:
                List colors = (List) obj;
                ((ColorAdapter) activity.getColorAdapter()).submitList(colors);
                return unit;
            case 1:
                List list = (List) obj;
                HairStyleAdapter adapter = (HairStyleAdapter) activity.getFeMaleAdapter();
                // The initial-scroll runnable is submitted together with the female list.
                GenerateRunnable runnable =
                        new GenerateRunnable(activity, 0);

                adapter.submitList(list, runnable);
                return unit;
            case 2:
                List list2 = (List) obj;
                HairStyleAdapter adapter2 = (HairStyleAdapter) activity.getMaleAdapter();
                // Male lists get runnable kind 2 and female lists kind 0; the two cases differ
                // only in the adapter used and the kind passed.
                GenerateRunnable runnable2 =
                        new GenerateRunnable(activity, 2);

                adapter2.submitList(list2, runnable2);
                return unit;
            default:
                Integer beginPosition = (Integer) obj;
                // Scrolls only while the initial scroll is still pending. Later position values
                // are ignored.
                if (activity.initialScrollPending) {
                    // A null position throws here, but only while the initial scroll is pending.
                    Intrinsics.checkNotNull(beginPosition);
                    activity.scrollToPosition(beginPosition);
                }
                return unit;
        }
    }
}
