/*
 * ViewPager2 adapter that serves pages from a replaceable fragment list. A null list shows zero
 * pages.
 */
package com.velviria.almanac.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter(
        activity: FragmentActivity,
        var fms: List<Fragment>? = null
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fms?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // Only called for positions below getItemCount, so the list is non-null here.
        return fms!![position]
    }

}
