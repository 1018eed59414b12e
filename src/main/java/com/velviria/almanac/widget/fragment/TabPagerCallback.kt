/*
 * Supplies the tab bar and pager in WidgetFragment. Each tab gets a custom title view, each page
 * returns a fragment that was built beforehand, and tab changes are logged as analytics events.
 * The list and titles must line up by position.
 */
package com.velviria.almanac.widget.fragment

import app.analytics2.EventTracker
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.widget.databinding.AlcWidgetTabItemBinding

class TabPagerCallback(
    private val list: MutableList<Fragment>,
    private val fragment: WidgetFragment,
    private val titles: MutableList<String>
) : TabCallback<String> {

    override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
        super.onTabChange(tab, checked)
        // Only selecting tab 0 logs "01". Any other position logs "02", and so does tab 0 being
        // unchecked.
        if (tab.position == 0 && checked) {
            EventTracker.onEvent(fragment.activity, "V219_widgetMain_widget_tab_click", "01")
        } else {
            EventTracker.onEvent(fragment.activity, "V219_widgetMain_widget_tab_click", "02")
        }
    }

    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
        // The layout is inflated against vTabBar for its layout params but not attached, because
        // the tab itself takes it as customView.
        val tabBinding = AlcWidgetTabItemBinding.inflate(fragment.layoutInflater, fragment.viewBinding.vTabBar, false)
        tabBinding.tvTab.text = titles[position]
        tab.customView = tabBinding.root
    }

    override fun onCreateFragment(tabData: String, position: Int): Fragment {
        // tabData is ignored; the same prebuilt instance is returned by position, and a position
        // past the list's end throws.
        return list[position]
    }
}
