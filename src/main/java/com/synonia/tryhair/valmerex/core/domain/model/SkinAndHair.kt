/*
 * Describes one skin and hair variant of a hairstyle, mapped from JSON by Gson and parcelable so
 * it can travel inside a HairStyle.
 */
package com.synonia.tryhair.valmerex.core.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkinAndHair(
    val id: String,
    @SerializedName("skin_id") val skinId: String,
    @SerializedName("skin_type") val skinType: String,
    @SerializedName("color_code") val colorCode: String,
    val image: String
) : Parcelable
