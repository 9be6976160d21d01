/*
 * Acts as a Glide request listener that toggles a row's progress bar when an image load ends.
 * Three binding types are supported, chosen by kind: 0 uses HairStyleItemBinding's progress, 1
 * uses StyleItemBinding's progressBar, and any other value uses a third binding type. A failed
 * load makes the bar visible and a successful load makes it gone. Both callbacks return false, so
 * Glide still applies its own result to the target.
 */
package app.generate.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.messaging.r_2;

import app.binding.HairStyleItemBinding;
import app.dispatch.StyleItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * This value must match the runtime type of progressHolder; a mismatched pair throws a
     * ClassCastException on the first callback.
     */
    public final int kind;
    public final ViewBinding progressHolder;

    public ImageLoadListener(ViewBinding progressHolder, int kind) {
        this.kind = kind;
        this.progressHolder = progressHolder;
    }

    /**
     * Glide's failure callback: the bar is shown for the row. Returns false so Glide goes on to
     * set any error placeholder.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        showProgress(target);
        return false;
    }

    /**
     * Glide's success callback: the bar is hidden. Returns false so Glide still sets the picture.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        hideProgress(resource, model, dataSource);
        return false;
    }

    /**
     * Makes the bar visible for this row.
     */
    public final void showProgress(Target target) {
        // Each branch checks target first, so a null target throws before the bar changes.
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                ((ProgressBar)((HairStyleItemBinding)this.progressHolder).progress).setVisibility(View.VISIBLE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(target, "target");
                ((ProgressBar)((StyleItemBinding)this.progressHolder).progressBar).setVisibility(View.VISIBLE);
                break;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                ((ProgressBar)((r_2)this.progressHolder).Z).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the bar with GONE, so it no longer takes layout space. The resource is cast to
     * Drawable, and model and dataSource must both be non-null or the check throws before the bar
     * changes.
     */
    public final void hideProgress(Object resource, Object model, DataSource dataSource) {
        switch(this.kind) {
            case 0: {
                Drawable drawable = (Drawable)resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ProgressBar)((HairStyleItemBinding)this.progressHolder).progress).setVisibility(View.GONE);
                break;
            }
            case 1: {
                Drawable drawable = (Drawable)resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ProgressBar)((StyleItemBinding)this.progressHolder).progressBar).setVisibility(View.GONE);
                break;
            }
            default: {
                Drawable drawable = (Drawable)resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ProgressBar)((r_2)this.progressHolder).Z).setVisibility(View.GONE);
            }
        }
    }
}
