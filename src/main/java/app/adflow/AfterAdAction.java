/*
 * A zero-argument callback that puts the generate screen into processing and starts the image
 * request. A ResultAction is passed along to report the outcome.
 */
package app.adflow;

import app.results.ResultAction;

import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action run once an interstitial closes (or at once when none is shown), picked by kind; kind 2
 * (the one in use) starts generating on the generate screen, as the premium path does.
 */
public final class AfterAdAction implements Function0<Object> {
    public final int kind;
    public final GenerateViewModel viewModel;
    public final GenerateActivity activity;

    public AfterAdAction(int kind, GenerateViewModel viewModel, GenerateActivity activity) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // isProcessing is already true by the time postImage is called.
        this.viewModel.isProcessing.setValue(Boolean.TRUE);
        // ResultAction kind 6 marks the free trial as used when the request succeeds.
        this.viewModel.postImage(this.activity, new ResultAction(6));
        return Unit.INSTANCE;
    }
}
