/*
 * Reacts to each value a Kotlin flow emits to SubscriptionActivity. With type 0 the value is a
 * list of Pair<IAPProduct, Boolean>. The first pair flagged true becomes activity.selectedColor,
 * the title is shown only when that plan has a free trial, and the whole list goes to the adapter.
 * With any other type the emitted value is ignored.
 */
package app.subscription.ui;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;

import app.binding.TextListBinding;

import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

import iap.IAPProduct;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Type 0 handles each emitted plan list. Any other type sets RESULT_OK and finishes the activity.
 */
public final class SubscriptionPlanCollector implements FlowCollector {
    public final int type;
    public final SubscriptionActivity activity;


    public SubscriptionPlanCollector(SubscriptionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SubscriptionActivity activity = this.activity;

        switch (this.type) {
            case 0: {
                List plans = (List) value;
                // The loop stops at the first pair whose flag is true, so when several are flagged
                // only the first counts.
                Iterator iterator = plans.iterator();

                // Look for the plan flagged as selected.
                IAPProduct selectedPlan;
                Object element;
                do {
                    boolean hasNext = iterator.hasNext();
                    // Reset on each pass so that running out of items leaves no plan selected.
                    selectedPlan = null;
                    if (!hasNext) {
                        element = null;
                        break;
                    }

                    element = iterator.next();
                } while (!(Boolean) ((Pair) element).getSecond());

                Pair selectedPair = (Pair) element;
                // When no pair is flagged, the title visibility is left as it was.
                if (selectedPair != null) {
                    IAPProduct planItem = (IAPProduct) selectedPair.getFirst();
                    if (planItem != null) {
                        if (planItem.hasFreeTrial()) {
                            ((TextListBinding) activity.getBinding()).titleText.setVisibility(View.VISIBLE);
                        } else {
                            ((TextListBinding) activity.getBinding()).titleText.setVisibility(View.INVISIBLE);
                        }

                        selectedPlan = planItem;
                    }
                }

                // Assigned even when null, which clears any earlier selection.
                // SubscriptionPurchaseClick reads this field to decide what to buy.
                activity.selectedColor = selectedPlan;

                ((SubscriptionPlanAdapter) ((Lazy) activity.adapterLazy).getValue()).submitList(plans);

                return unit;
            }
            default: {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
            }
        }

    }
}
