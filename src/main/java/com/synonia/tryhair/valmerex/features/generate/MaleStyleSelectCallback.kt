package com.synonia.tryhair.valmerex.features.generate

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle

class MaleStyleSelectCallback(private val activity: GenerateActivity) : (HairStyle) -> Unit {

    /**
     * Selection goes to the ViewModel first; styleSelected is only ever set to true here.
     */
    override fun invoke(style: HairStyle) {
        activity.viewModel.selectHairStyle(style)

        // Đánh dấu người dùng đã chọn kiểu tóc
        activity.styleSelected = true
    }
}
