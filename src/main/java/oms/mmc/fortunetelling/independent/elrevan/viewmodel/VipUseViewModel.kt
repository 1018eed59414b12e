/*
 * Supplies the VIP screen with a store price label and with free-unlock counts, and returns each
 * result through a caller-supplied callback. BillingManager and ProductPriceHelper are the same
 * imported class under two names.
 */
package oms.mmc.fortunetelling.independent.elrevan.viewmodel

import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fortunetelling.independent.base.utils.PriceUtils
import oms.mmc.fortunetelling.independent.elrevan.util.VIPManager
import com.talvavan.pay.googleiap.BraraTraManager as ProductPriceHelper
import sl.VipManager
import com.talvavan.pay.googleiap.BraraTraManager as BillingManager

class VipUseViewModel : BaseViewModel() {

    val vipManager by lazy { VIPManager() }

    /**
     * Queries details for the single id in the list and calls callBack once for each non-null
     * product detail returned, so it may fire several times or not at all.
     */
    fun getGmPrice(callBack: (String) -> Unit) {
        val mutableList = mutableListOf("elrevan_vip_pay")
        BillingManager.getInstance()
            .queryInAppSkuDetails(activity, mutableList) { _, skuDetailsList ->
                skuDetailsList.productDetailsList.forEach { skuDetails ->
                    skuDetails?.let {
                        // product is a pair: first begins the label, and second is passed through
                        // PriceUtils.getPrice for the known id.
                        val product = ProductPriceHelper.getProductDetailPriceInfo(it)
                        //区分产品
                        var cnPrice = when (it.productId) {
                            "elrevan_vip_pay" -> "${
                                PriceUtils.getPrice(
                                    product.second
                                )
                            }"

                            else -> ""
                        }
                        // The label is product.first followed by the converted price; for any
                        // product id other than "elrevan_vip_pay" only product.first is used.
                        val priceName = product.first + cnPrice
                        callBack.invoke(priceName)
                    }
                }
            }
    }

    // 获取免费解锁次数
    fun getVipFreeUnlockTime(callBack: (Int) -> Unit) {
        // Nothing is requested, and callBack never fires, while the view model has no activity;
        // otherwise callBack receives surplus_count from the response.
        activity?.let { _ ->
            VipManager.getVipFreeUnlockTime {
                callBack?.invoke(it.surplus_count)
            }
        }
    }

    // 使用次数
    fun uploadVipFreeUnlockTime(recordId: String) {
        // The completion lambda is empty, so the caller never learns whether the upload succeeded.
        activity?.let { context ->
            VipManager.uploadFreeUnlockRecord(context, recordId) {
            }
        }
    }

}
