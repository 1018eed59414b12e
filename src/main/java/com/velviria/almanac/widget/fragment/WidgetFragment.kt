/*
 * Hosts a two-page widget screen with a hot-widget tab and a calendar-widget tab. It pairs each
 * page fragment with its title in parallel lists and hands both lists to TabPagerCallback, which
 * builds the tab views and pages.
 */
package com.velviria.almanac.widget.fragment

import androidx.fragment.app.Fragment
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcFragmentWidgetBinding

class WidgetFragment : BaseBindingFragment<AlcFragmentWidgetBinding>() {

    companion object {
        fun newInstance() = WidgetFragment()
    }

    override fun initViews() {
        // The order of the add calls fixes tab positions; the hot tab is position 0, the case
        // TabPagerCallback logs as "01".
        val fragmentWidgetList = mutableListOf<Fragment>()
        val widgetTitles = mutableListOf<String>()
        fragmentWidgetList.add(WidgetItemFragment.newInstance())
        widgetTitles.add(getString(R.string.alc_hot_widget))
        fragmentWidgetList.add(WidgetCalendarFragment.newInstance())
        widgetTitles.add(getString(R.string.alc_calendar_widget))
        // Both the transparent resource and the null color are set, so tabs show no ripple on
        // press.
        viewBinding.vTabBar.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.vTabBar.tabRippleColor = null
        viewBinding.vTabBar.attachToFragmentPager(viewBinding.vVp2Content, callback = TabPagerCallback(fragmentWidgetList, this, widgetTitles))
            .resetData(widgetTitles)
        // With only two pages, this keeps the off-screen page alive instead of rebuilding it on
        // each swipe.
        viewBinding.vVp2Content.offscreenPageLimit = 2
    }

    override fun initBinding(binding: AlcFragmentWidgetBinding) {
        super.initBinding(binding)
    }
}
