/*
 * Loads ad blocks for the result page and sorts them by flag into three outputs: the result
 * button, one banner and a list of the remaining blocks. A failed load (a null page) leaves all
 * three unchanged. The banner shown depends on the selected type, and a null type always gets the
 * default banner.
 */
package com.velviria.almanac.almanac.zeri.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class ZeRiResultVm : LoadingViewModel() {
    val resultButtonData: MutableLiveData<AdBlockModel?> = MutableLiveData()
    val bannerData: MutableLiveData<AdBlockModel?> = MutableLiveData()
    val pageListData: MutableLiveData<List<AdBlockModel>> = MutableLiveData()

    fun loadPageData(type: ZeriType?) {
        ApiClient.getPageData("435") {
            //资源位拉取失败
                page ->
            if (page == null) return@getPageData
            val datas: MutableList<AdBlockModel> = ArrayList()
            var bannerData: AdBlockModel? = null//默认的banner
            var blueBannerData: AdBlockModel? = null
            // When several blocks share a flag, the last one wins. A missing result button leaves
            // its previous value in place.
            for (data in page.data) {
                when (data.flag) {
                    "flag_result_button"-> resultButtonData.value = data

                    "banner_default" -> bannerData = data
                    "banner_transaction" -> blueBannerData = data
                    else -> {
                        datas.add(data)
                    }
                }
            }

            //只有这几个类型使用 banner_transaction, 其他使用默认的banner
            val isFirstFifteenDay = type != null && (
                    type.id == 7 ||
                            type.id == 14 ||
                            type.id == 21 ||
                            type.id == 27)

            // From here, blueBannerData is the transaction banner only for ids 7, 14, 21 and 27,
            // and is the default banner otherwise.
            if (!isFirstFifteenDay) {
                blueBannerData = bannerData
            }

            // The transaction banner is shown only when the type is yi and also has one of those
            // ids. For example, id 14 with isYi shows it, id 14 without isYi shows the default,
            // and id 3 with isYi also shows the default.
            if (type != null && type.isYi) {
                this.bannerData.value = blueBannerData
            } else {
                this.bannerData.value = bannerData
            }

            this.pageListData.value = datas
        }
    }
}
