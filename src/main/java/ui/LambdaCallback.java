/*
 * Function1 that does one of six jobs picked by kind, with target and extra as the two objects
 * that job needs. It can record a native ad's arrival on a fragment and forward the ad, remove a
 * posted callback when an error arrives, call f(null) on the target, refresh a creation screen's
 * image list, apply the intent's hairstyle once loading reports true, or step an intro pager back
 * on a back press. The obj argument must match the type each kind casts it to.
 */
package ui;

import kotlin.Unit;

import J.j_2;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.fragment.app.J_2;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.NativeAdRecyclerBinding;
import app.binding.PagerBinding;

import valmerex.ui.ImageAdapter;

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;
import com.synonia.tryhair.valmerex.features.creation.CreationActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.intro.IntroActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LambdaCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                NativeAd nativeAd = (NativeAd) obj;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) this.target;
                long currentTimeMillis = System.currentTimeMillis();
                // The fragment's time is stamped before extra runs, so it is recorded even if the
                // forwarded callback throws.
                baseBindingFragment.adLoadedTime = currentTimeMillis;
                ((Function1<Object, Object>) this.extra).invoke(nativeAd);
                return unit;
            case 1:
                Throwable error = (Throwable) obj;
                ((b7.c_2) this.target).Z.removeCallbacks((j_2) this.extra);
                return unit;
            case 2:
                Throwable cause = (Throwable) obj;
                kotlinx.coroutines.sync.a_2 mutex = (kotlinx.coroutines.sync.a_2) this.target;
                mutex.f(null);
                return unit;
            case 3:
                List list = (List) obj;
                NativeAdRecyclerBinding nativeAdRecyclerBinding = (NativeAdRecyclerBinding) this.target;
                // The top image shows only when the list is empty.
                nativeAdRecyclerBinding.topImage.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                ((ImageAdapter) ((CreationActivity) this.extra).imageAdapter.getValue()).setItems(list);
                return unit;
            case 4:
                Boolean isLoaded = (Boolean) obj;
                GenerateActivity generateActivity = (GenerateActivity) this.target;
                // Nothing happens on false or when the intent lacks a HAIRSTYLE extra;
                // styleSelected becomes true only after selectHairStyle returns.
                if (isLoaded.booleanValue()) {
                    HairStyle hairStyle = (HairStyle) generateActivity.getIntent().getParcelableExtra("HAIRSTYLE");
                    if (hairStyle != null) {
                        ((com.synonia.tryhair.valmerex.features.generate.GenerateViewModel) this.extra).selectHairStyle(hairStyle);
                        generateActivity.styleSelected = Boolean.TRUE;
                    }
                }
                return unit;
            default:
                J_2 callback = (J_2) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                IntroActivity introActivity = (IntroActivity) this.target;
                int page = introActivity.currentPage;
                // For example, on page 2 a back press sets currentPage to 1 before moving the
                // pager, so the field and the pager stay in step.
                if (page > 0) {
                    ViewPager2 viewPager2 = ((PagerBinding) this.extra).pager;
                    int previousPage = page - 1;
                    introActivity.currentPage = previousPage;
                    viewPager2.setCurrentItem(previousPage);
                } else {
                    // Back on the first page leaves the app.
                    introActivity.finishAffinity();
                    System.exit(0);
                    // This line is reached only if System.exit returns, which it does not when the
                    // JVM halts.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                return unit;
        }
    }
}
