package callbacks;

import app.binding.IntroFragmentBinding;
import app.binding.ResultBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.synonia.tryhair.valmerex.features.intro.IntroFragment;
import com.synonia.tryhair.valmerex.features.main.MainActivity;

import D6.m_2;

/**
 * "Native ad loaded" callback of the intro page (kind 0) and the main screen (kind 1): the page's
 * or screen's native ad view shows the loaded ad.
 */
public final class BindingNativeAdCallback implements Q6.l_2 {
    public final Object owner;
    public final Object binding;
    public final int kind;

    public BindingNativeAdCallback(IntroFragment fragment, IntroFragmentBinding binding, int kind) {
        this.owner = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    public BindingNativeAdCallback(MainActivity activity, ResultBinding binding, int kind) {
        this.owner = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        R6.f_2.e(nativeAd, "nativeAd");
        if (this.kind == 0) {
            ((IntroFragmentBinding) this.binding).introButton.populateNativeAd(nativeAd);
        } else {
            ((ResultBinding) this.binding).nativeAdView.populateNativeAd(nativeAd);
        }
        return m_2.a;
    }
}
