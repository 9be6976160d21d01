/*
 * One View.OnClickListener class serves every settings entry, and kind, fixed at construction,
 * chooses the branch in onClick. The Play Store link is built from the running package name on
 * each click. The branches start screens, go back, ask Play's review API, or open links in
 * whatever app handles them.
 */
package setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.features.language.LanguageActivity;
import com.synonia.tryhair.valmerex.features.setting.SettingActivity;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

/**
 * One listener for the settings entries, with the entry picked by kind: 0 language, 1 back, 2 share
 * the app, 3 subscription, 4 rate the app, 5 privacy policy, any other value manage subscription.
 */
public final class ClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public ClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        // Built for every kind, though only the share branch reads it.
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                return;
            case 1:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text, storeLink));
                // A null title leaves the chooser with the system's default heading.
                activity.startActivity(Intent.createChooser(share, null));
                return;
            case 3:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            case 4:
                // The in-app review sheet; the store decides whether it is shown.
                ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                // requestReviewFlow is asynchronous, and the sheet launches only once its
                // ReviewInfo arrives; a failed request ends with no sheet and no message.
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
                    }
                });
                return;
            case 5:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.policy_url))));
                return;
            default:
                // Every kind above 5 or below 0 lands here, at the store's subscriptions page for
                // this package.
                Uri subscriptions = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, subscriptions));
        }
    }
}
