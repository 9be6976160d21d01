/*
 * Builds the ImageAdapter for CreationActivity, wiring four item actions to the activity given at
 * construction.
 */
package com.synonia.tryhair.valmerex.features.creation;

import valmerex.ui.ImageAdapter;

import functions.Action;

public final class CreationImageAdapterFactory implements Action {
    public final CreationActivity activity;

    @Override
    public final Object create() {
        CreationActivity creationActivity = this.activity;
        // Each call makes a new adapter. The four handlers, in the order click, delete, share,
        // edit, are one-argument references bound to this activity. They are named for its
        // onClick, onDelete, onShare and onEdit methods, each taking an ImageStorage.
        return new ImageAdapter(new CreationActivity$imageAdapter$2$1(1, creationActivity, CreationActivity.class, "onClick", "onClick(Lcom/synonia/tryhair/valmerex/core/domain/model/ImageStorage;)V", 0), new CreationActivity$imageAdapter$2$2(1, creationActivity, CreationActivity.class, "onDelete", "onDelete(Lcom/synonia/tryhair/valmerex/core/domain/model/ImageStorage;)V", 0), new CreationActivity$imageAdapter$2$3(1, creationActivity, CreationActivity.class, "onShare", "onShare(Lcom/synonia/tryhair/valmerex/core/domain/model/ImageStorage;)V", 0), new CreationActivity$imageAdapter$2$4(1, creationActivity, CreationActivity.class, "onEdit", "onEdit(Lcom/synonia/tryhair/valmerex/core/domain/model/ImageStorage;)V", 0));
    }

    public CreationImageAdapterFactory(CreationActivity creationActivity) {
        this.activity = creationActivity;
    }
}
