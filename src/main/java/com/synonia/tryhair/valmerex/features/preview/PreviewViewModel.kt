/*
 * Holds the preview screen's image uri and row id as LiveData, each exposed read-only over the
 * same mutable holder. It also deletes image files through the application's content resolver.
 */
package com.synonia.tryhair.valmerex.features.preview

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hairstyle.source.HairStyleSource
import ui.BaseViewModel

/**
 * State of the preview screen: the uri of the shown image and its row id in the images table.
 * The activity writes the underscored values; the buttons read the exposed ones.
 */
class PreviewViewModel(
    @JvmField val hairStyleSource: HairStyleSource,
    private val application: Application,
) : BaseViewModel() {
    @JvmField
    val _previewImage = MutableLiveData<String>()

    /**
     * This is the same object as _previewImage, typed as LiveData so that readers cannot set
     * values.
     */
    @JvmField
    val imageUri: LiveData<String> = _previewImage

    @JvmField
    val _idImage = MutableLiveData<Int>()

    @JvmField
    val imageId: LiveData<Int> = _idImage

    /**
     * Removes the image file behind [uri] through the provider that serves it (the app's file
     * provider for saved creations). A uri its provider cannot delete is left as it is.
     */
    fun deleteImageFile(uri: String) {
        // Both parsing and deleting sit inside runCatching, so any exception is dropped, and the
        // count of deleted rows is ignored.
        runCatching { application.contentResolver.delete(Uri.parse(uri), null, null) }
    }
}
