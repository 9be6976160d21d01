/*
 * Holds the views of an inflated native-ad container as plain final fields, with getRoot returning
 * the frame.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View binding of the view_native_ad layout (kind 15): the root frame and the stub the native ad
 * layout is inflated from.
 */
public final class ViewNativeAdBinding {
    public final int kind;
    public final FrameLayout root;
    public final View child;
    public final boolean attached;

    /**
     * Every argument is stored as given; none is checked for null.
     */
    public ViewNativeAdBinding(int kind, FrameLayout root, View child, boolean attached) {
        this.kind = kind;
        this.root = root;
        this.child = child;
        this.attached = attached;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
