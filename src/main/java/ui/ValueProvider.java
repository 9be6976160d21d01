/*
 * A shared Function0 whose kind picks the result: Unit for 0, 1 and any unknown kind, a new i
 * built from PremiumManager's premium state for 2, the native ad flow for 3, a new DefaultState
 * for 4, fixed preset singletons for 5 through 9, and the billing and premium managers for 10 and
 * 11.
 */
package ui;

import kotlin.Unit;

import flow.ops.i;

import premium.PremiumManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Each kind supplies one value on demand.
public final class ValueProvider implements Function0<Object> {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                // Builds a new object on every call, unlike the singleton kinds; BaseViewModel
                // wraps this kind in lazy, so each view model builds one.
                return new i(PremiumManager.getInstance().premiumState);
            case 3:
                com.synonia.tryhair.valmerex.admob.nativeAd.NativeAdManager nativeAdManager = com.synonia.tryhair.valmerex.admob.AdsManager.companion.getInstance().nativeAdUtils;
                if (nativeAdManager != null) {
                    return nativeAdManager.nativeAdsFlow;
                }
                // If AdsManager's nativeAdUtils was never set, this throws
                // UninitializedPropertyAccessException and nothing is returned.
                Intrinsics.throwUninitializedPropertyAccessException("nativeAdUtils");
                throw null;
            case 4:
                return new state.DefaultState();
            case 5:
                return presets.Alpha.INSTANCE;
            case 6:
                return presets.Beta.INSTANCE;
            case 7:
                return presets.Gamma.INSTANCE;
            case 8:
                return presets.Delta.INSTANCE;
            case 9:
                return presets.Epsilon.INSTANCE;
            case 10:
                return com.synonia.tryhair.valmerex.billing.manager.BillingManager.instance;
            case 11:
                return PremiumManager.getInstance();
            default:
                return unit;
        }
    }
}
