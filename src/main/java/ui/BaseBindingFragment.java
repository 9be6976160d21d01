/*
 * Inflates a subclass-supplied binding in w, ties it through a ViewBindingHolder to the lifecycle
 * read from X0, and returns the binding's root as the fragment's view; E then passes control to
 * setupUi. Because the holder drops the binding when that lifecycle is destroyed, getBinding works
 * only from w until that point.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.Lifecycle;

import app.binding.IntroFragmentBinding;

import h.h_2;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<ViewBindingType extends ViewBinding, ViewModelType extends BaseViewModel> extends x_2 {
    /**
     * Written by LambdaCallback kind 0 each time a native ad arrives for this fragment.
     */
    public long adLoadedTime;
    public final ViewBindingHolder bindingHolder = new ViewBindingHolder();

    public abstract IntroFragmentBinding createBinding(LayoutInflater layoutInflater);

    public abstract void setupUi();

    @Override
    public final void u(h_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.u(context);
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        IntroFragmentBinding binding = createBinding(layoutInflater);
        // X0 must already be set when w runs; if it is null the method fails fast instead of
        // attaching the binding to no lifecycle.
        c0_2 lifecycleOwner = this.X0;
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        lifecycleOwner.c();
        Lifecycle lifecycle = lifecycleOwner.l0;
        String className = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        return this.bindingHolder.attach(binding, lifecycle, className);
    }

    @Override
    public final void E(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view argument is only null-checked; subclasses reach their views through getBinding
        // inside setupUi.
        setupUi();
    }

    public final ViewBinding getBinding() {
        return this.bindingHolder.getBinding();
    }

    @Override
    public final void z() {
        this.L0 = true;
    }
}
