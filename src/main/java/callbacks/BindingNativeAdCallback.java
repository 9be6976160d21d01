/*
 * One class serves two screens: each constructor stores its screen and binding, and invoke picks
 * the binding type by kind alone. Kind 0 casts to the intro binding and fills its introButton;
 * every other kind casts to the main-screen binding and fills its ad view.
 */
package callbacks;

import app.binding.IntroFragmentBinding;
import app.binding.ActivityMainBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.synonia.tryhair.valmerex.features.intro.IntroFragment;
import com.synonia.tryhair.valmerex.features.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * "Native ad loaded" callback of the intro page (kind 0) and the main screen (kind 1): the page's
 * or screen's native ad view shows the loaded ad.
 */
public final class BindingNativeAdCallback implements Function1<Object, Object> {
    public final Object owner;
    public final Object binding;
    public final int kind;

    public BindingNativeAdCallback(IntroFragment fragment, IntroFragmentBinding binding, int kind) {
        this.owner = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    public BindingNativeAdCallback(MainActivity activity, ActivityMainBinding binding, int kind) {
        this.owner = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        // The kind must agree with the constructor used: the main-screen constructor with kind 0
        // casts an ActivityMainBinding to IntroFragmentBinding and throws ClassCastException.
        if (this.kind == 0) {
            ((IntroFragmentBinding) this.binding).introButton.populateNativeAd(nativeAd);
        } else {
            ((ActivityMainBinding) this.binding).nativeAdView.populateNativeAd(nativeAd);
        }
        return Unit.INSTANCE;
    }
}
