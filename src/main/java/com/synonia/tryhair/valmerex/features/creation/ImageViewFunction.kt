package com.synonia.tryhair.valmerex.features.creation

import android.content.Intent
import android.net.Uri
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage

internal class ImageViewFunction(
    private val activity: CreationActivity
) : Function1<ImageStorage,Unit>{
    /**
     * Opens the image only from inside the showInterstitial callback, with read access granted to
     * the viewer.
     */
    override fun invoke(image: ImageStorage) {
        activity.showInterstitial {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(image.path))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    }
}
