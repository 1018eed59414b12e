/*
 * Starts purchases of the ming pan reading, alone or bundled with this year's liunian, and loads
 * store prices for display. goPayMingPan and goPayMingPanAndLiuNian set payType and call
 * payMingPanAll. That method builds the service beans, writes their keys onto a decorator around
 * the contact, turns the decorator into extra params and hands the order to mElreVanPayController.
 * getGmPrice queries three product ids and publishes their prices through LiveData. No order is
 * started unless a contact was found when the view model was created and mElreVanPayController was
 * assigned beforehand.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import com.talvavan.pay.googleiap.BraraTraManager as BillingManager
import android.app.Activity
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import b2.ContactManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsResult
import com.talvavan.elrevan.lib.system.bean.ElrevanContactDecorator
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity
import router.ModuleRouter as PermissionsHelper
import pay.PayController
import i2.UnlockChecker
import j2.ElrevanSCHelper as ServiceContentBuilder
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.utils.PriceUtils
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import kotlin.Function1 as OneArgFunction
import com.talvavan.pay.googleiap.BraraTraManager as ProductPriceHelper
import r2.ContactDatabase

class ElreVanMingPanPayViewModel : BaseViewModel() {

    var id: String? = null
    var name: String? = null
    var gender: String? = null
    var birthday: String? = null

    /**
     * 订单类型：0 命盘，1 命盘加流年
     */
    var payType = 0

    /**
     * Must be assigned by the screen before any pay call, or payMingPanAll builds the order data
     * and then stops.
     */
    var mElreVanPayController: PayController? = null
    private var isPaySuccessTag = false

    var refreshCallback: OneArgFunction<in Boolean, Unit>? = null

    /**
     * Read once when the view model is created, so a contact chosen later is not seen here.
     */
    private var elreVanContact: ElrevanContact? = ContactManager.getInstance()?.elrevanContact

    /**
     * GooglePlay Price
     */
    val mingPanPrice = MutableLiveData<String>()
    /**
     * These are set only from getGmPrice's callback, each holding the PriceUtils.getPrice result
     * as a string.
     */
    val mingPanAndLiuNianPrice = MutableLiveData<String>()
    val vipPrice = MutableLiveData<String>()
    val vipTip = MutableLiveData<String>()

    /**
     * Overwritten for every product returned, so it ends holding the first part of the price info
     * of the last non-null product in the result.
     */
    val priceCode: MutableLiveData<String> = MutableLiveData()


    /**
     * isYuan picks the discount code, but hasLiuNian then overrides either choice. For example,
     * (true, true) ends with "elrevan_mingpan_all_liunian_this_year".
     */
    private fun payMingPanAll(isYuan: Boolean, hasLiuNian: Boolean) {
        // Both public pay methods pass isYuan false, so in practice this starts as
        // "elrevan_mingpan_all".
        var lingjiCode = ""
        if (isYuan) {
            lingjiCode = "elrevan_mingpan_all_discount" //elrevan_mingpan_all_discount
        } else {
            lingjiCode = "elrevan_mingpan_all"
        }

        // With no contact the method returns here and no payment is started, although payType was
        // already set by the caller.
        val elreVanContact = this.elreVanContact ?: return

        val contact = ElrevanContactDecorator(elreVanContact)
        var servicesBeanList: MutableList<Contacts.ContactsBean.ServicesBean> = ArrayList()
        var strBuilder: StringBuilder = StringBuilder();
        if (hasLiuNian) {
            // Only the single year HOT_LIU_YEAR is added, so the list starts with one
            // "elrevan_year" bean ahead of the ming pan items.
            val year = intArrayOf(ElreVanHomeActivity.HOT_LIU_YEAR)
            servicesBeanList.addAll(setupYear(year))
            lingjiCode = "elrevan_mingpan_all_liunian_this_year"
        }

        servicesBeanList.addAll(setupMingPanALL())

        // The builder holds only this title and is passed as the sixth argument of payMingPan.
        strBuilder.append(ResourceUtils.getString(R.string.elrevan_mingpan_all_title))

        // The contact holds each service as its key: a liunian as its year.
        contact.setServices(servicesBeanList.map { it.extend_info?.year ?: it.service })

        // The extra params are built from the decorator, so setServices must run first or the keys
        // are missing from the order.
        val extraParams = ServiceContentBuilder().getServiceContent(contact)

        if (mElreVanPayController !=null){

            val contactId = PreferenceManager.getDefaultSharedPreferences(activity)
            val defPerson = ContactDatabase.getInstance()
                .getDefaultPersonByContactId(contactId)
            var title: String? = null
            // The bundled order gets the liunian title and the plain order gets the analysis
            // title.
            if (hasLiuNian) {
                title = activity?.getString(R.string.elrevan_mingpan_all_liunian_title)!!
            }else{
                title = activity?.getString(R.string.elrevan_plug_analysis_title)!!
            }

            mElreVanPayController?.payMingPan(
                    defPerson,
                    activity as Activity?,
                    lingjiCode,
                    extraParams,
                    title,
                    strBuilder.toString(),
                    false
            )
        }
    }

    /**
     * Gives one bean per entry of UnlockChecker.SERVICE_ITEMS, in that order, with only service
     * set, so the key mapping in payMingPanAll keeps each service name.
     */
    private fun setupMingPanALL(): Collection<Contacts.ContactsBean.ServicesBean> {

        val list: MutableList<Contacts.ContactsBean.ServicesBean> = ArrayList()
        var services = UnlockChecker.SERVICE_ITEMS


        for (service: String in services) {

            val servicesBean = Contacts.ContactsBean.ServicesBean()
            servicesBean.service = service
            list.add(servicesBean)

        }

        return list
    }


    /**
     * Builds one "elrevan_year" service per year, with the year stored as a decimal string. An empty
     * array gives an empty list.
     */
    private fun setupYear(years: IntArray): Collection<Contacts.ContactsBean.ServicesBean> {
        val list: MutableList<Contacts.ContactsBean.ServicesBean> = ArrayList()
        for (year: Int in years) {
            val servicesBean = Contacts.ContactsBean.ServicesBean()
            servicesBean.service = "elrevan_year"
            val extend_info = Contacts.ContactsBean.ServicesBean.ExtendInfoBean()
            extend_info.year = year.toString()
            servicesBean.extend_info = extend_info
            list.add(servicesBean)
        }
        return list
    }

    /**
     * The BillingResult is ignored, so only products present in productDetailsList update their
     * LiveData, and null entries are skipped.
     */
    fun getGmPrice() {
        val skus = listOf(
                "elrevan_mingpan_all",
                "elrevan_mingpan_all_liunian_this_year",
                "elrevan_vip_pay",
        )
        BillingManager.getInstance().queryInAppSkuDetails(
                activity as Activity?,
                skus
        ) { _: BillingResult, skuDetailsList: QueryProductDetailsResult ->
            for (skuDetails: ProductDetails? in skuDetailsList.productDetailsList) {
                if (skuDetails != null) {
                    // The pair's second value is formatted into the display price and its first
                    // value goes to priceCode.
                    val detailPriceInfo = ProductPriceHelper.getProductDetailPriceInfo(skuDetails)
                    if (skuDetails.productId == "elrevan_mingpan_all") {
                        mingPanPrice.value = PriceUtils.getPrice(detailPriceInfo.second).toString()
                    }
                    if (skuDetails.productId == "elrevan_mingpan_all_liunian_this_year") {
                        mingPanAndLiuNianPrice.value = PriceUtils.getPrice(detailPriceInfo.second).toString()
                    }
                    if (skuDetails.productId == "elrevan_vip_pay") {
                        vipPrice.value = PriceUtils.getPrice(detailPriceInfo.second).toString()
                    }
                    priceCode.value = detailPriceInfo.first
                }
            }
        }
    }


    /**
     * This only clears isPaySuccessTag and starts no purchase.
     */
    fun goBraraTra() {
        isPaySuccessTag = false
    }

    fun goPayMingPan() {
        // payType is recorded before payMingPanAll, so it is set even when that method returns
        // early.
        payType = 0
        payMingPanAll(false, false)
    }

    fun goPayMingPanAndLiuNian() {
        payType = 1
        payMingPanAll(false, true)
    }

    fun goPayVip() {
        // Opens the "ljvip" module with empty data instead of going through the pay controller.
        PermissionsHelper.getInstance()
                .openModule(activity as Activity?, "ljvip", "")
    }



}
