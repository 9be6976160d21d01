/*
 * Shows the purchasable plans in a RecyclerView, where each list item is a Pair of an IAPProduct
 * and a Boolean selection flag. getItemViewType returns 2 for plans with a free trial and 1 for
 * all others. onCreateViewHolder inflates the matching layout, checks its views and wraps them in
 * a binding held by a PlanViewHolder. onBindViewHolder fills the texts from the product's
 * ProductDetails prices and renewal period, or only refreshes the highlight when a Boolean.TRUE
 * payload arrives. Every price goes through formatPrice, and a failure there is caught and leaves
 * the price text empty.
 */
package app.subscription.ui;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import actions.ActivityAction;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import billing.PlanPeriods;
import billing.ProductDetailsExt;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.billing.model.IAPProductPeriods;
import com.synonia.tryhair.valmerex.billing.model.IAPProductType;

import iap.IAPProduct;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plan list adapter. Each item is a Pair of the IAPProduct and its selected flag. Plans with a
 * free trial get their own layout and binding.
 */
public final class SubscriptionPlanAdapter extends ListAdapter {
    /**
     * Source of every resource string used while binding, and of the inflater.
     */
    public final Context context;
    public final ActivityAction callback;
    /**
     * Created once in the constructor and reused by every onCreateViewHolder call.
     */
    public final LayoutInflater inflater;


    public SubscriptionPlanAdapter(Context context, ActivityAction callback) {
        // PlanDiffCallback.INSTANCE is the item callback ListAdapter uses to compare successive
        // lists given to submitList.
        super(PlanDiffCallback.INSTANCE);
        this.context = context;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    // Store prices are given in micros.
    public static final String formatPrice(SubscriptionPlanAdapter subscriptionPlanAdapter, String currency, double amount) {
        // Output follows the default locale's format, while the symbol comes from the currency
        // code. Currency.getInstance throws IllegalArgumentException for a code it does not know,
        // and every caller catches that and shows an empty price.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        numberFormat.setCurrency(Currency.getInstance(currency));
        // A minimum of zero lets whole amounts print without decimals. For example, in a US locale
        // with USD, 5,000,000 micros prints as "$5" while 4,990,000 prints as "$4.99".
        numberFormat.setMinimumFractionDigits(0);
        // Micros are millionths of the currency unit, so 4,990,000 becomes 4.99.
        double priceValue = amount / 1E06;

        return numberFormat.format(priceValue);
    }

    @Override
    public final int getItemViewType(int position) {
        // Only 1 and 2 are accepted by onCreateViewHolder; any other value would make it throw.
        Pair item = (Pair) getItem(position);
        boolean hasFreeTrial = ((IAPProduct) item.getFirst()).hasFreeTrial();

        return hasFreeTrial ? 2 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return switch (viewType) {
            case 1 -> {
                View view = inflater.inflate(R.layout.recycler_subscription_plan, parent, false);
                // i always holds the ID being checked. When a lookup returns null, control drops
                // out of the nested ifs with i naming the missing view. For example, a layout
                // without packNameText fails with that ID's resource name in the message.
                int i = R.id.cardLayout;
                // cardLayout must exist but is only checked, not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, i) != null) {
                    i = R.id.monthlyPriceText;
                    TextView monthlyPriceText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (monthlyPriceText != null) {
                        i = R.id.packNameText;
                        TextView packNameText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (packNameText != null) {
                            i = R.id.priceText;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(view, i);
                            if (priceText != null) {
                                // The inflated root itself is cast to ConstraintLayout and passed
                                // first to the binding.
                                ConstraintLayout binding = (ConstraintLayout) view;

                                // Built from the root and the three text views. The bindingType 0
                                // branch of onBindViewHolder casts viewHolder.binding back to
                                // G1.i.
                                G1.i subscriptionPlanBinding = new G1.i(binding, monthlyPriceText, packNameText, priceText, 7);
                                yield new PlanViewHolder(this, subscriptionPlanBinding);
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null. getResourceName turns
                // the saved ID into a readable name for the message.
                String name = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            case 2 -> {
                // The free-trial layout is checked for the same view IDs as the plain one.
                View view = inflater.inflate(R.layout.recycler_subscription_plan_new, parent, false);
                int i = R.id.cardLayout;
                if ((LinearLayout) ViewBindings.findChildViewById(view, i) != null) {
                    i = R.id.monthlyPriceText;
                    // monthlyPriceText must be present here as well, but only packNameText and
                    // priceText go into this binding.
                    if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                        i = R.id.packNameText;
                        TextView packNameText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (packNameText != null) {
                            i = R.id.priceText;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(view, i);
                            if (priceText != null) {
                                ConstraintLayout binding = (ConstraintLayout) view;
                                // The default branch of onBindViewHolder casts viewHolder.binding
                                // back to c_2.
                                com.google.android.gms.internal.measurement.c_2 subscriptionPlanBinding =
                                        new com.google.android.gms.internal.measurement.c_2(binding, packNameText, priceText, 9);
                                yield new PlanViewHolder(this, subscriptionPlanBinding);
                            }
                        }
                    }
                }
                String name = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            // Unreachable as long as getItemViewType returns only 1 or 2.
            default -> throw new IllegalStateException(("Unknown view type: " + viewType).toString());
        };

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        // With no payload, the holder is fully rebound through the two-argument overload.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(viewHolder, position);
        } else if (Intrinsics.areEqual(payloads.get(0), Boolean.TRUE)) {
            Object item = this.getItem(position);
            Pair pair = (Pair) item;
            boolean isSelected = (Boolean) pair.getSecond();
            viewHolder.setSelectedState(isSelected);
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // productName stays empty when the renewal period is null or maps to no index from 1 to 3.
        // In that case the formatted strings below receive an empty name.
        String productName = "";
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        Object item = this.getItem(position);
        Pair pair = (Pair) item;
        // bindingType 0 treats the binding as G1.i and handles both one-time and subscription
        // products. Every other value treats the binding as c_2 and shows the trial days plus a
        // recurring price.
        switch (viewHolder.bindingType) {
            case 0: {
                IAPProduct planItem = (IAPProduct) pair.getFirst();
                boolean isSelected = (Boolean) pair.getSecond();
                G1.i binding = (G1.i) viewHolder.binding;
                // The click listener set next captures the position at bind time and gets 0 as its
                // last argument, where the other branch passes 1.
                SubscriptionPlanAdapter adapter = viewHolder.adapter;
                ((ConstraintLayout) binding.Y).setOnClickListener(new PlanClickListener(adapter, planItem, position, 0));
                TextView monthlyPriceText = (TextView) binding.Z;
                TextView packNameText = (TextView) binding.k0;
                TextView priceText = (TextView) binding.l0;
                ProductDetails productDetails = planItem.productDetails;
                IAPProductType productType = IAPProductType.InApp;
                // InApp products show lifetime labels with their one-time price. Every other type
                // is priced through its subscription offer.
                if (planItem.type == productType) {
                    if (productDetails != null) {
                        OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
                        if (oneTime != null) {
                            // amount starts empty, so a formatting failure still sets both
                            // lifetime labels, just with a blank price.
                            String amount = "";
                            try {
                                String currencyCode = oneTime.getPriceCurrencyCode();
                                amount = SubscriptionPlanAdapter.formatPrice(adapter, currencyCode, oneTime.getPriceAmountMicros());
                            } catch (Exception ignored) {
                            }

                            priceText.setText(adapter.context.getResources().getString(R.string.subscriptions_lifetime_view_text));
                            packNameText.setText(adapter.context.getResources().getString(R.string.subscription_button_days_remaining_lifetime));
                            monthlyPriceText.setText(amount);
                        }
                    }
                } else if (productDetails != null) {
                    // subscriptionOffer and pricingPhase choose which price is shown. A null from
                    // either leaves all three texts as they were.
                    SubscriptionOfferDetails offer = ProductDetailsExt.subscriptionOffer(productDetails);
                    if (offer != null) {
                        PricingPhase phase = ProductDetailsExt.pricingPhase(offer);
                        if (phase != null) {
                            String priceAmount;
                            try {
                                String currencyCode = phase.getPriceCurrencyCode();
                                priceAmount = SubscriptionPlanAdapter.formatPrice(adapter, currencyCode, phase.getPriceAmountMicros());
                            } catch (Exception e) {
                                priceAmount = "";
                            }

                            Resources resources = adapter.context.getResources();
                            IAPProductPeriods period = PlanPeriods.renewalPeriod(planItem);
                            // WhenMappings turns the enum ordinal into a switch index. A null
                            // period gives -1, which falls to the default case.
                            int periodIndex = period == null ? -1 : WhenMappings.$SwitchMap$com$synonia$tryhair$valmerex$billing$model$IAPProductPeriods[period.ordinal()];
                            Context context = adapter.context;
                            switch (periodIndex) {
                                case 1:
                                    productName = context.getString(R.string.plan_weekly_trial);
                                    break;
                                case 2:
                                    productName = context.getString(R.string.plan_monthly_trial);
                                    break;
                                case 3:
                                    productName = context.getString(R.string.plan_yearly_trial);
                                    break;
                                default:
                                    break;
                            }

                            // The same weekly_recurring_price string is used for every period,
                            // with only the period name inserted.
                            priceText.setText(resources.getString(R.string.weekly_recurring_price, productName));
                            // The pack name is the fixed threeday_subscription string whatever the
                            // plan's period.
                            packNameText.setText(context.getResources().getString(R.string.threeday_subscription));
                            monthlyPriceText.setText(priceAmount);
                        }
                    }
                }

                // The selected state is applied even when no price could be shown, so in this
                // branch the highlight still follows the item's flag.
                viewHolder.setSelectedState(isSelected);
                break;
            }
            default: {
                IAPProduct planItem = (IAPProduct) pair.getFirst();
                boolean isSelected = (Boolean) pair.getSecond();
                com.google.android.gms.internal.measurement.c_2 binding = (com.google.android.gms.internal.measurement.c_2) viewHolder.binding;
                // The click listener set next captures the position and gets 1 as its last
                // argument.
                SubscriptionPlanAdapter adapter = viewHolder.adapter;
                ((ConstraintLayout) binding.Y).setOnClickListener(new PlanClickListener(adapter, planItem, position, 1));
                ProductDetails productDetails = planItem.productDetails;
                if (productDetails != null) {
                    SubscriptionOfferDetails offer = ProductDetailsExt.subscriptionOffer(productDetails);
                    if (offer != null) {
                        PricingPhase phase = ProductDetailsExt.pricingPhase(offer);
                        if (phase != null) {
                            String priceAmount;
                            try {
                                String currencyCode = phase.getPriceCurrencyCode();
                                priceAmount = SubscriptionPlanAdapter.formatPrice(adapter, currencyCode, phase.getPriceAmountMicros());
                            } catch (Exception e) {
                                priceAmount = "";
                            }

                            Context context = adapter.context;
                            int trialDays;
                            // Trial length in days, read from the billing period of the first offer's first phase.
                            trialLength:
                            {
                                // Each nested check moves forward only on a non-null value. A plan
                                // without a free trial, any null along the way, or a parse failure
                                // all fall through to trialDays = 0.
                                if (planItem.hasFreeTrial()) {
                                    ProductDetails trialDetails = planItem.productDetails;
                                    if (trialDetails != null) {
                                        List pricingOffers = trialDetails.getSubscriptionOfferDetails();
                                        if (pricingOffers != null) {
                                            SubscriptionOfferDetails firstOffer = (SubscriptionOfferDetails) CollectionsKt.firstOrNull(pricingOffers);
                                            if (firstOffer != null) {
                                                PricingPhases pricingPhaseList = firstOffer.getPricingPhases();
                                                if (pricingPhaseList != null) {
                                                    List pricingPhases = pricingPhaseList.getPricingPhaseList();
                                                    if (pricingPhases != null) {
                                                        PricingPhase firstPhase = (PricingPhase) CollectionsKt.firstOrNull(pricingPhases);
                                                        if (firstPhase != null) {
                                                            String billingPeriodText = firstPhase.getBillingPeriod();
                                                            if (billingPeriodText != null) {
                                                                Z6.a_2 billingPeriod = null;

                                                                // A billing period text rejected with
                                                                // IllegalArgumentException leaves billingPeriod null
                                                                // instead of failing the bind.
                                                                try {
                                                                    long rawDuration = I.e_2.a(billingPeriodText);
                                                                    billingPeriod = new Z6.a_2(rawDuration);
                                                                } catch (IllegalArgumentException ignored) {
                                                                }

                                                                if (billingPeriod != null) {
                                                                    DurationUnit units = DurationUnit.DAYS;
                                                                    // coerceIn clamps the long day count to int range
                                                                    // before the cast. A value above 2147483647
                                                                    // therefore becomes 2147483647 instead of wrapping
                                                                    // to a negative number.
                                                                    trialDays = (int) RangesKt.coerceIn(Z6.a_2.f(billingPeriod.X, units),
                                                                            -2147483648L, 2147483647L);
                                                                    // Leaving the labeled block here skips the fallback
                                                                    // assignment below.
                                                                    break trialLength;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Fallback for every path that did not break out with a parsed day
                                // count.
                                trialDays = 0;
                            }

                            // trialDays fills the days-remaining text, so 0 is shown when no trial
                            // length could be found.
                            String daysText = context.getString(R.string.subscription_button_days_remaining, Integer.valueOf(trialDays));
                            ((TextView) binding.k0).setText(daysText);
                            Resources resources = context.getResources();
                            IAPProductPeriods period = PlanPeriods.renewalPeriod(planItem);
                            // Uses the same ordinal-to-index mapping as the bindingType 0 branch,
                            // but picks the plain period names rather than the trial ones.
                            int periodIndex = period == null ? -1 : WhenMappings.$SwitchMap$com$synonia$tryhair$valmerex$billing$model$IAPProductPeriods[period.ordinal()];

                            switch (periodIndex) {
                                case 1:
                                    productName = context.getString(R.string.plan_weekly);
                                    break;
                                case 2:
                                    productName = context.getString(R.string.plan_monthly);
                                    break;
                                case 3:
                                    productName = context.getString(R.string.plan_yearly);
                                    break;
                                default:
                                    break;
                            }

                            // The formatted price is the first argument and the period name the
                            // second; the name is empty for an unmapped period.
                            String buttonText = resources.getString(R.string.subscription_button_text, priceAmount, productName);
                            ((TextView) binding.Z).setText(buttonText);
                        }
                    }
                }

                // Runs even when the offer or phase was missing, so the highlight still matches
                // the item's flag.
                viewHolder.setSelectedState(isSelected);
                break;
            }
        }

    }
}
