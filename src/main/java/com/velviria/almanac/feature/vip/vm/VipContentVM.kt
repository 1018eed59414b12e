/*
 * Loads page blocks for the VIP content page into a LiveData list and formats the expiry text for
 * a VIP service. Load success or failure is reported through the LoadingViewModel state.
 */
package com.velviria.almanac.feature.vip.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class VipContentVM : LoadingViewModel() {

    val itemListData = MutableLiveData<MutableList<AdBlockModel>>()

    fun loadPageData() {
        ApiClient.getPageData("176") { obj ->
            if (obj == null) {
                loadingError()
                return@getPageData
            }
            // The existing list object is kept and refilled, so observers get the same instance
            // with new contents.
            var items = itemListData.value
            if (items == null) {
                items = mutableListOf()
            }
            items.clear()
            items.addAll(obj.data)
            itemListData.value = items
            loadingSuccess()
        }
    }

    fun formatVipDate(service: ServiceModel?): String {
        if (service == null) return ""
        // expiredAt is in seconds. For example, 1,800,000,000 becomes 1,800,000,000,000 ms, minus
        // the current time. A span of at least 315,360,000,000 ms (3,650 days) shows the long-term
        // string instead of a date.
        val deltaTime = service.expiredAt * 1000L - System.currentTimeMillis()
        if (deltaTime >= 315360000000L) {
            return ToastUtils.getResString(R.string.vip_date_expired_long)
        }
        return String.format(
            ToastUtils.getResString(R.string.vip_date_expired),
            DateFormatUtils.format(service.expiredAt * 1000, "yyyy/MM/dd")
        )
    }

    fun onLoginClick(view: View) {
    }
}
