/*
 * Inflates a configured tab layout into this RadioGroup and applies the configured background,
 * gravity and orientation. It then styles the RadioButton children and collects them into a list,
 * so tabs can be shown or hidden by position. loadNavigationData must run before
 * setTabItemVisible, because the list starts empty and is filled only there. With a null activity
 * the group is styled but no tabs are collected. Icon preloading is handed to SelectorHelper
 * through the static companion entry.
 */
package oms.mmc.bcview.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.velviria.almanac.expansion.getResColorStateList
import quatebex.config.BaseConfig
import quatebex.config.NavigationConfig
import oms.mmc.quatebex.util.SelectorHelper

/**
 * 导航页的处理view
 */
class BCNavigation(
    context: Context?,
    attrs: AttributeSet?
) : RadioGroup(context, attrs) {

    constructor(context: Context) : this(context, null)

    companion object {
        @JvmStatic
        fun preloadNavigationImage(activity: Activity?, config: BaseConfig) {
            SelectorHelper.preloadNavigationImage(activity, config)
        }
    }

    private var activity: Activity? = null
    var vBCNavigationGroup: RadioGroup? = null
    var vBCNavigationTabList: MutableList<RadioButton> = mutableListOf()
    /**
     * 导航view的数据初始化加载
     */
    fun loadNavigationData(activity: Activity?, config: NavigationConfig) {

        val rootView = LayoutInflater.from(context).inflate(config.layoutRes, this, true)
        // With attachToRoot true, inflate returns the root passed in, so the cast succeeds and the
        // group being styled is this view itself.
        vBCNavigationGroup = rootView as RadioGroup

        vBCNavigationGroup?.setBackgroundResource(config.backgroundRes)
        vBCNavigationGroup?.gravity = config.gravity
        vBCNavigationGroup?.orientation = config.orientation

        // Without an activity only the group-level styling above applies and the tab list stays
        // empty.
        activity ?: return

        this.activity = activity

        vBCNavigationGroup?.apply {
            for (index in 0 until this.childCount) {
                val childView = vBCNavigationGroup?.getChildAt(index)
                // The loop stops at the first child that is not a RadioButton, so that child and
                // every later one are neither styled nor listed.
                val radioButton = childView as? RadioButton ?: return@apply
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)
                radioButton.setTextColor(getResColorStateList(config.textColorRes))
                SelectorHelper.addSelectorFromCache(activity, index, radioButton)

                // Buttons are appended in child order, so a list position equals its child index.
                vBCNavigationTabList.add(radioButton)
            }
        }
    }

    fun setTabItemVisible(index: Int, visible: Boolean): RadioButton? {
        // A negative or out-of-range index returns null and changes nothing; GONE takes the tab
        // out of the layout so the remaining tabs reflow.
        val targetTab = vBCNavigationTabList.getOrNull(index) ?: return null
        targetTab.visibility = if (visible) View.VISIBLE else View.GONE
        return targetTab
    }
}
