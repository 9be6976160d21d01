/*
 * Builds the settings screen and drives it from a view model's state. createBinding inflates
 * activity_setting, checks that each required child view exists, and wraps them in a
 * CardGridBinding. setupViews then attaches click listeners to the bound views and collects the
 * view model's uiState while the screen is started. A single ActivityComponentManager, created
 * lazily under componentLock, is shared by generatedComponent and onCreate. On destroy the native
 * ad is released first, then cleanup runs the base onDestroy and clears the holder's extras.
 */
package com.synonia.tryhair.valmerex.features.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.card.MaterialCardView
import ui.BaseBindingActivity
import ui.BaseViewModel
import androidx.viewbinding.ViewBindings
import listeners.ContextAvailableListener as ContextAvailableCallback
import app.observe.StateObserver as StateCollector
import hilt.ComponentManager
import app.binding.CardGridBinding
import app.util.http.AppUtils
import managers.ActivityComponentManager
import setting.ClickListener
import setting.SettingViewModel
import v4.ActivityHolder
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.launch

class SettingActivity : BaseBindingActivity(), ComponentManager {
  /**
   * Nothing is resolved until the first .value read in setupViews. That read uses viewModelStore,
   * the overridden factory below and the default creation extras.
   */
  val viewModelLazy: ViewModelLazy<SettingViewModel> =
      ViewModelLazy(SettingViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory },
      { defaultViewModelCreationExtras })

  /**
   * Destroyed in onDestroy when set.
   */
  var nativeAd: NativeAd? = null

  /**
   * Volatile so the unlocked first check in componentManager() sees a reference written by another
   * thread.
   */
  @Volatile
  var componentManager: ActivityComponentManager? = null

  val componentLock: Any = Any()

  var injected: Boolean = false

  var adController: ActivityHolder? = null

  init {
    // Registered in the constructor, so the callback is in place before the activity receives its
    // context.
    addOnContextAvailableListener(ContextAvailableCallback(this, 10))
  }

  /**
   * Uses double-checked locking. The outer check skips the lock once the manager exists, and the
   * inner check stops two racing threads from each creating one.
   */
  fun componentManager(): ActivityComponentManager {
    if (componentManager == null) {
        synchronized (componentLock) {
            if (componentManager == null) {
                componentManager = ActivityComponentManager(this)
            }
        }
    }
    return componentManager!!
  }

  /**
   * Checks the required ids in a fixed order and updates missingId before each lookup, so the
   * exception names the first absent view. For example, if ad_frame and content_layout exist but
   * card_first does not, the message names card_first.
   */
  public override fun createBinding(inflater: LayoutInflater): ViewBinding {
    val view: View = layoutInflater.inflate(R.layout.activity_setting, null, false)
    // Id of the child view that is checked next; reported if it is missing
    var missingId = R.id.ad_frame
    val adFrame = ViewBindings.findChildViewById(view, R.id.ad_frame) as FrameLayout?
    if (adFrame != null) {
        missingId = R.id.content_layout
        val contentLayout = ViewBindings.findChildViewById(view, R.id.content_layout) as ConstraintLayout?
        if (contentLayout != null) {
            missingId = R.id.card_first
            val card1 = ViewBindings.findChildViewById(view, R.id.card_first) as MaterialCardView?
            if (card1 != null) {
                missingId = R.id.card_second
                val card2 = ViewBindings.findChildViewById(view, R.id.card_second) as MaterialCardView?
                if (card2 != null) {
                    missingId = R.id.card_third
                    val card3 = ViewBindings.findChildViewById(view, R.id.card_third) as MaterialCardView?
                    if (card3 != null) {
                        missingId = R.id.card_fourth
                        val card4 = ViewBindings.findChildViewById(view, R.id.card_fourth) as MaterialCardView?
                        if (card4 != null) {
                            missingId = R.id.icon_image
                            val image = ViewBindings.findChildViewById(view, R.id.icon_image) as ImageView?
                            if (image != null) {
                                missingId = R.id.setting_image
                                // setting_image is only checked for presence and is not passed to
                                // the binding.
                                if ((ViewBindings.findChildViewById(view, R.id.setting_image) as ImageView?) != null) {
                                    missingId = R.id.list_layout
                                    val linearLayout =
                                        ViewBindings.findChildViewById(view, R.id.list_layout) as LinearLayout?
                                    if (linearLayout != null) {
                                        missingId = R.id.native_ad_view
                                        val nativeAdView =
                                            ViewBindings.findChildViewById(view, R.id.native_ad_view) as ViewNativeAd?
                                        if (nativeAdView != null) {
                                            missingId = R.id.text_first
                                            // text_first and text_title are validated but not
                                            // stored in the binding.
                                            if ((ViewBindings.findChildViewById(view, R.id.text_first) as TextView?) != null) {
                                                missingId = R.id.text_title
                                                if ((ViewBindings.findChildViewById(view, R.id.text_title) as TextView?) != null) {
                                                    // The layout root must be a ConstraintLayout or this
                                                    // cast throws.
                                                    return CardGridBinding(view as ConstraintLayout, adFrame,
                                                        contentLayout, card1, card2, card3, card4, image,
                                                        linearLayout, nativeAdView)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // getResourceName returns the full package:type/entry name of the missing id.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  fun cleanup() {
    // The base onDestroy runs here, so onDestroy reaches it through this call.
    super.onDestroy()
    // Drops the creation extras that onCreate may have stored on the holder; this is skipped when
    // no holder was obtained.
    adController?.extras = null
  }

  override fun generatedComponent(): Any = componentManager().generatedComponent()

  /**
   * Each read wraps the base factory through AppUtils, and viewModelLazy reads this getter.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = AppUtils.buildViewModelFactory(this, super.defaultViewModelProviderFactory)

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // The holder is fetched only when the application implements ComponentManager; otherwise
    // adController stays null.
    if (application is ComponentManager) {
        val holder = componentManager().getActivityHolder()
        adController = holder
        // Extras are assigned only when the holder reports itself invalid.
        if (holder.isInvalid()) {
            holder.extras = defaultViewModelCreationExtras
        }
    }
  }

  override fun onDestroy() {
    // The ad is destroyed before cleanup runs the base teardown.
    nativeAd?.destroy()
    cleanup()
  }

  public override fun setupViews(): Unit {
    // The cast succeeds only for the binding returned by createBinding.
    val listenerBinding = binding as CardGridBinding
    // Each of the seven views gets its own ClickListener holding this activity and a distinct
    // index from 0 to 6.
    listenerBinding.firstCard.setOnClickListener(ClickListener(this, 0))

    listenerBinding.imageView.setOnClickListener(ClickListener(this, 1))

    listenerBinding.shapeImage.setOnClickListener(ClickListener(this, 2))

    listenerBinding.innerLayout.setOnClickListener(ClickListener(this, 3))

    listenerBinding.cardList.setOnClickListener(ClickListener(this, 4))

    listenerBinding.leftImage.setOnClickListener(ClickListener(this, 5))

    listenerBinding.secondaryButton.setOnClickListener(ClickListener(this, 6))
    // The first .value read creates or fetches the view model.
    val value: BaseViewModel = viewModelLazy.value
    val stateBinding = binding as CardGridBinding
    val uiState = value.uiState
    // Collection starts each time the lifecycle reaches STARTED, is cancelled on stop, and
    // lifecycleScope ends it on destroy.
    lifecycleScope.launch {
        this@SettingActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The collector receives 11, the binding and this activity.
            uiState.collect(StateCollector(11, stateBinding, this@SettingActivity))
        }
    }
  }
}
