/*
 * Tab callback for TongShengActivity that labels each tab with its year from the shared list,
 * creates one TongShengFragment per year and gates the second tab behind PayManager.isVip().
 */
package com.velviria.almanac.almanac.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.fragment.TongShengFragment
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import almanac.router.ModuleRouter

class TongShengTabCallback(private val list: MutableList<Int>, private val activity: TongShengActivity) :
    com.velviria.almanac.expansion.TabCallback<Int> {

    override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
        // Only a selection (checked) of position 1 by a non-VIP user triggers this; the router
        // page and toast are shown, and the pager jumps back to page 0 without animation.
        if (tab.position == 1 && !PayManager.isVip() && checked) {
            ModuleRouter.openVipIntroPage(activity)
            ToastUtils.showToast(activity, R.string.almanac_wuxing_open_vip)
            activity.viewBinding.viewPager.setCurrentItem(0, false)
        }
    }

    /**
     * The labels come from the same list the activity passed to resetData, so each tab position
     * maps to that index.
     */
    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
        tab.text = list[position].toString()
    }

    override fun onCreateFragment(tabData: Int, position: Int): Fragment {
        return TongShengFragment.newInstance(tabData)
    }
}
