/*
 * Fetches a person's chart data for a RecordModel, publishes each result in its own LiveData, and
 * answers lookups that match the cached chart against cached explanation texts. Each getter runs
 * its loader through doIOResult inside doUILaunch and sets the LiveData on success; all but
 * getBaseInfo reset it to null on error. getBasePaiPan starts getShenShaExplain only after it
 * succeeds, so the lookup helpers find matches only once both bzBasePaiPan and shenShaExplain hold
 * values. Until then those helpers return empty lists or null. The month, day and hour loaders
 * take nested indexes, each narrowing the one before.
 */
package com.velviria.almanac.fate.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BzBaseInfo
import com.velviria.almanac.fate.bean.BzBasePaiPan
import com.velviria.almanac.fate.bean.BzShenShaExplain
import com.velviria.almanac.fate.bean.MoreQuataTorItem
import com.velviria.almanac.fate.bean.NaYin
import com.velviria.almanac.fate.bean.PaiPanDataLiuYueOrDayItemBean
import com.velviria.almanac.fate.bean.PaiPanTotalDataBean
import com.velviria.almanac.fate.bean.ShenShaExplain
import com.velviria.almanac.fate.bean.ShiShen
import com.velviria.almanac.fate.bean.SingleExplain
import com.velviria.almanac.fate.bean.XingYun
import com.velviria.almanac.fate.bean.ZhiShen
import com.velviria.almanac.mvvm.LoadingViewModel

import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.AdDataModel

import app.fate.wuxing.ShenShaLists

class MingPanViewModel : LoadingViewModel() {
    val bzBaseInfo = MutableLiveData<BzBaseInfo>()
    val bzBasePaiPan = MutableLiveData<BzBasePaiPan>()
    val bzXiPan = MutableLiveData<PaiPanTotalDataBean>()
    val liuYuePan = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>>()
    val liuRiPan = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>>()
    val liuShiPan = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>>()

    val shenShaExplain = MutableLiveData<BzShenShaExplain>()
    val infoVisible = MutableLiveData(true)

    val currentAnalysisTab = MutableLiveData<Int>()

    val mingZhuBu = MutableLiveData<AdContentModel>()

    fun getBaseInfo(archives: RecordModel) {
        doUILaunch {
            // There is no error branch here, so a failed load leaves any earlier value in
            // bzBaseInfo in place.
            doIOResult { loadBaseInfo(archives) }.onCheckSuccess {
                bzBaseInfo.value = it
            }
        }
    }

    fun getBasePaiPan(
            archives: RecordModel,
    ) {
        doUILaunch {
            doIOResult { loadBasePaiPan(archives) }.onCheckSuccess {
                bzBasePaiPan.value = it
                // The explanations are requested only after the chart has loaded, because the
                // lookups below match their titles against this chart's pillars.
                getShenShaExplain(archives)
            }?.onCheckError {
                bzBasePaiPan.value = null
            }
        }

    }

    fun getBaseXiPan(archives: RecordModel) {
        doUILaunch {
            doIOResult { loadBaseXiPan(archives) }.onCheckSuccess {
                bzXiPan.value = it
            }?.onCheckError {
                bzXiPan.value = null
            }
        }
    }

    fun getLiuYuePan(
        archives: RecordModel,
        daYunIndex: Int,
        liuNianIndex: Int
    ) {
        doUILaunch {
            // A null response becomes an empty list, so observers see an empty list when a load
            // succeeds with no data and null only when it fails.
            doIOResult { loadLiuYuePan(archives, daYunIndex, liuNianIndex)?.liuYue ?: emptyList() }.onCheckSuccess {
                liuYuePan.value = it
            }?.onCheckError {
                liuYuePan.value = null
            }
        }
    }

    fun getLiuRiPan(
        archives: RecordModel,
        daYunIndex: Int,
        liuNianIndex: Int,
        liuYueIndex: Int
    ) {
        doUILaunch {
            // Same mapping as the month load: a missing response gives an empty list, and an error
            // gives null.
            doIOResult { loadLiuRiPan(archives, daYunIndex, liuNianIndex, liuYueIndex)?.liuRi ?: emptyList() }.onCheckSuccess {
                liuRiPan.value = it
            }?.onCheckError {
                liuRiPan.value = null
            }
        }


    }

    fun getLiuShiPan(
        archives: RecordModel,
        daYunIndex: Int,
        liuNianIndex: Int,
        liuYueIndex: Int,
        liuRiIndex: Int
    ) {
        doUILaunch {
            // Same mapping as the month load: a missing response gives an empty list, and an error
            // gives null.
            doIOResult { loadLiuShiPan(archives, daYunIndex, liuNianIndex, liuYueIndex, liuRiIndex)?.liuShi ?: emptyList() }.onCheckSuccess {
                liuShiPan.value = it
            }?.onCheckError {
                liuShiPan.value = null
            }
        }
    }

    fun getShenShaExplain(archives: RecordModel) {
        doUILaunch {
            doIOResult { loadShenShaExplain(archives) }.onCheckSuccess {
                shenShaExplain.value = it
            }?.onCheckError {
                shenShaExplain.value = null
            }
        }
    }

    /**
     * Gathers the auspicious names (isJi true) or the inauspicious names (isJi false) found on the
     * pillars and removes duplicates. Each name is paired with the first explanation whose title
     * matches it, or with null when none matches.
     */
    fun getShenShaList(explainList: List<SingleExplain>?, isJi: Boolean): List<ShenShaExplain> {
        val paiPan = bzBasePaiPan.value
        val siZhu = paiPan?.paiPan?.pan?.siZhu ?: ArrayList()

        val list = ArrayList<ShenShaExplain>()
        // Fewer than four pillars, which includes the case where no chart is loaded yet, gives an
        // empty list.
        if (siZhu.size < 4) return list
        val shenShaList = ArrayList<String>() //四柱的神煞列表

        siZhu.forEach {
            it.shenSha?.forEach { shenSha ->
                if (isJi) {
                    if (ShenShaLists.isJiShen(shenSha.value)) shenShaList.add(shenSha.value ?: "")
                } else {
                    if (ShenShaLists.isXiongSha(shenSha.value)) shenShaList.add(shenSha.value ?: "")
                }
            }
        }
        // distinct keeps the order in which names were first seen, so a name that appears on
        // several pillars yields one entry.
        shenShaList.distinct().forEach { shenSha ->
            val explain = explainList?.firstOrNull {
                it.title == shenSha
            }
            // One flag per pillar in pillar order. For example, a name found on pillars 0 and 2
            // gives [true, false, true, false].
            val location = mutableListOf(false, false, false, false)
            siZhu.forEachIndexed { index, siZhu ->
                siZhu.shenSha?.forEach {
                    if (it.value == shenSha) {
                        location[index] = true
                    }
                }
            }
            val shenShaExplain = ShenShaExplain(shenSha, explain, location)
            list.add(shenShaExplain)
        }
        return list
    }

    /**
     * For each ZhiShen, adds the first entry from the shiShen explanations whose title equals its
     * value. Values with no match are skipped, and a value repeated in the input is added again.
     */
    fun getFuXingExplainList(list: List<ZhiShen>?): ArrayList<SingleExplain> {
        val explainList = shenShaExplain.value?.explain?.shiShen ?: ArrayList()
        val arrayList = ArrayList<SingleExplain>()
        list?.forEach { zhishen ->
            for (it in explainList) {
                if (zhishen.value == it.title) {
                    arrayList.add(it)
                    break
                }
            }
        }
        return arrayList
    }

    /**
     * Returns the first changShen explanation whose title equals the value. If data is null, it
     * matches only an entry whose title is also null.
     */
    fun getXingYunExplainList(data: XingYun?): SingleExplain? {
        val explainList = shenShaExplain.value?.explain?.changShen ?: ArrayList()
        explainList.forEach {
            if (data?.value == it.title) {
                return it
            }
        }
        return null
    }

    /**
     * Same lookup as getXingYunExplainList, but it searches the naYin explanations.
     */
    fun getNaYinExplainList(data: NaYin?): SingleExplain? {
        val explainList = shenShaExplain.value?.explain?.naYin ?: ArrayList()
        explainList.forEach {
            if (data?.value == it.title) {
                return it
            }
        }
        return null
    }

    /**
     * Same lookup as getXingYunExplainList, but it searches the shiShen explanations.
     */
    fun getShiShenExplainList(data: ShiShen?): SingleExplain? {
        val explainList = shenShaExplain.value?.explain?.shiShen ?: ArrayList()
        explainList.forEach {
            if (data?.value == it.title) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the shenSha explanations for the names on the pillar at index, in that pillar's
     * order and without unmatched names. The index is expected to be one of the four pillars, 0 to
     * 3.
     */
    fun getShenShaExplainList(index: Int): ArrayList<SingleExplain> {
        val bzPaiPan = bzBasePaiPan
        val baseResults = bzPaiPan.value
        val pan = baseResults?.paiPan
        val siZhu = pan?.pan?.siZhu ?: ArrayList()

        val explainList = shenShaExplain.value?.explain?.shenSha ?: ArrayList()
        val shenSha = ArrayList<SingleExplain>()
        // An empty result is returned when fewer than four pillars are loaded, before the index is
        // used.
        if (siZhu.size < 4) return shenSha
        siZhu[index].shenSha?.forEach { sz ->
            for (it in explainList) {
                if (sz.value == it.title) {
                    shenSha.add(it)
                    break
                }
            }
        }
        return shenSha
    }

    /**
     * Builds a fixed menu of eight entries, each with an icon, a localized title and an id from 0
     * to 7 that follows display order.
     */
    fun getMoreItem(context: Context): List<MoreQuataTorItem> {
        val list = ArrayList<MoreQuataTorItem>()
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_mingpan, context.getString(R.string.fate_explain_mingpan), 0))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_love, context.getString(R.string.fate_explain_love), 1))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_caiyun, context.getString(R.string.fate_explain_caifu), 2))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_shiye, context.getString(R.string.fate_explain_career), 3))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_health, context.getString(R.string.fate_explain_health), 4))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_year, context.getString(R.string.fate_explain_tenyear), 5))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_minggong, context.getString(R.string.fate_explain_minggong), 6))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_shishen, context.getString(R.string.fate_explain_shishen), 7))
        return list
    }


    /**
     * 下载命主不数据
     */
    fun loadPageData() {

        // Requests page data for this id and handles it in the callback. A null response is
        // ignored.
        ApiClient.getPageData("763") { data: AdDataModel? ->
            if (data == null) return@getPageData
            data.data.forEach { source ->
                //命主布
                if (source.flag == "mingzhu_bu") {
                    // An empty ad list skips only this source and leaves mingZhuBu unchanged. If
                    // several sources carry this flag, the last one with ads wins.
                    if (source?.adList?.isEmpty() == true) return@forEach
                    mingZhuBu.value = source?.adList?.get(0)
                }
            }
        }
    }
}
