/*
 * Base activity for four screens that ties each one to a lazily built ActivityComponentManager and
 * picks a context-available listener by kind. The manager supplies the generated component and an
 * ActivityHolder. In onCreate, when the application is also a ComponentManager, the holder is
 * fetched; if it reports itself invalid, it receives the default view-model creation extras.
 * onDestroy clears those extras again, and the default view-model factory is wrapped by
 * AppUtils.buildViewModelFactory.
 */
package valmerex.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.synonia.tryhair.valmerex.features.creation.CreationActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.hairStyle.HairStyleActivity;
import com.synonia.tryhair.valmerex.features.main.MainActivity;

import hilt.ComponentManager;

import app.util.http.AppUtils;

import v4.ActivityHolder;

import managers.ActivityComponentManager;

import listeners.ContextAvailableListener;

import ui.BaseBindingActivity;

public abstract class InjectableActivity extends BaseBindingActivity implements ComponentManager {

    public ActivityHolder holder;
    public volatile ActivityComponentManager componentManager;
    public final int kind;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The cast must match the subclass: kind 1 must be GenerateActivity, 2 HairStyleActivity, 3
     * MainActivity, and any other value CreationActivity. Otherwise the constructor throws
     * ClassCastException.
     */
    public InjectableActivity(int kind) {
        this.kind = kind;
        // each subclass kind registers its own listener variant
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ContextAvailableListener((GenerateActivity) this, 3));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableListener((HairStyleActivity) this, 4));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableListener((MainActivity) this, 8));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableListener((CreationActivity) this, 2));
                return;
        }
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside it keeps two threads from each building a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.buildViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned inside the condition, so it stays null when the application is
        // not a ComponentManager; onDestroy's null check relies on that.
        if ((getApplication() instanceof ComponentManager) && (this.holder = getComponentManager().getActivityHolder()).isInvalid()) {
            this.holder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityHolder lifecycleHolder = this.holder;
        if (lifecycleHolder != null) {
            lifecycleHolder.extras = null;
        }
    }
}
