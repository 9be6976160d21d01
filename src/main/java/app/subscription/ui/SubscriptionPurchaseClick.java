package app.subscription.ui;

import A2.I_2;
import A2.n_2;
import A2.o_2;

import D6.m_2;

import Q6.l_2;

import android.text.TextUtils;

import billing.ProductDetailsExt;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;
import com.google.android.gms.internal.play_billing.zzco;

import iap.IapProduct;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import purchase.LaunchResultTask;

import q5.u0;

import ui.UiAction;

/**
 * Type 0 shows the manage disclaimer and type 1 the policy details. Type 2 shows the backward
 * interstitial. Any other type starts the purchase of the selected plan.
 */
public final class SubscriptionPurchaseClick implements l_2 {

    public final int type;
    public final SubscriptionActivity activity;

    public SubscriptionPurchaseClick(SubscriptionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        m_2 unit = m_2.a;
        SubscriptionActivity activity = this.activity;
        switch (this.type) {
            case 0 -> {
                String subscriptionManageDisclaimer = activity.getString(R.string.subscription_manage_disclaimer);
                u0.l(activity, subscriptionManageDisclaimer, new UiAction(12));
            }
            case 1 -> {
                String subscriptionPolicyDetails = activity.getString(R.string.subscription_policy_details);
                u0.l(activity, subscriptionPolicyDetails, new UiAction(12));
            }
            case 2 -> {
                // Factory type 1 finishes the activity when invoked.
                activity.showBackwardInterstitial(new SubscriptionPlanFactory(activity, 1));
            }
            default -> {
                IapProduct item = activity.selectedColor;
                // With no selected plan the click does nothing.
                if (item != null) {
                    BillingManager billingManager = (BillingManager) activity.billingManagerLazy.getValue();
                    Map productDetailsMap = (Map) billingManager.productsById;
                    String key = item.productId;
                    // Only products present in the billing manager's productsById are launched.
                    // Others skip to the G1.h_2.c0 call.
                    if (productDetailsMap.containsKey(key)) {
                        o_2 productDetails = item.productDetails;
                        if (productDetails != null) {
                            G1.l_2 productDetailsParamsBuilder = new G1.l_2(1, false);
                            productDetailsParamsBuilder.Y = productDetails;
                            // The one-time offer token is set first. For "subs" products it is
                            // then replaced by the subscription offer token.
                            if (productDetails.a() != null) {
                                String offerToken = productDetails.a().c;
                                if (offerToken != null) {
                                    productDetailsParamsBuilder.Z = offerToken;
                                }
                            }

                            if (R6.f_2.a(productDetails.d, "subs")) {
                                n_2 offer = ProductDetailsExt.subscriptionOffer(productDetails);
                                String offerToken;
                                if (offer == null || (offerToken = offer.a) == null) {
                                    offerToken = "";
                                }

                                // A subscription with no offer token throws instead of launching a
                                // flow.
                                if (TextUtils.isEmpty(offerToken)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }

                                productDetailsParamsBuilder.Z = offerToken;
                            }

                            o_2 builderDetails = (o_2) productDetailsParamsBuilder.Y;
                            if (builderDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }

                            // When the details' h list is non-null, an offer token is required
                            // before the params can be built.
                            if (builderDetails.h != null && (String) productDetailsParamsBuilder.Z == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }

                            List productDetailsParamsList = u0.k(new A2.e_2(productDetailsParamsBuilder));
                            ArrayList productDetailsParamsList2 = new ArrayList<>(productDetailsParamsList);

                            boolean empty = productDetailsParamsList2.isEmpty();

                            if (empty) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }

                            Iterable$_EL.forEach(productDetailsParamsList2, new I_2());

                            A2.f_2 flowParams = new A2.f_2(0);
                            flowParams.X = !empty && !((A2.e_2) productDetailsParamsList2.get(0)).a.d().isEmpty();

                            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                            boolean noExternalTransactionId = TextUtils.isEmpty(null);

                            if (hasOldPurchase != 0 && !noExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }

                            flowParams.Y = new Q4.e_2();
                            flowParams.k0 = new ArrayList<>();
                            flowParams.Z = zzco.q(productDetailsParamsList2);
                            A2.c_2 mBillingClient = billingManager.mBillingClient;

                            // A null client never reaches the launch call.
                            if (mBillingClient == null) {
                                R6.f_2.h("mBillingClient");
                                throw null;
                            }

                            A2.h_2 billingResult = mBillingClient.e(activity, flowParams);

                            // Only response code 0 is treated as the flow having started.
                            boolean billingStarted = billingResult.a == 0;
                            // The launch result is posted as a LaunchResultTask instead of being
                            // handled inline.
                            com.bumptech.glide.c_2.w().post(new LaunchResultTask(billingManager, billingStarted));
                            return unit;
                        }
                    }

                    Object[] arrayOfAny = new Object[0];
                    G1.h_2.c0(arrayOfAny);

                }
            }
        }

        return unit;

    }
}
