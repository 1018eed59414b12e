/*
 * Supplies a ViewPager2 with pages from a list of beans, each holding a fragment plus an optional
 * title, id and extra string. Item ids come from a bean's fragmentId when set, else from the base
 * adapter's default id, and containsItem looks in the list first. updateData swaps in a new list,
 * keeping fragment instances whose ids match, then refreshes every page.
 */
package com.velviria.almanac.base.baserainadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velviria.almanac.base.ext.getListItemExt

import java.io.Serializable

class NormalFragmentPager2Adapter : FragmentStateAdapter {
    private var mFragmentList: List<Normal2Bean>

    constructor(fragmentActivity: FragmentActivity, fragmentList: List<Normal2Bean>) : super(fragmentActivity) {
        mFragmentList = fragmentList
    }

    constructor(fragment: Fragment, fragmentList: List<Normal2Bean>) : super(fragment) {
        mFragmentList = fragmentList
    }

    /**
     * An id held by any bean counts as present; other ids fall back to the base adapter's check.
     */
    override fun containsItem(itemId: Long): Boolean {
        val fragmentForId = getFragmentForId(itemId)
        return if (fragmentForId != null) {
            true
        } else {
            super.containsItem(itemId)
        }
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position].fragment
    }

    fun getFragmentForId(fragmentId: Long?): Normal2Bean? {
        if (fragmentId != null) {
            for (normal2Bean in mFragmentList) {
                // Beans without an id never match, so a null-id bean always gets its own fragment.
                if (normal2Bean.fragmentId != null && normal2Bean.fragmentId == fragmentId) {
                    return normal2Bean
                }
            }
        }
        return null
    }

    fun getFragmentList(): List<Normal2Bean> {
        return mFragmentList
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun getItemId(position: Int): Long {
        return mFragmentList[position].fragmentId ?: super.getItemId(position)
    }

    fun getPositionData(position: Int): Normal2Bean? {
        return mFragmentList.getListItemExt(position)
    }

    /**
     * A null list leaves the pager with no pages.
     */
    fun updateData(fragmentList: List<Normal2Bean>?) {
        val updateList = mutableListOf<Normal2Bean>()
        fragmentList?.apply {
            for (normal2Bean in this) {
                // Reuse the fragment instance already held for the same id
                val normalBean = getFragmentForId(normal2Bean.fragmentId)
                if (normalBean != null) {
                    normal2Bean.fragment = normalBean.fragment
                }
                updateList.add(normal2Bean)
            }
        }
        mFragmentList = updateList
        notifyDataSetChanged()
    }

    data class Normal2Bean(
        var fragment: Fragment,
        var title: String? = null,
        var fragmentId: Long? = null,
        var extendData: String? = null
    ) : Serializable
}
