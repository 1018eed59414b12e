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
     * Returns the stored instance for each position and stores a new one of its class with its
     * arguments in its place, since a page made again after it was removed must be a new fragment;
     * the list size sets the page count.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position].also { page ->
        fragmentList[position] = page.javaClass.getConstructor().newInstance().apply { arguments = page.arguments }
    }

    override fun getItemCount(): Int = fragmentList.size

}
