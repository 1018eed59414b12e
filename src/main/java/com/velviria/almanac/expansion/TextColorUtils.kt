/*
 * Static wrappers for Java callers. The full package name calls the top-level function rather than
 * this object's same-named member.
 */
package com.velviria.almanac.expansion

import android.widget.TextView

/**
 * TextView 追加带颜色、字号文字
 */
object TextColorUtils {

    @JvmStatic
    fun appendColorText(textView: TextView, text: CharSequence?, color: Int) = textView.appendColorText(text, color)

    @JvmStatic
    fun appendSizeTextForRes(textView: TextView, text: CharSequence?, sizeRes: Int) =
        com.velviria.almanac.expansion.appendSizeTextForRes(textView, text, sizeRes)
}
