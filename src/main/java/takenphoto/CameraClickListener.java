/*
 * One listener class serves the photo-confirm screen's buttons, and kind, fixed at construction,
 * picks the branch. Generating reads the photo's location from this screen's own launching intent
 * under URI and hands it to GenerateActivity under URL, so both extra names must stay as they are.
 */
package takenphoto;

import android.content.Intent;
import android.view.View;

import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;
import com.synonia.tryhair.valmerex.features.takenPhoto.TakenCameraActivity;

/**
 * One listener for the photo-confirm screen, with the action picked by kind: 0 retake, 1 generate
 * with the photo, any other value (the premium icon and the ad area, both shown only without a
 * subscription) the subscription screen.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final TakenCameraActivity activity;
    public final int kind;

    public CameraClickListener(TakenCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TakenCameraActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The camera screen is still below this one, so closing it returns there.
                activity.finish();
                return;
            case 1: {
                String uri = activity.getIntent().getStringExtra("URI");
                // Without a URI extra the tap does nothing.
                if (uri != null) {
                    // The same extras the camera screen sends for a gallery pick.
                    Intent generateIntent = new Intent(activity, GenerateActivity.class);
                    generateIntent.putExtra("URL", uri);
                    // The category is always Female here, whatever the photo shows.
                    generateIntent.putExtra("CATEGORY", "Female");
                    activity.startActivity(generateIntent);
                }
                return;
            }
            default:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
        }
    }
}
