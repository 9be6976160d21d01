/*
 * Click callback for the female style list: each (style, index) is wrapped in a HairStyleClick
 * with the activity and 0, then passed to showInterstitial.
 */
package com.synonia.tryhair.valmerex.features.hairStyle

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import hairstyles.HairStyleClick

internal class FeMaleStyleClick(private val activity  : HairStyleActivity) : (HairStyle, Int) -> Unit {

    override fun invoke(style : HairStyle ,index : Int) {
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
