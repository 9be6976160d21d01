/*
 * Deferred action that opens another screen from CreationActivity for one ImageStorage and returns
 * Unit. Kind 0 starts GenerateActivity with the image's uri and id under UPDATE_IMAGE_GENERATE and
 * ID_IMAGE_GENERATE_UPDATE. Any other kind starts PreviewActivity with the same values under
 * IMAGE_STORAGE and ID_IMAGE.
 */
package valmerex.ui;

import kotlin.Unit;

import functions.Action;

import android.content.Context;
import android.content.Intent;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;
import com.synonia.tryhair.valmerex.features.creation.CreationActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.preview.PreviewActivity;

public final class LaunchActivityAction implements Action {
    public final int kind;
    public final CreationActivity activity;
    public final ImageStorage storage;

    public LaunchActivityAction(CreationActivity creationActivity, ImageStorage imageStorage, int kind) {
        this.kind = kind;
        this.activity = creationActivity;
        this.storage = imageStorage;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        // The activity itself is the Context for both intents, so no new-task flag is needed to
        // start them.
        Context context = this.activity;
        ImageStorage imageStorage = this.storage;
        Unit unitObject = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Intent intent = new Intent(context, GenerateActivity.class);
                // The receiving screen must read back these exact extra keys.
                intent.putExtra("UPDATE_IMAGE_GENERATE", imageStorage.uri);
                intent.putExtra("ID_IMAGE_GENERATE_UPDATE", imageStorage.id);
                context.startActivity(intent);
                return unitObject;
            default:
                Intent intent2 = new Intent(context, PreviewActivity.class);
                intent2.putExtra("IMAGE_STORAGE", imageStorage.uri);
                intent2.putExtra("ID_IMAGE", imageStorage.id);
                context.startActivity(intent2);
                return unitObject;
        }
    }
}
