/*
 * Loads all hair styles from the view model's local repository and posts them into the view
 * model's two LiveData holders, sorted by isFeMale().
 */
package com.synonia.tryhair.valmerex.features.hairStyle

internal class HairStyleLoader(private val viewModel : HairStyleViewModel){

    // Splits the loaded styles into the female and the male list.
    suspend fun load() {
        // If loading fails, the error is only printed and neither list is posted.
        try {
            val hairStyes  =  viewModel.localRepo.loadHairStyles()

            // Female styles go to mutableStatus and the remaining styles to mutableItems;
            // postValue lets this run off the main thread.
            viewModel.mutableStatus.postValue(hairStyes.filter {
                it.isFeMale()
            })

            viewModel.mutableItems.postValue(hairStyes.filter {
                !it.isFeMale()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
