package com.synonia.tryhair.valmerex.features.creation

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage
import valmerex.ui.LaunchActivityAction

internal class ImageViewFunction(
    private val activity: CreationActivity
) : Function1<ImageStorage,Unit>{
    /**
     * Opens the image for editing in the generate screen, only from inside the showInterstitial
     * callback.
     */
    override fun invoke(image: ImageStorage) {
        // Kind 0 passes the image's uri and id as generate's update extras.
        activity.showInterstitial(LaunchActivityAction(activity, image, 0))
    }
}
