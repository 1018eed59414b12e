package com.velviria.almanac.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带四周图标（compound drawable）的文字
 */
open class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 换右边的图标，其余三边不变
     */
    fun setRightDrawable(drawable: Drawable?) {
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], drawable, d[3])
    }

    fun setRightDrawableWithRes(context: Context, @DrawableRes res: Int) {
        setRightDrawable(ContextCompat.getDrawable(context, res))
    }

    fun setLeftDrawableWithRes(context: Context, @DrawableRes res: Int) {
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, res), d[1], d[2], d[3])
    }
}
