/*
 * Handles the preview screen's buttons, reading the shown image from the activity's view model on
 * each click.
 */
package com.synonia.tryhair.valmerex.features.preview

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Kind 0 shares the shown image as an attached stream; any other kind goes back.
 */
internal class PreviewActionListener(
    private val activity: PreviewActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // If no image is set yet, the share click does nothing.
                val imageUri = activity.viewModel.imageUri.value ?: return
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri))
                // The read grant lets the chosen app open the content uri, which it has no
                // permission of its own to read.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(intent, null))
            }
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
