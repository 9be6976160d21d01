/*
 * Handles the confirm button of a delete dialog for one stored image: it starts the view model's
 * delete for that image's id, then closes the dialog.
 */
package com.synonia.tryhair.valmerex.features.creation;

import android.app.AlertDialog;
import android.view.View;

import androidx.lifecycle.t_2;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;

import coroutines.CoroutineBuilders;


public final class DeleteImageClickListener implements View.OnClickListener {
    public final CreationActivity activity;
    public final AlertDialog dialog;
    public final ImageStorage storage;

    @Override
    public final void onClick(View view) {
        CreationViewModel viewModel = (CreationViewModel) this.activity.viewModel.getValue();
        ImageStorage imageStorage = this.storage;
        // Only the image's id is handed to the delete job, and launch returns at once, so the
        // dialog below is dismissed without waiting for the delete to finish.
        CoroutineBuilders.launch(t_2.g(viewModel), null, null, new CreationViewModel$deleteImage$1(viewModel, imageStorage.id, null), 3);
        this.dialog.dismiss();
    }

    public DeleteImageClickListener(CreationActivity creationActivity, ImageStorage imageStorage, AlertDialog alertDialog) {
        this.activity = creationActivity;
        this.storage = imageStorage;
        this.dialog = alertDialog;
    }
}
