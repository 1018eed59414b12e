/*
 * Activity base that puts a title bar over full-screen content and routes the bar's left and right
 * clicks to overridable handlers. Each setFull method sets the content view and applies the FullUI
 * day status flags. It also hands the bar to the status bar height handling. The default left
 * handler finishes the activity.
 */
package com.velviria.almanac.base.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.velviria.almanac.base.R
import com.velviria.almanac.base.helper.TitleHelper

open class FullActionBarUI : FullUI() {

    var titleHelper: TitleHelper? = null

    private val titleClick = object : TitleHelper.TitleClick {
        override fun leftClick(v: View) {
            onActionbarLeftClick(v)
        }

        override fun rightClick(v: View) {
            onActionbarRightClick(v)
        }
    }

    open fun onActionbarLeftClick(v: View) {
        finish()
    }

    open fun onActionbarRightClick(v: View) {

    }

    /**
     * 以布局中 fullBarId 对应的视图作为标题栏
     */
    fun setFullActionBarContentView(fullBarId: Int, layoutId: Int) {
        super.setContentView(layoutId)
        // Throws if the layout has no view with fullBarId.
        val findViewById = findViewById<ViewGroup>(fullBarId)!!
        titleHelper = TitleHelper(findViewById, titleClick)
        titleHelper?.titleGoneAll()
        setDayStatus()
        initStatusBarHeight(findViewById)
    }

    fun setFullContentView(@LayoutRes fullBarLayout: Int, conentLayout: Int): ViewGroup {
        // Inflated with no parent, so layout_ attributes on the bar layout's root are ignored. The
        // vertical LinearLayout stacks the bar above the content.
        val titleView = LayoutInflater.from(this).inflate(fullBarLayout, null)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        content.addView(titleView)
        LayoutInflater.from(this).inflate(conentLayout, content, true)
        super.setContentView(content)
        // The bar layout's root must be a ViewGroup or this cast throws. titleHelper is not set
        // here; setFullDefaultContentView sets it from the returned bar.
        initStatusBarHeight(titleView as ViewGroup)
        setDayStatus()
        return titleView
    }

    fun setFullDefaultContentView(bgColor: Int, layoutId: Int) {
        val bar = setFullContentView(R.layout.title_full_actionbar, layoutId)
        titleHelper = TitleHelper(bar, titleClick)
        titleHelper?.setActionBarBackground(bgColor)
        titleHelper?.titleGoneAll()
    }

}
