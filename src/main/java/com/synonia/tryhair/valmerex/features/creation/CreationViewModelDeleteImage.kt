/*
 * Launches a DAO delete of this image id in viewModelScope, returning before it completes.
 */
package com.synonia.tryhair.valmerex.features.creation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CreationViewModel.deleteImage(imageId: Int) {
    viewModelScope.launch {
        localRepo.database.getHairStyleDao().deleteImage(imageId)
    }
}
