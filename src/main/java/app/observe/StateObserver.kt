/*
 * Turns values emitted by flows into side effects through one FlowCollector whose integer kind
 * picks a behaviour and whose two untyped slots, first and second, hold the objects that behaviour
 * needs. Kinds 0 to 3 pass values along: to a listener together with a work spec, through a
 * predicate or a pre-emit action to a downstream collector, or from preferences into a session
 * value. Every other kind expects a Boolean subscription flag, toggles ad-related views in a
 * binding and loads ads only when the flag is false. All casts in emit are unchecked, so each
 * caller must pair its kind with matching first and second objects.
 */
package app.observe

import config.AdTiming
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.Preferences
import androidx.work.impl.model.WorkSpec
import app.binding.ButtonAdBinding
import app.binding.CardGridBinding
import app.binding.ActivityGenerateBinding
import app.binding.IntroFragmentBinding
import app.binding.NativeAdGridBinding
import app.binding.NativeAdListBinding
import app.binding.NativeAdRecyclerBinding
import app.binding.ActivityMainBinding
import app.binding.ShapeButtonAdBinding
import callbacks.ActivityCallback
import callbacks.BindingNativeAdCallback
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.admob.AdsManager
import com.synonia.tryhair.valmerex.features.creation.CreationActivity
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity
import com.synonia.tryhair.valmerex.features.hairStyle.HairStyleActivity
import com.synonia.tryhair.valmerex.features.intro.IntroFragment
import com.synonia.tryhair.valmerex.features.language.LanguageActivity
import com.synonia.tryhair.valmerex.features.main.MainActivity
import com.synonia.tryhair.valmerex.features.preview.PreviewActivity
import com.synonia.tryhair.valmerex.features.setting.SettingActivity
import com.synonia.tryhair.valmerex.features.takenPhoto.TakenCameraActivity
import kotlinx.coroutines.flow.FlowCollector
import sessiondata.SessionData
import sessiondata.SessionDataKeys
import ui.LambdaCallback
import ui.ValueProvider

// Collector shared by several call sites; [kind] selects what is done with each emitted value.
class StateObserver(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : FlowCollector<Any?> {
  /**
   * Builds kind 2, with first as the downstream collector and second as the action, matching the
   * casts in that branch; StateObserver(down, act) equals StateObserver(2, down, act).
   */
  constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(2, collector, action)

  /**
   * The casts to lambda and generic collector types cannot be checked at run time because of
   * erasure, so a wrong pairing fails only when the value is used.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    // A kind matching no branch, such as 12 or -1, falls into else and is treated as the
    // camera-screen case.
    when (this.kind) {
      0 -> {
        // Here second holds the spec and first the listener, the reverse of kind 2's slot order.
        val spec = second as WorkSpec
        val state = value as ConstraintsState
        (first as WorkSpecListener).onStateChanged(spec, state)
      }
      // After the throw, no later value reaches the downstream collector; with predicate x < 3 and
      // values 1, 2, 5, 1, only the first 1 and 2 are forwarded. The exception carries this
      // collector.
      1 -> {
        // Forward while the predicate holds, then abort the upstream flow.
        if ((this.first as suspend (Any?) -> Boolean).invoke(value)) { (this.second as FlowCollector<Any?>).emit(value) }
        else { throw AbortFlowException(this) }
      }
      // The action is awaited before the emit, so a slow action delays the downstream value and a
      // throwing one stops it.
      2 -> {
        // Run the action, then pass the value on.
        (this.second as suspend (Any?) -> Unit).invoke(value)
        (this.first as FlowCollector<Any?>).emit(value)
      }
      3 -> {
        val preferences = value as Preferences
        // A missing sessionId key gives null, which SessionData receives as is; a stored value
        // that is not a String fails the cast.
        val sessionData = SessionData(preferences[SessionDataKeys.sessionId] as String?)
        (first as FlowCollector<Any?>).emit(sessionData)
      }
      // Kinds 4 to 11 and else share one pattern: true hides the native ad view and banner
      // container, false shows them and calls both loaders. Each false emission calls the loaders
      // again.
      4 -> {
        val hasSubscription = value as Boolean
        val listBinding = first as NativeAdRecyclerBinding
        listBinding.nativeAdView.isVisible = !hasSubscription
        listBinding.container.isGone = hasSubscription
        if (!hasSubscription) {
          val activity = second as CreationActivity
          val adId = activity.resources.getString(R.string.native_creation_save_download)
          activity.loadNativeAd(adId, ActivityCallback(1, activity))
          activity.loadBanner(listBinding.container, activity.getString(R.string.banner_creation))
        }
      }
      5 -> {
        val hasSubscription = value as Boolean
        val binding = first as ActivityGenerateBinding
        // Besides the ad views, leftImage is also shown only for non-subscribers.
        binding.nativeAdView.isVisible = !hasSubscription
        binding.container.isVisible = !hasSubscription
        binding.leftImage.isVisible = !hasSubscription
        if (!hasSubscription) {
          val activity = second as GenerateActivity
          val adId = activity.resources.getString(R.string.native_language)
          activity.loadNativeAd(adId, ActivityCallback(2, activity))
          activity.loadBanner(binding.container, activity.getString(R.string.banner_generate))
        }
      }
      6 -> {
        val hasSubscription = value as Boolean
        val binding = first as NativeAdListBinding
        binding.nativeAdView.isVisible = !hasSubscription
        binding.container.isVisible = !hasSubscription
        binding.imageView.isVisible = !hasSubscription
        if (!hasSubscription) {
          val activity = second as HairStyleActivity
          val adId = activity.resources.getString(R.string.native_hair_style)
          activity.loadNativeAd(adId, ActivityCallback(3, activity))
          activity.loadBanner(binding.container, activity.getString(R.string.banner_hair_style))
        }
      }
      7 -> {
        val hasSubscription = value as Boolean
        val binding = first as IntroFragmentBinding
        // Only introButton is toggled; no banner is loaded, and the native ad request goes through
        // AdsManager's single native ad utility instead of a host-activity helper.
        binding.introButton.isGone = hasSubscription
        if (!hasSubscription) {
          val fragment = second as IntroFragment
          val adId = fragment.I().resources.getString(R.string.native_li_m)
          val callback = BindingNativeAdCallback(fragment, binding, 0)
          // Only load a new native ad once the minimum interval since the last one has passed.
          if (System.currentTimeMillis() - fragment.adLoadedTime >= Z6.a_2.c(AdTiming.NATIVE_AD_INTERVAL)) {
            // Reached only when now minus adLoadedTime is at least the interval; for example, a
            // load 5,000 ms ago against a 30,000 ms interval skips this block. adLoadedTime is not
            // updated in this branch.
            val hostActivity = fragment.h()
            // When h() returns null, nothing is loaded, so a later false emission can try again.
            if (hostActivity != null) {
              AdsManager.getInstance().singleNativeAdUtils.loadNativeAd(hostActivity, adId, ValueProvider(1), LambdaCallback(0, fragment, callback))
            }
          }
        }
      }
      8 -> {
        val hasSubscription = value as Boolean
        val binding = first as NativeAdGridBinding
        binding.nativeAdView.isVisible = !hasSubscription
        binding.container.isGone = hasSubscription
        if (!hasSubscription) {
          val activity = second as LanguageActivity
          val adId = activity.resources.getString(R.string.native_language_select)
          activity.loadNativeAd(adId, ActivityCallback(4, activity))
          activity.loadBanner(binding.container, activity.getString(R.string.banner_language))
        }
      }
      9 -> {
        val hasSubscription = value as Boolean
        val binding = first as ActivityMainBinding
        binding.container.isVisible = !hasSubscription
        binding.nativeAdView.isVisible = !hasSubscription
        // Unlike the other ad views here, titleText uses isGone, so it stays laid out but is
        // hidden only while subscribed.
        binding.titleText.isGone = hasSubscription
        if (!hasSubscription) {
          val activity = second as MainActivity
          val adId = activity.resources.getString(R.string.native_main_item)
          // This screen's native ad callback is a BindingNativeAdCallback holding this binding,
          // not an ActivityCallback as on the other screens.
          activity.loadNativeAd(adId, BindingNativeAdCallback(activity, binding, 1))
          // The banner goes into the container of the activity's own binding, not first's. That
          // binding must also be an ActivityMainBinding.
          activity.loadBanner((activity.getBinding() as ActivityMainBinding).container, activity.getString(R.string.banner_main_result))
        }
      }
      10 -> {
        val hasSubscription = value as Boolean
        val binding = first as ShapeButtonAdBinding
        binding.nativeAdView.isVisible = !hasSubscription
        binding.container.isVisible = !hasSubscription
        // rightImage is hidden for subscribers while nativeAdView and container follow the inverse
        // of the flag.
        binding.rightImage.isGone = hasSubscription
        if (!hasSubscription) {
          val activity = second as PreviewActivity
          val adId = activity.resources.getString(R.string.native_detail_choose_face)
          activity.loadNativeAd(adId, ActivityCallback(5, activity))
          activity.loadBanner(binding.container, activity.getString(R.string.banner_preview))
        }
      }
      11 -> {
        val hasSubscription = value as Boolean
        val listBinding = first as CardGridBinding
        listBinding.nativeAdView.isVisible = !hasSubscription
        listBinding.container.isVisible = !hasSubscription
        // innerLayout is hidden for subscribers, following the same flag as the ad views.
        listBinding.innerLayout.isGone = hasSubscription
        if (!hasSubscription) {
          val activity = second as SettingActivity
          val adId = activity.resources.getString(R.string.native_setting)
          // The ActivityCallback number differs for each screen, running from 1 in kind 4 to 7 in
          // else.
          activity.loadNativeAd(adId, ActivityCallback(6, activity))
          activity.loadBanner(listBinding.container, activity.getString(R.string.banner_setting_item))
        }
      }
      else -> {
        // A non-Boolean value, or first and second of other types than these, throws
        // ClassCastException here.
        val hasSubscription = value as Boolean
        val binding = first as ButtonAdBinding
        binding.nativeAdView.isVisible = !hasSubscription
        binding.container.isVisible = !hasSubscription
        binding.rightImage.isGone = hasSubscription
        if (!hasSubscription) {
          val activity = second as TakenCameraActivity
          val adId = activity.resources.getString(R.string.native_taken_photo)
          activity.loadNativeAd(adId, ActivityCallback(7, activity))
          activity.loadBanner(binding.container, activity.getString(R.string.banner_taken_photo))
        }
      }
    }
  }
}
