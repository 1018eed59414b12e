/*
 * Drives the VIP sales page. It fetches page blocks from the API, queries Google Play billing to
 * build the list of purchasable plans, and hands the selected plan to PayManager. getPayPoints
 * must come first: it adds the one-time plan, then calls getSubPayPoints for the subscriptions.
 * Only getSubPayPoints publishes payPoints, picks the default plan and ends the loading state.
 * Both steps write into the shared payPointList, and the insert indexes assume the one-time plan
 * is already in place.
 */
package com.velviria.almanac.feature.vip.vm

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.talvavan.pay.googleiap.BraraTraManager
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.vip.bean.VipIntroData
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class VipSaleVM : LoadingViewModel() {

    val vipSaleData = MutableLiveData<VipIntroData>()

    /**
     * Currently chosen plan, read by goVipPay for its pay_point and forever flag.
     */
    val selectProduct = MutableLiveData<VipProduct>()

    val vipButton = MutableLiveData<AdBlockModel>()

    /**
     * Shared by both billing callbacks, and published as the same instance through payPoints.
     */
    private val payPointList: MutableList<VipProduct> = mutableListOf()

    private val pageItems = MutableLiveData<List<AdBlockModel>>()

    var payPoints = MutableLiveData<List<VipProduct>>()

    fun getPageItems(): MutableLiveData<List<AdBlockModel>> {
        return pageItems
    }

    fun loadPageData() {
        // Each block flagged vip_button goes to vipButton, so the last such block wins, and all
        // others go to pageItems. A null response is ignored and leaves the loading state
        // unchanged.
        ApiClient.getPageData("486") { obj ->
            if (obj == null) return@getPageData
            val items = mutableListOf<AdBlockModel>()
            obj.data.forEach {
                if ("vip_button" == it.flag) {
                    vipButton.value = it
                } else {
                    items.add(it)
                }
            }
            pageItems.value = items
        }
    }

    /**
     * 获取支付点列表
     * */
    fun getPayPoints(context: Context?) {
        loading()
        BraraTraManager.getInstance().querySkuDetailInfo(
            context as Activity?,
            listOf(VIP_FOREVER_BUY),
            BillingClient.ProductType.INAPP
        ) { billingResult, productDetailsResult ->
            val list = productDetailsResult.productDetailsList

            doUILaunch {
                // A non-OK response adds no one-time plan, but getSubPayPoints still runs, so the
                // loading state is ended there either way.
                val skuDetail = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    list
                } else null
                if (skuDetail != null) {
                    skuDetail.forEach { it ->
                        val infoPair = BraraTraManager.getProductDetailPriceInfo(it)
                        val vipProduct = VipProduct()
                        // amount is set twice, and the formatted store price from the following
                        // line is the value that stays.
                        vipProduct.amount = infoPair.second.toString()
                        vipProduct.amount = getProductFormatPriceInfo(it)
                        if (VIP_FOREVER_BUY == it.productId) {
                            vipProduct.title = "永久會員"
                            vipProduct.desc = "永久有效"
                            vipProduct.pay_point = PAY_POINT_VIP_FOREVER
                            vipProduct.is_forever = "1"
                        }
                        // Index 0 puts the one-time plan at the head of the list.
                        payPointList.add(0, vipProduct)
                    }
                }
                getSubPayPoints(context)
            }
        }
    }

    /**
     * 获取价格的格式化内容
     * */
    private fun getProductFormatPriceInfo(productDetails: ProductDetails): String {
        // Stays empty when no offer or price phase is found.
        var formatPrice = ""
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            val offerDetails = productDetails.subscriptionOfferDetails
            if (offerDetails != null && offerDetails.size > 0) {
                val offerDetail = offerDetails[0]
                val pricePhases = offerDetail.pricingPhases
                // Takes the last phase of the first offer. For example, phases [free trial, 49.90
                // per year] yield the 49.90 price rather than the trial.
                if (pricePhases.pricingPhaseList.size > 0) {
                    val pricePhase =
                        pricePhases.pricingPhaseList[pricePhases.pricingPhaseList.size - 1]
                    formatPrice = pricePhase.formattedPrice
                }
            }
        } else {
            // One-time products carry their price in oneTimePurchaseOfferDetails, and null leaves
            // the result empty.
            val once = productDetails.oneTimePurchaseOfferDetails
            if (once != null) {
                formatPrice = once.formattedPrice
            }
        }
        return formatPrice
    }

    private fun getSubPayPoints(context: Context?) {
        BraraTraManager.getInstance().querySkuDetailInfo(
            context as Activity?,
            listOf(VIP_MONTH_SUB, VIP_YEAR_SUB),
            BillingClient.ProductType.SUBS
        ) { billingResult, productDetailsResult ->
            val list = productDetailsResult.productDetailsList
            doUILaunch {
                val skuDetail = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    list
                } else null
                if (skuDetail != null) {
                    // Any exception while building the list, such as add(1, …) on a list that is
                    // still empty, ends in loadingError.
                    try {
                        skuDetail.forEach { it ->
                            val infoPair = BraraTraManager.getProductDetailPriceInfo(it)
                            val vipProduct = VipProduct()
                            vipProduct.amount = infoPair.second.toString()
                            vipProduct.amount = getProductFormatPriceInfo(it)
                            // The yearly plan goes to index 1 and the monthly plan is appended.
                            // With the one-time plan present, the order is forever, year, month,
                            // whatever order billing returns them in.
                            if (VIP_YEAR_SUB == it.productId) {
                                vipProduct.title = "年度會員"
                                vipProduct.desc = "七天免費"
                                vipProduct.pay_point = PAY_POINT_VIP_YEAR
                                payPointList.add(1, vipProduct)
                            } else {
                                vipProduct.title = "月度會員"
                                vipProduct.desc = "七天免費"
                                vipProduct.pay_point = PAY_POINT_VIP_MONTH
                                payPointList.add(vipProduct)
                            }
                        }
                        // Index 1 is the yearly plan in the full order. A list holding a single
                        // entry throws here, and the catch reports an error.
                        if (payPointList.isNotEmpty()) selectProduct.value = payPointList[1]
                        payPoints.value = payPointList
                        loadingSuccess()
                    } catch (e: Exception) {
                        loadingError()
                    }
                } else {
                    loadingError()
                }
            }
        }
    }

    /**
     * 前往支付
     * */
    fun goVipPay(activity: Activity) {
        // Blocks payment when nothing is selected or the selected plan has no pay point, showing a
        // toast instead.
        if (selectProduct.value?.pay_point.isNullOrEmpty()) {
            ToastUtils.showToast(ToastUtils.getResString(R.string.vip_sale_product_not_select))
            return
        }
        // The flag is true only for a selected plan whose isForever is false. A null selection
        // compares as false.
        PayManager.goVipPay(
            activity,
            selectProduct.value?.pay_point,
            selectProduct.value?.isForever == false
        )
    }

    /**
     * PAY_POINT values are the codes passed to PayManager. The *_SUB and *_BUY values are billing
     * product IDs that are queried and matched against productId above.
     */
    companion object {
        /** 月度会员 */
        const val PAY_POINT_VIP_MONTH = "102090468"

        /** 年度会员 */
        const val PAY_POINT_VIP_YEAR = "102090470"

        /** 永久会员 */
        const val PAY_POINT_VIP_FOREVER = "102090426"

        /** 年度会员:Google后台的商品ID */
        const val VIP_YEAR_SUB = "vip_year_v1_49.9"

        /** 月度会员:Google后台的商品ID */
        const val VIP_MONTH_SUB = "vip_month_v1_6"

        const val VIP_FOREVER_BUY = "vip_permanent"
    }
}
