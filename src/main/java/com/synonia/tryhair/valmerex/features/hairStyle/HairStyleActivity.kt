/*
 * Screen that shows a one-column list of hair styles for a single gender, together with a native
 * ad view and two clickable header images. createBinding inflates the layout and checks each
 * required child before building a NativeAdListBinding. setupViews casts binding to that type,
 * picks the male or female adapter from the intent, and attaches click listeners. It then
 * subscribes to the view model's items, status and uiState. Each adapter routes item clicks back
 * into this activity's showInterstitial through MaleStyleClick or FeMaleStyleClick.
 */
package com.synonia.tryhair.valmerex.features.hairStyle

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import app.binding.NativeAdListBinding
import hairstyles.HairStyleAdapter
import hairstyles.HairStyleClickListener
import hairstyles.HairStyleObserver
import kotlinx.coroutines.launch
import app.observe.StateObserver
import valmerex.ui.InjectableActivity

class HairStyleActivity : InjectableActivity(2) {

    var nativeAd : NativeAd? = null

    // Inflates the layout and binds its required child views.
    override fun createBinding(inflater: LayoutInflater): NativeAdListBinding {
        val view = layoutInflater.inflate(R.layout.activity_hair_style, null, false)
        // missingId is moved to each view's ID just before that view is looked up, so the
        // exception below names the first absent view. For example, if header_layout is absent,
        // the message names header_layout rather than ad_frame.
        var missingId = R.id.ad_frame
        val frameLayout = ViewBindings.findChildViewById(view, R.id.ad_frame) as FrameLayout?
        if (frameLayout != null) {
            missingId = R.id.header_layout
            // header_layout is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById(view, R.id.header_layout) as ConstraintLayout? != null) {
                missingId = R.id.icon_image
                val iconView = ViewBindings.findChildViewById(view, R.id.icon_image) as ImageView?
                if (iconView != null) {
                    missingId = R.id.bottom_image
                    val imageView = ViewBindings.findChildViewById(view, R.id.bottom_image) as ImageView?
                    if (imageView != null) {
                        missingId = R.id.native_ad_view
                        val nativeAdView = ViewBindings.findChildViewById(view, R.id.native_ad_view) as ViewNativeAd?
                        if (nativeAdView != null) {
                            missingId = R.id.style_list
                            val recyclerView = ViewBindings.findChildViewById(view, R.id.style_list) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.header_title
                                val titleText = ViewBindings.findChildViewById(view, R.id.header_title) as TextView?
                                if (titleText != null) {
                                    return NativeAdListBinding(
                                        view as ConstraintLayout,
                                        frameLayout,
                                        iconView,
                                        imageView,
                                        nativeAdView,
                                        recyclerView,
                                        titleText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // nativeAd is null unless something assigns it, and the safe call then skips it; this runs
        // before the superclass teardown.
        nativeAd?.a()
        super.onDestroy()
    }
    /**
     * Being lazy, an adapter is built only when first read, and setupViews reads only the one
     * matching isMale.
     */
    internal val feMaleAdapter by lazy {
        HairStyleAdapter(FeMaleStyleClick(this))
    }

    internal val maleAdapter by lazy {
        HairStyleAdapter(MaleStyleClick(this))
    }

    override fun setupViews() {
        (binding as NativeAdListBinding).apply {
            // A missing "ITEM" extra defaults to false, which selects the women's title and the
            // female adapter.
            val isMale = intent.getBooleanExtra("ITEM", false)

            titleText.text = getString(if (isMale) R.string.label_men else R.string.label_women)

            // A span count of 1 gives a single-column list.
            val layoutManager = GridLayoutManager(this@HairStyleActivity, 1)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = if (isMale) maleAdapter else feMaleAdapter
            // The two header images share the listener class and differ only in the 0 or 1 passed
            // with it.
            iconView.setOnClickListener(HairStyleClickListener(this@HairStyleActivity, 0))

            imageView.setOnClickListener(HairStyleClickListener(this@HairStyleActivity, 1))

            val binding = this@HairStyleActivity.binding

            val viewModel = this@HairStyleActivity.viewModel

            // items and status each get their own HairStyleObserver, told apart by the 0 or 1
            // argument.
            viewModel.items.observe(this@HairStyleActivity, Observer(HairStyleObserver(this@HairStyleActivity, 0)))

            viewModel.status.observe(this@HairStyleActivity, Observer(HairStyleObserver(this@HairStyleActivity, 1)))

            val state = viewModel.uiState

            lifecycleScope.launch {
                // whenStarted runs the collection only while the activity is at least STARTED and
                // pauses it below that, so uiState is not collected while the screen is stopped.
                this@HairStyleActivity.whenStarted {
                    state.collect(StateObserver(6, binding, this@HairStyleActivity))
                }
            }
        }
    }

    private val viewModel by viewModels<HairStyleViewModel>()

    companion object {
        const val INITIAL_INDEX = 0
    }
}
