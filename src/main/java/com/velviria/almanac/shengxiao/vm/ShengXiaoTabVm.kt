/*
 * Builds the ordered item list for the zodiac fortune tab from two sources: fortune data from
 * ApiClient.getShengXiaoData and page blocks from ApiClient.getPageData. loadShengXiaoData fetches
 * on an IO task, stores the selected period's results in the nullable binder fields, then calls
 * postUpdate. For periods 0 to 3 it also calls loadPageData, whose callback calls postUpdate
 * again. postUpdate combines the stored fields and the cached blocks into itemsData, so whichever
 * load finishes last sets the final list.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoYear
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.shengxiao.binder.DayFenXiBinder
import oms.mmc.repository.dto.model.AdBlockModel
import app.zodiac.PairRankAdapter
import app.zodiac.YearsBinder
import app.zodiac.QuataTorItemBinder2
import app.zodiac.ZodiacXingGeAdapter

class ShengXiaoTabVm : LoadingViewModel() {
    /**
     * 运势平衡
     */
    var quatatorScoreData: QuataTorItemBinder2.FortuneItem? = null

    /**
     *  运势分析
     */
    var quataTorFenXiBinder: DayFenXiBinder.DayItem? = null

    /**
     *  生肖年
     */
    var yearsBinder: YearsBinder.YearItem? = null

    /**
     * Only shown where a page block carries the "shengxiao_xingge" flag; without such a block it
     * is never added to the list.
     */
    var xinggeBinder: ZodiacXingGeAdapter.XingGeItem? = null

    /**
     * Only shown where a page block carries the "shengxiao_peidui" flag, in that block's position.
     */
    var peiduiBinder: PairRankAdapter.PairRankItem? = null

    /**
     * 广告数据
     */
    private val pageListData by lazy { mutableListOf<AdBlockModel>() }

    /**
     * Starts as an empty list and gets a new list on each postUpdate call.
     */
    val itemsData = MutableLiveData<List<Any>>(arrayListOf())


    data class ShengXiaoTab(
        val type: Int,
        @StringRes val tabText: Int
    )

    fun loadPageData() {
        // A null response returns early, which keeps the previously cached blocks and the current
        // list unchanged.
        ApiClient.getPageData("398") { data ->
            if (data == null) return@getPageData
            val blockList = mutableListOf<AdBlockModel>().apply { addAll(data.data) }
            // The cache is cleared and refilled, so a repeated load replaces the old blocks rather
            // than adding to them.
            pageListData.clear()
            pageListData.addAll(blockList)
            // Called again here because the blocks arrive after the fortune data has already
            // posted, and they must be merged into the list.
            postUpdate()
        }

    }

    fun loadShengXiaoData(
        currentType: Int,
        animalsIndex: Int,
        type: Array<Int>,
        year: Int,
        animalsYear: Int? = null,
        month: Int? = null,
    ) {
        taskClear()
        loading()
        doUILaunch {

            doIOResult {
                // A single "today" type also requests tomorrow's data
                val finalType = if (type.size == 1 && type[0] == 0) arrayOf(type[0], 1) else type
                // For example, type [0] is sent as [0, 1], while [0, 2] or [1] is sent unchanged.
                ApiClient.getShengXiaoData(animalsIndex, year, finalType, animalsYear, month)
            }.onCheckSuccess(dataConsumer { data ->
                when (currentType) {
                    // Cases 0 to 3 differ only in which period's result feeds the two fortune
                    // items; each also refreshes the personality and pairing items and reloads
                    // page blocks.
                    0 -> {
                        quatatorScoreData = QuataTorItemBinder2.FortuneItem(currentType, data.todayQuataTor?.info)
                        quataTorFenXiBinder = DayFenXiBinder.DayItem(currentType, data.todayQuataTor)
                        xinggeBinder = ZodiacXingGeAdapter.XingGeItem(data.xingGe)
                        peiduiBinder = PairRankAdapter.PairRankItem(data.paiHang)
                        loadPageData()
                    }
                    1 -> {
                        quatatorScoreData = QuataTorItemBinder2.FortuneItem(currentType, data.tomorrowQuataTor?.info)
                        quataTorFenXiBinder = DayFenXiBinder.DayItem(currentType, data.tomorrowQuataTor)
                        xinggeBinder = ZodiacXingGeAdapter.XingGeItem(data.xingGe)
                        peiduiBinder = PairRankAdapter.PairRankItem(data.paiHang)
                        loadPageData()
                    }
                    2 -> {
                        quatatorScoreData = QuataTorItemBinder2.FortuneItem(currentType, data.weeklyQuataTor?.info)
                        quataTorFenXiBinder = DayFenXiBinder.DayItem(currentType, data.weeklyQuataTor)
                        xinggeBinder = ZodiacXingGeAdapter.XingGeItem(data.xingGe)
                        peiduiBinder = PairRankAdapter.PairRankItem(data.paiHang)
                        loadPageData()
                    }
                    3 -> {
                        quatatorScoreData = QuataTorItemBinder2.FortuneItem(currentType, data.monthlyQuataTor?.info)
                        quataTorFenXiBinder = DayFenXiBinder.DayItem(currentType, data.monthlyQuataTor)
                        xinggeBinder = ZodiacXingGeAdapter.XingGeItem(data.xingGe)
                        peiduiBinder = PairRankAdapter.PairRankItem(data.paiHang)
                        loadPageData()
                    }
                    // The yearly cases pass the year to DayItem and do not reload page blocks, so
                    // the cached blocks from an earlier load are reused.
                    4 -> {
                        quatatorScoreData = QuataTorItemBinder2.FortuneItem(currentType, data.yearlyQuataTor?.info)
                        quataTorFenXiBinder = DayFenXiBinder.DayItem(currentType, data.yearlyQuataTor, year)
                        yearsBinder = YearsBinder.YearItem(animalsIndex, ShengXiaoYear(data.yearlyQuataTor?.yearList))
                    }
                    5 -> {
                        quatatorScoreData = QuataTorItemBinder2.FortuneItem(currentType, data.yearlyXiangJie?.info)
                        quataTorFenXiBinder = DayFenXiBinder.DayItem(currentType, data.yearlyXiangJie, year)
                    }
                }
                // Posts the fortune items at once; for cases 0 to 3 the page blocks are merged in
                // later by loadPageData's callback.
                postUpdate()
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * Order is score item, analysis item, year item, then page blocks in server order. A flagged
     * block is swapped for its binder item, or dropped if that item is null. Assigning value
     * directly means this uses LiveData.setValue, which must run on the main thread.
     */
    private fun postUpdate() {
        itemsData.value = mutableListOf<Any>().apply {
            clear()
            quatatorScoreData?.let { add(it) }
            quataTorFenXiBinder?.let { add(it) }
            yearsBinder?.let { add(it) }
            pageListData.forEach {
                when (it.flag) {
                    "shengxiao_xingge" -> xinggeBinder?.let(::add)
                    "shengxiao_peidui" -> peiduiBinder?.let(::add)
                    else -> {
                        add(it)
                    }
                }
            }
        }
    }


}
