/*
 * Loads page "175" through ApiClient.getPageData and publishes its ad blocks in blockItems. A null
 * result reports loadingError, and any other result reports pullSuccess, so the load or pull state
 * ends either way.
 */
package com.velviria.almanac.feature.tools.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class CalravioListVM : LoadingViewModel() {

    val blockItems = MutableLiveData<List<AdBlockModel>>()

    fun loadPageData(isPull: Boolean) {
        ApiClient.getPageData("175") {
            if (it == null) {
                loadingError(isPull)
            } else {
                // Reuses the current list if it is mutable and clears it, so new data replaces old
                // rather than appending; reassigning the value still notifies observers.
                val datas = (blockItems.value as? MutableList<AdBlockModel>) ?: mutableListOf()
                datas.clear()
                datas.addAll(it.data)
                blockItems.value = datas
                pullSuccess(true, isPull, false)
            }
        }
    }
}
