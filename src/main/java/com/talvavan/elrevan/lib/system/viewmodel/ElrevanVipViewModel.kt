/*
 * Drives a VIP purchase page. getPayPoints queries the store for the two VIP product ids and turns
 * each result into a display entry. It publishes the entries through payPoints and picks a default
 * in selectProduct, while loading(), loadingSuccess() and loadingError() report progress. goVipPay
 * then posts a PayEvent carrying the selected entry's pay point, so it does nothing until a
 * selection exists. loadPageData separately fills pageItems with the page's ad blocks.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.ProductDetails
import com.talvavan.pay.googleiap.BraraTraManager
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.event.PayEvent
import com.velviria.almanac.mvvm.LoadingViewModel

import oms.mmc.repository.dto.model.AdBlockModel

import de.greenrobot.event.EventBus

class ElrevanVipViewModel : LoadingViewModel() {
    /**
     * One purchasable option as shown on the page; pay_point is what goVipPay sends, and price is
     * display text, not a number.
     */
    data class ElreVanVIPProduct(
        var title: String? = null,
        var desc: String? = null,
        var pay_point: String? = null,
        var amount: String? = null,
        val origin_amount: String? = null,
        var price: String? = null
    )

    companion object {
        /**
         * Pay points are matched to store product ids in getPayPoints: the year id gets the year
         * pay point, and any other id gets the month pay point.
         */
        const val PAY_POINT_VIP_YEAR = "102090482"
        const val PAY_POINT_VIP_MONTH = "102090481"
        const val VIP_YEAR_SUB = "elrevan_vip_365day" //紫微斗数vip-年
        const val VIP_MONTH_SUB = "elrevan_vip_90day"//紫微斗数vip-月

    }


    val selectProduct = MutableLiveData<ElreVanVIPProduct>()
    var payPoints: MutableLiveData<MutableList<ElreVanVIPProduct>> = MutableLiveData()
    val pageItems = MutableLiveData<List<AdBlockModel>>()


    /**
     * For "subs" products this takes the first pricing phase of the first subscription offer.
     * Other product types use the one-time offer. Any missing piece yields "".
     */
    private fun getProductFormatPriceInfo(skuDetails: ProductDetails): String {
        return if (skuDetails.productType == "subs") {
            val list = skuDetails.subscriptionOfferDetails
            if (list.isNullOrEmpty()) {
                ""
            } else if (list.size > 0) {
                val price = skuDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.run {
                    return@run if (this.pricingPhaseList.size > 0) pricingPhaseList.get(0)
                    else null
                }
                return price?.getFormattedPrice() ?: ""
            } else ""
        } else skuDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
    }

    fun goVipPay(activity: Activity) {
        // A null selection or an empty pay point posts nothing.
        if (!selectProduct.value?.pay_point.isNullOrEmpty()) {
            EventBus.getDefault().post(PayEvent(selectProduct.value?.pay_point))
        }
    }

    fun loadPageData() {
        // A null response leaves pageItems as it was; otherwise the data is copied into a new
        // list.
        ApiClient.getPageData("628") {
            it?.let {
                val items = mutableListOf<AdBlockModel>()
                items.addAll(it.data)
                pageItems.value = items
            }
        }
    }

    /**
     * The year entry is appended and every other entry is inserted at the front, so the non-year
     * entry lands first and becomes the default. Example: results [year, month] become [month,
     * year], and selectProduct is set to month.
     */
    fun getPayPoints(context: Context?) {
        loading()
        BraraTraManager.getInstance().querySkuDetailInfo(
            context as Activity?,
            listOf(VIP_YEAR_SUB, VIP_MONTH_SUB), "inapp"
        ) { billingResult, productDetails ->
            val list = productDetails.productDetailsList
            doUILaunch {
                // Response code 0 is the billing OK code; any other code, or a null list, reports
                // loadingError.
                if (billingResult.responseCode == 0 && list != null) {
                    try {
                        val productList = mutableListOf<ElreVanVIPProduct>()
                        list.forEach {
                            val productPice = BraraTraManager.getProductDetailPriceInfo(it)
                            val priceInfo = ElreVanVIPProduct()
                            priceInfo.amount = productPice.second.toString()
                            val value = getProductFormatPriceInfo(it)
                            // shown price drops the decimal part; a price without a point is kept whole
                            val dotIndex = value.lastIndexOf(".")
                            if (VIP_YEAR_SUB == it.productId) {
                                priceInfo.title = "1年"
                                priceInfo.desc = "365天有效"
                                priceInfo.pay_point = PAY_POINT_VIP_YEAR
                                // Example: "$12.99" becomes "$12", while "¥1,200" has no point and
                                // stays whole.
                                priceInfo.price = if (dotIndex >= 0) value.substring(0, dotIndex) else value
                                productList.add(priceInfo)
                            } else {
                                priceInfo.title = "3個月"
                                priceInfo.desc = "90天有效"
                                priceInfo.pay_point = PAY_POINT_VIP_MONTH
                                priceInfo.price = if (dotIndex >= 0) value.substring(0, dotIndex) else value
                                productList.add(0, priceInfo)
                            }
                        }
                        // An empty result leaves the previous selection in place, yet still posts
                        // an empty list and reports success.
                        if (productList.isNotEmpty()) selectProduct.postValue(productList[0])
                        payPoints.postValue(productList)
                        loadingSuccess()
                    } catch (e: Exception) {
                        // An exception while building the entries posts neither value.
                        loadingError()
                    }
                } else loadingError()
            }
        }
    }


}
