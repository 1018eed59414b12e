/*
 * Connects the wallpaper tabs to their pages. For each position it returns the prebuilt page
 * fragment and gives the tab a custom view showing the matching title. It logs an analytics event
 * when a tab becomes checked.
 */
package com.velviria.almanac.widget.fragment

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import app.analytics2.EventTracker
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.widget.databinding.AlcWidgetTabItemBinding

class WallPaperTabCallback(private val fragments: List<Fragment>, private val fragment: WallPaperFragment, private val titles: List<String>) : TabCallback<String> {

    override fun onCreateFragment(tabData: String, position: Int): Fragment {
        // Positions index the list prebuilt by WallPaperFragment, so it must hold one fragment per
        // tab.
        return fragments[position]
    }

    override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
        super.onTabChange(tab, checked)
        if (checked) {
            // The value sent is the 1-based tab position, so the first tab sends "1".
            EventTracker.onEvent(fragment.activity, "V219_widgetMain_wallpaper_tab_click", (tab.position + 1).toString())
        }
    }

    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
        // Inflated with the tab bar as parent but not attached, so the layout parameters apply
        // while the tab takes ownership of the view.
        val inflate = AlcWidgetTabItemBinding.inflate(fragment.layoutInflater, fragment.viewBinding.vTabBar, false)
        inflate.tvTab.text = titles[position]
        tab.customView = inflate.root
    }
}
