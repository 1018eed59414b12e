/*
 * Supplies pages and tab headers for QuataTorReportActivity's pager. Position 0 gets a
 * TodayQuestionFragment and every other position a MonthQuestionFragment, both built with the same
 * timestamp. Each header is an inflated bound view whose text comes from the activity's tabs list
 * at the same position.
 */
package com.velviria.almanac.fate.activity

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.fate.databinding.FateMainTabItemBinding
import com.velviria.almanac.fate.fragment.MonthQuestionFragment
import com.velviria.almanac.fate.fragment.TodayQuestionFragment

class TabFactory(private val date: Long, private val activity: QuataTorReportActivity) : TabCallback<String> {
    /**
     * tabData is not used; the page type depends only on position.
     */
    override fun onCreateFragment(tabData: String, position: Int): Fragment {
        return when (position) {
            0 -> TodayQuestionFragment.newInstance(time = date)
            else -> MonthQuestionFragment.newInstance(time = date)
        }

    }

    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
        val binding = FateMainTabItemBinding.inflate(activity.layoutInflater).apply {
            lifecycleOwner = activity
            // Needs activity.tabs to already hold an entry for this position, or this indexing
            // throws.
            tabText = activity.tabs[position]
        }
        tab.customView = binding.root
    }
}
