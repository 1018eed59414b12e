/*
 * Backs the prop shop screen. requestData loads the shop's props and the user's owned props and
 * publishes one mixed list: a single owned-props row followed by one row per shop prop. Coin
 * balance is published separately through mScore, and each successful purchase refreshes both
 * score and list. Buying goes one of two ways: props with paid products open the detail page, and
 * the rest are exchanged for coins through a package dialog. userGift offers an owned prop to a
 * god and returns the outcome to the calling activity as result extras before finishing it.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.elraro.api.QiFuApi
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.activity.BuddhaPropShopDetailActivity
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropShopAdapter
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropShopUserBinder
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropBean
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.elraro.dialog.BuddhaPropPayDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaPropShopPaySuccessDialog
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import oms.mmc.actresult.launcher.StartActivityLauncher

/**
 * 道具商城：用户已有道具（首次使用 + 再次购买）与商城道具列表
 */
class BuddhaPropShopVM : BaseSuperXViewModel() {

    /** 列表：BuddhaPropShopUserBinder.Item（用户已有道具）+ BuddhaPropShopAdapter.Item（商城道具） */
    val mItemList = MutableLiveData<List<Any>>()

    /** 福币 */
    val mScore = MutableLiveData(0)

    /** 商城道具与用户道具 */
    fun requestData(callback: ((Boolean, String?) -> Unit)? = null) {
        // Without an activity the call returns quietly and the callback is never invoked.
        val activity = activity ?: return
        doUILaunchX {
            // Each request's result is awaited before the next step, so both lists are in hand
            // before the list is built.
            val propBean = doIOAsyncAndAwaitX {
                QiFuApi.requestQFTPropDataForType<BuddhaPropBean>()
            }
            val userPropBean = doIOAsyncAndAwaitX {
                fetchUserPropBean(activity)
            }
            val propList = propBean?.bean?.content?.data
            // Only a missing shop list fails the request; a failed owned-props request just leaves
            // the owned row empty.
            if (propList == null) {
                callback?.invoke(false, propBean?.msg ?: getStringForResExt(R.string.lingji_data_error))
                return@doUILaunchX
            }
            // 用户已有的道具：按 offerid 对上商城道具，数量大于0的才展示
            val userList = mutableListOf<BuddhaPropNormalBean>()
            // Owned entries with null or zero nums are skipped, as are those whose offerid matches
            // no shop prop; for example, offerid 5 with nums 2 and a shop prop with id 5 gives
            // that prop with count 2, and if ids repeat the first shop match wins.
            userPropBean?.bean?.forEach { userProp ->
                val num = userProp.nums ?: 0
                if (num > 0) {
                    propList.firstOrNull { it.id == userProp.offerid }?.let {
                        userList.add(BuddhaPropNormalBean(it, num))
                    }
                }
            }
            val items = mutableListOf<Any>()
            // The owned row is added even when empty, so the first list item is always the
            // owned-props row.
            items.add(BuddhaPropShopUserBinder.Item(userList))
            propList.forEach {
                items.add(BuddhaPropShopAdapter.Item(it))
            }
            // setValue must run on the main thread, which is why this assignment is made inside
            // the UI launch rather than in the IO blocks.
            mItemList.value = items
            callback?.invoke(true, null)
        }
    }

    /** 福币更新 */
    fun updateScore() {
        mScore.value = BuddhaOfferManager.getQFCoinNum()
    }

    /**
     * 使用已有道具供奉给指定神仙，成功后把结果带回神台
     * @param godId 神仙id（由神台传入）
     */
    fun userGift(propData: BuddhaPropData?, godId: Int) {
        val activity = activity ?: return
        if (propData == null) {
            return
        }
        showLoading()
        // The user's record for the god is looked up first because offerProp needs it; the loading
        // indicator stays up until an outcome is known.
        BuddhaOfferManager.dealThread(activity, { QiFuDataManager.queryUserGodByGodId(godId) }) { userGod ->
            if (userGod == null) {
                hideLoading()
                showToastExt(R.string.elraro_gongfeng_no_god_error)
                return@dealThread
            }
            // Loading is hidden on both success and failure; the second callback value is not used
            // here.
            BuddhaOfferManager.offerProp(activity, propData, userGod) { isSuccess, _, curBuddhaPureTime, gainScore, gainMinute, failMsg ->
                hideLoading()
                if (isSuccess) {
                    // Numbers go back as strings, and the prop id extra may be null when the prop
                    // has no id.
                    val intent = Intent()
                    intent.putExtra("extra_key_qft_god_id", godId.toString())
                    intent.putExtra("extra_key_qft_prop_id", propData.id?.toString())
                    intent.putExtra("extra_key_qft_prop_type", propData.type)
                    intent.putExtra("extra_key_qft_offer_add_all_score", curBuddhaPureTime.toString())
                    intent.putExtra("extra_key_qft_offer_finish_add_score", gainScore.toString())
                    intent.putExtra("extra_key_qft_offer_finish_add_prize_score", gainMinute.toString())
                    intent.putExtra("extra_key_qft_add_fude", propData.grant_fude_num)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    showToastExt(failMsg)
                }
            }
        }
    }

    /**
     * 打开道具详情页，购买成功后弹出成功框并刷新
     * @param isUserProp 是否来自用户已有道具
     */
    fun goPropDetail(launcher: StartActivityLauncher?, propData: BuddhaPropData?, isUserProp: Boolean) {
        val activity = activity ?: return
        if (propData == null) {
            return
        }
        // Runs when the detail page reports a purchase: the success dialog is shown, then score
        // and list are reloaded.
        BuddhaPropShopDetailActivity.startActivity(activity, launcher, propData) { name, detail ->
            BuddhaPropShopPaySuccessDialog(activity, name, detail).showNow()
            updateScore()
            requestData()
        }
    }

    /** 购买：有付费商品的去详情页购买，否则用福币兑换 */
    fun showBuyDialog(propData: BuddhaPropData?, launcher: StartActivityLauncher?) {
        val activity = activity ?: return
        if (propData == null) {
            return
        }
        // Props that list paid products are bought on the detail page rather than with coins.
        if (!propData.products?.list.isNullOrEmpty()) {
            goPropDetail(launcher, propData, false)
            return
        }
        BuddhaPropPayDialog(activity, propData) { position ->
            val packageNum = propData.packages_nums.getListItemExt(position) ?: return@BuddhaPropPayDialog
            showLoading()
            // The package price is sent as an Int, and a price that is not a number becomes null.
            BuddhaOfferManager.buyGiftPropScore(activity, propData.id?.toString(), packageNum.score?.toIntOrNull(), packageNum.nums) { isSuccess, msg ->
                hideLoading()
                if (isSuccess) {
                    showToastExt(R.string.lj_plug_qf_duihuan_success)
                    updateScore()
                    requestData()
                } else {
                    showToastExt(msg)
                }
            }
        }.showNow()
    }

    /** 福币说明 */
    fun showDetailDialog() {
        val activity = activity ?: return
        // The dialog's confirm button closes it; no other state changes.
        Dialog(activity, R.style.qifu_xian_dialog).apply {
            setContentView(R.layout.lingji_elraro_score_dialog)
            findViewById<View>(R.id.qifu_dialog_confirm_button).dealClickExt {
                dismiss()
            }
            show()
        }
    }
}
