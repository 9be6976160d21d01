package com.synonia.tryhair.valmerex.features.generate

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.synonia.tryhair.valmerex.R
import com.synonia.tryhair.valmerex.core.data.repository.RemoteRepositoryImpl
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import hairstyle.source.HairStyleSource
import network.UriRequestBody
import okhttp3.MultipartBody
import app.model.ColorItem
import ui.BaseViewModel

class GenerateViewModel(
    private val localRepo: HairStyleSource,
    private val remoteRepo: RemoteRepositoryImpl
) : BaseViewModel() {
    val maleStyles = MutableLiveData<List<HairStyle>>()
    val femaleStyles = MutableLiveData<List<HairStyle>>()
    /**
     * Index of the picked colour in colorOptions; starts at 0, the first colour. Each style in the
     * lists is shown in this colour.
     */
    val selectedTab = MutableLiveData(0)
    val generatedImageBytes = MutableLiveData<ByteArray?>()
    /**
     * Read-only view of the result for observers.
     */
    val generatedImageBytesView: LiveData<ByteArray?> = generatedImageBytes
    val selectedStyle = MutableLiveData<HairStyle?>()
    val imageUri = MutableLiveData<String?>()

    // LiveData lưu danh sách màu khả dụng
    val colorOptions = MutableLiveData<List<ColorItem>>(listOf(
        ColorItem(R.color.color1, true),
        ColorItem(R.color.color4, false),
        ColorItem(R.color.color11, false),
        ColorItem(R.color.color14, false),
        ColorItem(R.color.color3, false),
        ColorItem(R.color.color5, false)
    ))
    val colorOptionsView: LiveData<List<ColorItem>> = colorOptions

    // LiveData lưu màu được chọn
    val selectedColor = MutableLiveData<ColorItem?>()
    val selectedColorView: LiveData<ColorItem?> = selectedColor

    // Position in the style list to scroll to when the screen opens
    val beginPosition = MutableLiveData<Int>()
    val isLoaded = MutableLiveData(false)
    val isLoadedView : LiveData<Boolean>  = isLoaded

    @JvmField val isProcessing = MutableLiveData<Boolean?>()
    val isProcessingView : LiveData<Boolean?>  = isProcessing
    /**
     * Both lists are rebuilt so a pick in one list clears the mark in the other. New lists are
     * assigned instead of mutating the old ones, so observers get a fresh value.
     */
    fun selectHairStyle(hair : HairStyle) {
        selectedStyle.value = hair

        femaleStyles.value?.let { list ->
            femaleStyles.value = list.map {
                it.copy(isSelected = it == hair)
            }
        }

        maleStyles.value?.let { list ->
            maleStyles.value = list.map {
                it.copy(isSelected = it == hair)
            }
        }
    }

    /**
     * Styles are loaded once and split by isFeMale. isLoaded turns true only after both lists are
     * set, and stays false if loading throws. The values are posted, as this runs off the main
     * thread.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val allStyles = localRepo.loadHairStyles()
                femaleStyles.postValue(allStyles.filter {
                    it.isFeMale()
                })
                maleStyles.postValue(allStyles.filter { !it.isFeMale() })
                isLoaded.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun saveImage(url : String) {
        val img = ImageStorage(0, url)
        viewModelScope.launch(Dispatchers.IO) {
            localRepo.database.getHairStyleDao().insert(img)
        }

    }
    fun updateImageUri(styleId: Int, newUri: String) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepo.database.getHairStyleDao().updateImageUri(styleId, newUri)
        }
    }


    fun postImage(context: Context, onImageChange: (Boolean) -> Unit) {
        // Read once before launching, so later changes to the style or image do not affect this
        // request.
        val currentImageUri: String? = imageUri.value
        val currentStyle : String? = selectedStyle.value?.hairstyleName
        // Without a style name or an image there is nothing to send, so the caller gets failure at
        // once.
        if (currentStyle == null || currentImageUri.isNullOrEmpty()) {
            onImageChange(false)
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inputImage = UriRequestBody(context, Uri.parse(currentImageUri))
                // Inpainting request: only the hair region is redrawn using the style name as prompt
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("prompt", currentStyle)
                    .addFormDataPart("init_image", "image.jpeg", inputImage)
                    .addFormDataPart("mask_prompt", "hair")
                    .addFormDataPart("model", "realistic_vision_5_1_inpaint")
                    .addFormDataPart(
                        "negative_prompt",
                        "ugly, tiling, poorly drawn hands, poorly drawn feet, poorly drawn face, out of frame, extra limbs, disfigured, deformed, body out of frame, blurry, bad anatomy, blurred, watermark, grainy, signature, cut off, draft, nudity"
                    )
                    .addFormDataPart("sampler", "dpmpp_2m_karras")
                    .addFormDataPart("upscale", "1")
                    .addFormDataPart("format", "png")
                    .build()
                val response  = remoteRepo.postMultipart(
                    "YOUR_DEZGO_API_KEY",
                    requestBody,
                    "https://api.dezgo.com/text-inpainting"
                )

                // A null response counts as failure; the processing flag is cleared before the
                // image bytes are published.
                if (response != null) {
                    isProcessing.postValue(false)
                    generatedImageBytes.postValue(response.bytes())
                    onImageChange(true)
                } else {
                    onImageChange(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onImageChange(false)
            }
        }
    }

    /**
     * Each female style paired with the picked colour index, which selects the style's picture in
     * that colour.
     */
    val filteredFemaleStyles: MediatorLiveData<List<Pair<HairStyle, Int>>> = femaleStyles.switchMapLiveData(selectedTab) { list, tabIndex ->
        list?.map { Pair(it, tabIndex ?: 0) }
    }

    /**
     * Same colour pairing as the female list, applied to the male styles.
     */
    val filteredMaleStyles: MediatorLiveData<List<Pair<HairStyle, Int>>> = maleStyles.switchMapLiveData(selectedTab) { list, tabIndex ->
        list?.map { Pair(it, tabIndex ?: 0) }
    }

}
