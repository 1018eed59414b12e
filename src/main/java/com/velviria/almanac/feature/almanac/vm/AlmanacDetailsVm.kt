/*
 * Holds the fixed, ordered list of sixteen almanac tab types and turns an AlmanacData into one
 * AlmanacTabData item per tab for the UI. loadPageData fetches ad blocks and keeps, for each tab,
 * the first ad of the block whose flag is "bottom_banner_" followed by that tab's action. It then
 * writes those ads into the existing items. bannerMap is the state shared between the two paths,
 * so init and loadPageData can run in either order. If init runs first, loadPageData patches the
 * items afterwards. If loadPageData runs first, init reads the ads already cached in bannerMap.
 */
package com.velviria.almanac.feature.almanac.vm

import androidx.lifecycle.MutableLiveData

import almanac.tabdata.AlmanacTabData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.enum_.getAlmanacType
import com.velviria.almanac.feature.R
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils

import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

import kotlin.math.max

/**
 * 日历tab vm
 */
class AlmanacDetailsVm : LoadingViewModel() {
    /** 所有tab数据 */
    val tabs = MutableLiveData<List<AlmanacType>>(
        mutableListOf(
            AlmanacType.YiJi,
            AlmanacType.ChongSha,
            AlmanacType.JiShen,
            AlmanacType.XiongSha,
            AlmanacType.HuangDao,
            AlmanacType.SiZhu,
            AlmanacType.XingYunShengXiao,
            AlmanacType.WuXing,
            AlmanacType.ErShiBaXiu,
            AlmanacType.TaiShen,
            AlmanacType.PengZuBaiJi,
            AlmanacType.ShiErShen,
            AlmanacType.WuHou,
            AlmanacType.RiLu,
            AlmanacType.LiuYao,
            AlmanacType.JinFuJing
        )
    )
    /**
     * Filled by init with AlmanacTabData items in tab order. loadPageData mutates those items in
     * place and then re-posts the list.
     */
    val itemsList = MutableLiveData<List<*>>()
    /**
     * Set to true after every completed ad load so observers can redraw all tabs at once.
     */
    val notifyAll = MutableLiveData<Boolean>()
    lateinit var almanacData: AlmanacData
    /**
     * Keyed by the full flag string, such as flagKey + YiJi.action, not by the tab type.
     */
    private val bannerMap = HashMap<String, AdContentModel>()

    fun loadPageData() {
        // A null response returns early, so bannerMap and the items keep whatever the previous
        // load set.
        ApiClient.getPageData("169") { data ->
            if (data == null) return@getPageData
            // Cleared first so that a flag missing from this response maps to null below and
            // removes its old ad from the item.
            bannerMap.clear()
            for (adDataRepoModel in data.data) {
                var model: AdContentModel? = null
                // Every branch does the same thing. The chain only filters: a block is kept when
                // its flag equals flagKey plus one of the sixteen tab actions, and all other flags
                // are ignored.
                if (adDataRepoModel.flag == "$flagKey${AlmanacType.YiJi.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.ChongSha.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.JiShen.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.XiongSha.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.HuangDao.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.SiZhu.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.XingYunShengXiao.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.WuXing.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.ErShiBaXiu.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.TaiShen.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.PengZuBaiJi.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.ShiErShen.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.WuHou.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.RiLu.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.LiuYao.action}") {
                    model = adDataRepoModel.getAdContent()
                } else if (adDataRepoModel.flag == "$flagKey${AlmanacType.JinFuJing.action}") {
                    model = adDataRepoModel.getAdContent()
                }

                // Unmatched flags and blocks with a null or empty adList give null and are not
                // stored. If two blocks share a flag, the later one with content overwrites the
                // earlier one.
                model?.let {
                    bannerMap[adDataRepoModel.flag] = it
                }
            }
            // Does nothing when init has not run yet. Each AlmanacTabData gets its ad, or null
            // when no banner matched, and items of other types are skipped.
            itemsList.value?.forEach { item ->
                if (item is AlmanacTabData) {
                    item.adContent = bannerMap["$flagKey${item.type.action}"]
                }
            }
            // The items were changed in place, so the same list is assigned again only to notify
            // observers.
            itemsList.value = itemsList.value
            notifyAll.value = true
        }
    }

    /**
     * Prefix shared by loadPageData and init, so the keys written and the keys looked up always
     * match.
     */
    private val flagKey = "bottom_banner_"
    /**
     * Picks the first ad of the block, or null when adList is null or empty.
     */
    private fun AdBlockModel.getAdContent(): AdContentModel? {
        return adList?.let { adList ->
            if (adList.isEmpty()) {
                null
            } else {
                adList[0]
            }
        }
    }

    fun getSelectTabIndex(action: String?): Int {
        // indexOf gives -1 when the action maps to no listed tab. max turns that into 0, so the
        // first tab is selected. tabs starts non-null, which is what the !! expects.
        return max(0, tabs.value!!.indexOf(action.getAlmanacType()))
    }

    fun getTabText(tabData: AlmanacType): String {
        return when (tabData) {
            AlmanacType.YiJi -> ResourceUtils.getString(R.string.almanac_card_title_yiji)
            AlmanacType.ChongSha -> ResourceUtils.getString(R.string.almanac_card_title_chongsha)
            AlmanacType.JiShen -> ResourceUtils.getString(R.string.almanac_card_title_jishen)
            AlmanacType.XiongSha -> ResourceUtils.getString(R.string.almanac_card_title_xiongsha)
            AlmanacType.HuangDao -> ResourceUtils.getString(R.string.almanac_card_title_huangdao)
            AlmanacType.SiZhu -> ResourceUtils.getString(R.string.almanac_card_title_sizhu)
            AlmanacType.XingYunShengXiao -> ResourceUtils.getString(R.string.almanac_card_title_xinyun)
            AlmanacType.WuXing -> ResourceUtils.getString(R.string.almanac_card_title_wuxing)
            AlmanacType.ErShiBaXiu -> ResourceUtils.getString(R.string.almanac_card_title_nianba)
            AlmanacType.TaiShen -> ResourceUtils.getString(R.string.almanac_card_title_taishen)
            AlmanacType.PengZuBaiJi -> ResourceUtils.getString(R.string.almanac_card_title_pengzubaiji)
            AlmanacType.ShiErShen -> ResourceUtils.getString(R.string.almanac_card_title_shiershen)
            AlmanacType.WuHou -> ResourceUtils.getString(R.string.almanac_card_title_wuhou)
            AlmanacType.RiLu -> ResourceUtils.getString(R.string.almanac_card_title_rilu)
            AlmanacType.LiuYao -> ResourceUtils.getString(R.string.almanac_card_title_liuyao)
            AlmanacType.JinFuJing -> ResourceUtils.getString(R.string.almanac_card_title_jinfujing)
            else -> ResourceUtils.getString(R.string.almanac_card_title_yiji)
        }
    }

    fun init(data: AlmanacData) {
        // Built as List<Any> to match the untyped itemsList. The list replaces the whole previous
        // one, including any ads that loadPageData had patched in.
        val list = ArrayList<Any>()
        tabs.value?.forEach {
            // The ad is null here unless loadPageData has already filled bannerMap.
            list.add(AlmanacTabData(it, getTabText(it), data, bannerMap["$flagKey${it.action}"]))
        }
        itemsList.value = list
    }
}
