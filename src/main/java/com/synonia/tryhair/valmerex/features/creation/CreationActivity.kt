/*
 * Shows the saved images in a one-column grid that follows the view model's roomQuery, while the
 * ad views follow its uiState. createBinding inflates activity_creation, checks each required
 * child view and wraps them in a NativeAdRecyclerBinding. setupViews then uses that binding to
 * wire the adapter, the back icon, the bottom image and both observers. The adapter's four
 * callbacks all hold this activity and reach viewModel and showInterstitial through it.
 */
package com.synonia.tryhair.valmerex.features.creation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.NativeAdRecyclerBinding
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.launch
import app.observe.StateObserver
import valmerex.ui.ClickAction
import valmerex.ui.ImageAdapter
import valmerex.ui.InjectableActivity

class CreationActivity : InjectableActivity(0) {

    /**
     * Built on first access in setupViews; the four callbacks (interstitial then preview, delete
     * dialog, share, view for editing) each take the tapped ImageStorage.
     */
    @JvmField
    val imageAdapter: Lazy<ImageAdapter> = lazy {
        ImageAdapter(
            ImageInterstitialFunction(this),
            ImageDeleteDialogFunction(this),
            ImageShareFunction(this),
            ImageViewFunction(this)
        )
    }

    /**
     * viewModels gives a Lazy, so the view model is created on the first .value, here or in the
     * delete dialog, and survives configuration changes.
     */
    @JvmField
    val viewModel: Lazy<CreationViewModel> = viewModels<CreationViewModel> { defaultViewModelProviderFactory }

    // Inflates the layout and checks that every required child view is present.
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // The root is inflated with no parent and must be a ConstraintLayout, because the cast at
        // the return depends on it.
        val view = layoutInflater.inflate(R.layout.activity_creation, null, false)
        // missingId is set before each lookup, so when a lookup returns null it names that view;
        // for example, a missing item_image leaves item_image here and the exception reports it.
        var missingId = R.id.ad_frame
        val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_frame)
        if (adContainer != null) {
            missingId = R.id.header_layout
            // header_layout, scroll_view and header_title are only checked for presence and are
            // not passed to the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.header_layout) != null) {
                missingId = R.id.icon_image
                val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image)
                if (iconView != null) {
                    missingId = R.id.item_image
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.item_image)
                    if (imageView != null) {
                        missingId = R.id.bottom_image
                        val bottomImage = ViewBindings.findChildViewById<ImageView>(view, R.id.bottom_image)
                        if (bottomImage != null) {
                            missingId = R.id.native_ad_view
                            val nativeAdView = ViewBindings.findChildViewById<ViewNativeAd>(view, R.id.native_ad_view)
                            if (nativeAdView != null) {
                                missingId = R.id.scroll_view
                                if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_view) != null) {
                                    missingId = R.id.recycler_view
                                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                                    if (recyclerView != null) {
                                        missingId = R.id.header_title
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.header_title) != null) {
                                            return NativeAdRecyclerBinding(
                                                view as ConstraintLayout, adContainer, iconView, imageView,
                                                bottomImage, nativeAdView, recyclerView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A null value means there is nothing to release in onDestroy.
     */
    var nativeAd: NativeAd? = null

    override fun onDestroy() {
        // The ad is destroyed before super.onDestroy() while the activity is still valid.
        nativeAd?.destroy()
        super.onDestroy()
    }

    override fun setupViews() {
        // The cast relies on createBinding, which returns only a NativeAdRecyclerBinding or
        // throws.
        with(binding as NativeAdRecyclerBinding) {
            recyclerView.apply {
                // A span count of 1 lays out one image per row.
                layoutManager =   GridLayoutManager(context,1)
                adapter = imageAdapter.value
            }
            iconView.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run, the same as
                // the system back action.
                onBackPressedDispatcher.onBackPressed()
            }
            bottomImage.setOnClickListener(ClickAction(this@CreationActivity, 1))
            // Observed with the activity as the lifecycle owner, so lists arrive only while it is
            // started and each list replaces the adapter's items in full.
            viewModel.value.roomQuery.observe(this@CreationActivity) {
                    updateItem ->
                with(binding as NativeAdRecyclerBinding) {

                    imageAdapter.value.setItems(updateItem)
                }
            }
            val uiState = viewModel.value.uiState
            // lifecycleScope is cancelled when the activity is destroyed, which ends the
            // collection.
            lifecycleScope.launch {
                // Collection runs only while at least STARTED and restarts on each return, so the
                // ad views are reapplied from the current premium state.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiState.collect(StateObserver(4, binding, this@CreationActivity))
                }
            }
        }
    }

    companion object{
        const val INITIAL_POSITION = 0
    }

}
