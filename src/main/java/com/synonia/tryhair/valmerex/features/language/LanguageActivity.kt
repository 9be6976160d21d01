/*
 * Shows a list of languages and applies the picked one app-wide. The view model's state flow feeds
 * the items to the adapter. A pick only marks a code in the view model, and the done button saves
 * it, sets it as the application locale and leaves. A native ad taken from the UI state is held
 * until the activity is destroyed, and both flows are collected only while the screen is started.
 */
package com.synonia.tryhair.valmerex.features.language

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import ui.BaseBindingActivity
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NativeAdGridBinding
import app.observe.StateObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import language.LanguageAdapter
import language.LanguageItem
import language.LanguageViewModel
import ui.ValueProvider

@AndroidEntryPoint
class LanguageActivity : BaseBindingActivity() {

    private val viewModel by viewModels<LanguageViewModel>()
    private val adapter by lazy { LanguageAdapter(this) }
    private var nativeAd: NativeAd? = null
    override fun createBinding(inflater: LayoutInflater): NativeAdGridBinding =
        NativeAdGridBinding.inflate(inflater)

    override fun setupViews() {
        // The cast holds because createBinding returns a NativeAdGridBinding.
        val binding = binding as NativeAdGridBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Only a non-null ad replaces the held one, so a later state without an ad keeps the last
        // ad for onDestroy to release.
        viewModel.uiState.observe(this) { uiState ->
            uiState.nativeAd?.let {
                nativeAd = it
            }
        }
        lifecycleScope.launch {
            // Collection stops when the screen is stopped and starts again on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { llState ->
                    adapter.submitList(llState.items)
                }
            }
        }
        // The premium flag hides the ad views, or loads the native ad and banner for free users.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The cast is unchecked because the element type of the invoke result is not known
                // here.
                @Suppress("UNCHECKED_CAST")
                (ValueProvider(2).invoke() as Flow<Any?>).collect(StateObserver(8, binding, this@LanguageActivity))
            }
        }
        binding.imageView.setOnClickListener {
            // Stores the picked language and applies it before leaving.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(viewModel.save()))
            onBackPressed()
        }
        // Closes without calling save, so the pick is dropped.
        binding.iconView.setOnClickListener { finish() }
    }

    /** Marks the tapped language as picked; it is stored only on done. */
    fun onLanguagePicked(item: LanguageItem) {
        viewModel.select(item.code)
    }

    override fun onDestroy() {
        // Releases the held ad before the activity goes.
        nativeAd?.destroy()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
