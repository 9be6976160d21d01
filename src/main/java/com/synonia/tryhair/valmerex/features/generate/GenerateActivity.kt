package com.synonia.tryhair.valmerex.features.generate

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.W_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityGenerateBinding
import app.callbacks.ClickHandler
import app.generate.ui.AdapterSwitchListener
import app.generate.ui.GenerateClickListener
import app.generate.ui.GenerateObserver
import app.generate.ui.GenerateResultCallback
import app.generate.ui.GenerateRunnable
import app.generate.ui.HairStyleAdapter
import app.generate.ui.ScrollOnLayoutListener
import app.generate.ui.SpacingDecoration
import app.generate.ui.ColorAdapter
import app.observe.StateObserver
import androidx.viewbinding.ViewBindings
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd
import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.content.ContextCompat as ColorCompat
import valmerex.ui.InjectableActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ui.LambdaCallback
import androidx.recyclerview.widget.LinearSnapHelper

/**
 * GenerateActivity - Màn hình tạo AI hairstyle.
 * Chức năng chính:
 * - Chọn màu tóc và kiểu tóc
 * - Hiển thị ảnh người dùng từ Intent
 * - Lắng nghe ViewModel và cập nhật UI
 */
class GenerateActivity : InjectableActivity(1) {

    // Launchers đăng ký nhận kết quả cho activity
    @JvmField val photoLauncher = m(GenerateResultCallback(this, 0), ActivityResultContracts.RequestPermission())
    @JvmField val cropLauncher = m(GenerateResultCallback(this, 1), ActivityResultContracts.PickVisualMedia())
    @JvmField val resultLauncher = m(GenerateResultCallback(this, 2), ActivityResultContracts.StartActivityForResult())
    // Adapter hiển thị các ô màu tóc
    val colorAdapter by lazy { ColorAdapter(ColorSelectCallback(this)) }
    // Adapter hiển thị các ô kiểu nam giới
    val maleAdapter by lazy { HairStyleAdapter(MaleStyleSelectCallback(this)) }
    // Adapter hiển thị các ô kiểu nữ giới
    val feMaleAdapter by lazy { HairStyleAdapter(FeMaleStyleSelectCallback(this)) }

    // ViewModel chứa logic chính (chọn màu, kiểu tóc, tạo ảnh, trạng thái UI)
    val viewModel: GenerateViewModel by viewModels()
    // Native ad để hiển thị quảng cáo (nullable)
    var nativeAd: NativeAd? = null

    // Đánh dấu người dùng đã chọn kiểu tóc
    @JvmField var styleSelected: Boolean? = null

    // Còn chờ căn giữa item ở lần cuộn đầu tiên
    @JvmField var initialScrollPending = true

    /**
     * Khởi tạo layout binding cho activity.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityGenerateBinding {
        val root = layoutInflater.inflate(R.layout.activity_generate, null, false)
        // missingId always holds the id of the view being looked up, so the error thrown after the
        // loop names the first one that was not found.
        var missingId = R.id.ad_frame
        // Tìm lần lượt các view bắt buộc; thiếu view nào thì báo lỗi với id của view đó
        lookup@ do {
            // The do/while(false) only gives break a target: any null lookup jumps straight to the
            // throw below, and the return at the end is the only normal exit.
            val bannerContainer = ViewBindings.findChildViewById<View>(root, R.id.ad_frame) as FrameLayout? ?: break@lookup
            missingId = R.id.action_button
            val actionButton = ViewBindings.findChildViewById<View>(root, R.id.action_button) as MaterialButton? ?: break@lookup
            missingId = R.id.header_layout
            // Looked up only to prove the view exists; it is not passed to ActivityGenerateBinding. A
            // view of the wrong type fails the cast instead of reaching break.
            ViewBindings.findChildViewById<View>(root, R.id.header_layout) as ConstraintLayout? ?: break@lookup
            missingId = R.id.card_image
            ViewBindings.findChildViewById<View>(root, R.id.card_image) as MaterialCardView? ?: break@lookup
            missingId = R.id.image_container
            val imageContainer = ViewBindings.findChildViewById<View>(root, R.id.image_container) as FrameLayout? ?: break@lookup
            missingId = R.id.icon_image
            val iconView = ViewBindings.findChildViewById<View>(root, R.id.icon_image) as ImageView? ?: break@lookup
            missingId = R.id.avatar_image
            val avatarImage = ViewBindings.findChildViewById<View>(root, R.id.avatar_image) as ShapeableImageView? ?: break@lookup
            missingId = R.id.bottom_image
            val leftImage = ViewBindings.findChildViewById<View>(root, R.id.bottom_image) as ImageView? ?: break@lookup
            missingId = R.id.right_image
            val rightImage = ViewBindings.findChildViewById<View>(root, R.id.right_image) as ImageView? ?: break@lookup
            missingId = R.id.native_ad_view
            val nativeAdView = ViewBindings.findChildViewById<View>(root, R.id.native_ad_view) as ViewNativeAd? ?: break@lookup
            missingId = R.id.progress
            val loadingView = ViewBindings.findChildViewById<View>(root, R.id.progress) ?: break@lookup
            // The spinner is searched inside loadingView rather than root, and a miss is reported
            // by its own id instead of through missingId.
            if (ViewBindings.findChildViewById<View>(loadingView, R.id.spin_kit) as SpinKitView? == null) {
                val resourceName = loadingView.resources.getResourceName(R.id.spin_kit)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Cast only after the child check, so a missing spinner is reported before any type
            // mismatch on loadingView.
            loadingView as ConstraintLayout
            missingId = R.id.first_radio
            val firstRadio = ViewBindings.findChildViewById<View>(root, R.id.first_radio) as RadioButton? ?: break@lookup
            missingId = R.id.radio_group
            val radioGroup = ViewBindings.findChildViewById<View>(root, R.id.radio_group) as RadioGroup? ?: break@lookup
            missingId = R.id.second_radio
            val secondRadio = ViewBindings.findChildViewById<View>(root, R.id.second_radio) as RadioButton? ?: break@lookup
            missingId = R.id.first_list
            val firstList = ViewBindings.findChildViewById<View>(root, R.id.first_list) as RecyclerView? ?: break@lookup
            missingId = R.id.second_list
            val secondList = ViewBindings.findChildViewById<View>(root, R.id.second_list) as RecyclerView? ?: break@lookup
            missingId = R.id.text_generate
            ViewBindings.findChildViewById<View>(root, R.id.text_generate) as TextView? ?: break@lookup
            missingId = R.id.text_hint
            ViewBindings.findChildViewById<View>(root, R.id.text_hint) as TextView? ?: break@lookup
            missingId = R.id.header_title
            ViewBindings.findChildViewById<View>(root, R.id.header_title) as TextView? ?: break@lookup
            return ActivityGenerateBinding(
                root as ConstraintLayout,
                bannerContainer, actionButton, imageContainer, iconView, avatarImage,
                leftImage, rightImage, nativeAdView, firstRadio, radioGroup,
                secondRadio, firstList, secondList
            )
        } while (false)
        // Reached only by break, with missingId naming the view that was null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Hủy native ad để tránh memory leak
        nativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * Thiết lập các view trong activity.
     * Gồm: adapter, click handlers, lắng nghe ViewModel và cập nhật UI.
     */
    public override fun setupViews() {
        val binding = this.binding as ActivityGenerateBinding
        // Position of the chosen style in its list, to scroll to once the list is shown
        val initialColorPosition = intent.getIntExtra("ITEM_POSITION", 0)
        viewModel.beginPosition.value = initialColorPosition

        // Hiển thị ảnh người dùng từ URL nếu có
        intent.getStringExtra("URL")?.let { url ->
            enableApplyButton()
            // The photo shown is the photo sent for generating.
            viewModel.imageUri.value = url
            Glide.with(this).load(url).into(binding.avatarImage)
        }

        // Hiển thị ảnh khi chỉnh sửa lại (update image)
        intent.getStringExtra("UPDATE_IMAGE_GENERATE")?.let { updateUrl ->
            enableApplyButton()
            viewModel.imageUri.value = updateUrl
            // If both URL and UPDATE_IMAGE_GENERATE are present, this load targets the same
            // avatarImage and is issued last. With neither extra, enableApplyButton is not called
            // here.
            Glide.with(this).load(updateUrl).into(binding.avatarImage)
        }

        val category = intent.getStringExtra("CATEGORY")
        // Any category other than "Female", including a missing extra, gets the male list and
        // secondRadio.
        binding.secondList.adapter = when (category) {
            "Female" -> {
                // Checked before the listener is set on radioGroup, so AdapterSwitchListener does
                // not run for this initial state.
                binding.firstRadio.isChecked = true
                feMaleAdapter
            }

            else -> {
                binding.secondRadio.isChecked = true
                maleAdapter
            }
        }

        // Cấu hình RecyclerView danh sách màu
        binding.firstList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = colorAdapter
            // With no item animator, list updates are redrawn in place without change animations.
            itemAnimator = null
        }

        // Cấu hình RecyclerView danh sách kiểu tóc
        binding.secondList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingDecoration())
            itemAnimator = null
            LinearSnapHelper().attachToRecyclerView(this)
        }

        // Registered only after the initial radio and adapter are chosen, so later taps swap
        // secondList's adapter through this listener.
        binding.radioGroup.setOnCheckedChangeListener(AdapterSwitchListener(binding, this))


        with(viewModel) {
            // Click handlers
            binding.iconView.setOnClickListener(GenerateClickListener(this@GenerateActivity, 0))
            binding.leftImage.setOnClickListener(GenerateClickListener(this@GenerateActivity, 1))
            binding.rightImage.setOnClickListener(GenerateClickListener(this@GenerateActivity, 2))
            binding.actionButton.setOnClickListener(ClickHandler(3, this@GenerateActivity, this))

            colorOptionsView.observe(this@GenerateActivity, W_2(GenerateObserver(this@GenerateActivity, 0), 1))
            filteredFemaleStyles.observe(this@GenerateActivity, W_2(GenerateObserver(this@GenerateActivity, 1), 1))
            filteredMaleStyles.observe(this@GenerateActivity, W_2(GenerateObserver(this@GenerateActivity, 2), 1))
            beginPosition.observe(this@GenerateActivity, W_2(GenerateObserver(this@GenerateActivity, 3), 1))

            isLoadedView.observe(this@GenerateActivity, W_2(LambdaCallback(4, this@GenerateActivity, this), 1))
            isProcessingView.observe(this@GenerateActivity, W_2(ProcessingObserver(9, binding), 1))
            generatedImageBytesView.observe(this@GenerateActivity, W_2(SaveImageCallback(this@GenerateActivity, this), 1))

            // Collect UI state flow & render
            val previousState = getUiState()
            lifecycleScope.launch {
                // The block runs only while the activity is at least STARTED, is paused below
                // that, and is cancelled when the lifecycle is destroyed.
                whenStarted {
                    previousState.collect(
                        StateObserver(5, binding, this@GenerateActivity)
                    )
                }
            }
        }
    }

    /**
     * Brings position in secondList into view, centred when possible. Returns without effect below
     * STARTED, before binding exists, with a non-linear layout manager, or for a position outside
     * the adapter.
     */
    fun scrollToPosition(position: Int) {
        // Chỉ cuộn khi activity ở trạng thái STARTED trở lên
        if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) < 0) return

        // Reading binding can throw before it is set up; that case is treated as a silent return.
        val currentBinding = runCatching { binding as ActivityGenerateBinding }.getOrNull() ?: return
        val selectedRecyclerView = currentBinding.secondList
        val layoutManager = selectedRecyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = selectedRecyclerView.adapter

        // A null adapter counts as zero items, so every position is then rejected.
        val itemCount = adapter?.itemCount ?: 0

        // With 5 items only positions 0 to 4 pass; -1 or 5 return here.
        if (position < 0 || position >= itemCount) {
            return
        }

        // If the item is already laid out it is centred at once and nothing below runs.
        if (centerItem(layoutManager, position, selectedRecyclerView, this)) return

        layoutManager.scrollToPosition(position)

        val attempts = Ref.IntRef()

        // The listener gets the same position and layout manager so it can act once the list lays
        // out again; the IntRef is shared mutable state for it.
        selectedRecyclerView.addOnLayoutChangeListener(ScrollOnLayoutListener(this, selectedRecyclerView, attempts, layoutManager, position))
        selectedRecyclerView.post(GenerateRunnable(this, 1))
    }

    /**
     * Called once a user photo arrives from the Intent; enabling and tinting happen together.
     */
    fun enableApplyButton() {
        (binding as ActivityGenerateBinding).actionButton.apply {
            isEnabled = true
            backgroundTintList = ColorCompat.getColorStateList(this@GenerateActivity, R.color.color_selected_tint)
        }
    }

    /**
     * Returns false, leaving the work to the caller, when there is no view for position yet or it
     * has zero width.
     */
    companion object {
        // Read by the Java helpers of this screen as a marker that the class is initialised.
        const val DEFAULT_POSITION = 0

        // Căn item vào giữa RecyclerView nếu view của nó đã được layout
        fun centerItem(
            layoutManager: LinearLayoutManager,
            position: Int,
            recyclerView: RecyclerView,
            context: GenerateActivity
        ): Boolean {
            val view = layoutManager.findViewByPosition(position)
            if (view == null) return false
            if (view.width <= 0) return false

            // Example: list 1080 px wide, item 300 px gives offset (1080 - 300) / 2 = 390. An item
            // wider than the list gives a negative offset.
            val offset = (recyclerView.width - view.width) / 2

            layoutManager.scrollToPositionWithOffset(position, offset)
            // Cleared only on this success path; returning false leaves initialScrollPending
            // unchanged.
            context.initialScrollPending = false
            return true
        }
    }
}
