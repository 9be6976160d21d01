/*
 * Home screen that shows hairstyles in two horizontal lists and sends the user to the other
 * screens. The view model's hairStylesFlow is collected while the activity is at least STARTED,
 * and each list it emits is split by isFeMale() between two adapters. Picking a photo takes one of
 * three routes: the system photo picker on API 33 and above, the ACTION_PICK gallery when
 * READ_EXTERNAL_STORAGE is already granted, or a permission request whose grant opens that same
 * gallery. Every route that returns a URI ends in openGenerate.
 */
package com.synonia.tryhair.valmerex.features.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.admob.AdsManager
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import app.binding.ActivityMainBinding
import app.observe.StateObserver
import com.synonia.tryhair.valmerex.features.camera.CameraActivity
import com.synonia.tryhair.valmerex.features.creation.CreationActivity
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity
import com.synonia.tryhair.valmerex.features.hairStyle.HairStyleActivity
import com.synonia.tryhair.valmerex.features.setting.SettingActivity
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity
import hairstyles.HairStyleAdapter
import hairstyles.HairStyleClick
import valmerex.ui.InjectableActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch

class MainActivity : InjectableActivity(3) {

    private val viewModel: MainViewModel by viewModels()
    /**
     * Released in onDestroy when it is non-null.
     */
    private var nativeAd: NativeAd? = null

    private var searchQuery: String = ""

    companion object {
        const val INITIAL_INDEX = 0
    }


    /**
     * Both adapters share onItemClick; this one feeds secondList with styles where isFeMale() is
     * true, and maleAdapter feeds firstList with the rest.
     */
    private val feMaleAdapter by lazy {
        HairStyleAdapter(::onItemClick)
    }
    private val maleAdapter by lazy {
        HairStyleAdapter(::onItemClick)
    }
    /**
     * Reached only below API 33, from pickImageFromGallery when the storage permission is not yet
     * held.
     */
    private val readStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            // Once granted, the gallery opens; otherwise the user is told and stays here.
            if (isGranted) {
                AdsManager.getInstance().appOpenAdUtils.skipResumeAd = true
                // Sends the same ACTION_PICK intent as the already-granted path, so the result is
                // handled by galleryLauncher.
                galleryLauncher.launch(Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
            } else {
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Used only on API 33 and above; it is limited to images and needs no storage permission.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // A null URI means nothing was picked.
            uri?.let { openGenerate(it) }
        }
    /**
     * Handles the ACTION_PICK result from both pre-33 routes: the direct one and the one after the
     * permission grant.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // A cancelled pick returns no data or no URI and leaves the user here.
        result.data?.data?.let { openGenerate(it) }
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun setupViews() {
        // The cast holds because createBinding returns an ActivityMainBinding.
        val binding = getBinding() as ActivityMainBinding

        // A review flow is requested on every setupViews call; it is launched only if the request
        // succeeds, and a failed request is ignored.
        val manager = ReviewManagerFactory.create(this)
        // lấy ReviewInfo từ Play
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result)
            }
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
            startActivity(Intent(this, CameraActivity::class.java))
        }

        binding.imageView.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        binding.footerLayout.setOnClickListener {
            startActivity(Intent(this, CreationActivity::class.java))
        }

        // The body heads the women's list and the header the men's; each opens the full list.
        binding.bodyLayout.setOnClickListener {
            startActivity(Intent(this, HairStyleActivity::class.java).putExtra("ITEM", false))
        }

        binding.headerLayout.setOnClickListener {
            startActivity(Intent(this, HairStyleActivity::class.java).putExtra("ITEM", true))
        }

        // Hidden for premium users (StateObserver 9).
        binding.titleText.setOnClickListener {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }



        viewModel.loadingLiveData.observe(this) { isLoading ->

        }
        viewModel.stylesLiveData.observe(this) { styles ->

        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The block stops at ON_STOP and restarts at ON_START, and a StateFlow replays its
                // current value on each restart, so both lists are resubmitted. For example, 5
                // styles with 2 female ones give firstList 3 items and secondList 2.
                viewModel.hairStylesFlow.collect { styles ->
                    maleAdapter.submitList(styles.filter { !it.isFeMale() })
                    feMaleAdapter.submitList(styles.filter { it.isFeMale() })
                }
            }
        }
        // The premium flag hides the ad views, or loads the native ad and banner for free users.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(StateObserver(9, binding, this@MainActivity))
            }
        }
        // The load runs after the collectors are launched. Because a StateFlow keeps its latest
        // value, the result still reaches them if it is emitted before collection begins.
        viewModel.loadHairStyles()
    }

    /**
     * Sets the skipResumeAd flag on the app-open ad helper before any route leaves for another app
     * or for the permission dialog.
     */
    fun pickImageFromGallery() {
        AdsManager.getInstance().appOpenAdUtils.skipResumeAd = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            val intent = android.content.Intent(
                android.content.Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            AdsManager.getInstance().appOpenAdUtils.skipResumeAd = true
            galleryLauncher.launch(intent)
        } else {
            readStoragePermissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun onItemClick(style: HairStyle, position: Int) {
        // Taps on either list go through showInterstitial with the same HairStyleClick built from
        // the tapped style and its adapter position.
        showInterstitial(HairStyleClick(this, style, position, 0))
    }

    /** Opens the generate screen on the picked photo, with the women's styles shown first. */
    private fun openGenerate(uri: Uri) {
        val intent = Intent(this, GenerateActivity::class.java)
        // The URI is sent as a string, so the receiving screen has to parse it back.
        intent.putExtra("URL", uri.toString())
        intent.putExtra("CATEGORY", "Female")
        startActivity(intent)
    }

    override fun onDestroy() {
        // The ad is destroyed before super.onDestroy() runs.
        nativeAd?.destroy()
        super.onDestroy()
    }


}
