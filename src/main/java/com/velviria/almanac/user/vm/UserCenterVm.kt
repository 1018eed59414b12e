/*
 * Holds the user center screen state: a fixed menu of ten entries, a VIP banner ad, and the
 * remaining ad blocks of page "177". loadPageData fetches that page and takes the first ad of the
 * block flagged "tab_mine_vip_banner" into vipBlock. It publishes every other block, in order, as
 * pageItems. The loading state is changed only for non-pull loads, so a pull-to-refresh neither
 * shows the loading error nor marks success.
 */
package com.velviria.almanac.user.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.MenuBean
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.R
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class UserCenterVm : LoadingViewModel() {

    val vipBlock = MutableLiveData<AdContentModel>()
    val pageItems = MutableLiveData<List<AdBlockModel>>()
    /**
     * The list is mutable and its entries stay in the order written here.
     */
    val menusList = MutableLiveData(
        mutableListOf(
            MenuBean(R.string.user_menu_order, R.drawable.user_menu_order),
            MenuBean(R.string.user_menu_collect, R.drawable.user_menu_collect),
            MenuBean(R.string.user_menu_service, R.drawable.user_menu_service),
            MenuBean(R.string.user_menu_setting, R.drawable.user_menu_setting),
            MenuBean(R.string.user_menu_vip_agreement, R.drawable.user_menu_vip_agreement),
            MenuBean(R.string.user_menu_remind, R.drawable.user_menu_remind),
            MenuBean(R.string.user_menu_course, R.drawable.user_menu_course),
            MenuBean(R.string.user_menu_holiday, R.drawable.user_menu_holiday),
            MenuBean(R.string.alc_small_widget, R.drawable.user_menu_widget),
            MenuBean(R.string.user_menu_coupon, R.drawable.user_menu_coupon),
        )
    )


    fun init() {

    }

    fun loadPageData(isPull: Boolean = false) {
        ApiClient.getPageData("177") {
            // On a null result, pageItems and vipBlock keep their previous values, and only a
            // non-pull load reports a loading error.
            if (it == null) {
                if (!isPull) {
                    loadingError()
                }
                return@getPageData
            }
            val list = arrayListOf<AdBlockModel>()
            for (item in it.data) {
                if (item.flag == "tab_mine_vip_banner") {
                    // A banner block whose adList is null or empty leaves vipBlock unchanged. The
                    // banner block itself is never added to pageItems.
                    item.adList?.firstOrNull()?.let { ad -> vipBlock.value = ad }
                } else {
                    list.add(item)
                }
            }
            // pageItems is replaced by a fresh list on every non-null result; the list is empty if
            // the page held only the banner block or no blocks.
            pageItems.value = list
            if (!isPull) {
                loadingSuccess()
            }
        }
    }
}
