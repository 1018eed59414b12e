package app.text2

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Small helpers for clickable texts.
 */
object ClickUtils {

    /**
     * Puts the drawable (at its own size) on the right of the text, keeping the other sides; null
     * removes it.
     */
    @JvmStatic
    fun setRightDrawable(textView: TextView, drawable: Drawable?) {
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val drawables = textView.compoundDrawables
        textView.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3])
    }
}
