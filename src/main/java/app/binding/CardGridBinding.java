/*
 * Holds the views of a card grid layout under an outer ConstraintLayout root that getRoot returns.
 * The views are four material cards, an image, a card list, a container frame, an inner
 * ConstraintLayout and a native ad view. The cards after the first are also reachable under a
 * second set of names, so two fields point at each of those views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
public final class CardGridBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout container;
    /**
     * innerLayout is a separate ConstraintLayout from rootView; the constructor takes the root
     * first and this one third.
     */
    public final ConstraintLayout innerLayout;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final MaterialCardView fourthCard;
    public final ImageView imageView;
    public final LinearLayout cardList;
    public final ViewNativeAd nativeAdView;
    // Names the settings screen uses for the second, third and fourth cards.
    public final MaterialCardView shapeImage;
    public final MaterialCardView leftImage;
    public final MaterialCardView secondaryButton;

    public CardGridBinding(ConstraintLayout constraintLayout,
                                  FrameLayout frameLayout,
                                  ConstraintLayout constraintLayout2,
                                  MaterialCardView materialCardView,
                                  MaterialCardView materialCardView2,
                                  MaterialCardView materialCardView3,
                                  MaterialCardView materialCardView4,
                                  ImageView imageView,
                                  LinearLayout linearLayout,
                                  ViewNativeAd viewNativeAd) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.innerLayout = constraintLayout2;
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.thirdCard = materialCardView3;
        this.fourthCard = materialCardView4;
        this.imageView = imageView;
        this.cardList = linearLayout;
        this.nativeAdView = viewNativeAd;
        // These alias assignments reuse the card arguments rather than new views, so for example
        // shapeImage == secondCard holds, and a change made through either field shows on the same
        // card.
        this.shapeImage = materialCardView2;
        this.leftImage = materialCardView3;
        this.secondaryButton = materialCardView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
