/*
 * Loads a page's ad blocks by id and publishes them through pageList, setting the loading state to
 * success, or to error when the page has no blocks.
 */
package com.velviria.almanac.main.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class ResourceViewModel : LoadingViewModel() {
    val pageList = MutableLiveData<List<AdBlockModel>>()

    fun loadBCPageData(pageId: String?) {
        if (pageId.isNullOrBlank()) return

        loading()

        val list = ArrayList<AdBlockModel>()
        ApiClient.getPageData(pageId) {
            // A null response and an empty data list both count as an error, and pageList is left
            // unchanged.
            if (it?.data.isNullOrEmpty()) {
                loadingError()
                return@getPageData
            }
            it?.data?.forEach { model ->
                list.add(model)
            }
            pageList.value = list
            loadingSuccess()
        }
    }
}
