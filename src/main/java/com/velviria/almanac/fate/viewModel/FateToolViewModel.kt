/*
 * Loads the blocks for page id "465" into itemListData and reports the outcome to the loading
 * state. A null response marks an error, and otherwise the blocks are copied and success is
 * reported.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class FateToolViewModel : LoadingViewModel() {

    /**
     * 运势合集
     */
    val itemListData = MutableLiveData<List<AdBlockModel>>()

    /**
     * 经算页面数据
     */
    fun loadPageData() {
        val id = "465"
        ApiClient.getPageData(id) { data ->
            if (data == null) {
                loadingError()
            } else {
                // 加载数据
                val items = arrayListOf<AdBlockModel>()
                items.addAll(data.data)
                // The list is assigned before loadingSuccess is called.
                itemListData.value = items
                loadingSuccess()
            }
        }
    }

}
