/*
 * Forwards picker callbacks to the dialog. Both in-progress and settled selections retint the
 * alpha slider, but only a settled selection writes the dialog's currentColor, which is what
 * confirm uses.
 */
package com.velviria.almanac.base.dialog

import com.velviria.almanac.base.databinding.AlcDialogColorPickerBinding
import colorpicker.OnColorSelectedListener

/**
 * 颜色选择回调
 */
class ColorSelectionListener(
    private val binding: AlcDialogColorPickerBinding, private val dialog: ColorPickerDialog
) : OnColorSelectedListener {
    override fun onColorSelected(color: Int) {
        binding.alphaView.setBaseColor(color)
        dialog.currentColor = color
    }

    /** 颜色选中过程回调（预选） */
    override fun onColorSelecting(color: Int) {
        binding.alphaView.setBaseColor(color)
    }
}
