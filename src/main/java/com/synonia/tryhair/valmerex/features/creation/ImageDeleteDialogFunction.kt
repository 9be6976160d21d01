/*
 * Asks the user to confirm deleting one saved image in a dialog that shows its preview. invoke
 * inflates dialog_delete_image and checks each required child the same way createBinding does. It
 * then builds an AlertDialog around the CardView root. Delete calls the view model's deleteImage
 * with the image id and dismisses, and cancel only dismisses.
 */
package com.synonia.tryhair.valmerex.features.creation

import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

internal class ImageDeleteDialogFunction(
    private val activity: CreationActivity
) : Function1<ImageStorage, Unit> {
    override fun invoke(image: ImageStorage) {
        val builder = AlertDialog.Builder(activity)
        val view = activity.layoutInflater.inflate(R.layout.dialog_delete_image, null, false)
        // Set before each lookup, so a null result throws with the ID of the first view that is
        // missing.
        var missingId = R.id.cancel_button
        val cancelButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.cancel_button)
        if (cancelButton != null) {
            missingId = R.id.delete_button
            val deleteButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.delete_button)
            if (deleteButton != null) {
                missingId = R.id.preview_image
                val preview = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.preview_image)
                if (preview != null) {
                    missingId = R.id.header_title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.header_title) != null) {
                        val root = view as CardView
                        // Back presses and outside touches cannot dismiss it, so only the two
                        // buttons close the dialog.
                        builder.setView(root).setCancelable(false)
                        val dialog = builder.create()
                        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
                        // The size is applied once the dialog is shown, so full width and content
                        // height replace the default dialog size.
                        dialog.setOnShowListener {
                            dialog.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        val context = root.context
                        // Glide loads the image's uri string into the preview asynchronously.
                        Glide.with(context).load(image.uri).into(preview)
                        cancelButton.setOnClickListener { dialog.dismiss() }
                        deleteButton.setOnClickListener {
                            // deleteImage only launches the delete, so the dialog is dismissed
                            // without waiting for it to finish.
                            activity.viewModel.value.deleteImage(image.id)
                            dialog.dismiss()
                        }
                        dialog.show()
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
