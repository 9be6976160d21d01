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
        // Inflated without a parent and not attached; the root is later cast to ConstraintLayout,
        // so the layout's root must be one.
        val view = layoutInflater.inflate(2131492895, null, false)
        // Updated before each lookup so the error below names the first required child that was
        // not found.
        var missingId = 2131296370
        val frameLayout = ViewBindings.findChildViewById(view, 2131296370) as FrameLayout?
        if (frameLayout != null) {
            missingId = 2131296421
            if (ViewBindings.findChildViewById(view, 2131296421) as ConstraintLayout? != null) {
                missingId = 2131296560
                val iconView = ViewBindings.findChildViewById(view, 2131296560) as ImageView?
                if (iconView != null) {
                    missingId = 2131296577
                    val imageView = ViewBindings.findChildViewById(view, 2131296577) as ImageView?
                    if (imageView != null) {
                        missingId = 2131296673
                        val nativeAdView = ViewBindings.findChildViewById(view, 2131296673) as ViewNativeAd?
                        if (nativeAdView != null) {
                            missingId = 2131296763
                            val recyclerView = ViewBindings.findChildViewById(view, 2131296763) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = 2131296913
                                val titleText = ViewBindings.findChildViewById(view, 2131296913) as TextView?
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
        // Reached only when a lookup returned null; the message carries that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Skipped when no ad was ever set.
        nativeAd?.a()
        super.onDestroy()
    }
    /**
     * Built on first use; setupViews picks only one of the two adapters per screen.
     */
    internal val feMaleAdapter by lazy {
        HairStyleAdapter(FeMaleStyleClick(this))
    }

    internal val maleAdapter by lazy {
        HairStyleAdapter(MaleStyleClick(this))
    }

    override fun setupViews() {
        (binding as NativeAdListBinding).apply {
            // A missing extra reads as false and shows the women's list.
            val isMale = intent.getBooleanExtra("ITEM", false)

            titleText.text = getString(if (isMale) R.string.label_men else R.string.label_women)

            // Span count 1 gives a single-column list.
            val layoutManager = GridLayoutManager(this@HairStyleActivity, 1)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = if (isMale) maleAdapter else feMaleAdapter
            // Both views share one listener type; the second argument, 0 or 1, tells them apart.
            iconView.setOnClickListener(HairStyleClickListener(this@HairStyleActivity, 0))

            imageView.setOnClickListener(HairStyleClickListener(this@HairStyleActivity, 1))

            val binding = this@HairStyleActivity.binding

            val viewModel = this@HairStyleActivity.viewModel

            // items and status get the same observer type, distinguished by 0 and 1.
            viewModel.items.observe(this@HairStyleActivity, Observer(HairStyleObserver(this@HairStyleActivity, 0)))

            viewModel.status.observe(this@HairStyleActivity, Observer(HairStyleObserver(this@HairStyleActivity, 1)))

            val state = viewModel.uiState

            // Launched in lifecycleScope, so collection is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                this@HairStyleActivity.whenStarted {
                    state.collect(StateObserver(6, binding, this@HairStyleActivity))
                }
            }
        }
    }

    /**
     * Created on first access and kept across configuration changes.
     */
    private val viewModel by viewModels<HairStyleViewModel>()

    companion object {
        const val INITIAL_INDEX = 0
    }
}
