/*
 * Builds one mixed list for the screen, in a fixed order: an optional banner block, then the
 * YijiTypes labels, then the page blocks fetched for page "220". loadData first posts the labels
 * alone and then requests the page data. When the page data arrives, bannerBlock and pageList are
 * rebuilt, the list is posted again, and a scroll-to-top signal follows it.
 */
package com.velviria.almanac.almanac.zeri.vm

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.almanac.zeri.bean.YijiTypes
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils

import oms.mmc.repository.dto.model.AdBlockModel

class ZeRiCommonVm : LoadingViewModel() {
    private val itemList = MutableLiveData<MutableList<Any>>()
    private val scrollToTop = MutableLiveData<Boolean>()

    private var bannerBlock: AdBlockModel? = null
    private var zeRiLabels: List<ZeriTabInfo>? = null
    private val pageList = mutableListOf<AdBlockModel>()

    fun getItemList(): MutableLiveData<MutableList<Any>> {
        return itemList
    }

    fun getScrollToTop(): MutableLiveData<Boolean> {
        return scrollToTop
    }

    fun loadData() {
        zeRiLabels = YijiTypes.getYijiListData(Utils.getApp(), true)
        postList()
        loadPageData()
    }

    private fun loadPageData() {
        ApiClient.getPageData("220") {
            // A null response keeps the earlier banner, page blocks and posted list as they were.
            if (it == null) {
                return@getPageData
            }
            pageList.clear()
            bannerBlock = null
            // This becomes true only when the response holds a top_banner block. It is posted
            // after postList, so observers get it once the new list is already in itemList.
            var scrollToTop = false;
            val list = ArrayList<AdBlockModel>()
            for (model in it.data) {
                // the "top_banner" block is shown as the banner, not as a page block
                if (model.flag == "top_banner") {
                    bannerBlock = model
                    scrollToTop = true
                    continue
                }
                list.add(model)
            }
            pageList.addAll(list)
            postList()
            this.scrollToTop.value = scrollToTop
        }
    }

    private fun postList() {
        // Reuses the list instance that itemList already holds and clears it before refilling, so
        // observers receive the same object with new contents.
        val postList = itemList.value ?: mutableListOf()
        postList.clear()
        if (bannerBlock != null) {
            postList.add(bannerBlock!!)
        }
        if (zeRiLabels != null) {
            postList.addAll(zeRiLabels!!)
        }
        postList.addAll(pageList)
        itemList.value = postList
    }
}
