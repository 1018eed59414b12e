/*
 * Centre popup that lets the current contact buy this year's liunian, buy the chart-plus-year
 * bundle, or open the VIP module. onCreate fills the contact header, builds three option rows that
 * share one selected index, and wires the submit button to the action for that index. The two paid
 * actions read the PayController from setElreVanPayController at submit time and do nothing if it
 * is unset. Prices arrive later from a store query for three product ids, which also yields the
 * bundle's discount label. showNow opens the popup with back-press dismissal on and outside-touch
 * dismissal and dragging off.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.preference.PreferenceManager
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import b2.ContactManager
import com.lxj.xpopup.XPopup as PopupFactory
import com.lxj.xpopup.core.CenterPopupView
import com.talvavan.elrevan.lib.system.bean.ElrevanContactDecorator
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity
import com.talvavan.pay.googleiap.BraraTraManager as BillingManager
import com.velviria.almanac.util.res.ResourceUtils
import i2.UnlockChecker
import j2.ElrevanSCHelper as ServiceContentHelper
import login.config.LoginManager
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanPlugLiunianWithVipDialogItemBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanPlugPayWithVipDialogBinding
import oms.mmc.fortunetelling.independent.base.utils.PriceUtils
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import pay.PayController
import r2.ContactDatabase
import router.ModuleRouter as PermissionsHelper

/**
 * 流年/命盘支付弹窗（含会员）
 * 选一项后点提交：本年流年、命盘详批+本年流年，或开通会员（会员走会员模块）。
 */
class ElreVanPayTypeWithVipDialog(internal val activity: FragmentActivity, var payStyle: String) : CenterPopupView(activity) {
    private var mElreVanPayController: PayController? = null

    /** 0 本年流年，1 命盘详批+本年流年，2 会员 */
    private var selected = 0

    fun setElreVanPayController(controller: PayController) {
        mElreVanPayController = controller
    }

    override fun getImplLayoutId(): Int {
        return R.layout.elrevan_plug_pay_with_vip_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val binding = ElrevanPlugPayWithVipDialogBinding.bind(contentView)
        // With no current contact, the dialog stays empty.
        val contact = ContactManager.getInstance()?.elrevanContact ?: return
        binding.vUserNameTv.text = contact.name
        // Gender 1 shows the male label; any other value shows the female one.
        binding.vUserGenderTv.text = activity.getString(if (contact.gender == 1) R.string.elrevan_plug_male else R.string.elrevan_plug_famale)
        binding.vUserSolarBirthdayTv.text = contact.getBirthdaySolarString(activity)
        binding.vUserLunarBirthdayTv.text = contact.getBirthdayLunarString(activity)

        // The options come from a separate item layout, inflated with the type layout as parent so
        // its layout params apply, but attached only by the next line.
        val item = ElrevanPlugLiunianWithVipDialogItemBinding.inflate(LayoutInflater.from(activity), binding.vPayDialogTypeLayout, false)
        binding.vPayDialogTypeLayout.addView(item.root)
        // This one year feeds the two titles, the unlock check below and both pay methods.
        val hotYear = ElreVanHomeActivity.HOT_LIU_YEAR
        item.vLiuNianPayTitleTv.text = activity.getString(R.string.elrevan_pay_current_year_yuncheng, hotYear.toString())
        item.vQuanPanAndLiuNianPayTitleTv.text = activity.getString(R.string.elrevan_pay_mingpanall_and_liunian, hotYear.toString())
        // The bundle is offered only while neither the chart nor this year is unlocked.
        item.vLiuNianQuanPanAllPayLayout.isVisible = !UnlockChecker.getInstance().unlockMingpan(contact) &&
                !UnlockChecker.getInstance().unlock(contact, hotYear.toString())
        // A missing user info counts as not VIP, and exactly one of the two VIP tips is shown.
        val isVip = LoginManager.getMsgHandler().userInFo?.isVip == true
        item.vLiuNianVipPayedTipTv.isVisible = isVip
        item.vLiuNianVipPayTipTv.isVisible = !isVip

        // The list order must match the submit branches below: index 0 is the year, 1 the bundle,
        // 2 the VIP option.
        val options = listOf(item.vLiuNianPayLayout, item.vQuanPanAndLiuNianPayLayout, item.vLiuNianVipPayLayout)
        // Stores the index and repaints all three rows, so only the chosen row has the selected
        // background.
        val select = { index: Int ->
            selected = index
            options.forEachIndexed { i, layout ->
                layout.setBackgroundResource(if (i == index) R.drawable.elrevan_pay_dialog_item_selected else R.drawable.elrevan_pay_dialog_item_un_selected)
            }
        }
        options.forEachIndexed { i, layout -> layout.setOnClickListener { select(i) } }
        // With payStyle "mingpan" the bundle is preselected, but only while the bundle group is
        // visible; otherwise the single year is preselected.
        select(if (payStyle == "mingpan" && item.vLiuNianQuanPanAllPayLayout.isVisible) 1 else 0)
        // The popup closes after every submit, whichever branch ran, even when a pay method
        // returned early without a controller.
        item.vPaySubmitTv.setOnClickListener {
            when (selected) {
                0 -> payLiuNian(contact)
                1 -> payMingPanAndLiuNian(contact)
                else -> PermissionsHelper.getInstance().openModule(activity, "ljvip", "")
            }
            dismiss()
        }

        // The prices are written in the callback after the dialog is built. elrevan_mingpan_all is
        // queried only so the discount can be computed; its price is not displayed.
        BillingManager.getInstance().queryInAppSkuDetails(
            activity, listOf("liunian_this_year_new", "elrevan_mingpan_all_liunian_this_year", "elrevan_mingpan_all")
        ) { _, result ->
            var liunian = 0f
            // Each price stays 0 if its product is missing from the result, and the check before
            // the discount skips the label in that case.
            var mingpan = 0f
            var bundle = 0f
            for (details in result.productDetailsList) {
                // info.first is put in front of the price in the visible text, and info.second is
                // parsed into a number by PriceUtils.
                val info = BillingManager.getProductDetailPriceInfo(details)
                val price = PriceUtils.getPrice(info.second)
                when (details.productId) {
                    "liunian_this_year_new" -> {
                        liunian = price.toFloat()
                        item.vLiuNianPayPriceTv.text = info.first + price
                    }
                    "elrevan_mingpan_all_liunian_this_year" -> {
                        bundle = price.toFloat()
                        item.vQuanPanAndLiuNianPayPriceTv.text = info.first + price
                    }
                    "elrevan_mingpan_all" -> mingpan = price.toFloat()
                }
            }
            // The bundle is compared with the two products bought apart, e.g. 40 against 30 + 20
            // shows "8折".
            if (bundle > 0 && liunian + mingpan > 0) {
                // The ratio is multiplied by ten, formatted to one decimal, and a trailing .0 is
                // dropped. For example, 45 against 30 + 20 gives 9.0 and shows 9折, while 43 gives
                // 8.6折.
                item.vQuanPanAndLiuNianPayDiscountTv.text = String.format("%.1f", bundle / (liunian + mingpan) * 10).removeSuffix(".0") + "折"
            }
        }
    }

    /**
     * Buys this year's liunian under liunian_this_year_new, the product whose price is shown in
     * the year row.
     */
    private fun payLiuNian(contact: ElrevanContact) {
        val controller = mElreVanPayController ?: return
        // The payer record comes from the default shared preferences; the displayed contact only
        // supplies the service content.
        val person = ContactDatabase.getInstance().getDefaultPersonByContactId(PreferenceManager.getDefaultSharedPreferences(context))
        val year = ElreVanHomeActivity.HOT_LIU_YEAR
        val contacts = ElrevanContactDecorator(contact)
        // The contact holds a liunian as its year.
        contacts.setServices(listOf(year.toString()))
        // The year is passed twice: as the one-element years array and formatted into the product
        // description.
        controller.payLiuNian(
            person, activity, intArrayOf(year), "liunian_this_year_new",
            ServiceContentHelper().getServiceContent(contacts),
            context.getString(R.string.elrevan_plug_liunian_title),
            context.getString(R.string.elrevan_plug_pay_liunian_shop, year.toString()),
            true
        )
    }

    private fun payMingPanAndLiuNian(contact: ElrevanContact) {
        val controller = mElreVanPayController ?: return
        val person = ContactDatabase.getInstance().getDefaultPersonByContactId(PreferenceManager.getDefaultSharedPreferences(context))
        val contacts = ElrevanContactDecorator(contact)
        // This year first, then every chart topic.
        contacts.setServices(listOf(ElreVanHomeActivity.HOT_LIU_YEAR.toString()) + UnlockChecker.SERVICE_ITEMS)
        // Unlike payLiuNian, no years array is passed here; the year travels only inside the
        // service list set above, under the same product id that is priced in the bundle row.
        controller.payMingPan(
            person, activity, "elrevan_mingpan_all_liunian_this_year",
            ServiceContentHelper().getServiceContent(contacts),
            activity.getString(R.string.elrevan_mingpan_all_liunian_title),
            ResourceUtils.getString(R.string.elrevan_mingpan_all_title), false
        )
    }

    /**
     * Showing through the popup builder is what applies the back-press, outside-touch and drag
     * settings to this popup.
     */
    override fun showNow() {
        PopupFactory.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false)
            .enableDrag(false).asCustom(this).show()
    }
}
