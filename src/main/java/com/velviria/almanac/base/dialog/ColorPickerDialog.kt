/*
 * Bottom-anchored dialog fragment for picking a color and an alpha. The picker's callbacks,
 * through ColorSelectionListener, write currentColor and retint the alpha slider. The slider's
 * listener writes currentAlpha. On confirm, the two values go through ColorConverter to a hex
 * string and back to an int color, which is handed with the alpha to colorPickListener before the
 * dialog dismisses itself.
 */
package com.velviria.almanac.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager.LayoutParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.AlcDialogColorPickerBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.utils.getDp
import colorconvert.ColorConverter
import colorpicker.OnAlphaSelectedListener

/**
 * 颜色选择对话框
 * - 提供颜色选择和透明度调节功能
 */
class ColorPickerDialog(var currentColor: Int = Color.WHITE) : BaseBindingDialog<AlcDialogColorPickerBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(color: Int) = ColorPickerDialog(color)
    }

    /**
     * Holds 0..255, taken from the slider fraction times 255 and truncated, so 0.5 gives 127; the
     * setter only stores the value.
     */
    var currentAlpha = 255
        set(value) {
            field = value
        }

    var colorPickListener: OnColorPickListener? = null

    /** 获取Color对应的Hex值 */
    private fun getColorHex(color: Int): String {
        // Builds an opaque "#rrggbb" string with no alpha, padding each channel to two hex digits,
        // so rgb(10,255,0) gives "a" for red, padded to "0a", and "#0aff00" overall.
        val builder = StringBuffer()
        var colorR = Integer.toHexString(Color.red(color))
        var colorG = Integer.toHexString(Color.green(color))
        var colorB = Integer.toHexString(Color.blue(color))
        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B值的前边添0
        colorR = if (colorR.length == 1) "0$colorR" else colorR
        colorG = if (colorG.length == 1) "0$colorG" else colorG
        colorB = if (colorB.length == 1) "0$colorB" else colorB
        return builder.append("#").append(colorR)
            .append(colorG).append(colorB).toString()
    }

    // -----------------------------------
    //   重写 BaseBindingDialog 的方法
    // -----------------------------------
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is full width, content height and pinned to the bottom, with the decor
        // padding removed so its content reaches the screen edges.
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        // 去除Dialog默认的标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.run {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // The edited attributes are assigned back to the window so the new size and gravity
            // take effect.
            dialog.window!!.attributes = this
        }

        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: AlcDialogColorPickerBinding) {

        binding.tvConfirm.setOnClickListener {
            // A null result from hex2Color falls back to 0 when the color is passed on.
            val hex = ColorConverter.color2Hex(currentColor, currentAlpha)
            colorPickListener?.onColorPicked(ColorConverter.hex2Color(hex) ?: 0, currentAlpha)
            dismissAllowingStateLoss()
        }

        // 初始化颜色选择器
        binding.colorPicker.setHasScaleMirror(true)
        binding.colorPicker.setMirrorRadius(getDp(10))
        binding.colorPicker.setOnColorSelectedListener(ColorSelectionListener(binding,this))

        // The color is round-tripped through getColorHex so the slider's base color drops any
        // alpha held in currentColor.
        binding.alphaView.setBaseColor(Color.parseColor(getColorHex(currentColor)))
        binding.alphaView.setOnAlphaSelectedListener(object : OnAlphaSelectedListener {
            override fun onAlphaSelected(alpha: Float) {
                currentAlpha = (alpha * 255).toInt()
            }

            override fun onAlphaSelecting(alpha: Float) {
                currentAlpha = (alpha * 255).toInt()
            }
        })
        // Places the slider at the stored alpha, so the default 255 puts it at 1.0.
        binding.alphaView.setPosition(currentAlpha / 255f)
    }

    // -----------------------------------
    //   对外公开
    // -----------------------------------

    /**
     * 颜色选择的结果监听
     */
    fun interface OnColorPickListener {
        /**
         * 当颜色选择后调用
         * @param color [Int] 选中的颜色
         * @param alpha [Int] 选中的透明度[0-255]
         */
        fun onColorPicked(color: Int, alpha: Int)
    }
}
