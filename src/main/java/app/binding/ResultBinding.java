package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;

import s1.a_2;

/**
 * Binding with four ConstraintLayouts: the root plus header, body and footer sections.
 */
public final class ResultBinding implements a_2 {

    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView imageView;
    public final ViewNativeAd nativeAdView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    /**
     * The first ConstraintLayout is the root; the next three map in order to headerLayout,
     * bodyLayout and footerLayout. The TextViews map in order to titleText, subtitleText and
     * priceText, and the lists to firstList, then secondList.
     */
    public ResultBinding(ConstraintLayout constraintLayout,
                                FrameLayout frameLayout,
                                ConstraintLayout constraintLayout2,
                                ConstraintLayout constraintLayout3,
                                ConstraintLayout constraintLayout4,
                                ImageView imageView,
                                ViewNativeAd viewNativeAd,
                                RecyclerView recyclerView,
                                RecyclerView recyclerView2,
                                TextView textView,
                                TextView textView2,
                                TextView textView3) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.headerLayout = constraintLayout2;
        this.bodyLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
        this.imageView = imageView;
        this.nativeAdView = viewNativeAd;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
    }

    @Override
    public final View c() {
        return this.rootView;
    }
}
