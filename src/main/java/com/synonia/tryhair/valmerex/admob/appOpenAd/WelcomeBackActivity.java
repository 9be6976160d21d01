/*
 * Screen shown on return to the app: it inflates its layout, pulses the logo and registers a
 * back-press callback, then posts a runnable one second after each start. onStop cancels that
 * runnable, so leaving within the second means it never runs, and each new start waits a full
 * second again.
 */
package com.synonia.tryhair.valmerex.admob.appOpenAd;

import callbacks.RunnableAction;

import appopen.BackPressHandler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import backpress.BackPressedCallbacks;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import appcompat.CompatActivity;

import androidx.viewbinding.ViewBindings;

public final class WelcomeBackActivity extends CompatActivity {

    public static final int initialValue;

    public final AdsManager adsManager = AdsManager.companion.getInstance();

    public final Handler handler;
    /**
     * A single instance, so removeCallbacks in onStop removes exactly the one posted in onStart.
     */
    public final RunnableAction autoDismissRunnable;

    static {
        initialValue = 0;
    }

    public WelcomeBackActivity() {
        super();
        this.handler = new Handler(Looper.getMainLooper());
        this.autoDismissRunnable = new RunnableAction(8, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_welcome_back, null, false);

        // Bind the layout, failing with the id of the first required view that is missing
        int missingId = R.id.progress_indicator;
        if ((LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator) != null) {
            missingId = R.id.logo_image;
            // Only the logo view is kept, because it is the one that gets animated; the other two
            // lookups just confirm their views exist.
            View shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.logo_image);
            if (shapeableImageView != null) {
                missingId = R.id.welcome_text;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.welcome_text) != null) {
                    this.setContentView((ConstraintLayout) view);

                    Animation logoAnimation = AnimationUtils.loadAnimation(this, R.anim.logo_pulse);

                    shapeableImageView.startAnimation(logoAnimation);

                    BackPressedCallbacks.addCallback(this.getBackDispatcher(), this, new BackPressHandler(0), 2);
                    return;
                }
            }
        }
        // Reached when any lookup fails, with missingId holding the first absent view: a layout
        // lacking only welcome_text reports welcome_text, even though the other two were found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // If posting throws, the screen closes at once instead of waiting.
        try {
            this.handler.postDelayed(this.autoDismissRunnable, (long) 1000);
        } catch (Exception e) {
            this.finish();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        this.handler.removeCallbacks(this.autoDismissRunnable);
    }

}
