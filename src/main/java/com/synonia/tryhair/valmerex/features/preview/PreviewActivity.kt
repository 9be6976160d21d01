/*
 * Shows a single picture passed in by intent extras and wires its back, delete, save and share
 * buttons to listeners that share this activity and its PreviewViewModel. setupViews loads the
 * picture with Glide and seeds the view model's image value and id from the extras. It then
 * collects the view model's UI state while the activity is started. A lazily built
 * ActivityComponentManager supplies the generated component. In onCreate, the manager's
 * ActivityHolder gets the default view model creation extras. Those extras are cleared again when
 * the activity is destroyed.
 */
package com.synonia.tryhair.valmerex.features.preview

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.ShapeButtonAdBinding
import managers.ActivityComponentManager
import hilt.ComponentManager
import app.util.http.AppUtils
import app.observe.StateObserver as StateCollector
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.launch
import listeners.ContextAvailableListener
import ui.BaseBindingActivity
import v4.ActivityHolder

internal class PreviewActivity :
        BaseBindingActivity(), ComponentManager {
    companion object {
        /**
         * Id stored in the view model when the intent has no ID_IMAGE extra.
         */
        const val INITIAL_VALUE = 0
    }

    init {
        // Registered at construction, so the listener is in place before onCreate dispatches
        // context availability.
        addOnContextAvailableListener(ContextAvailableListener(this, 9))
    }

    override fun createBinding(inflater: LayoutInflater) =
            ShapeButtonAdBinding.inflate(layoutInflater)

    internal val viewModel by viewModels<PreviewViewModel>()
    /**
     * Destroyed in onDestroy when set.
     */
    var nativeAd: NativeAd? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    var componentInjected = false
    /**
     * Set in onCreate only when the application is a ComponentManager; its extras are nulled
     * during destruction.
     */
    private var activityComponent: ActivityHolder? = null

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Double-checked locking: the volatile field is read without the lock, then read again under
     * componentLock, so concurrent callers end up with one shared manager.
     */
    fun componentManager() = componentManager ?: synchronized(componentLock) {
        componentManager ?: ActivityComponentManager(this).also { componentManager = it }
    }

    private fun clearComponent() {
        // The framework onDestroy runs here, since onDestroy reaches the superclass only through
        // this method.
        super.onDestroy()
        activityComponent?.let { it.extras = null }
    }

    /**
     * Wraps the framework default factory, so the viewModels() delegate builds PreviewViewModel
     * through AppUtils.buildViewModelFactory.
     */
    override val defaultViewModelProviderFactory
      get() = AppUtils.buildViewModelFactory(
        this,
        super.defaultViewModelProviderFactory,
      )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application
        if (application is ComponentManager) {
            activityComponent = componentManager().getActivityHolder()
            // Extras are handed over only when the holder reports itself invalid; otherwise the
            // existing holder is left as is.
            if (activityComponent?.isInvalid() == true) {
                activityComponent?.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        // The ad is released before the framework teardown and the clearing of the holder's
        // extras.
        nativeAd?.destroy()
        clearComponent()
    }

    override fun setupViews(): Unit = with(binding as ShapeButtonAdBinding) {
        with(viewModel) {
            btnBack.setOnClickListener(PreviewActionListener(this@PreviewActivity, 1))
            val imageUri = intent.getStringExtra("IMAGE_URI")
            Glide.with(root)
                    .load(imageUri)
                    .into(ivFeaturedPhoto)
            // If IMAGE_URI is absent, no uri is stored.
            _previewImage.value = imageUri
            // When IMAGE_STORAGE is present, this second Glide load into the same view replaces
            // the IMAGE_URI request, and its value overwrites _previewImage.
            intent.getStringExtra("IMAGE_STORAGE")?.also {
                (Glide.with(root)
                        .load(Uri.parse(it))
                        .centerCrop() as RequestBuilder<*>)
                        .into(ivFeaturedPhoto)
                _previewImage.value = it
            }
            _idImage.value = intent.getIntExtra(
                "ID_IMAGE",
                PreviewActivity.INITIAL_VALUE,
            )
        }

        // Delete and save pass the same two objects in opposite order, which selects different
        // PreviewClickListener constructors.
        btnDelete.setOnClickListener(PreviewClickListener(this@PreviewActivity, viewModel))
        btnSave.setOnClickListener(PreviewClickListener(viewModel, this@PreviewActivity))
        btnShare.setOnClickListener(PreviewActionListener(this@PreviewActivity, 0))

        // Collects the UI state while the activity is at least started.
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and starts again on
            // each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(StateCollector(10, binding, this@PreviewActivity))
            }
        }
    }
}
