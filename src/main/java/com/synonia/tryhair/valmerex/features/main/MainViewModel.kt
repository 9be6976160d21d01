/*
 * Loads the hairstyle list on the IO dispatcher and publishes it through a StateFlow that starts
 * empty. Each load asks HairStyleSource first and falls back to the remote repository when that
 * returns nothing.
 */
package com.synonia.tryhair.valmerex.features.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synonia.tryhair.valmerex.core.data.repository.RemoteRepositoryImpl
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import hairstyle.source.HairStyleSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.BaseViewModel

class MainViewModel(
    loadDataUseCase: HairStyleSource,
    remoteRepository: RemoteRepositoryImpl,
) : BaseViewModel() {


    private val hairStyleSource = loadDataUseCase
    private val remoteRepository = remoteRepository

    // Loading
    val loadingLiveData = MutableLiveData<Boolean>()

    // Styles
    val stylesLiveData = MutableLiveData<List<HairStyle>>()

    /**
     * Starts empty, so collectors get an empty list until a load succeeds.
     */
    private val _hairStylesFlow = MutableStateFlow<List<HairStyle>>(emptyList())
    val hairStylesFlow: StateFlow<List<HairStyle>> = _hairStylesFlow


    fun loadHairStyles() {
        // Each call starts its own coroutine, and when calls overlap, the last write wins.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var list = hairStyleSource.loadHairStyles()
                // The remote repository is asked only when the local source returns an empty list.
                if (list.isEmpty()){
                    list = remoteRepository.getAllHairstyles()
                } else {
                    list = hairStyleSource.loadHairStyles()
                }
                _hairStylesFlow.value = list

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
