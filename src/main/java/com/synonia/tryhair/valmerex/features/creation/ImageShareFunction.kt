package com.synonia.tryhair.valmerex.features.creation

import android.content.Intent
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage

internal class ImageShareFunction(val activity: CreationActivity) : Function1<ImageStorage,Unit>{
    override fun invoke(image: ImageStorage) {
      // Shares image.path as plain text, not as an attached file.
      val intent = Intent(Intent.ACTION_SEND)
      intent.type = "text/plain"
      intent.putExtra(Intent.EXTRA_TEXT, image.path)
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      // A null title still opens the system chooser, without a heading.
      activity.startActivity(Intent.createChooser(intent, null))
    }
}
