/*
 * Opens the app behind a progress bar and decides where to go next. If the intro was completed it
 * moves on at once. Otherwise it requests a consent update, shows a consent form when one is
 * required, and starts the mobile ads SDK if ads may be requested; only then does it move on.
 * navigateNext opens the intro or the main screen and finishes this activity so it leaves the back
 * stack.
 */
package com.synonia.tryhair.valmerex.features.launcher

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import ui.BaseBindingActivity
import com.synonia.tryhair.valmerex.admob.AdsManager
import com.synonia.tryhair.valmerex.features.intro.IntroActivity
import com.synonia.tryhair.valmerex.features.main.MainActivity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import common.LaunchFlags
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProgressBinding
import launcher.LauncherState

@AndroidEntryPoint
class LauncherActivity : BaseBindingActivity() {
    /**
     * Held as a Lazy rather than a delegate, so nothing is created until value is read.
     */
    @JvmField val viewModel = viewModels<LauncherState>()
    override fun createBinding(inflater: LayoutInflater): ProgressBinding =
        ProgressBinding.inflate(inflater)

    override fun setupViews() {
        // Animates progress from 0 to 100 over 10000 ms, slowing toward the end; auto-cancel stops
        // an earlier animator on the same bar and property.
        ObjectAnimator.ofInt((binding as ProgressBinding).progressBar, "progress", 0, 100).apply {
            duration = 10000
            setAutoCancel(true)
            interpolator = DecelerateInterpolator()
            start()
        }


        val output = { navigateNext(this) }
        // Touch the view model so it is created.
        viewModel.value
        // Here navigateNext opens the main screen, while from the consent path, with the flag
        // still unset, it opens the intro.
        if (LaunchFlags.getInstance().isIntroCompleted()) {
            output()
        } else {
            val adsManager = AdsManager.companion.getInstance()
            val onConsentFinished = { output() }
            val consentManager = adsManager.consentManager
            // Called once consent gathering ends, with the form error if there was one.
            val onConsentGathered = { _: FormError? ->
                if (adsManager.consentManager.canRequestAds()) {
                    adsManager.initializeMobileAdsSdk()
                }
                onConsentFinished()
            }
            ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                .build()
            val params = ConsentRequestParameters.Builder().build()
            // The success and failure callbacks both end in onConsentGathered, so navigation
            // happens whether or not the update succeeds.
            consentManager.consentInformation.requestConsentInfoUpdate(
                this,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                        onConsentGathered(formError)
                    }
                },
                { formError -> onConsentGathered(formError) }
            )
            // Runs right after the request is sent, so ads can start from consent stored in an
            // earlier session without waiting for the update.
            if (adsManager.consentManager.canRequestAds()) {
                adsManager.initializeMobileAdsSdk()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun navigateNext(activity: LauncherActivity) {
            if (!LaunchFlags.getInstance().isIntroCompleted()) {
                activity.startActivity(Intent(activity, IntroActivity::class.java))
                activity.finish()
            } else {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
