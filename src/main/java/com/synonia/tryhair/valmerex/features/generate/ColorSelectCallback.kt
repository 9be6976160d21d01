package com.synonia.tryhair.valmerex.features.generate

import app.model.ColorItem

/**
 * ColorSelectCallback - Xử lý sự kiện khi user chọn màu tóc từ adapter.
 * Chức năng:
 * - Cập nhật colorOptions để đánh dấu màu được chọn
 * - Cập nhật selectedTab theo vị trí được chọn
 */
class ColorSelectCallback(private val activity: GenerateActivity) : Function2<ColorItem, Int, Unit> {

    /**
     * Xử lý khi user chọn một màu tóc
     * @param selected Item màu tóc được click
     * @param position Vị trí trong danh sách
     */
    override fun invoke(selected: ColorItem, position: Int) {
        val viewModel = activity.viewModel

        // Cập nhật trạng thái isSelected của tất cả items
        val current = viewModel.colorOptions.value
        // With no current list, only the picked colour and the tab are updated.
        if (current != null) {
            // A new list is always built; selected is compared with ==, so every item equal to it
            // gets true.
            val updated = current.map { item ->
                ColorItem(item.colorRes, item == selected)
            }
            viewModel.colorOptions.value = updated
        }

        viewModel.selectedColor.value = selected

        // Cập nhật tab được chọn
        viewModel.selectedTab.value = position
    }
}
