package com.synonia.tryhair.valmerex.features.language

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import ui.BaseBindingActivity
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NativeAdGridBinding
import kotlinx.coroutines.launch
import language.LanguageAdapter
import language.LanguageViewModel

@AndroidEntryPoint
class LanguageActivity : BaseBindingActivity<NativeAdGridBinding>() {

    private val viewModel by viewModels<LanguageViewModel>()
    private val adapter by lazy { LanguageAdapter(this) }
    /**
     * Kept so onDestroy can release it; a null ad in a later state leaves the previous one in
     * place.
     */
    private var nativeAd: NativeAd? = null
    override fun createBinding(inflater: LayoutInflater): NativeAdGridBinding =
        NativeAdGridBinding.inflate(inflater)

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        viewModel.uiState.observe(this) { uiState ->
            uiState.nativeAd?.let {
                nativeAd = it
            }
        }
        lifecycleScope.launch {
            // Collects only while started; on stop the collection is cancelled and restarts on
            // start, resubmitting the current list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { llState ->
                    adapter.submitList(llState.items)
                }
            }
        }
        binding.done.setOnClickListener {
            onBackPressed()
        }
        binding.back.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Releases the last native ad received before the activity goes away.
        nativeAd?.destroy()
        super.onDestroy()
    }

}
