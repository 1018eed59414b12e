/*
 * Creates the pages of a fragment pager for a chart analysis. Positions 0 to 11 each show one
 * palace from mMingPanDetail, chosen through a fixed reordering, and position 12 shows the master
 * analysis from mDaShiZengYan. The data fields are public vars, so they must be set before pages
 * are created.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import androidx.fragment.app.Fragment

import com.talvavan.elrevan.lib.system.ui.fragment.ElrevanMasterAnalysisFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElrevanMingPanAnalysisFragment
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDaShiZengYanBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean

class MingShuFragmentAdapter(val fragment: Fragment,
                             var mMingPanDetail: List<ElreVanMingPanDetailBean>? = null,
                             var mDaShiZengYan: ElreVanDaShiZengYanBean? = null,
                             var mElreVanDataBean: DataBean? = null)
    : BaseFragmentPagerAdapter<String>(fragment) {

    override fun onCreateFragment(data: String, position: Int): Fragment {
        var md: ElreVanMingPanDetailBean? = null
        // The mapping is not in list order: position 1 shows entry 2, and position 2 shows entry
        // 8. A non-null list therefore needs at least 12 entries. A null list, or a position of 12
        // or more, leaves md null.
        when (position) {
            0 -> mMingPanDetail?.let { md = it[0] }
            1 -> mMingPanDetail?.let { md = it[2] }
            2 -> mMingPanDetail?.let { md = it[8] }
            3 -> mMingPanDetail?.let { md = it[7] }
            4 -> mMingPanDetail?.let { md = it[10] }
            5 -> mMingPanDetail?.let { md = it[4] }
            6 -> mMingPanDetail?.let { md = it[6] }
            7 -> mMingPanDetail?.let { md = it[1] }
            8 -> mMingPanDetail?.let { md = it[3] }
            9 -> mMingPanDetail?.let { md = it[5] }
            10 -> mMingPanDetail?.let { md = it[9] }
            11 -> mMingPanDetail?.let { md = it[11] }
        }
        val fragment: Fragment
        // Indexed by page position for every page except 12, so the resource array needs an entry
        // for each such position.
        val mingPanGongPosition = this.fragment.resources.getIntArray(R.array.elrevan_plug_mingpan_menu_gong_position)
        fragment = when (position) {
            12 -> {
                // The master page is built from the fixed "" and true arguments plus
                // mDaShiZengYan, and ignores md.
                val arguments = ElrevanMasterAnalysisFragment.getArguments("", true, mDaShiZengYan)
                ElrevanMasterAnalysisFragment().also {
                    it.arguments = arguments
                }
            }
            else -> ElrevanMingPanAnalysisFragment.getInstance(mingPanGongPosition[position], "", md, mElreVanDataBean)
        }
        return fragment
    }
}
