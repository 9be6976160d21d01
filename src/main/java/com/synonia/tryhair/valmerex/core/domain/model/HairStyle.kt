/*
 * Holds one hairstyle read from JSON by Gson's field names, with its category and skin and hair
 * variants, and is parcelable to pass between Android components.
 */
package com.synonia.tryhair.valmerex.core.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HairStyle(
    var id: String,
    @SerializedName("hairstyle_name") val hairstyleName: String,
    @SerializedName("hairstyle_image") val hairstyleImage: String,
    @SerializedName("hairstyle_skin_id") val hairstyleSkinId: String,
    @SerializedName("category_id") var categoryId: String,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("skin_and_hair") val skinAndHair: List<SkinAndHair>,
    var isSelected: Boolean = false // Quản lý trạng thái chọn
) : Parcelable {
    /**
     * Case-sensitive substring test: "Female Styles" gives true, "female" gives false.
     */
    fun isFeMale(): Boolean = categoryName.contains("Female")
}
