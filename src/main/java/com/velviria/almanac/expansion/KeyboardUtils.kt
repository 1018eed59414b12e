/*
 * Static entry point for Java callers; a null view does nothing.
 */
package com.velviria.almanac.expansion

import android.view.View

/**
 * 软键盘工具
 */
object KeyboardUtils {

    @JvmStatic
    fun hideSoftInputFromWindow(view: View?) {
        view?.hideSoftInputFromWindow()
    }
}
