/*
 * Loads zodiac pairing and pairing-ranking data through ApiClient.getShengXiaoData and exposes it
 * as LiveData lists for the screen. loadShengXiaoData fetches on an IO task, then postUpdate
 * regroups the pairing's description sections into display items in itemsData. loadPaiHangData
 * stores only the raw ranking in paiHangData. postPaiHangUpdate, called separately, builds
 * paiHangItemsData from a ranking list.
 */
package com.velviria.almanac.shengxiao.vm

import app.zodiac.PairGuideAdapter
import app.zodiac.PairTagAdapter
import app.zodiac.ZodiacPairAdapter
import app.zodiac.ZodiacTraitAdapter
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.shengxiao.binder.PeiDuiFenXiBinder
import com.velviria.almanac.shengxiao.binder.PeiDuiGoodBadBinder
import java.util.ArrayList
import java.util.Calendar

class ShengXiaoPeiDuiVm : LoadingViewModel() {

    /**
     * 生肖配对
     */
    val itemsData = MutableLiveData<List<Any>>(ArrayList())

    val peiDuiInfo = MutableLiveData<ShengXiaoQuataTor.PeiDui?>()

    /**
     * Publishes the raw pairing first, then builds the item list in a fixed order: tag, analysis
     * group, good/bad group, guide. Null data yields an empty list.
     */
    private fun postUpdate(data: ShengXiaoQuataTor.PeiDui?) {

        peiDuiInfo.value = data

        val temp = ArrayList<Any>()
        temp.clear()

        // 控制显示状态
        if (data != null) {
            temp.add(PairTagAdapter.PairTagItem(data))
        }

        // 控制显示状态 数据需要重新编排
        val fenXis = ArrayList<ShengXiaoQuataTor.PeiDuiDec>()
        val goodBads = ArrayList<ShengXiaoQuataTor.PeiDuiDec>()

        var guide: ShengXiaoQuataTor.PeiDuiDec? = null

        data?.dec?.forEach {
            // Routes sections by title. For titles "优点", "缺点", "性格" and "感情建议指南", the list gets a
            // tag, an analysis group holding "性格", a good/bad group holding two entries, and a
            // guide. A later guide title replaces an earlier one.
            when (it.title) {
                "优点", "缺点" -> {
                    goodBads.add(it)
                }
                "感情建议指南" -> {
                    guide = it
                }
                else -> fenXis.add(it)
            }
        }

        if (fenXis.isNotEmpty()) {
            temp.add(PeiDuiFenXiBinder.PeiDuiFenXiData(fenXis))
        }

        if (goodBads.isNotEmpty()) {
            temp.add(PeiDuiGoodBadBinder.PeiDuiGoodBadData(goodBads))
        }

        if (guide != null) {
            // The !! is needed because guide is a var captured by the lambda, so Kotlin cannot
            // smart-cast it.
            temp.add(PairGuideAdapter.PairGuideItem(guide!!))
        }

        itemsData.value = temp
    }

    fun loadShengXiaoData(animalsIndex: Int, type: Array<Int>, year: Int, itsAnimalsIndex: Int? = null) {
        taskClear()

        loading()

        doUILaunch {
            val apiData = doIOResult {
                // Only a lone 0 is widened. For example, [0] becomes [0, 1], while [0, 2] or [1]
                // are sent unchanged.
                val typeTemp = if (type.size == 1 && type[0] == 0) {
                    arrayOf(type[0], 1)
                } else {
                    type
                }
                ApiClient.getShengXiaoData(
                    animalsIndex,
                    year,
                    typeTemp,
                    itsAnimalsIndex = itsAnimalsIndex
                )
            }
            // On success, the list is rebuilt before loading is marked done. A failure result is
            // handed to pullErrorConsumer.
            val failDef = onCheckSuccess(apiData, dataConsumer {
                postUpdate(it.peiDui)
                loadingSuccess()
            })
            failDef?.onCheckError(pullErrorConsumer())
        }


    }

    /**
     * 配对排行
     */

    data class PaiHangTab(val type: Int, val tabText: String)

    val paiHangItemsData = MutableLiveData<List<Any>>(ArrayList())

    val paiHangData = MutableLiveData<ShengXiaoQuataTor.PaiHang?>()

    val tabs = MutableLiveData<List<PaiHangTab>>(ArrayList())

    fun loadPaiHangData(animalsIndex: Int) {
        taskClear()
        loading()
        doUILaunch {
            val apiData = doIOResult {
                // Always asks for type 13 for the current calendar year.
                ApiClient.getShengXiaoData(
                    animalsIndex,
                    year = Calendar.getInstance().get(Calendar.YEAR),
                    type = arrayOf(13)
                )
            }
            val failDef = onCheckSuccess(apiData, dataConsumer {
                paiHangData.value = it.paiHang
                loadingSuccess()
            })
            failDef?.onCheckError(pullErrorConsumer())
        }

    }

    /**
     * The trait item is added only for a non-null list. The pair item is always added.
     */
    fun postPaiHangUpdate(dataList: List<ShengXiaoQuataTor.PaiHangDetail>?) {

        val temp = ArrayList<Any>()
        temp.clear()

        // 控制显示状态
        if (dataList != null) {
            temp.add(ZodiacTraitAdapter.TraitItem(dataList))
        }

        val idx = ArrayList<Int>()
        // Builds the indices 0 to 11, one per zodiac animal.
        for (i in 0 until 12) {
            idx.add(i)
        }

        temp.add(ZodiacPairAdapter.PairItem(idx))

        paiHangItemsData.value = temp
    }

}
