/*
 * Backs a trait tab: it fetches zodiac data for an animal index and year, publishes the trait
 * section through xingGeInfo, and turns that section into adapter items in itemsData.
 * postTabUpdate is a separate step that takes the trait data as an argument, so the item list
 * changes only when a caller passes data in. The binder fields hold their values between
 * postTabUpdate calls.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.zodiac.ZodiacChartAdapter
import app.zodiac.ZodiacTraitAdapter2
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.shengxiao.R

class XingGeTabVm : LoadingViewModel() {

    /**
     * Once set, these stay non-null, so later updates keep including them.
     */
    var xinggeBinder: ZodiacTraitAdapter2.TraitItem? = null
    var xinggeDayChartBinder: ZodiacChartAdapter.ChartItem? = null
    var xinggeMonthChartBinder: ZodiacChartAdapter.ChartItem? = null

    val xingGeInfo = MutableLiveData<ShengXiaoQuataTor.XingGe>()
    val itemsData: MutableLiveData<List<Any>> = MutableLiveData(mutableListOf())
    val xingGeTabs: List<XingGeTab>

    init {
        xingGeTabs = mutableListOf<XingGeTab>().apply {
            // The type values 0, 1 and 2 follow the tab order.
            add(XingGeTab(0, R.string.shengxiao_total_xingge))
            add(XingGeTab(1, R.string.shengxiao_male_xingge))
            add(XingGeTab(2, R.string.shengxiao_female_xingge))
        }
    }

    data class XingGeTab(val type: Int, @StringRes val tabText: Int)

    fun loadShengXiaoData(animalsIndex: Int, year: Int) {
        taskClear()
        loading()
        doUILaunch {
            val result = doIOResult {
                ApiClient.getShengXiaoData(animalsIndex, year, arrayOf(6))
            }
            result.onCheckSuccess(dataConsumer {
                // Only the xingGe section of the result is published, before loading is marked
                // successful.
                xingGeInfo.value = it.xingGe
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun postTabUpdate(data: ShengXiaoQuataTor.XingGe?) {
        val adapterData = mutableListOf<Any>()
        adapterData.clear()

        // Binders from an earlier update are kept when the new data lacks them
        data?.let { xinggeBinder = ZodiacTraitAdapter2.TraitItem(it) }
        if (xinggeBinder != null) adapterData.add(xinggeBinder!!)

        data?.dayDec?.let {
            xinggeDayChartBinder = ZodiacChartAdapter.ChartItem(0, it)
        }
        data?.monthDec?.let {
            xinggeMonthChartBinder = ZodiacChartAdapter.ChartItem(1, it)
        }
        // Items are ordered trait, day chart, month chart; a first call whose data has dayDec but
        // no monthDec yields two items.
        if (xinggeDayChartBinder != null) adapterData.add(xinggeDayChartBinder!!)
        if (xinggeMonthChartBinder != null) adapterData.add(xinggeMonthChartBinder!!)

        itemsData.value = adapterData

    }

}
