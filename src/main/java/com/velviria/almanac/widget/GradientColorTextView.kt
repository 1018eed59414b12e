package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text is painted with a left-to-right gold gradient across its width.
 */
class GradientColorTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = if (w > 0) {
            LinearGradient(0f, 0f, w.toFloat(), 0f, Color.parseColor("#FFE8A6"), Color.parseColor("#E2A54A"), Shader.TileMode.CLAMP)
        } else null
    }
}
