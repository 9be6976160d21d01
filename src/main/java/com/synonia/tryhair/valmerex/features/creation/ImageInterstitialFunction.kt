package com.synonia.tryhair.valmerex.features.creation

import android.content.Intent
import android.net.Uri
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage

/**
 * Opens the image only from inside the showInterstitial callback.
 */
internal class ImageInterstitialFunction(private val activity: CreationActivity) : Function1<ImageStorage,Unit>{
    override fun invoke(image: ImageStorage) {
        activity.showInterstitial {
            // The read grant lets the viewing app open the URI held in image.path.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(image.path))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    }
}
