/*
 * Hosts three RemindFragment pages, for types 0, 1 and 2, in a ViewPager tied to a TabLayout, and
 * opens on the page given by the TYPE extra. Tab titles come from R.array.notify_types, and each
 * tab position indexes both the title list and the fragment list.
 */
package com.velviria.almanac.main.ui

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityNotifySettingBinding
import com.velviria.almanac.main.fragment.RemindFragment

class NotifySettingActivity: BindingBaseUI<MainActivityNotifySettingBinding>() {
    override fun initViews() {
        // A missing TYPE opens the first page.
        val type = intent.getIntExtra("TYPE",0)
        viewBinding.actionbar.setLeftIconClick {
            onBackPressed()
        }
        // Pages are created up front, and the callback hands them out by position instead of
        // building new ones.
        val fragments = mutableListOf<Fragment>(
            RemindFragment.newInstance(0),
            RemindFragment.newInstance(1),
            RemindFragment.newInstance(2)
        )
        val titles = mutableListOf<String>()
        titles.addAll(ToastUtils.getStringArray(R.array.notify_types))
        // Clearing the ripple with both a transparent colour and null removes the tab press
        // effect.
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)
        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, callback = object : TabCallback<String> {
            override fun onCreateFragment(tabData: String, position: Int): Fragment {
                return fragments[position]
            }

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                tab.text = titles[position]
            }
        }).resetData(titles)
        // false switches pages without the scroll animation, so the screen opens directly on the
        // chosen page.
        viewBinding.viewPager.setCurrentItem(type,false)
    }

    /**
     * Nothing extra to bind; all setup happens in initViews.
     */
    override fun initBinding(binding: MainActivityNotifySettingBinding) {

    }

}
