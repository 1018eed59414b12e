package com.velviria.almanac.base.helper

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.velviria.almanac.base.R

/**
 * Drives a title bar laid out like R.layout.title_full_actionbar: back button, title and right
 * text. Views the bar lacks are skipped.
 */
class TitleHelper(private val bar: ViewGroup, private val titleClick: TitleClick) {

    interface TitleClick {
        fun leftClick(v: View)
        fun rightClick(v: View)
    }

    private val backView: ImageView? = bar.findViewById(R.id.title_full_back)
    private val titleView: TextView? = bar.findViewById(R.id.title_full_title)
    private val rightView: TextView? = bar.findViewById(R.id.title_full_right)

    init {
        backView?.setOnClickListener { titleClick.leftClick(it) }
        rightView?.setOnClickListener { titleClick.rightClick(it) }
    }

    fun titleGoneAll() {
        backView?.visibility = View.GONE
        titleView?.visibility = View.GONE
        rightView?.visibility = View.GONE
    }

    /**
     * @param iconRes the back icon; 0 keeps the current one
     */
    fun showBack(show: Boolean, iconRes: Int) {
        backView?.visibility = if (show) View.VISIBLE else View.GONE
        if (iconRes != 0) {
            backView?.setImageResource(iconRes)
        }
    }

    fun showTitle(show: Boolean, title: String?) {
        titleView?.visibility = if (show) View.VISIBLE else View.GONE
        titleView?.text = title
    }

    /**
     * @param colorRes a colour resource
     */
    fun setActionBarBackground(colorRes: Int) {
        bar.setBackgroundColor(ContextCompat.getColor(bar.context, colorRes))
    }

    /**
     * Light mode: dark title, icons and status bar icons, for a light bar; otherwise white ones.
     */
    fun setLightMode(light: Boolean) {
        val color = if (light) Color.BLACK else Color.WHITE
        titleView?.setTextColor(color)
        rightView?.setTextColor(color)
        backView?.imageTintList = ColorStateList.valueOf(color)
        val activity = bar.context as? Activity ?: return
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }
}
