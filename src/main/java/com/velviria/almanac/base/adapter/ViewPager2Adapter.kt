package com.velviria.almanac.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter constructor(
    activity: FragmentActivity,
    private var fragmentList: MutableList<Fragment>
) :
    FragmentStateAdapter(activity) {


    /**
     * Returns the stored instance for each position; the list size sets the page count.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]

    override fun getItemCount(): Int = fragmentList.size

}
