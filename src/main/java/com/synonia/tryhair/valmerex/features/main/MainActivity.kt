package com.synonia.tryhair.valmerex.features.main

import android.os.Build
import android.view.LayoutInflater
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.synonia.tryhair.valmerex.admob.AdsManager
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import app.binding.ResultBinding
import valmerex.ui.InjectableActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch

class MainActivity : InjectableActivity() {

    private val viewModel: MainViewModel by viewModels()
    private var nativeAd: NativeAd? = null

    private var searchQuery: String = ""

    companion object {
        const val INITIAL_INDEX = 0
    }


    /**
     * Two separate adapter instances share one click handler; lazy creation defers them until
     * setupViews first binds them.
     */
    private val feMaleAdapter by lazy {
        HairStyleAdapter(::onItemClick)
    }
    private val maleAdapter by lazy {
        HairStyleAdapter(::onItemClick)
    }
    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val readStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        }

    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { }
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {


    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return ResultBinding.inflate(inflater)
    }

    override fun setupViews() {
        val binding = getBinding() as ResultBinding

        val manager = ReviewManagerFactory.create(this)
        // lấy ReviewInfo từ Play
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->

        }

        binding.secondList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.secondList.adapter = feMaleAdapter

        binding.firstList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.firstList.adapter = maleAdapter

        binding.subtitleText.setOnClickListener {
            pickImageFromGallery()
        }
        binding.priceText.setOnClickListener {
        }

        binding.imageView.setOnClickListener {
        }

        binding.footerLayout.setOnClickListener {
        }

        binding.bodyLayout.setOnClickListener {
        }

        binding.headerLayout.setOnClickListener {
        }

        binding.titleText.setOnClickListener {
        }



        viewModel.loadingLiveData.observe(this) { isLoading ->

        }
        viewModel.stylesLiveData.observe(this) { styles ->

        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return, so no list is handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hairStylesFlow.collect { styles ->

                }
            }
        }
        // Called after the collector is attached; because hairStylesFlow is a StateFlow, the
        // collector receives the latest list even if loading finishes early.
        viewModel.loadHairStyles()
    }

    fun pickImageFromGallery() {
        // Set first so the flag is already raised whichever of the three branches below opens a
        // system screen.
        AdsManager.getInstance().appOpenManager.skipResumeAd = true
        // From API 33 the system photo picker needs no storage permission, so the permission check
        // and request only run on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            val intent = android.content.Intent(
                android.content.Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            AdsManager.getInstance().appOpenManager.skipResumeAd = true
            galleryLauncher.launch(intent)
        } else {
            readStoragePermissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun onItemClick(style: HairStyle, position: Int) {
        showInterstitial {
        }
    }

    override fun onDestroy() {
        // Released before the superclass teardown; stays null when no native ad was ever assigned.
        nativeAd?.destroy()
        super.onDestroy()
    }


}
