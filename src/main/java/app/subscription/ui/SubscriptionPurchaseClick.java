/*
 * Handles actions on the subscription screen according to the type fixed at construction; the
 * argument passed to invoke is never read. Types 0 and 1 show a message dialog with the manage
 * disclaimer or the policy details text. Type 2 shows the backward interstitial with a type-1
 * SubscriptionPlanFactory. Any other type starts a billing-library purchase flow for
 * activity.selectedColor, the plan the collector selected, and needs the billing manager's client
 * to be set first.
 */
package app.subscription.ui;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import billing.ProductDetailsExt;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

import iap.IAPProduct;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import purchase.LaunchResultTask;

import ui.MessageDialog;
import ui.UiAction;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPurchaseClick implements Function1<Object, Object> {

    public final int type;
    public final SubscriptionActivity activity;

    public SubscriptionPurchaseClick(SubscriptionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        SubscriptionActivity activity = this.activity;
        switch (this.type) {
            case 0 -> {
                String subscriptionManageDisclaimer = activity.getString(R.string.subscription_manage_disclaimer);
                MessageDialog.show(activity, subscriptionManageDisclaimer, new UiAction(12));
            }
            case 1 -> {
                String subscriptionPolicyDetails = activity.getString(R.string.subscription_policy_details);
                MessageDialog.show(activity, subscriptionPolicyDetails, new UiAction(12));
            }
            case 2 -> {
                activity.showBackwardInterstitial(new SubscriptionPlanFactory(activity, 1));
            }
            default -> {
                // With no plan selected, nothing happens and Unit is returned.
                IAPProduct item = activity.selectedColor;
                if (item != null) {
                    BillingManager billingManager = (BillingManager) activity.billingManagerLazy.getValue();
                    Map productDetailsMap = (Map) billingManager.productsById;
                    String key = item.productId;
                    // Only products present in the billing manager's productsById are launched.
                    // Others skip to the log call.
                    if (productDetailsMap.containsKey(key)) {
                        // A product known to the manager whose details are null here also ends at
                        // the log call.
                        ProductDetails productDetails = item.productDetails;
                        if (productDetails != null) {
                            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                            // A subscription is bought through its offer, so its offer token is set.
                            if (Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
                                SubscriptionOfferDetails offer = ProductDetailsExt.subscriptionOffer(productDetails);
                                String offerToken;
                                // A missing offer or token becomes an empty string, and the next
                                // check turns that into an IllegalArgumentException thrown out of
                                // invoke.
                                if (offer == null || (offerToken = offer.getOfferToken()) == null) {
                                    offerToken = "";
                                }

                                if (TextUtils.isEmpty(offerToken)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }

                                productDetailsParamsBuilder.setOfferToken(offerToken);
                            }

                            // Each flow buys exactly one product.
                            List productDetailsParamsList = CollectionsKt.listOf(productDetailsParamsBuilder.build());
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                            BillingClient mBillingClient = billingManager.mBillingClient;

                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached.
                            if (mBillingClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
                                throw null;
                            }

                            BillingResult billingResult = mBillingClient.launchBillingFlow(activity, flowParams);

                            // Response code 0 is BillingResponseCode.OK. Any other code, such as a
                            // user cancel or an error, is passed on as false.
                            boolean billingStarted = billingResult.getResponseCode() == 0;
                            // The outcome is wrapped in a LaunchResultTask together with the
                            // billing manager and posted, not run inline.
                            com.bumptech.glide.c_2.w().post(new LaunchResultTask(billingManager, billingStarted));
                            // Returning here skips the log call below.
                            return unit;
                        }
                    }

                    Timber.d("");

                }
            }
        }

        return unit;

    }
}
