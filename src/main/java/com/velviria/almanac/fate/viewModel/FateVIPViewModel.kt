/*
 * Queries the two subscription products from the billing service and turns each one into a display
 * product with a trimmed, localized price. The resulting list, its default selection and the
 * quarterly product are published through LiveData. Loading state moves from loading() to either
 * loadingSuccess() or loadingError(). Paying posts a PayEvent carrying the selected product's pay
 * point on EventBus, and the page's ad blocks load on their own.
 */
package com.velviria.almanac.fate.viewModel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.talvavan.pay.googleiap.BraraTraManager
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.event.PayEvent
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FateVIPProduct
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import de.greenrobot.event.EventBus

class FateVIPViewModel : LoadingViewModel() {

    companion object {
        /**
         * These are the product ids queried from billing; any returned id other than the yearly
         * one is handled as the quarterly plan.
         */
        const val VIP_MONTH_SUB = "bazithreemonth"
        const val VIP_YEAR_SUB = "baziyear"
        /**
         * These pay points go into each built product and are later sent in PayEvent.
         */
        const val PAY_POINT_VIP_MONTH = "102090488"
        const val PAY_POINT_VIP_YEAR = "102090489"
    }

    /**
     * This is set to the quarterly product whenever getPayPoints builds one, and stays null when
     * billing returns none.
     */
    var tipVIPProduct: FateVIPProduct? = null

    val selectProduct = MutableLiveData<FateVIPProduct>()
    var payPoints = MutableLiveData<MutableList<FateVIPProduct>>()
    val pageItems = MutableLiveData<MutableList<AdBlockModel>>()

    /**
     * For subscriptions this takes the last pricing phase of the first offer and returns an empty
     * string when there is no offer or no phase; other types use the one-time offer price, or an
     * empty string.
     */
    private fun getProductFormatPriceInfo(productDetails: ProductDetails): String =
        if (BillingClient.ProductType.SUBS == productDetails.productType) {
            if (productDetails.subscriptionOfferDetails != null && productDetails.subscriptionOfferDetails!!.size > 0) {
                val pricingPhases = productDetails.subscriptionOfferDetails!![0].pricingPhases
                if (pricingPhases.pricingPhaseList.size > 0) {
                    pricingPhases.pricingPhaseList[pricingPhases.pricingPhaseList.size - 1].formattedPrice
                } else ""
            } else ""
        } else productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

    fun goVipPay(activity: Activity) {
        val pay_point = this.selectProduct.value?.pay_point
        // Nothing is posted when no product is selected or its pay point is null or empty.
        if (!pay_point.isNullOrEmpty()) {
            EventBus.getDefault().post(PayEvent(selectProduct.value?.pay_point, true))
        }
    }

    fun loadPageData() {
        ApiClient.getPageData("629") { data: AdDataModel? ->
            data?.let {
                val list = mutableListOf<AdBlockModel>().apply {
                    addAll(it.data)
                }
                pageItems.value = list
            }
        }
    }

    fun getPayPoints(context: Context?) {
        loading()
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // before the query starts.
        BraraTraManager.getInstance()
            .querySkuDetailInfo(
                context as Activity?,
                listOf(VIP_YEAR_SUB, VIP_MONTH_SUB),
                BillingClient.ProductType.SUBS
            ) { billingResult, result ->
                val skuDetailsList: List<ProductDetails> = result.productDetailsList
                // The results are handled in a UI coroutine, though the lists are still delivered
                // with postValue.
                doUILaunch {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        try {
                            val list = mutableListOf<FateVIPProduct>()
                            for (details in skuDetailsList) {
                                val price = BraraTraManager.getProductDetailPriceInfo(details)
                                //构造商品信息
                                val product = FateVIPProduct()
                                // The amount is the second value of the pair from
                                // getProductDetailPriceInfo, stored as text.
                                product.amount = price.second.toString()
                                var formattedPrice = getProductFormatPriceInfo(details)
                                // Everything from the last dot on is cut off, so "$9.99" becomes
                                // "$9"; a price without a dot is kept whole.
                                if (formattedPrice.contains(".")) {
                                    formattedPrice = formattedPrice.substring(
                                        0,
                                        formattedPrice.lastIndexOf(".")
                                    )
                                }
                                // The yearly product is appended, while the other product is
                                // inserted at index 0, so the quarterly plan comes first and
                                // becomes the default selection.
                                when (details.productId) {
                                    VIP_YEAR_SUB -> {
                                        product.desc =
                                            context?.getString(
                                                R.string.fate_vip_product_year,
                                                formattedPrice
                                            )
                                        product.pay_point = PAY_POINT_VIP_YEAR
                                        product.price = "$formattedPrice/年"
                                        product.formatPrice = formattedPrice
                                        list.add(product)
                                    }
                                    else -> {
                                        product.desc =
                                            context?.getString(
                                                R.string.fate_vip_product_season,
                                                formattedPrice
                                            )
                                        product.pay_point = PAY_POINT_VIP_MONTH
                                        product.price = "$formattedPrice/季度"
                                        product.formatPrice = formattedPrice
                                        tipVIPProduct = product
                                        list.add(0, product)
                                    }
                                }
                            }
                            // With an empty list the previous selection stays, yet the empty list
                            // is still posted and success is reported.
                            if (list.isNotEmpty()) {
                                selectProduct.postValue(list[0])
                            }
                            payPoints.postValue(list)
                            loadingSuccess()
                        } catch (e: Exception) {
                            // If building any product throws, loadingError is reported and neither
                            // the list nor the selection is posted.
                            loadingError()
                        }
                    } else {
                        // A billing response code other than OK counts as a load error, and the
                        // returned product list is ignored.
                        loadingError()
                    }
                }
            }
    }
}
