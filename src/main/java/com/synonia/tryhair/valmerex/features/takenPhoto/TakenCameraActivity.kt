/*
 * Shows a taken photo and wires its buttons and images to a view model. createBinding inflates
 * activity_taken_camera, checks every required child view, and builds a ButtonAdBinding.
 * setupViews loads the image URI passed in the intent, attaches click listeners and collects
 * uiState while the screen is started. The component manager is created lazily under componentLock
 * and shared by generatedComponent and onCreate. Teardown destroys the native ad, then cleanup
 * runs the base onDestroy and clears the holder's extras.
 */
package com.synonia.tryhair.valmerex.features.takenPhoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.imageview.ShapeableImageView
import ui.BaseBindingActivity
import ui.BaseViewModel
import androidx.viewbinding.ViewBindings
import listeners.ContextAvailableListener as ContextAvailableCallback
import app.observe.StateObserver as StateCollector
import hilt.ComponentManager
import app.binding.ButtonAdBinding
import app.util.http.AppUtils
import managers.ActivityComponentManager
import takenphoto.CameraClickListener
import takenphoto.TakenPhotoViewModel
import v4.ActivityHolder
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.launch

class TakenCameraActivity : BaseBindingActivity(), ComponentManager {
  /**
   * Resolved on the first .value read in setupViews, using the overridden factory and the default
   * creation extras.
   */
  val viewModelLazy: ViewModelLazy<TakenPhotoViewModel> =
      ViewModelLazy(TakenPhotoViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory },
      { defaultViewModelCreationExtras })

  var nativeAd: NativeAd? = null

  /**
   * Volatile so componentManager()'s unlocked check sees writes made under the lock.
   */
  @Volatile
  var componentManager: ActivityComponentManager? = null

  val componentLock: Any = Any()

  var injected: Boolean = false

  var adController: ActivityHolder? = null

  init {
    // Registered in the constructor, before the activity has a context.
    addOnContextAvailableListener(ContextAvailableCallback(this, 12))
  }

  /**
   * Uses double-checked locking, so exactly one manager is created even if two threads race on
   * first access.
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
   * missingId always holds the id being looked up, so a failure reports the first absent view. For
   * example, if second_button is missing, the message names second_button and later ids are never
   * checked.
   */
  public override fun createBinding(inflater: LayoutInflater): ViewBinding {
    val view: View = layoutInflater.inflate(R.layout.activity_taken_camera, null, false)
    // Id of the child view that is checked next; reported if it is missing
    var missingId = R.id.ad_frame_taken
    val adFrame = ViewBindings.findChildViewById(view, R.id.ad_frame_taken) as FrameLayout?
    if (adFrame != null) {
        missingId = R.id.action_button
        val firstButton = ViewBindings.findChildViewById(view, R.id.action_button) as AppCompatButton?
        if (firstButton != null) {
            missingId = R.id.second_button
            val secondButton = ViewBindings.findChildViewById(view, R.id.second_button) as AppCompatButton?
            if (secondButton != null) {
                missingId = R.id.taken_content_layout
                // taken_content_layout is required but is only checked for presence.
                if ((ViewBindings.findChildViewById(view, R.id.taken_content_layout) as ConstraintLayout?) != null) {
                    missingId = R.id.icon_image
                    val firstImage = ViewBindings.findChildViewById(view, R.id.icon_image) as ImageView?
                    if (firstImage != null) {
                        missingId = R.id.shape_image
                        val shapeImage = ViewBindings.findChildViewById(view, R.id.shape_image) as ShapeableImageView?
                        if (shapeImage != null) {
                            missingId = R.id.bottom_image
                            val secondImage = ViewBindings.findChildViewById(view, R.id.bottom_image) as ImageView?
                            if (secondImage != null) {
                                missingId = R.id.native_ad_view
                                val nativeAdView = ViewBindings.findChildViewById(view, R.id.native_ad_view) as ViewNativeAd?
                                if (nativeAdView != null) {
                                    // The root must be a ConstraintLayout; the argument order
                                    // follows ButtonAdBinding's constructor.
                                    return ButtonAdBinding(adFrame, firstImage, secondImage, firstButton,
                                        secondButton, view as ConstraintLayout, nativeAdView, shapeImage)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  fun cleanup() {
    // The base onDestroy is reached only through this call.
    super.onDestroy()
    // Clears extras set in onCreate; this is a no-op when adController is null.
    adController?.extras = null
  }

  override fun generatedComponent(): Any = componentManager().generatedComponent()

  /**
   * Each read wraps the base factory through AppUtils.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = AppUtils.buildViewModelFactory(this, super.defaultViewModelProviderFactory)

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // Without a ComponentManager application, no holder is fetched and adController stays null.
    if (application is ComponentManager) {
        val holder = componentManager().getActivityHolder()
        adController = holder
        // Creation extras are stored only when the holder is invalid.
        if (holder.isInvalid()) {
            holder.extras = defaultViewModelCreationExtras
        }
    }
  }

  override fun onDestroy() {
    // The ad is released before the base teardown in cleanup.
    nativeAd?.destroy()
    cleanup()
  }

  public override fun setupViews(): Unit {
    val photoBinding = binding as ButtonAdBinding
      // If the URI extra is absent, nothing is loaded and shapeImage keeps its layout content.
      intent.getStringExtra("URI")?.let {
          Glide.with(this).load(it).into(photoBinding.shapeImage)
      }
    val listenerBinding = binding as ButtonAdBinding
    // The four views get CameraClickListener instances with indexes 0 to 3 and this activity.
    listenerBinding.button.setOnClickListener(CameraClickListener(this, 0))

    listenerBinding.secondaryButton.setOnClickListener(CameraClickListener(this, 1))

    listenerBinding.rightImage.setOnClickListener(CameraClickListener(this, 2))

    listenerBinding.container.setOnClickListener(CameraClickListener(this, 3))
    val value: BaseViewModel = viewModelLazy.value
    val stateBinding = binding as ButtonAdBinding
    val uiState = value.uiState
    // Collection runs while the lifecycle is at least STARTED, restarts on each start and is
    // cancelled on stop.
    lifecycleScope.launch {
        this@TakenCameraActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The collector receives 12, the binding and this activity.
            uiState.collect(StateCollector(12, stateBinding, this@TakenCameraActivity))
        }
    }
  }
}
