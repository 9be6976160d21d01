/*
 * Builds a FrameLayout that inflates a configurable native ad layout into a ViewStub and shows it
 * behind a shimmer skeleton until an ad arrives. The constructor reads colors and the layout
 * resource from XML attributes, inflates the stub, and wraps the result in a SkeletonLayout placed
 * where the inflated view was. populateNativeAd later binds a NativeAd to the first NativeAdView
 * it finds and only then swaps the skeleton for the real content.
 */
package com.synonia.tryhair.valmerex.admob.nativeAd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.core.view.iterator

import adview.NativeAdBinder

import common.LogTree
import common.ViewNativeAdBinding

import com.synonia.tryhair.valmerex.R
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import mask.MaskConfig

import styles.Styleables

import androidx.viewbinding.ViewBindings

class ViewNativeAd : FrameLayout {

    private val binding: ViewNativeAdBinding

    private var inflatedView: View? = null
    private var skeleton: SkeletonLayout? = null

    constructor(context : Context, attrs : AttributeSet? ) : super(context, attrs)  {


        // Initialize the binding
        val root = LayoutInflater.from(context).inflate(R.layout.view_native_ad, null, false)
        // Inflation fails fast with a NullPointerException if the layout resource has no view with
        // the ad_stub id.
        val stub = ViewBindings.findChildViewById<View>(root, R.id.ad_stub) as ViewStub?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ad_stub)
            )
        val rootLayout = root as FrameLayout
        binding =
            ViewNativeAdBinding(15, rootLayout, stub, false)

        // Add the inflated binding root to the FrameLayout
        addView(rootLayout)

        // load theme attributes
        val attributes = context.theme.obtainStyledAttributes(attrs, Styleables.viewNativeAd, 0, 0)
        // Each attribute falls back to a resource default, so a plain XML tag with no custom
        // attributes still gets skeleton colors and the small native ad layout.
        val baseColor = attributes.getColor(
            R.styleable.ViewNativeAd_adBaseColor, resources.getColor(
                R.color.skeleton_base,
                context.theme
            )
        )
        val highlightColor = attributes.getColor(
            R.styleable.ViewNativeAd_adShimmerColor, resources.getColor(
                R.color.skeleton_highlight,
                context.theme
            )
        )
        val layout = attributes.getResourceId(
            R.styleable.ViewNativeAd_adLayout, R.layout.native_ad_small
        )
        // Recycling must come after every attribute read, since the TypedArray cannot be used
        // afterwards.
        attributes.recycle()

        // setup skeleton layout
        binding.let {
            val nativeAdStub = it.child as ViewStub
            // The layout resource has to be set before inflate, because a ViewStub replaces itself
            // in its parent with the view it inflates.
            nativeAdStub.layoutResource = layout
            inflatedView = nativeAdStub.inflate()
            inflatedView?.let { view ->
                val config =
                    MaskConfig(
                        baseColor,
                        highlightColor,
                        SkeletonLayout.DEFAULT_SHIMMER_DIRECTION
                    )
                // The inflated view is taken out of its parent and the skeleton is re-added at the
                // same child index with the same layout params, so sibling order and sizing are
                // kept.
                val viewGroup = view.parent as? ViewGroup
                val index = viewGroup?.indexOfChild(view) ?: 0
                val layoutParams = view.layoutParams
                viewGroup?.removeView(view)
                val skeleton = view.createSkeleton(config) as SkeletonLayout
                layoutParams?.let { params -> skeleton.layoutParams = params }
                viewGroup?.addView(skeleton , index)
                this.skeleton = skeleton
            }
            skeleton?.showSkeleton()
        }
    }

    /**
     * Binds [nativeAd] to the inflated NativeAdView, or to the first NativeAdView among its
     * children, and then lets the skeleton layout show it.
     */
    fun populateNativeAd(nativeAd: NativeAd) {
        // Copying the mutable property into a local lets the when branches smart-cast it to
        // NativeAdView or ViewGroup.
        var inflatedView = inflatedView
        var adLoaded = false

        when (inflatedView) {
            is NativeAdView -> {
                NativeAdBinder.bind(nativeAd, inflatedView)
                adLoaded = true
            }
            is ViewGroup -> {
                // Only direct children are checked, and the loop stops at the first NativeAdView,
                // so a nested or second NativeAdView is never bound.
                for (view in inflatedView) {
                    when (view) {
                        is NativeAdView -> {
                            NativeAdBinder.bind(nativeAd, view)
                            adLoaded = true
                            break
                        }
                        else -> {
                            // View type not handled
                        }
                    }
                }
            }
            else -> {
                LogTree.log(arrayOf<Any?>())
            }
        }

        // When no NativeAdView was found, the skeleton stays visible.
        if (adLoaded) {
            skeleton?.showOriginal()
        }
    }
}
