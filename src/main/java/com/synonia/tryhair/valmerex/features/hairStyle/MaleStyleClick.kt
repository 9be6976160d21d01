/*
 * Click callback for the male style list. It does the same as the female one: it builds a
 * HairStyleClick with the activity, style, index and 0, and shows it through showInterstitial.
 */
package com.synonia.tryhair.valmerex.features.hairStyle

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import hairstyles.HairStyleClick

internal class MaleStyleClick(private val activity : HairStyleActivity) : (HairStyle, Int) -> Unit {

    /**
     * let only rebinds the same style, so the result is the Unit returned by showInterstitial's
     * call site.
     */
    override fun invoke(style : HairStyle,index : Int) = style.let { style ->

        activity.showInterstitial(
            HairStyleClick(
                activity,
                style,
                index,
                0
            )
        )
    }

}
