package com.synonia.tryhair.valmerex.features.creation

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage
import valmerex.ui.LaunchActivityAction

/**
 * Opens the image in the preview screen, only from inside the showInterstitial callback.
 */
internal class ImageInterstitialFunction(private val activity: CreationActivity) : Function1<ImageStorage,Unit>{
    override fun invoke(image: ImageStorage) {
        // Kind 1 passes the image's uri and id as the preview's IMAGE_STORAGE and ID_IMAGE.
        activity.showInterstitial(LaunchActivityAction(activity, image, 1))
    }
}
