/*
 * Sends one saved image to another app through the system chooser. The stored uri string is parsed
 * into the stream extra, and the read grant lets the receiving app open that uri.
 */
package com.synonia.tryhair.valmerex.features.creation

import android.content.Intent
import android.net.Uri
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage

internal class ImageShareFunction(val activity: CreationActivity) : Function1<ImageStorage,Unit>{
    override fun invoke(image: ImageStorage) {
      // Shares the image itself as an attached stream.
      val intent = Intent(Intent.ACTION_SEND)
      intent.type = "image/*"
      intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image.uri))
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      // A null title leaves the chooser's title to the system.
      activity.startActivity(Intent.createChooser(intent, null))
    }
}
