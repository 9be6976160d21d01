/*
 * Runs deferred work for the generate screen, with one task chosen by kind. Kind 0 and any other
 * value both scroll to the view model's begin position while the activity still flags its initial
 * scroll as pending. Kind 1 asks the second list to lay out again once the activity has reached at
 * least the started state.
 */
package app.generate.ui;

import androidx.lifecycle.Lifecycle;

import app.binding.ActivityGenerateBinding;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;

import kotlin.Result;

public final class GenerateRunnable implements Runnable {

    public final int kind;
    public final GenerateActivity activity;

    public GenerateRunnable(GenerateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GenerateActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The scroll is skipped once the initial scroll is no longer pending, and also
                // while the begin position holds no value.
                if (activity.initialScrollPending) {
                    Number number = (Integer) activity.getViewModel().getBeginPosition().getValue();
                    if (number != null) {
                        int position = number.intValue();
                        activity.scrollToPosition(position);
                    }
                }
                break;
            case 1: {
                Object result;
                // Reading the binding is wrapped the way Kotlin's runCatching does it: a thrown
                // error becomes a Result failure, which is turned into null below, so the layout
                // request is skipped instead of the error propagating.
                try {
                    activity.getClass();
                    result = (ActivityGenerateBinding) activity.getBinding();
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                ActivityGenerateBinding binding =
                        (ActivityGenerateBinding) (result instanceof Result.Failure ? null : result);

                // Only the STARTED and RESUMED states pass this comparison; a created or destroyed
                // activity gets no layout request.
                if (binding != null
                        && activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    binding.secondList.requestLayout();
                }
                break;
            }
            default:
                if (activity.initialScrollPending) {
                    Number number = (Integer) activity.getViewModel().getBeginPosition().getValue();
                    if (number != null) {
                            activity.scrollToPosition(number.intValue());
                    }
                }
                break;
        }
    }
}
