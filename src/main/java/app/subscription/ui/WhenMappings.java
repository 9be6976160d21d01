/*
 * Maps each IAPProductPeriods constant's ordinal to a case number for a switch. Constants not
 * listed stay 0 and fall to the switch's default branch.
 */
package app.subscription.ui;

import com.synonia.tryhair.valmerex.billing.model.IAPProductPeriods;

/**
 * The period switch table of SubscriptionPlanAdapter: Weekly 1, Monthly 2, Yearly 3.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$com$synonia$tryhair$valmerex$billing$model$IAPProductPeriods;

    static {
        // Sized by values(), so every constant's ordinal is a valid index.
        int[] map = new int[IAPProductPeriods.values().length];
        map[IAPProductPeriods.Weekly.ordinal()] = 1;
        map[IAPProductPeriods.Monthly.ordinal()] = 2;
        map[IAPProductPeriods.Yearly.ordinal()] = 3;
        $SwitchMap$com$synonia$tryhair$valmerex$billing$model$IAPProductPeriods = map;
    }

    private WhenMappings() {
    }
}
