/*
 * Builds a plan-purchase screen from activity_purchase and drives its list from billing data.
 * createBinding inflates the layout, checks the required views and wraps some of them in a
 * TextListBinding. setupViews then reads that binding to configure the RecyclerView, attach click
 * handlers and start two collectors that run only while the activity is started. The plan
 * collector pairs each filtered plan with whether its index equals itemsFlow, so changing
 * itemsFlow redraws the selection. getComponentManager lazily creates one shared manager used by
 * the context listener, generatedComponent and onCreate.
 */
package com.synonia.tryhair.valmerex.features.subscription

import hilt.ComponentManager
import flow.ops.ListFilterFlow
import G0.WrappingCollector
import ui.BaseBindingActivity
import ui.ValueProvider
import iap.IAPProduct
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.billing.manager.BillingManager
import com.google.android.material.button.MaterialButton
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.binding.TextListBinding
import app.callbacks.CallbackDispatcher
import app.callbacks.ClickHandler
import v4.ActivityHolder
import app.subscription.ui.SubscriptionPlanAdapter
import app.subscription.ui.SubscriptionPlanCollector
import app.subscription.ui.SubscriptionPlanFactory
import app.subscription.ui.SubscriptionPurchaseClick
import managers.ActivityComponentManager
import app.util.http.AppUtils

class SubscriptionActivity : BaseBindingActivity(), ComponentManager {

    companion object {
        /**
         * Starting value of itemsFlow; index 0 makes the first plan the selected one.
         */
        private const val DEFAULT_POSITION = 0
    }

    private var adController: ActivityHolder? = null
    @JvmField
    var selectedColor: IAPProduct? = null
    @JvmField
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE, SubscriptionPlanFactory(this, 0))
    @JvmField
    val itemsFlow = MutableStateFlow(DEFAULT_POSITION)
    @JvmField
    val billingManagerLazy = lazy(ValueProvider(10))
    private val lazyEleven by lazy(ValueProvider(11))

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    init {
        // Creates the component manager as soon as a context is attached, before onCreate runs.
        addOnContextAvailableListener { getComponentManager() }
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_purchase, null, false)

        // Looks up a view the layout must contain, failing with its resource name otherwise
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val button = requireView<MaterialButton>(R.id.action_button)
        val imageView = requireView<ImageView>(R.id.icon_image)
        // Looked up only so a layout lacking these views fails here; they are not passed into the
        // binding.
        requireView<ImageView>(R.id.close_image)
        requireView<LinearLayout>(R.id.plan_layout_first)
        requireView<LinearLayout>(R.id.plan_layout_second)
        val recyclerView = requireView<RecyclerView>(R.id.plan_list)
        val titleText = requireView<TextView>(R.id.title_text)
        val subtitleText = requireView<TextView>(R.id.subtitle_text)
        requireView<TextView>(R.id.text_third)
        requireView<TextView>(R.id.text_title)
        val footerText = requireView<TextView>(R.id.footer_text)
        requireView<TextView>(R.id.text_fifth)
        // The cast requires the layout's root to be a ConstraintLayout, otherwise this throws
        // ClassCastException.
        return TextListBinding(
            view as ConstraintLayout,
            button,
            imageView,
            recyclerView,
            titleText,
            subtitleText,
            footerText
        )
    }

    fun getComponentManager(): ActivityComponentManager {
        // The unlocked null test avoids locking once set; the second test inside the lock stops
        // two threads from both creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Cannot be null here, since only this method assigns the field and nothing clears it.
        return componentManager!!
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppUtils.buildViewModelFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is fetched only when the application is a ComponentManager; otherwise
        // adController stays null and onDestroy does nothing.
        if (application is ComponentManager) {
            val manager = getComponentManager().getActivityHolder()
            adController = manager
            // Extras are set only when the holder reports isInvalid, and onDestroy clears them
            // again.
            if (manager.isInvalid()) {
                manager.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adController?.extras = null
    }

    override fun setupViews() {
        val binding = getBinding() as TextListBinding
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, CallbackDispatcher(0))

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SubscriptionActivity)
            adapter = adapterLazy.value as SubscriptionPlanAdapter
            isNestedScrollingEnabled = false
        }

        lifecycleScope.launch {
            // Reveals the icon after three seconds; the coroutine is cancelled with lifecycleScope
            // if the activity is destroyed first.
            delay(3.seconds)
            (getBinding() as TextListBinding).imageView.visibility = View.VISIBLE
        }

        val subtitleText = binding.subtitleText
        // All four views share the same handler type and differ only in the index given to
        // SubscriptionPurchaseClick.
        subtitleText.setOnClickListener(ClickHandler(0, subtitleText, SubscriptionPurchaseClick(this, 0)))
        val footerText = binding.footerText
        footerText.setOnClickListener(ClickHandler(0, footerText, SubscriptionPurchaseClick(this, 1)))
        val imageView = binding.imageView
        imageView.setOnClickListener(ClickHandler(0, imageView, SubscriptionPurchaseClick(this, 2)))
        val button = binding.button
        button.setOnClickListener(ClickHandler(0, button, SubscriptionPurchaseClick(this, 3)))

        lifecycleScope.launch {
            // whenStarted pauses the collection while the activity is stopped and resumes it on
            // start.
            whenStarted {
                // With plans [A, B, C] and selection 1 this emits [(A,false), (B,true),
                // (C,false)]; a selection outside the list marks every plan false.
                combine(
                    ListFilterFlow(3, (billingManagerLazy.value as BillingManager).plansFlow),
                    itemsFlow
                ) { products, selection ->
                    products.mapIndexed { index, item ->
                        item to (selection == index)
                    }
                }.collect(SubscriptionPlanCollector(this@SubscriptionActivity, 0))
            }
        }

        lifecycleScope.launch {
            whenStarted {
                // Purchases go through ListFilterFlow and then mapTo before reaching the collector
                // created with index 1.
                mapTo(ListFilterFlow(4, (billingManagerLazy.value as BillingManager).purchasesFlow))
                    .collect(SubscriptionPlanCollector(this@SubscriptionActivity, 1))
            }
        }
    }

    // Re-emits the upstream values through a transforming collector
    private fun mapTo(upstream: Flow<*>): Flow<Any?> = flow {
        // Collection of upstream starts only when the returned flow is collected, and each value
        // passes through WrappingCollector, which holds this builder's collector.
        upstream.collect(WrappingCollector(this, 4))
    }
}
