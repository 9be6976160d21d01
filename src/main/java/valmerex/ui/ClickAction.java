/*
 * A click listener for CreationActivity whose behaviour is chosen by kind. Kind 0 calls d() on
 * whatever activity.k() returns. Any other kind starts SubscriptionActivity from that activity.
 */
package valmerex.ui;

import android.content.Intent;
import android.view.View;

import com.synonia.tryhair.valmerex.features.creation.CreationActivity;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final CreationActivity activity;

    public ClickAction(CreationActivity creationActivity, int kind) {
        this.kind = kind;
        this.activity = creationActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CreationActivity creationActivity = this.activity;
        switch (kind) {
            case 0:
                creationActivity.k().d();
                break;
            default:
                creationActivity.startActivity(new Intent(creationActivity, SubscriptionActivity.class));
                break;
        }
    }
}
