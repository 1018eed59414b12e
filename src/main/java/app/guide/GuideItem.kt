package app.guide

import android.graphics.RectF
import android.view.View

/**
 * One highlighted area of a guide overlay: the view's bounds in its window, grown by padding on
 * every side. type is the cut-out shape GuideView draws (0 circle, 1 rounded rect, 2 oval).
 */
class GuideItem(private val view: View?, val type: Int, private val padding: Int = 0) {

    /**
     * A new rect on every read, because GuideView offsets the rect it gets.
     */
    val rectF: RectF
        get() {
            val v = view ?: return RectF()
            val location = IntArray(2)
            v.getLocationInWindow(location)
            return RectF(
                (location[0] - padding).toFloat(), (location[1] - padding).toFloat(),
                (location[0] + v.width + padding).toFloat(), (location[1] + v.height + padding).toFloat()
            )
        }

    val radius: Float
        get() = rectF.let { maxOf(it.width(), it.height()) / 2 }
}
