/*
 * Keeps one view binding between attach and the destroy event of the given lifecycle, registering
 * itself as an observer so that it can clear the reference and unregister. Activities and
 * fragments read it through getBinding, which throws once the binding is gone; of the lifecycle
 * callbacks, only onDestroy does any work.
 */
package ui;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

// Holds a view binding until the lifecycle it was attached to is destroyed.
public final class ViewBindingHolder implements DefaultLifecycleObserver {
    public ViewBinding binding;
    public Lifecycle lifecycle;
    /**
     * Kept after destroy so getBinding can name the owner in its error; attach stores "N/A" when
     * it gets null.
     */
    public String className;

    public final View attach(ViewBinding viewBinding, Lifecycle lifecycle, String className) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.binding = viewBinding;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        if (className == null) {
            className = "N/A";
        }
        this.className = className;
        // getRoot is called on viewBinding after the fields are set, so the binding must not be
        // null.
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Lifecycle currentLifecycle = this.lifecycle;
        if (currentLifecycle != null) {
            // Unregistering first means no later event reaches this holder; the null check makes a
            // second destroy call harmless.
            currentLifecycle.removeObserver(this);
        }
        this.lifecycle = null;
        // From here on, this holder no longer keeps the view tree reachable, and getBinding throws
        // until attach runs again.
        this.binding = null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // Before any attach, className is null too, so throwUninitializedPropertyAccessException is reached instead of the message.
        String className = this.className;
        if (className != null) {
            // After destroy, className is still set, so callers see this message with the owner's
            // simple name appended.
            throw new IllegalStateException("Accessing binding outside of Fragment lifecycle: ".concat(className));
        }
        Intrinsics.throwUninitializedPropertyAccessException("className");
        throw null;
    }
}
