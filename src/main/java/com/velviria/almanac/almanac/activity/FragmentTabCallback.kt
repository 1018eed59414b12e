/*
 * Wires the festival activity's tab bar to its pages. Each tab takes its fragment from a prebuilt
 * list by position and gets a custom view showing the matching title. Each tab change is reported
 * to EventTracker.
 */
package com.velviria.almanac.almanac.activity

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics2.EventTracker
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.almanac.R
import com.velviria.almanac.expansion.TabCallback

class FragmentTabCallback(
    private val fragments: List<Fragment>,
    private val activity: AlcFestivalHelperActivity,
    private val titles : ArrayList<Int>
) : TabCallback<Int> {
    override fun onCreateFragment(tabData: Int, position: Int): Fragment {
        return fragments[position]
    }

    override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
        // The tab position is made one-based and padded to two digits: position 0 gives "01",
        // position 9 gives "10". The checked flag is not consulted.
        var index = (tab.position + 1).let {
            if (it < 10) {
                "0$it"
            } else {
                "$it"
            }
        }
        EventTracker.onEvent(activity, "V566_vacation_tab", index)

    }

    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
        // The tab bar is passed as parent only for layout parameters; with attachToRoot false the
        // view is not added, and the tab then takes it as its custom view.
        val view = activity.layoutInflater.inflate(
            R.layout.alc_layout_tab_item,
            activity.mainBinding.vTabBar,
            false
        )
        val tvTab = view.findViewById<TextView>(R.id.tvTab)
        tvTab.text = activity.resources.getString(titles[position])
        tab.customView = view
    }
}
