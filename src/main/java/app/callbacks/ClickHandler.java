/*
 * A single click listener that uses its kind and two untyped payload slots to choose one action.
 * It can block repeat clicks while running a callback, hand a stored image to a callback, or show
 * an image item's popup menu. It can also start hairstyle generation behind premium and trial
 * checks, or forward an item to a listener. Payloads are cast only when a click arrives, so a
 * payload that does not match its kind fails with ClassCastException at that point.
 */
package app.callbacks;

import app.history.ImageMenuListener;

import kotlin.jvm.functions.Function1;

import app.checks.NullChecks;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateViewModel;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;
import com.synonia.tryhair.valmerex.utils.AppPref;

import app.menuinflate.ThemedMenuInflater;

import app.menu.MenuModel;
import app.menu.MenuPopup;
import app.menu.PopupHelper;

import app.popup.PopupMenuHolder;

import app.history.ImageActionHandler;

import app.generate.ui.HairStyleAdapter;

import premium.PremiumManager;

import app.results.ResultAction;

import app.adflow.AfterAdAction;

import app.items.ListItem;

import app.itemactions.ItemAction;

import ui.RestoreClickable;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click behaviour this instance performs.
    public final int kind;
    /**
     * The meaning depends on kind. It holds the view to block, the image, the action handler, the
     * activity, the adapter or the item action.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1, with the image stored in first and the callback in second, the reverse of the
     * argument order.
     */
    public ClickHandler(Function1 callback, ImageStorage imageStorage) {
        this.kind = 1;
        this.second = callback;
        this.first = imageStorage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Blocks repeated clicks for a second.
                View blockedView = (View) this.first;
                // Disabled before the callback runs, so taps arriving while it runs are ignored.
                blockedView.setClickable(false);
                NullChecks.checkNotNull(view);
                ((Function1) this.second).invoke(view);
                // The follow-up task is posted on the blocked view with a 1000 ms delay after the
                // callback returns.
                blockedView.postDelayed(new RestoreClickable(blockedView, 1), 1000L);
                break;
            case 1:
                ((Function1) this.second).invoke((ImageStorage) this.first);
                break;
            case 2:
                Context context = view.getContext();
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.PopupMenuStyle);
                PopupMenuHolder popupMenu = new PopupMenuHolder(wrapper, view);
                new ThemedMenuInflater(wrapper).inflate(R.menu.menu_image_item, (MenuModel) popupMenu.menu);
                PopupHelper helper = (PopupHelper) popupMenu.helper;
                // Set on the helper and also on the popup if one already exists, so the setting
                // applies whether or not the popup has been built yet.
                helper.forceShowIcon = true;
                MenuPopup popup = helper.popup;
                if (popup != null) {
                    popup.setForceShowIcon(true);
                }
                ImageStorage imageStorage = (ImageStorage) this.second;
                ImageActionHandler actionHandler = (ImageActionHandler) this.first;
                popupMenu.itemClickListener = new ImageMenuListener(20, actionHandler, imageStorage);
                // The menu is shown only when it is not already showing, and a helper without an
                // anchor view throws before anything is displayed.
                if (!helper.isShowing()) {
                    if (helper.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    helper.showPopup(0, 0, false, false);
                }
                break;
            case 3:
                GenerateActivity generateActivity = (GenerateActivity) this.first;
                // Comparing with Boolean.TRUE makes a null selection count as none, so the user
                // only gets the toast.
                if (!NullChecks.isEqual(generateActivity.styleSelected, Boolean.TRUE)) {
                    Toast.makeText(generateActivity, generateActivity.getString(R.string.select_style_first), Toast.LENGTH_SHORT).show();
                } else {
                    GenerateViewModel generateViewModel = (GenerateViewModel) this.second;
                    generateViewModel.getClass();
                    // Premium users start processing at once. Others go to the subscription screen
                    // if their free trial is used, and otherwise get an interstitial followed by
                    // AfterAdAction.
                    if (PremiumManager.getInstance().isPremium()) {
                        generateViewModel.isProcessing.setValue(Boolean.TRUE);
                        generateViewModel.postImage(generateActivity, new ResultAction(6));
                    } else {
                        AppPref appPref = AppPref.INSTANCE;
                        appPref.getClass();
                        if (appPref.isFreeTrialUsed()) {
                            generateActivity.startActivity(new Intent(generateActivity, SubscriptionActivity.class));
                        } else {
                            generateActivity.showInterstitial(new AfterAdAction(2, generateViewModel, generateActivity));
                        }
                    }
                }
                break;
            case 4:
                ((HairStyleAdapter) this.first).getListener().invoke((HairStyle) this.second);
                break;
            // Kind 5 and any other unlisted kind pass the second payload to the ItemAction held in
            // first.
            default:
                ((ItemAction) this.first).invoke((ListItem) this.second);
                break;
        }
    }
}
