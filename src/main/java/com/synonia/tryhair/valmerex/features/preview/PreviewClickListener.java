/*
 * Serves two preview buttons, with the constructor's argument order picking the mode. Mode 0
 * starts a media store save of the shown image. Mode 1 deletes the image's record and closes the
 * screen.
 */
package com.synonia.tryhair.valmerex.features.preview;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.t_2;

import coroutines.CoroutineBuilders;

import scheduling.IoDispatcher;

public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    /**
     * 0 for save, set by the (view model, activity) constructor; 1 for delete, set by the
     * (activity, view model) one.
     */
    public final int mode;
    public final PreviewViewModel viewModel;

    @Override
    public final void onClick(View view) {
        PreviewViewModel previewViewModel = this.viewModel;
        Activity activity2 = this.activity;
        switch (this.mode) {
            case 0:
                String str = (String) previewViewModel.imageUri.getValue();
                // With no URI loaded yet, the tap does nothing.
                if (str != null) {
                    Uri parse = Uri.parse(str);
                    // The saved message shows once the picture is written (see the save's body).
                    CoroutineBuilders.launch(t_2.g(previewViewModel), IoDispatcher.INSTANCE, null, new PreviewViewModel$saveImageToMediaStore$1(activity2, parse, null), 2);
                }
                return;
            default:
                // A URI passed in the IMAGE_URI extra takes priority: deletion goes by that URI,
                // and only without it by the view model's image id.
                String stringExtra = this.activity.getIntent().getStringExtra("IMAGE_URI");
                if (stringExtra != null) {
                    CoroutineBuilders.launch(t_2.g(previewViewModel), null, null, new PreviewViewModel$deleteIndex$1(previewViewModel, stringExtra, null), 3);
                } else {
                    Integer num = (Integer) previewViewModel.imageId.getValue();
                    if (num != null) {
                        int intValue = num.intValue();
                        CoroutineBuilders.launch(t_2.g(previewViewModel), null, null, new PreviewViewModel$deleteImage$1$1(previewViewModel, intValue, null), 3);
                    }
                }
                // The screen closes right after the delete is started, even when neither a URI nor
                // an id was found.
                this.activity.finish();
                return;
        }
    }

    public PreviewClickListener(PreviewActivity previewActivity, PreviewViewModel previewViewModel) {
        this.mode = 1;
        this.activity = previewActivity;
        this.viewModel = previewViewModel;
    }

    public PreviewClickListener(PreviewViewModel previewViewModel, PreviewActivity previewActivity) {
        this.mode = 0;
        this.viewModel = previewViewModel;
        this.activity = previewActivity;
    }
}
