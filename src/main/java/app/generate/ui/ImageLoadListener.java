package app.generate.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.google.firebase.messaging.r_2;

import app.dispatch.HairStyleItemBinding;
import app.dispatch.StyleItemBinding;
import R6.Intrinsics;
import s1.ViewBinding;

/**
 * Shows or hides a row's progress bar around an image load. Kind must match the binding type or
 * the casts throw ClassCastException. Kind 0 expects HairStyleItemBinding and kind 1 expects
 * StyleItemBinding.
 */
public final class ImageLoadListener {

    public final int kind;
    public final ViewBinding progressHolder;

    public ImageLoadListener(ViewBinding progressHolder, int kind) {
        this.kind = kind;
        this.progressHolder = progressHolder;
    }

    /**
     * Makes the bar visible when a load starts for this row.
     */
    public final void showProgress(X2.c_2 target) {
        switch(this.kind) {
            case 0:
                Intrinsics.e(target, "target");
                ((ProgressBar)((HairStyleItemBinding)this.progressHolder).progressBar).setVisibility(View.VISIBLE);
                break;
            case 1:
                Intrinsics.e(target, "target");
                ((ProgressBar)((StyleItemBinding)this.progressHolder).progressBar).setVisibility(View.VISIBLE);
                break;
            default:
                Intrinsics.e(target, "target");
                ((ProgressBar)((r_2)this.progressHolder).Z).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    public final void hideProgress(Object resource, Object model, DataSource dataSource) {
        switch(this.kind) {
            case 0: {
                Drawable drawable = (Drawable)resource;
                Intrinsics.e(model, "model");
                Intrinsics.e(dataSource, "dataSource");
                ((ProgressBar)((HairStyleItemBinding)this.progressHolder).progressBar).setVisibility(View.GONE);
                break;
            }
            case 1: {
                Drawable drawable = (Drawable)resource;
                Intrinsics.e(model, "model");
                Intrinsics.e(dataSource, "dataSource");
                ((ProgressBar)((StyleItemBinding)this.progressHolder).progressBar).setVisibility(View.GONE);
                break;
            }
            default: {
                Drawable drawable = (Drawable)resource;
                Intrinsics.e(model, "model");
                Intrinsics.e(dataSource, "dataSource");
                ((ProgressBar)((r_2)this.progressHolder).Z).setVisibility(View.GONE);
            }
        }
    }
}
