package wk

import android.content.Context

object ScreenUtils {

    /** The screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
