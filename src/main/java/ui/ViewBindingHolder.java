package ui;

import android.view.View;

import androidx.lifecycle.s_2;
import androidx.lifecycle.v_2;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

// Holds a view binding until the lifecycle it was attached to is destroyed.
public final class ViewBindingHolder implements androidx.lifecycle.e_2 {
    public ViewBinding binding;
    public v_2 lifecycle;
    public String className;

    /**
     * A null className is replaced with "N/A", so getBinding's error message always names a class.
     */
    public final View attach(ViewBinding viewBinding, v_2 lifecycle, String className) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.binding = viewBinding;
        this.lifecycle = lifecycle;
        // The holder observes the lifecycle so that onDestroy can release the binding.
        lifecycle.a(this);
        if (className == null) {
            className = "N/A";
        }
        this.className = className;
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void f(s_2 owner) {
    }

    @Override
    public final void onDestroy(s_2 owner) {
        // Unregistering and nulling both fields keeps views from outliving the lifecycle;
        // getBinding then throws.
        v_2 currentLifecycle = this.lifecycle;
        if (currentLifecycle != null) {
            currentLifecycle.f(this);
        }
        this.lifecycle = null;
        this.binding = null;
    }

    @Override
    public final void onPause(s_2 owner) {
    }

    @Override
    public final void onResume(s_2 owner) {
    }

    @Override
    public final void onStart(s_2 owner) {
    }

    @Override
    public final void onStop(s_2 owner) {
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // Before any attach, className is null too, so the h path is taken instead of the message.
        String className = this.className;
        if (className != null) {
            throw new IllegalStateException("Accessing binding outside of Fragment lifecycle: ".concat(className));
        }
        Intrinsics.throwUninitializedPropertyAccessException("className");
        throw null;
    }
}
