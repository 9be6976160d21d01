package app.adflow;

import app.results.ResultAction;

import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateViewModel;

/**
 * Action run once an interstitial closes (or at once when none is shown), picked by kind; kind 2
 * (the one in use) starts generating on the generate screen, as the premium path does.
 */
public final class AfterAdAction implements Q6.a_2 {
    public final int kind;
    public final GenerateViewModel viewModel;
    public final GenerateActivity activity;

    public AfterAdAction(int kind, GenerateViewModel viewModel, GenerateActivity activity) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.viewModel.isProcessing.setValue(Boolean.TRUE);
        this.viewModel.postImage(this.activity, new ResultAction(6));
        return D6.m_2.a;
    }
}
