package com.synonia.tryhair.valmerex.features.generate

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.O_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.W_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.H_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterDialogBinding
import app.callbacks.ClickHandler
import app.generate.ui.AdapterSwitchListener
import app.generate.ui.GenerateClickListener
import app.generate.ui.GenerateLambda
import app.generate.ui.GenerateResultCallback
import app.generate.ui.GenerateRunnable
import app.generate.ui.HairStyleAdapter
import app.generate.ui.ScrollOnLayoutListener
import app.generate.ui.SpacingDecoration
import app.generate.ui.StyleAdapter
import app.observe.StateObserver
import app.views.ViewLookup
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd
import com.bumptech.glide.b_2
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

/**
 * GenerateActivity - Màn hình tạo AI hairstyle.
 * Chức năng chính:
 * - Chọn màu tóc và kiểu tóc
 * - Hiển thị ảnh người dùng từ Intent
 * - Lắng nghe ViewModel và cập nhật UI
 */
class GenerateActivity : InjectableActivity(1) {

    // Launchers đăng ký nhận kết quả cho activity
    @JvmField val photoLauncher = m(GenerateResultCallback(this, 0), O_2(3))
    @JvmField val cropLauncher = m(GenerateResultCallback(this, 1), O_2(1))
    @JvmField val resultLauncher = m(GenerateResultCallback(this, 2), O_2(4))
    // Adapter hiển thị các ô màu tóc
    val colorAdapter by lazy { StyleAdapter(ColorSelectCallback(this)) }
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
    override fun createBinding(inflater: LayoutInflater): FilterDialogBinding {
        val root = layoutInflater.inflate(R.layout.activity_generate, null, false)
        // missingId always holds the id of the view being looked up, so the error thrown after the
        // loop names the first one that was not found.
        var missingId = R.id.ad_frame
        // Tìm lần lượt các view bắt buộc; thiếu view nào thì báo lỗi với id của view đó
        lookup@ do {
            // The do/while(false) only gives break a target: any null lookup jumps straight to the
            // throw below, and the return at the end is the only normal exit.
            val bannerContainer = ViewLookup.findChildViewById(root, R.id.ad_frame) as FrameLayout? ?: break@lookup
            missingId = R.id.action_button
            val actionButton = ViewLookup.findChildViewById(root, R.id.action_button) as MaterialButton? ?: break@lookup
            missingId = R.id.header_layout
            // Looked up only to prove the view exists; it is not passed to FilterDialogBinding. A
            // view of the wrong type fails the cast instead of reaching break.
            ViewLookup.findChildViewById(root, R.id.header_layout) as ConstraintLayout? ?: break@lookup
            missingId = R.id.card_image
            ViewLookup.findChildViewById(root, R.id.card_image) as MaterialCardView? ?: break@lookup
            missingId = R.id.image_container
            val imageContainer = ViewLookup.findChildViewById(root, R.id.image_container) as FrameLayout? ?: break@lookup
            missingId = R.id.icon_image
            val iconView = ViewLookup.findChildViewById(root, R.id.icon_image) as ImageView? ?: break@lookup
            missingId = R.id.avatar_image
            val avatarImage = ViewLookup.findChildViewById(root, R.id.avatar_image) as ShapeableImageView? ?: break@lookup
            missingId = R.id.bottom_image
            val leftImage = ViewLookup.findChildViewById(root, R.id.bottom_image) as ImageView? ?: break@lookup
            missingId = R.id.right_image
            val rightImage = ViewLookup.findChildViewById(root, R.id.right_image) as ImageView? ?: break@lookup
            missingId = R.id.native_ad_view
            val nativeAdView = ViewLookup.findChildViewById(root, R.id.native_ad_view) as ViewNativeAd? ?: break@lookup
            missingId = R.id.progress
            val loadingView = ViewLookup.findChildViewById(root, R.id.progress) ?: break@lookup
            // The spinner is searched inside loadingView rather than root, and a miss is reported
            // by its own id instead of through missingId.
            if (ViewLookup.findChildViewById(loadingView, R.id.spin_kit) as SpinKitView? == null) {
                val resourceName = loadingView.resources.getResourceName(R.id.spin_kit)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Cast only after the child check, so a missing spinner is reported before any type
            // mismatch on loadingView.
            loadingView as ConstraintLayout
            missingId = R.id.first_radio
            val firstRadio = ViewLookup.findChildViewById(root, R.id.first_radio) as RadioButton? ?: break@lookup
            missingId = R.id.radio_group
            val radioGroup = ViewLookup.findChildViewById(root, R.id.radio_group) as RadioGroup? ?: break@lookup
            missingId = R.id.second_radio
            val secondRadio = ViewLookup.findChildViewById(root, R.id.second_radio) as RadioButton? ?: break@lookup
            missingId = R.id.first_list
            val firstList = ViewLookup.findChildViewById(root, R.id.first_list) as RecyclerView? ?: break@lookup
            missingId = R.id.second_list
            val secondList = ViewLookup.findChildViewById(root, R.id.second_list) as RecyclerView? ?: break@lookup
            missingId = R.id.text_generate
            ViewLookup.findChildViewById(root, R.id.text_generate) as TextView? ?: break@lookup
            missingId = R.id.text_hint
            ViewLookup.findChildViewById(root, R.id.text_hint) as TextView? ?: break@lookup
            missingId = R.id.header_title
            ViewLookup.findChildViewById(root, R.id.header_title) as TextView? ?: break@lookup
            return FilterDialogBinding(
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
        val binding = this.binding as FilterDialogBinding
        // Position of the chosen style in its list, to scroll to once the list is shown
        val initialColorPosition = intent.getIntExtra("ITEM_POSITION", 0)
        viewModel.beginPosition.value = initialColorPosition

        // Hiển thị ảnh người dùng từ URL nếu có
        intent.getStringExtra("URL")?.let { url ->
            enableApplyButton()
            // The photo shown is the photo sent for generating.
            viewModel.imageUri.value = url
            b_2.b(this).d(this).l(url).y(binding.avatarImage)
        }

        // Hiển thị ảnh khi chỉnh sửa lại (update image)
        intent.getStringExtra("UPDATE_IMAGE_GENERATE")?.let { updateUrl ->
            enableApplyButton()
            viewModel.imageUri.value = updateUrl
            // If both URL and UPDATE_IMAGE_GENERATE are present, this load targets the same
            // avatarImage and is issued last. With neither extra, enableApplyButton is not called
            // here.
            b_2.b(this).d(this).l(updateUrl).y(binding.avatarImage)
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
            H_2(0).a(this)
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

            colorOptionsView.observe(this@GenerateActivity, W_2(GenerateLambda(this@GenerateActivity, 0), 1))
            filteredFemaleStyles.observe(this@GenerateActivity, W_2(GenerateLambda(this@GenerateActivity, 1), 1))
            filteredMaleStyles.observe(this@GenerateActivity, W_2(GenerateLambda(this@GenerateActivity, 2), 1))
            beginPosition.observe(this@GenerateActivity, W_2(GenerateLambda(this@GenerateActivity, 3), 1))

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
        if (this.X.currentState.compareTo(Lifecycle.State.STARTED) < 0) return

        // Reading binding can throw before it is set up; that case is treated as a silent return.
        val currentBinding = runCatching { binding as FilterDialogBinding }.getOrNull() ?: return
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
        (binding as FilterDialogBinding).actionButton.apply {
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
