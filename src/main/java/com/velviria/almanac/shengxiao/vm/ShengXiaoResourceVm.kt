/*
 * Fetches a configured page of ad blocks and a zodiac fortune result, and turns them into two
 * LiveData item lists for the UI. loadPageData sorts the page's blocks into a banner, the
 * zodiac-specific blocks and pageListData. loadShengXiaoData then fetches yearly or monthly data
 * for one animal and attaches that animal's block from pageListData. postUpdate publishes the
 * result. If loadPageData has not finished when that fetch succeeds, the ad lookup and the
 * trailing blocks both read an empty list.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import app.zodiac.AdBlockBinder.AdBlockListItem
import app.zodiac.FortuneBlockBinder.FortuneItem
import app.zodiac.QuataTorItemBinder.QuataTorItem

class ShengXiaoResourceVm : LoadingViewModel() {

    /**
     * Holds every block except the banner, zodiac ones included, and is refilled in place on each
     * page load.
     */
    val pageListData by lazy {
        mutableListOf<AdBlockModel>()
    }

    /**
     * Emits the banner, if any, followed by one item that groups all zodiac blocks.
     */
    val shengXiaoListData = MutableLiveData<MutableList<Any>>(mutableListOf())

    private var bannerData: AdBlockModel? = null

    private var shengxiaoData: AdBlockListItem? = null

    private var quataTorFenXiBinder: QuataTorItem? = null

    private var quatatorScoreData: FortuneItem? = null

    /**
     * Emits the score item, the analysis item, then the non-zodiac blocks, in that order.
     */
    val itemsData = MutableLiveData<MutableList<Any>>(mutableListOf())

    fun loadPageData() {
        ApiClient.getPageData("483") {
            // On a null response nothing is updated, so earlier lists stay as they were.
            it ?: return@getPageData
            val adlist = mutableListOf<AdBlockModel>()
            val shengxiaoList = mutableListOf<AdBlockModel>()
            it.data.forEach { data ->
                when {
                    data.flag == "banner" -> {
                        // If several blocks are flagged as banner, the last one wins.
                        bannerData = data
                    }
                    data.flag.startsWith("activity_shengxiao_") -> {
                        shengxiaoList.add(data)
                        adlist.add(data)
                    }
                    else -> {
                        adlist.add(data)
                    }
                }
            }

            // This item is created even when no zodiac blocks arrived, so it is always published
            // after any banner.
            shengxiaoData = AdBlockListItem(shengxiaoList)

            shengXiaoListData.value = mutableListOf<Any>().also { list ->
                bannerData?.let { list.add(it) }
                shengxiaoData?.let { list.add(it) }
            }

            pageListData.clear()
            pageListData.addAll(adlist)
        }
    }

    /**
     * Parses the text after the last underscore as an integer; for example, "activity_shengxiao_5"
     * matches animalsIndex 5. It returns the first match with a non-empty adList, or null if there
     * is none.
     */
    private fun getShengXiaoPageConfig(animalsIndex: Int): AdBlockModel? {
        pageListData.forEach {
            if (it.flag.startsWith("activity_shengxiao_")) {
                val currentIndex = it.flag.substring(it.flag.lastIndexOf("_") + 1)
                if (currentIndex.toInt() == animalsIndex) {
                    if (!it.adList.isNullOrEmpty()) {
                        return it
                    }
                }
            }
        }
        return null
    }

    fun loadShengXiaoData(
        animalsIndex: Int,
        type: Array<Int>,
        year: Int,
        animalsYear: Int? = null,
        month: Int? = null
    ) {
        taskClear()
        loading()
        doUILaunch {
            doIOResult {
                // A single type 0 is requested together with type 1
                val mType =
                    if (type.size == 1 && type[0] == 0) arrayOf(type[0], 1) else type
                ApiClient.getShengXiaoData(
                    animalsIndex,
                    year,
                    mType,
                    animalsYear,
                    month,
                )
            }.onCheckSuccess(dataConsumer { shengxiaoItem: ShengXiaoQuataTor ->
                val afPageData = getShengXiaoPageConfig(animalsIndex)
                // This checks the caller's type array, not mType: if it contains 3, monthly data
                // is used; otherwise yearly data is used.
                if (type.contains(3)) {
                    quatatorScoreData = FortuneItem(
                        animalIndex = animalsIndex,
                        info = shengxiaoItem.monthlyQuataTor?.info,
                        ad = afPageData
                    )
                    quataTorFenXiBinder = QuataTorItem(
                        animalIndex = animalsIndex,
                        data = shengxiaoItem.monthlyQuataTor,
                        year = year,
                        adBlock = afPageData
                    )
                } else {
                    quatatorScoreData = FortuneItem(
                        animalIndex = animalsIndex,
                        info = shengxiaoItem.yearlyQuataTor?.info,
                        ad = afPageData
                    )
                    quataTorFenXiBinder = QuataTorItem(
                        animalIndex = animalsIndex,
                        data = shengxiaoItem.yearlyQuataTor,
                        year = year,
                        adBlock = afPageData
                    )
                }
                // The items are published before the loading state switches to success.
                postUpdate()
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    private fun postUpdate() {
        val items = mutableListOf<Any>()
        items.clear()
        quatatorScoreData?.let { items.add(it) }
        quataTorFenXiBinder?.let { items.add(it) }

        val afItems = mutableListOf<AdBlockModel>()
        // Zodiac blocks are skipped here because the matching one is already carried inside the
        // score and analysis items.
        pageListData.forEach { data ->
            when {
                data.flag.startsWith("activity_shengxiao_") -> {
                    // 这里忽略生肖配置
                }
                else -> {
                    afItems.add(data)
                }
            }
        }
        afItems.forEach {
            items.add(it)
        }
        itemsData.value = items
    }

}
