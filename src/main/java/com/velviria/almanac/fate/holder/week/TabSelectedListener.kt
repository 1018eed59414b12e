/*
 * Refills the holder's block list whenever the user picks a weekday tab. The list is built from
 * the entries of the day at that tab's position.
 */
package com.velviria.almanac.fate.holder.week

import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.fate.bean.FateWeekTagList
import com.velviria.almanac.fate.bean.Obj
import com.velviria.almanac.fate.databinding.FateHolderWeekTagBinding

class TabSelectedListener(
    private val tagList: FateWeekTagList,
    private val binding: FateHolderWeekTagBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // every entry except the one at index 3 is shown in the block list
        val list = mutableListOf<Obj>().apply {
            // The tab position indexes tagList.data directly, which works because the holder
            // creates tabs in data order. A null tab falls back to position 0.
            tagList.data?.get(tab?.position ?: 0)?.obj?.forEachIndexed { i, obj ->
                if (i != 3) {
                    add(obj)
                }
            }
        }

        // This assumes the adapter set in onCreateBinding.
        val blockAdapter: FateWeekTagHolder.BlockAdapter =
            binding.rvBlock.adapter as FateWeekTagHolder.BlockAdapter
        blockAdapter.resetNotify(list)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}


}
