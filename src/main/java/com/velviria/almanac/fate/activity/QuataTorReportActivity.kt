/*
 * Reads a starting tab index and a timestamp from the launching intent, fills two tab titles, and
 * connects the TabLayout to the ViewPager through a fragment pager. TabFactory builds the pages
 * and tab headers from that timestamp and from this activity's tab list, and the requested tab is
 * then selected.
 */
package com.velviria.almanac.fate.activity

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateActivityQuatatorReportBinding

class QuataTorReportActivity : BindingBaseUI<FateActivityQuatatorReportBinding>() {

    /**
     * Must be filled before attachToFragmentPager runs, because TabFactory.onTabCreate reads it by
     * tab position, so entry order must match the page order.
     */
    val tabs = mutableListOf<String>()

    override fun initBinding(binding: FateActivityQuatatorReportBinding) {

    }

    override fun initViews() {
        // With no extras the first tab opens and the pages receive the current time.
        val index = intent.getIntExtra("INDEX", 0)
        val date = intent.getLongExtra("DATE", System.currentTimeMillis())
        tabs.add(getString(R.string.fate_tab_today_question))
        tabs.add(getString(R.string.fate_tab_month_question))
        viewBinding.tabLayout.apply {
            setTabRippleColorResource(android.R.color.transparent)
            tabRippleColor = null
        }

        attachToFragmentPager(viewBinding.tabLayout, viewBinding.viewPager, callback = TabFactory(date, this))
            .resetData(tabs)

        // Runs after resetData so the pager already has pages to move to.
        viewBinding.viewPager.setCurrentItem(index)
    }
}
