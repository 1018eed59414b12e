/*
 * Styles a TabLayout from a TabConfig: each tab gets a TextView custom view, a selection indicator
 * is chosen, and text is restyled when the selection changes. config.useTabLayoutAnimator picks
 * the mode. Either TabLayout draws and moves mIndicatorDrawable itself, or the selected TextView
 * carries indicatorDrawable as a bottom compound drawable and tabs swap backgrounds. setupConfig
 * must run before setupTabLayout because it prepares those drawables; the first constructor calls
 * both, and the second leaves them to the caller.
 */
package oms.mmc.fastpager.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout

import app.text2.getDrawable
import viewutils.setTextBold
import viewutils.setTextNormal

import tabconfig.TabConfig

import oms.mmc.fastpager.R

/**
 * 按 [TabConfig] 配置 [TabLayout] 的样式、自定义 Tab 视图及选中状态
 */
open class TabLayoutConfigurator {
    val tabLayout: TabLayout
    val config: TabConfig
    /**
     * Animator-mode indicator; null until setupConfig finds a drawable.
     */
    var mIndicatorDrawable: Drawable? = null

    constructor(
        tabLayout: TabLayout,
        activity: FragmentActivity,
        fragment: Fragment? = null,
        setupConfigCallback: (TabConfig) -> Unit,
    ) {
        this.tabLayout = tabLayout
        config = TabConfig(activity, fragment)
        // Set before the callback, so the callback may still switch to non-animator mode.
        config.useTabLayoutAnimator = true
        setupConfigCallback(config)
        // Property initializers, including indicatorDrawable, have already run, so setupConfig
        // sees the default indicator.
        setupConfig()
        setupTabLayout()
    }

    constructor(
        tabLayout: TabLayout,
        config: TabConfig,
    ) {
        this.tabLayout = tabLayout
        this.config = config
    }

    /**
     * ColorDrawable has no intrinsic size, so it alone gets the configured indicator width and
     * height; other drawables keep their own size at bottom center.
     */
    private fun wrapIndicatorInLayer(drawable: Drawable) {
        val layer = LayerDrawable(arrayOf(drawable))
        layer.setLayerInset(0, 0, 0, 0, 0)
        layer.setLayerGravity(0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        if (drawable is ColorDrawable) {
            layer.setLayerSize(0, config.selectedTabIndicatorWidth, config.selectedTabIndicatorHeight)
        }
        mIndicatorDrawable = layer
    }

    /**
     * Only tabs whose custom view is a TextView, as setupTab makes, are restyled. Text color is
     * left to setupTab's ColorStateList, which follows the selected state.
     */
    fun selectTabPosition(position: Int) {
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            val tab = tabLayout.getTabAt(i)
            val textView = tab?.customView as TextView?
            if (textView != null) {
                if (tab?.position == position) {
                    // In animator mode TabLayout draws the indicator, so only size and weight
                    // change.
                    if (!config.useTabLayoutAnimator){
                        if (config.selectedTabIndicatorHeight > 0){
                            // setCompoundDrawables uses the drawable's existing bounds, which
                            // setupConfig sets.
                            textView.setCompoundDrawables(null, null, null, indicatorDrawable)
                        }else {
                            textView.setCompoundDrawables(null, null, null, null)
                        }
                        textView.background = tabSelectedBgDrawable
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.activeSize)
                    setTextBold(textView) //加粗
                } else {
                    if (!config.useTabLayoutAnimator){
                        textView.setCompoundDrawables(null, null, null, null)
                        textView.background = tabNormalBgDrawable
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.normalSize)
                    setTextNormal(textView)
                }
            }
        }
    }

    /**
     * Returns this for chaining.
     */
    fun setupConfig(): TabLayoutConfigurator {
        if (!config.useTabLayoutAnimator) {
            tabSelectedBgDrawable = config.selectedTabBgDrawable?.getDrawable()
            tabNormalBgDrawable = config.normalTabBgDrawable?.getDrawable()
            // Example: width 20 and height 4 give bounds (0, 0, 20, 4), since a GradientDrawable
            // reports its setSize values as its minimum size.
            indicatorDrawable?.apply {
                setColor(config.selectedTabIndicatorColor)
                setSize(config.selectedTabIndicatorWidth, config.selectedTabIndicatorHeight)
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
        } else {
            // A LayerDrawable keeps its own layer gravity and sizes; a null drawable leaves
            // mIndicatorDrawable unchanged.
            config.selectedTabIndicator.getDrawable().let {
                if (it != null) {
                    if (it is LayerDrawable) {
                        mIndicatorDrawable = it
                    } else {
                        wrapIndicatorInLayer(it)
                    }
                }
            }
        }
        return this
    }


    fun setupTab(tab: TabLayout.Tab, title: String) {
        val textView = TextView(tabLayout.context)
        textView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        textView.gravity = Gravity.CENTER
        // The first matching state set wins and the empty set matches anything, so selected tabs
        // get activeColor and the rest get normalColor.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        val textColors = intArrayOf(
            config.activeColor,
            config.normalColor
        )
        val colorStateList = ColorStateList(states, textColors)
        textView.text = title
        // Starting size; selectTabPosition switches the selected tab to activeSize.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.normalSize)
        textView.setTextColor(colorStateList)
        if (config.tabViewTextTypeface != null) {
            textView.typeface = config.tabViewTextTypeface
        }
        tab.customView = textView
    }

    /**
     * Deprecated for use [config.useTabLayoutAnimator]
     */
    @Deprecated("use config.useTabLayoutAnimator and config.selectedTabIndicator instead")
    var indicatorDrawable: GradientDrawable? = R.drawable.fast_tab_indicator.getDrawable() as GradientDrawable?

    /**
     * 因为这两个功能冲突[config.useTabLayoutAnimator]，所以优先使用动画
     * Deprecated for use [config.useTabLayoutAnimator]
     */
    @Deprecated("use config.useTabLayoutAnimator and config.selectedTabIndicator instead")
    var tabSelectedBgDrawable: Drawable? = null
    /**
     * Background of unselected tabs in non-animator mode, filled by setupConfig.
     */
    @Deprecated("use config.useTabLayoutAnimator and config.selectedTabIndicator instead")
    var tabNormalBgDrawable: Drawable? = null

    /**
     * In animator mode this needs setupConfig first, or a null mIndicatorDrawable is passed to
     * TabLayout.
     */
    fun setupTabLayout() {
        tabLayout.tabMode = config.tabMode
        tabLayout.tabGravity = config.tabGravity
        tabLayout.isTabIndicatorFullWidth = config.isTabIndicatorFullWidth
        //动画 vs  换图
        if (!config.useTabLayoutAnimator) {
            if (config.selectedTabIndicatorHeight > 0){
                tabLayout.setSelectedTabIndicatorColor(config.selectedTabIndicatorColor)
                tabLayout.setSelectedTabIndicator(config.selectedTabIndicator)
            }else {
                // A height of 0 or less hides the indicator behind a transparent drawable.
                tabLayout.setSelectedTabIndicator(ColorDrawable(Color.TRANSPARENT))
            }

        } else {
            tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)
            tabLayout.setSelectedTabIndicator(mIndicatorDrawable)
        }

        tabLayout.setUnboundedRipple(config.unboundRipple)
    }

}
