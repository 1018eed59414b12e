/*
 * Full-screen activity base that lays content behind a transparent status bar and picks the status
 * icon colour for day or night. Its own theme is applied before BaseUI's onCreate runs.
 */
package com.velviria.almanac.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.velviria.almanac.base.R

open class FullUI : BaseUI() {

    override fun setApi19TransparentStatusBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        super.setApi19TransparentStatusBar()
    }

    override fun setDayStatus() {
        // This assignment replaces every other system UI flag. Without LIGHT_STATUS_BAR the status
        // icons stay light.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun setNightStatus() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    open fun getFullTheme():Int {
        return R.style.AlmanacTheme_NoActionBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(getFullTheme())
        super.onCreate(savedInstanceState)
    }
}
