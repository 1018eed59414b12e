/*
 * Backs the prayer-altar screen: it keeps the user's enshrined gods as a LiveData list with a
 * current position, a coin balance and refresh flags, and turns clicks from the top bar and the
 * altar into dialogs, activity launches and network calls. Most flows end the same way: an
 * offering, purchase, farewell or wish calls updateUserGodData, which reloads the list through
 * requestUserData and then repositions the pager through showBuddhaIndexForUserGodId. Prop dialogs
 * and shop pages all start from requestPropForType, which returns one category's catalogue
 * together with the user's owned props. initBR must run first, because it supplies the launcher
 * that every activity launch here needs and registers the broadcast receiver that onCleared
 * unregisters.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import app.analytics.sdk.AnalyticsHelper
import app.elraro.api.ElraRoApi
import login.config.LoginManager
import app.galmerio.NavigationHelper
import com.lxj.xpopup.XPopup
import app.provider.ModuleProviders
import almanac.router.ModuleEventDispatcher
import callerel.CalleRelManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.ProductDetails
import com.talvavan.pay.googleiap.BraraTraManager
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.talvavan.elrevan.lib.system.bean.PayPriceBean
import com.velviria.almanac.base.bean.qifu.BuddhaLastOfferBean
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.base.pay.PayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaBinding
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.LastOfferGodStore
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.callerel.model.bean.ShengPinPayPoint
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import mmc.fortunetelling.pray.elraro.activity.BuddhaPropShopActivity
import mmc.fortunetelling.pray.elraro.activity.BuddhaPropShopDetailActivity
import mmc.fortunetelling.pray.elraro.activity.GodListActivity
import mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter
import mmc.fortunetelling.pray.elraro.dao.BuddhaMainIconBean
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropBean
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import mmc.fortunetelling.pray.elraro.dao.God
import mmc.fortunetelling.pray.elraro.dao.UserGongPing
import mmc.fortunetelling.pray.elraro.dialog.BuddhaByeDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaDetailDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaGuideDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaOfferFinishDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaOfferListDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaPeaceDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaPropShopPaySuccessDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaSupportDialog
import mmc.fortunetelling.pray.elraro.dialog.WishSuccessDialog
import mmc.fortunetelling.pray.elraro.dialog.DailyRewardDialog
import mmc.fortunetelling.pray.elraro.util.BroadcastController
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.util.DateUtil
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher
import mmc.fortunetelling.pray.elraro.util.AnalyticsEventReporter
import mmc.fortunetelling.pray.elraro.util.PrayRequestManager
import mmc.fortunetelling.pray.elraro.util.CaiYunCallback
import mmc.fortunetelling.pray.elraro.util.ScoreTaskPrefs
import mmc.fortunetelling.pray.elraro.util.EventTracker
import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity
import oms.mmc.actresult.launcher.StartActivityLauncher
import oms.mmc.app.utils.DalroZaLauncher
import oms.mmc.app.utils.StringUtils
import oms.mmc.app.utils.PreferenceUtils

class BuddhaVM : BaseSuperXViewModel() {

    /**
     * Stored by initBR; no method in this class reads it.
     */
    private var mViewBinding: LjPlugQfActivityBuddhaBinding? = null
    /**
     * Index into mBuddhaList that getListItemExt reads for "the god on screen". checkItem and
     * showBuddhaIndexForUserGodId update it, but showBuddhaIndexForGodId and showFirstNoOfferGod
     * only post mShowGodIndex, so it changes only when the view later reports the page through
     * checkItem.
     */
    var mCurrentBuddhaPosition = 0   //当前神佛位置
    /**
     * requestUserData replaces the whole list with the output of
     * BuddhaOfferManager.analysisUserGodData. Items may be empty slots (isHasGod false), which
     * dealClick sends to the god list instead of handling.
     */
    val mBuddhaList = MutableLiveData<List<BuddhaAdapter.BuddhaItem>>()
    /**
     * God catalogue loaded by requestBaseData; only goToOfferGod reads it, to find a god's
     * faction.
     */
    val mGodList = mutableListOf<God>()
    /**
     * Coin balance: updateScore first sets it from BuddhaOfferManager's local count, then
     * optionally from the network.
     */
    val mQFCoinNum = MutableLiveData(0)
    /**
     * Mirrors qfNum of the item at mCurrentBuddhaPosition; updateQFNum copies it after every list
     * reload and page change.
     */
    val mQFNum = MutableLiveData(0L)
    /**
     * Set to true on page changes and when the offer-finish dialog is dismissed; nothing in this
     * class sets it back to false.
     */
    val mIsCheckShowScreenAnim = MutableLiveData(false)
    /**
     * Page index for the view to show; several lookups post to it without touching
     * mCurrentBuddhaPosition.
     */
    val mShowGodIndex = MutableLiveData(0)
    /**
     * Raised by the "elraro_daxian_update" broadcast and cleared when updateUserGodData runs with
     * isFirstFormDB false.
     */
    val mIsNeedShowRefreshUserGodNet = MutableLiveData(false)
    /**
     * Raised by the prop-count broadcast and cleared by updateBuySendPropNum.
     */
    val mIsNeedShowRefreshUserPropNet = MutableLiveData(false)
    /**
     * Receiver returned by BroadcastController in initBR; onCleared passes it back to unregister.
     */
    var mBR: BroadcastReceiver? = null
    /**
     * Kept as a field so the peace dialog's callback can show it later, and so
     * setFinishDialogLogin can update it after the user logs in.
     */
    private var finishDialog: BuddhaOfferFinishDialog? = null
    /**
     * Lazy, so no player exists until dealMusic first touches it; dealMusic(5) in onCleared then
     * destroys it.
     */
    private val mMediaPlayerUtil by lazy {
        MediaPlayerUtil()
    }

    /**
     * Null until initBR runs. Every launch in this class goes through `?.let`, so a launch
     * requested before initBR is silently skipped.
     */
    private var startActivityLauncher: StartActivityLauncher? = null
    /**
     * Shared result handler for the god list, mark and my-wish launches. Code 900 reloads from the
     * network and then shows a wish-success dialog; code 901 reloads with the database read first.
     * Any other code is ignored.
     */
    private val mActivityResult: (Int, Intent?) -> Unit = { code, intent ->
        when (code) {
            900 -> {
                // A missing "usergodid" extra becomes 0, which showBuddhaIndexForUserGodId treats
                // as "no id". With noFindShowType at its default of 0, the current page is then
                // kept.
                updateUserGodData(false, intent?.getLongExtra("usergodid", 0L), callback = { _, _ ->
                    activity?.let { context ->
                        WishSuccessDialog(context).apply {
                            setOnDismissListener {
                                // The position is read at dismissal time, after the reload has
                                // repositioned it, so the incense flow opens for the newly
                                // selected god.
                                val userGodData = mBuddhaList.value.getListItemExt(mCurrentBuddhaPosition)
                                userGodData?.let {
                                    showOfferListDialog(3, it)
                                }
                            }
                        }.show()
                    }
                })
            }
            901 -> {
                updateUserGodData(true)
            }
        }
    }

    /** 主界面按钮交互 */
    fun clickMainUI(type: Int) {
        // Each action needs a real Activity; when the base-class activity is anything else, the
        // click is dropped.
        val activity = activity as? Activity ?: return
        when (type) {
            0 -> {  //返回
                activity.onBackPressed()
            }
            1 -> {   //更多
                EventTracker.onEvent("祈福台_顶部按钮_更多：V1024_elraro_more_click")
                showMoreDialog()
            }
            2 -> {  //供奉神仙
                EventTracker.onEvent("V213_qifu_elraro_gongfengshenming_click")
                goToOfferGod()
            }
            3 -> {  //我的祈福
                EventTracker.onEvent("祈福台_顶部按钮_我的祈福：V213_qifu_elraro_wodeqifu_click")
                // The list must hold more than one item before the user's prayer list opens; a
                // single item only shows a toast.
                if ((mBuddhaList.value?.size ?: 0) > 1) {
                    QiFuIntentLauncher.launchUserGodListActivity(activity, 501)
                } else {
                    showToastExt(R.string.qifu_qingxian_must)
                }
            }
            4 -> {  //福德榜
                AnalyticsHelper.onEvent(activity, "V1014_elraro_fudebang_click")
                NavigationHelper.sfd_launchRanking(activity)
            }
            5 -> { //福币
                EventTracker.onEvent("V213_qifu_elraro_fubi_click")
                ModuleProviders.getInstance().qifuProvider.gotoMyFuBi(activity)
            }
            6 -> { //福德值
                EventTracker.onEvent("祈福台_顶部_福德值：V213_qifu_elraro_fudezhi_click")
                // The merit page opens for the god on screen; nothing happens when that item or
                // its userGod is null.
                val userGodData = mBuddhaList.value.getListItemExt(mCurrentBuddhaPosition)
                userGodData?.userGod?.let { userGod ->
                    ShenFoHeartsActivity.launchActivity(activity, userGod.godid)
                }
            }
        }
    }

    /** 神台上各元素的点击处理 */
    fun dealClick(id: Int?, item: BuddhaAdapter.BuddhaItem?, isFromGuide: Boolean = false) {
        // A null id or item ends the call with nothing done.
        if (id == null || item == null) {
            return
        }
        // For an empty slot, every id leads to the god-list picker. The altar-image ids 100–102
        // skip the "offer a god first" toast; all other ids show it first.
        if (!item.isHasGod) {
            when (id) {
                100, 101, 102 -> {
                }
                else -> {
                    showToastExt(R.string.lj_plug_qf_qingxian_tip)
                }
            }
            goToOfferGod()
            return
        }
        // Ids 1–3 go through the offering-order checks in showOfferListDialog, while ids 5, 7, 9,
        // 10 and 11 open the prop dialog for that category directly. Each of these eight ids
        // reports the click first.
        when (id) {
            1 -> {
                AnalyticsEventReporter.sendQFTMainClick(id)
                showOfferListDialog(1, item)
            }
            2 -> {
                AnalyticsEventReporter.sendQFTMainClick(id)
                showOfferListDialog(2, item)
            }
            3 -> {
                AnalyticsEventReporter.sendQFTMainClick(id)
                showOfferListDialog(3, item)
            }
            5 -> {
                AnalyticsEventReporter.sendQFTMainClick(id)
                showPropDialog(5, item)
            }
            // These three ids open one prop's detail page directly, as (category, prop id) pairs,
            // and send no click event.
            226 -> {
                goToShopDetail(12, 226)
            }
            181 -> {
                goToShopDetail(8, 181)
            }
            182 -> {
                goToShopDetail(3, 182)
            }
            7 -> {
                AnalyticsEventReporter.sendQFTMainClick(id)
                showPropDialog(7, item)
            }
            9 -> {
                AnalyticsEventReporter.sendQFTMainClick(id)
                showPropDialog(9, item)
            }
            10 -> {
                // For buddhaType 2 this id does nothing at all, not even a click event.
                if (item.buddhaType != 2) {
                    AnalyticsEventReporter.sendQFTMainClick(id)
                    showPropDialog(10, item)
                }
            }
            11 -> {
                AnalyticsEventReporter.sendQFTMainClick(id)
                showPropDialog(11, item)
            }
            100, 101, 102 -> { //神像详情
                showBuddhaDetailDialog(item)
            }
            103 -> { //祈愿
                AnalyticsHelper.onEvent(activity, "V209_qfyd_qiyuan_click")
                // Without a wish yet, the mark page opens; otherwise the user's wish page opens
                // with request code 501. Both results come back through mActivityResult.
                if (item.isNeedWish) {
                    startActivityLauncher?.let { launcher ->
                        val markIntent = QiFuIntentLauncher.getMarkIntent(activity as? Activity, item.godId, item.userGodId, isFromGuide)
                        launcher.launch(markIntent, mActivityResult)
                    }
                    // This return stops the second launch below from also running.
                    return
                }
                startActivityLauncher?.let { launcher ->
                    val myWishIntent = QiFuIntentLauncher.getMyWishIntent(activity as? Activity, item.userGodId, 501)
                    launcher.launch(myWishIntent, mActivityResult)
                }
            }
            104 -> { //藏宝阁
                activity?.let {
                    ModuleEventDispatcher.dealWithModule(it, Module.CalleRel.moduleName, "")
                    AnalyticsHelper.onEvent(it, "V209_qfyd_cbg_click")
                }
            }
            105 -> { //明灯
                activity?.let {
                    ModuleEventDispatcher.dealWithModule(it, Module.GalmeRio.moduleName, "")
                    AnalyticsHelper.onEvent(it, "V209_qfyd_galmerio_click")
                }
            }
            107 -> { //上香
                showIncense()
            }
            108 -> { //灵符
                activity?.let {
                    DalroZaLauncher.launchDalroZa(it, 0)
                    AnalyticsHelper.onEvent(it, "V209_qfyd_dalroza_click")
                }
            }
            // The shop callback delivers its values as strings. Each is parsed with toIntOrNull,
            // so null or non-numeric text becomes 0. The list is reloaded before dealOfferSuccess
            // runs, with isBuyBundle forced to true.
            8, 12, 106 -> { //道具商城
                BuddhaPropShopActivity.startActivity(activity as? Activity, startActivityLauncher, item.godId) { _, _, _, curBuddhaPureTime, gainScore, gainMinute, _ ->
                    updateUserGodData(callback = { _, _ ->
                        dealOfferSuccess(curBuddhaPureTime?.toIntOrNull() ?: 0, gainScore?.toIntOrNull() ?: 0,
                                gainMinute?.toIntOrNull() ?: 0, true, item)
                    })
                }
            }
        }
    }

    /** 打开指定道具的详情页 */
    private fun goToShopDetail(type: Int, buddhaPropId: Int) {
        // This method needs an appCompatActivity and returns before showing loading when there is
        // none.
        val activity = appCompatActivity ?: return
        showLoading()
        // The loading shown above is hidden in this callback. The category's catalogue is searched
        // for the requested prop id.
        requestPropForType(type) { offerList, _, _ ->
            hideLoading()
            offerList?.forEach {
                if (it.id == buddhaPropId) {
                    // After a purchase, the success dialog shows and the two-argument
                    // goToShopDetail extension runs inside a UI coroutine.
                    BuddhaPropShopDetailActivity.startActivity(activity, startActivityLauncher, it) { orderId, payType ->
                        BuddhaPropShopPaySuccessDialog(activity, orderId, payType).showNow()
                        doUILaunchX {
                            goToShopDetail(this@BuddhaVM, activity)
                        }
                    }
                    // This returns only from the lambda, after the first match. If nothing
                    // matches, the loading is hidden and nothing else happens.
                    return@requestPropForType
                }
            }
        }
    }

    /***********************************  数据和UI变换  ***************************/
    fun getCbgPrice(activity: Activity?) {
        // Collects the product ids from both price-point arrays; each `addAll(arrayListOf(it))`
        // adds exactly one id.
        val pricePoints = mutableListOf<String>().apply {
            PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL.forEach { addAll(arrayListOf(it)) }
            PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL_VIP.forEach { addAll(arrayListOf(it)) }
        }
        // With no configured ids, neither the billing query nor the default-tier setup runs.
        if (pricePoints.size <= 0) {
            return
        }
        // Queries in-app product details. Ids without "_vip" become PayPriceBean entries, while
        // "_vip" products are held back and attached to a matching entry's vip field.
        BraraTraManager.getInstance().querySkuDetailInfo(activity, pricePoints, "inapp") { _, productDetailsResult ->
            if (productDetailsResult.productDetailsList.isNotEmpty()) {
                val list = ArrayList<PayPriceBean>()
                val vipList = ArrayList<ProductDetails>()
                productDetailsResult.productDetailsList.forEach { productDetail ->
                    if (!StringUtils.isEmpty(productDetail.productId)) {
                        if (!productDetail.productId.contains("_vip")) {
                            list.add(PayPriceBean().apply {
                                // Converts the billing micros amount to units: 4990000 micros
                                // gives 4.99 and is stored as "4.99". The value is null when the
                                // product has no one-time offer.
                                originalPrice = productDetail.oneTimePurchaseOfferDetails?.let { (it.priceAmountMicros.toFloat() / 1000000).toString() }
                                productId = productDetail.productId
                                productInfo = productDetail.title
                            })
                        } else {
                            vipList.add(productDetail)
                        }
                    }
                }
                if (vipList.size > 0) {
                    vipList.forEach { vip ->
                        if (!StringUtils.isEmpty(vip.productId)) {
                            if (vip.productId.contains("_vip")) {
                                // First match drops the last four characters, so "abc_vip" (length
                                // 7) becomes substring(0, 3) = "abc" and sets vip on the entry
                                // "abc".
                                val productId1 = vip.productId.substring(0, vip.productId.length - 4)
                                if (list.size > 0) {
                                    list.forEach { item ->
                                        if (!StringUtils.isEmpty(item.productId) && item.productId == productId1) {
                                            item.vip = vip.oneTimePurchaseOfferDetails?.let { (it.priceAmountMicros.toFloat() / 1000000).toString() }
                                        }
                                    }
                                }
                            }
                            if (vip.productId.contains("_vip")) {
                                // Second match drops the first four characters instead: "_vipabc"
                                // becomes "abc". Both passes run for every vip product and may
                                // each set vip on a different entry.
                                val productId2 = vip.productId.substring(4, vip.productId.length)
                                if (list.size > 0) {
                                    list.forEach { item ->
                                        if (!StringUtils.isEmpty(item.productId) && item.productId == productId2) {
                                            item.vip = vip.oneTimePurchaseOfferDetails?.let { (it.priceAmountMicros.toFloat() / 1000000).toString() }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The JSON is saved under "lingji_price_key_sp" only when at least one non-vip
                // price exists and serialisation gives a non-empty string.
                if (list.size > 0) {
                    val priceStr = JsonUtils.toJson(list)
                    if (!StringUtils.isEmpty(priceStr)) {
                        PreferenceUtils.put(activity, "lingji_price_key_sp", priceStr)
                    }
                }
                // This runs whenever the query returned any products, even if the price list ended
                // up empty.
                setCalleRelPrice(activity)
            }
        }
    }

    private fun setCalleRelPrice(activity: Activity?) {
        activity?.let {
            // An existing non-empty point list is left as it is; defaults are built only when the
            // manager's list is null or empty.
            var list = CalleRelManager.getInstance(it.applicationContext).getmShengPinPayPointList()
            if (null == list || list.size <= 0) {
                list = mutableListOf()
                // The three default tiers pair index 0, 1 and 2 of both price arrays with 30, 90
                // and 365 days. Both arrays therefore need at least three entries.
                val sppBean1 = ShengPinPayPoint().apply {
                    expire_day = 30
                    pay_price = PayManager.getPrice(it, PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[0])
                    vipPrice = PayManager.getVipPrice(it, PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[0])
                    vip_pay_point = PayManager.CALLEREL_POINT_V3_VIP[0]
                }
                val sppBean2 = ShengPinPayPoint().apply {
                    expire_day = 90
                    pay_price = PayManager.getPrice(it, PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[1])
                    vipPrice = PayManager.getVipPrice(it, PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[1])
                    vip_pay_point = PayManager.CALLEREL_POINT_V3_VIP[1]
                }
                val sppBean3 = ShengPinPayPoint().apply {
                    expire_day = 365
                    pay_price = PayManager.getPrice(it, PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[2])
                    vipPrice = PayManager.getVipPrice(it, PayManager.V3_GOOGLE_PAY_PONIT_CALLEREL[2])
                    vip_pay_point = PayManager.CALLEREL_POINT_V3_VIP[2]
                }
                list.add(sppBean1)
                list.add(sppBean2)
                list.add(sppBean3)
                CalleRelManager.getInstance(it.applicationContext).setmShengPinPayPointList(list)
            }
        }
    }

    /** 供奉神仙 */
    fun goToOfferGod(godId: Int? = null) {
        // Extras are attached only for a positive godId; otherwise the god list opens without a
        // preselected god.
        var bundle: Bundle? = null
        if ((godId ?: 0) > 0) {  //跳转指定神仙
            var selectGodType = 1  //默认佛教
            // The faction lookup keeps the last god with a matching id and falls back to 1 when
            // the faction is null, or when mGodList has not been loaded by requestBaseData.
            mGodList.forEach {
                if (it.id == godId) {
                    selectGodType = it.faction ?: 1
                }
            }
            bundle = Bundle()
            bundle.putInt("godid", godId ?: 0)
            bundle.putInt("godtype", selectGodType)
        }
        startActivityLauncher?.let { launcher ->
            val intent = Intent(activity, GodListActivity::class.java)
            bundle?.let {
                intent.putExtra("DATA_KEY", it)
            }
            // The god list's result returns as code 900 or 901 in mActivityResult.
            launcher.launch(intent, mActivityResult)
        }
    }

    /** 供奉成功后回调 */
    fun dealOfferSuccess(curBuddhaPureTime: Int, gainScore: Int, gainMinute: Int, isBuyBundle: Boolean, item: BuddhaAdapter.BuddhaItem, isFromLastOffer: Boolean = false, callback: () -> Unit = {}) {
        // Without an Activity, the coin update below is skipped as well.
        val activity = activity as? Activity
        if (activity == null) {
            return
        }
        // The offered duration is added to the local coin count, and the displayed count is
        // refreshed, before any other check. This happens even when no dialog follows.
        addScore(curBuddhaPureTime)
        val userPureBuddhaInfo = mBuddhaList.value.getListItemExt(mCurrentBuddhaPosition)
        if (userPureBuddhaInfo != null) {
            // The save, broadcast and dialogs below run only for a bundle purchase on a page that
            // has a userGod; otherwise the call ends after the coin update.
            if (userPureBuddhaInfo.userGod != null && isBuyBundle) {
                // 保存最后一次供奉成功的神仙信息
                val lastOffer = BuddhaLastOfferBean(item.godId.toString(),
                        item.centerBuddhaImg,
                        item.godName,
                        item.godType,
                        item.userGod?.total_days,
                        item.userGod?.continue_days,
                        item.userGod?.update_time)

                LastOfferGodStore.saveLastOfferGod(lastOffer)

                BroadcastController.sendGongDeXianBroadCast(activity)
                // 今天的日期，平安符每天只弹一次
                val step = DateUtil.getStringDateShort()
                // Dialog actions: 1 opens the lamp module, 2 opens the offerings shop, and 3 moves
                // the pager to the first god whose offering is not finished.
                finishDialog = BuddhaOfferFinishDialog(activity, userPureBuddhaInfo.userGod, gainScore, gainMinute, (userPureBuddhaInfo.godName ?: ""), isFromLastOffer) { type ->
                    when (type) {
                        1 -> { //供奉明灯
                            EventTracker.onEvent("祈福台_神台_供奉成功_供奉明灯：V1024_qifu_elraro_shangxiang_galmerio")
                            ModuleProviders.getInstance().qifuProvider.openGalmeRioMainAct(activity, "")
                        }
                        2 -> { //供奉圣品
                            EventTracker.onEvent("祈福台_神台_供奉成功_供奉圣品：V1024_qifu_elraro_shangxiang_shengpin")
                            ModuleProviders.getInstance().qifuProvider.gotoCalleRel(activity, 0)
                        }
                        3 -> { //切换到第一个未供奉的神仙
                            showFirstNoOfferGod()
                        }
                    }
                }
                finishDialog?.apply {
                    // On dismissal the screen-animation flag is raised. The caller's callback runs
                    // only for the last-offer flow; in every other case it is never invoked.
                    setOnDismissListener {
                        mIsCheckShowScreenAnim.value = true
                        if (isFromLastOffer) {
                            callback()
                        }
                    }
                }

                // The key is built per user. If the handler or userId is null, Kotlin string
                // concatenation appends "null", so every such user shares one key.
                val key = "key_qft_last_peace_date" + LoginManager.getMsgHandler()?.userId
                val lastDate = MmkvStore.getStringData(key, "")
                // The peace dialog shows before the finish dialog only on the first qualifying
                // offering of a date. The date is saved right after showNow, so closing the peace
                // dialog early still counts as shown for that day.
                if (lastDate != step) {
                    //太平平安符
                    BuddhaPeaceDialog(activity) {
                        finishDialog?.showNow()
                        AnalyticsHelper.onEvent(activity, "V1024_qifu_finish")
                        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
                        if (isFromLastOffer) {
                            // In the last-offer flow, the finish dialog is followed by the login
                            // page.
                            LoginManager.getMsgHandler().msgClick.goOldLogin(getActivity())
                            AnalyticsHelper.onEvent(getActivity(), "V209_qfyd_xiang_login_page")
                        }
                    }.showNow()
                    val saveKey = "key_qft_last_peace_date" + LoginManager.getMsgHandler()?.userId
                    MmkvStore.saveData(saveKey, step)
                } else {
                    // On later offerings the same day, the finish dialog shows directly, followed
                    // by the same login redirect for the last-offer flow.
                    finishDialog?.showNow()
                    if (isFromLastOffer) {
                        LoginManager.getMsgHandler().msgClick.goOldLogin(getActivity())
                    }
                }

            }
        }
    }

    /** 福币更新 */
    fun updateScore(isNet: Boolean = false) {
        // The local count is shown at once, so the UI never waits on the network. A failed refresh
        // leaves that value and shows the message.
        mQFCoinNum.value = BuddhaOfferManager.getQFCoinNum()
        if (isNet) {
            BuddhaOfferManager.refreshQFScoreAndUserInfo(activity) { coin, msg ->
                if (coin != null) {
                    mQFCoinNum.value = coin
                } else {
                    showToastExt(msg)
                }
            }
        }
    }

    fun updateQFNum() {
        // Nothing changes if the position is outside the current list.
        mBuddhaList.value.getListItemExt(mCurrentBuddhaPosition)?.let {
            mQFNum.value = it.qfNum
        }
    }

    private fun addScore(num: Int) {
        // Negative values subtract; buyProp's success path passes -score to deduct the price
        // locally.
        BuddhaOfferManager.addQFCoinNum(num)
        //刷新福币
        updateScore()
    }

    /** 播放音乐 */
    fun dealMusic(type: Int) {
        // Types: 0 start, 1 on, 2 off, 3 resume, 4 pause, 5 destroy. Types 1 and 2 also save the
        // preference that types 0, 3 and 4 check.
        when (type) {
            0 -> {   //初始化
                // On init, resume, pause and the menu, an unset preference counts as on.
                if (MmkvStore.getBoolData("key_qft_is_open_bg_music", true)) {
                    mMediaPlayerUtil.playUrlMediaPlayer(activity, R.raw.qifu_taijiyun, 0, true)
                }
            }
            1 -> {   //打开音乐
                // The choice is saved before playback starts, so showMoreDialog's label and later
                // resume and pause calls follow it.
                MmkvStore.saveData("key_qft_is_open_bg_music", true)
                mMediaPlayerUtil.playUrlMediaPlayer(activity, R.raw.qifu_taijiyun, 0, true)
            }
            2 -> {  //关闭音乐
                MmkvStore.saveData("key_qft_is_open_bg_music", false)
                mMediaPlayerUtil.stopPlay()
            }
            3 -> { //恢复播放
                if (MmkvStore.getBoolData("key_qft_is_open_bg_music", true)) {
                    // Resume and pause check the saved preference, so music the user turned off
                    // does not come back when the activity resumes.
                    mMediaPlayerUtil.resumePlay()
                }
            }
            4 -> {   //切换到后台
                if (MmkvStore.getBoolData("key_qft_is_open_bg_music", true)) {
                    mMediaPlayerUtil.pausePlay()
                }
            }
            5 -> {   //销毁
                // Destroy ignores the preference; onCleared always calls this.
                mMediaPlayerUtil.destroyMediaPlayer()
            }
        }
    }

    fun checkItem(position: Int) {
        // This is the only path, besides showBuddhaIndexForUserGodId, that moves
        // mCurrentBuddhaPosition. The view should call it on every page change so the lookups here
        // stay in step.
        mCurrentBuddhaPosition = position
        mIsCheckShowScreenAnim.value = true
        updateQFNum()
    }

    fun checkLastOfferGod() {
        // Saves the first item in list order whose offering is finished, then stops. When no item
        // qualifies, the stored value is left unchanged.
        doUILaunchX {
            mBuddhaList.value?.forEach {
                if (BuddhaOfferManager.isOfferFinishGod(it.userGod)) {
                    val lastBean = BuddhaLastOfferBean(it.godId.toString(), it.centerBuddhaImg,
                            it.godName, it.godType, it.userGod?.total_days, it.userGod?.continue_days,
                            it.userGod?.update_time)
                    // 保存最后一次供奉成功的神仙信息
                    LastOfferGodStore.saveLastOfferGod(lastBean)
                    return@doUILaunchX
                }
            }
        }
    }

    /** 展示福币不足对话框 */
    private fun showBuyJiFenDialog() {
        // Shown when buyProp reports too few coins: cancel just cancels the dialog, and confirm
        // opens the coin page and then dismisses.
        activity?.let { activity ->
            Dialog(activity).run {
                setContentView(R.layout.qifu_get_score_tips_dialog)
                val cancel = findViewById<Button>(R.id.elraro_score_cancelBtn)
                val confirm = findViewById<Button>(R.id.elraro_score_confirmBtn)

                cancel.setOnClickListener {
                    cancel()
                }
                confirm.setOnClickListener {
                    ModuleProviders.getInstance().qifuProvider.gotoMyFuBi(this@BuddhaVM.activity)
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     *  @param type 祈福类型判断，1鲜花 2水果 3香炉
     *  @param item 当前展示的神仙信息
     *  @param isDissmissDialog 是否消除自动消除道具弹窗
     */
    fun showOfferListDialog(type: Int, item: BuddhaAdapter.BuddhaItem, isDissmissDialog: Boolean = true) {
        // When the god's offering is not finished, the order flowers, then fruit, then incense is
        // enforced: an earlier missing step is offered first. When it is finished, the requested
        // category opens directly.
        val context = activity ?: return
        //已经供奉的直接进入购买
        if (BuddhaOfferManager.isOfferFinishGod(item.userGod)) {
            when (type) {
                1 -> {
                    showPropDialog(1, item)
                }
                2 -> {
                    showPropDialog(2, item)
                }
                3 -> {
                    showPropDialog(3, item)
                }
            }
        } else {
            when (type) {
                1 -> { //鲜花
                    showPropDialog(1, item)
                }
                2 -> { //水果
                    //未上供过鲜花的弹鲜花
                    if ((item.userGod?.flowerId ?: 0) <= 0) {
                        BuddhaOfferListDialog(context, 1) {
                            showPropDialog(1, item)
                        }.showNow()
                    } else {
                        showPropDialog(2, item)
                    }
                }
                3 -> { //香炉
                    //未上供过鲜花的弹鲜花
                    if ((item.userGod?.flowerId ?: 0) <= 0) {
                        // isDissmissDialog is passed to the prompt only on the incense path; the
                        // fruit path above uses the prompt's default.
                        BuddhaOfferListDialog(context, 1, isDissmissDialog) {
                            showPropDialog(1, item)
                        }.showNow()
                    } else {
                        //未上供过水果的弹水果
                        if ((item.userGod?.friutId
                                        ?: 0) <= 0) {
                            // With flowers offered but friutId 0 or null, incense first prompts
                            // for fruit (category 2).
                            BuddhaOfferListDialog(context, 2, isDissmissDialog) {
                                showPropDialog(2, item)
                            }.showNow()
                        } else {
                            showPropDialog(3, item)
                        }
                    }
                }
            }
        }
    }

    /** 展示供奉对话框 */
    fun showPropDialog(offerType: Int, item: BuddhaAdapter.BuddhaItem, isDissmissDialog: Boolean = true) {
        // With no Activity, the call returns before loading is shown.
        val activity = activity as? Activity ?: return
        // Loading is hidden in the requestPropForType callback; each dialog action below shows it
        // again for its own request.
        showLoading()
        when (offerType) {
            1 -> { //鲜花
                AnalyticsHelper.onEvent(activity, "V209_qfyd_xianhua_click")
            }
            2 -> { //水果
                AnalyticsHelper.onEvent(activity, "V209_qfyd_shuiguo_click")
            }
            3 -> { //香炉
                AnalyticsHelper.onEvent(activity, "V209_qfyd_xianglu_click")
            }
        }
        requestPropForType(offerType) { offerList, userOfferList, msg ->
            hideLoading()
            if (offerList != null) {
                // Dialog action types: 1 offer a prop to this god, 2 buy it with coins, 3 redeem a
                // prize prop, 4 buy through the detail page.
                BuddhaSupportDialog(activity, offerType, offerList, userOfferList, isDissmissDialog) { type, dialog, buddhaPropItem ->
                    when (type) {
                        //上供
                        1 -> {
                            showLoading()
                            // On success, the prop dialog closes first. The list is then reloaded
                            // (showing and hiding its own loading), then dealOfferSuccess runs,
                            // and only after that is the outer loading hidden.
                            BuddhaOfferManager.offerProp(activity, buddhaPropItem.propData, item.userGod) { isSuccess, isBuyBundle, curBuddhaPureTime, gainScore, gainMinute, failMsg ->
                                if (isSuccess) {
                                    dialog.dismissWith {
                                        updateUserGodData(callback = { _, _ ->
                                            dealOfferSuccess(curBuddhaPureTime, gainScore, gainMinute, isBuyBundle, item)
                                            hideLoading()
                                        })
                                    }
                                } else {
                                    hideLoading()
                                    showToastExt(failMsg)
                                }
                            }
                        }
                        //购买
                        2 -> {
                            // A prop without an id does nothing.
                            buddhaPropItem.propData.id?.let { id ->
                                showLoading()
                                BuddhaOfferManager.buyProp(activity, id, buddhaPropItem.propData.score, buddhaPropItem.propData) { buyType, msg ->
                                    when (buyType) {
                                        1 -> { //购买成功
                                            // On success, the prop's score is deducted locally: a
                                            // price of 30 becomes addScore(-30). A null or
                                            // non-positive score is skipped.
                                            buddhaPropItem.propData.score?.let {
                                                if (it > 0) {
                                                    addScore(-it)
                                                }
                                            }
                                            showToastExt(msg)
                                            // The loading stays visible until
                                            // refreshSupportPropList's callback hides it.
                                            refreshSupportPropList(offerType, dialog)
                                        }
                                        2 -> { //福币不足
                                            hideLoading()
                                            showBuyJiFenDialog()
                                        }
                                        else -> {
                                            showToastExt(msg)
                                            hideLoading()
                                        }
                                    }
                                }
                            }
                        }
                        //中奖奖品使用
                        3 -> {
                            buddhaPropItem.propData.id?.let { id ->
                                showLoading()
                                BuddhaOfferManager.prizeCupProp(activity, id, item.godId.toString(), item.userGodId.toString()) { isSuccess, msg1 ->
                                    showToastExt(msg1)
                                    if (isSuccess) {
                                        // The open dialog is refreshed with new counts; its
                                        // request callback hides the loading.
                                        refreshSupportPropList(offerType, dialog)
                                    } else {
                                        hideLoading()
                                    }
                                }
                            }
                        }
                        //详情页购买
                        4 -> {
                            // After payment, the open dialog's list is refreshed and the success
                            // dialog shows. The event reports the prop type parsed from its
                            // string, with 0 when null or non-numeric.
                            BuddhaPropShopDetailActivity.startActivity(activity, startActivityLauncher, buddhaPropItem.propData) { orderId, orderType ->
                                refreshSupportPropList(offerType, dialog)
                                BuddhaPropShopPaySuccessDialog(activity, orderId, orderType).showNow()
                                // 统计代码
                                val typeInt = buddhaPropItem.propData.type?.toIntOrNull() ?: 0
                                AnalyticsEventReporter.sendQFTPropDialogBuyClick(typeInt, buddhaPropItem.propData.name, null)
                                doUILaunchX {
                                    // notifyPropDialogUpdateAfterDelay is then run inside a UI
                                    // coroutine.
                                    notifyPropDialogUpdateAfterDelay(activity)
                                }
                            }
                        }
                    }
                }.showNow()
            } else {
                // requestPropForType always provides a message, falling back to the data-error
                // string when neither request returned one.
                showToastExt(msg)
            }
        }
    }

    private fun refreshSupportPropList(offerType: Int, dialog: BuddhaSupportDialog) {
        // Hides the loading that the caller showed. The dialog keeps its old data when the
        // catalogue comes back null.
        requestPropForType(offerType) { data, userData, msg ->
            hideLoading()
            data?.let {
                dialog.updatePropData(it, userData)
            }
        }
    }

    //展示福利对话框
    fun showUserGiftDialog() {
        val context = activity ?: return
        // 先检查是否展示引导
        showGuide {
            // This runs after the first-time guide closes, or at once when the guide was already
            // seen. The gift dialog appears only for a logged-in user when
            // ScoreTaskPrefs.getEveryDayCaiYun returns true.
            val isLogin = LoginManager.getMsgHandler().isLogin

            if (isLogin && ScoreTaskPrefs.getEveryDayCaiYun(context)) {
                val giftDialog = DailyRewardDialog(context, isLogin)
                giftDialog.setOnClickListener {
                    EventTracker.onEvent("祈福台领取贡品弹窗领取：v1024_elraro_gongpin_get")
                    showLoading()
                    // The claim request starts with loading shown and hands the gift dialog and
                    // this view model to LoadingDismissCallback.
                    PrayRequestManager.getInstance(ElraRoApi.getInstance()).getCaiYunLiBao(LoginManager.getMsgHandler().userId, LoadingDismissCallback(giftDialog, this@BuddhaVM))
                }
                giftDialog.show()
            }
        }
    }

    // 检测是否需要展示新手引导
    private fun showGuide(cb: (() -> Unit)? = null) {
        val context = activity ?: return
        // The flag is saved before the guide is shown, so it appears once per install even if the
        // screen closes early. cb runs when the guide is dismissed, or at once otherwise.
        if (!MmkvStore.getBoolData("key_qft_is_show_guide", false)) {
            MmkvStore.saveData("key_qft_is_show_guide", true)
            // 展示引导
            BuddhaGuideDialog(context).apply {
                setOnDismissListener {
                    cb?.invoke()
                }
            }.showNow()
        } else {
            cb?.invoke()
        }
    }

    private fun showMoreDialog() {
        val context = activity ?: return
        // The third menu label is read once, when the menu is built. Choosing it switches to the
        // opposite of that state.
        val isOpenMusic = MmkvStore.getBoolData("key_qft_is_open_bg_music", true)
        XPopup.Builder(context).asBottomList("", arrayOf(
                getStringForResExt(R.string.qifu_menu_text1),
                getStringForResExt(R.string.qifu_menu_text2),
                getStringForResExt(if (isOpenMusic) {
                    R.string.lj_plug_qf_bg_music_close
                } else {
                    R.string.lj_plug_qf_bg_music_open
                })
        )) { index, _ ->
            when (index) {
                0 -> {
                    // Shows a coin explanation dialog whose confirm button dismisses it and logs
                    // an event.
                    val scoreDialog = Dialog(context, R.style.qifu_xian_dialog)
                    scoreDialog.apply {
                        setContentView(R.layout.lingji_elraro_score_dialog)

                        findViewById<View>(R.id.qifu_dialog_confirm_button).dealClickExt {
                            dismiss()
                            EventTracker.onEvent("祈福台_顶部_福币_解说确认：v1024_elraro_fubi_jeishuo")
                        }
                        show()
                    }
                }
                1 -> {
                    // Replays the guide without touching the saved flag.
                    BuddhaGuideDialog(context).showNow()
                }
                2 -> {
                    if (isOpenMusic) {
                        dealMusic(2)
                    } else {
                        dealMusic(1)
                    }
                }
            }
        }.showNow()
    }

    //展示上香对话框
    private fun showIncense() {
        //先取下方购买香炉类型的道具
        val activity = activity as? Activity ?: return
        // Incense props are category 3, and the user's owned props are fetched in the same
        // request.
        showLoading()
        requestPropForType(3) { offerList, userList, _ ->
            hideLoading()
            //用户已有182号道具时直接上供
            userList?.forEach {
                // When the user owns prop 182 with a count above 0, and a current item exists, the
                // offering flow opens instead of the shop. The return skips the catalogue search
                // below.
                if (it.offerid == 182) {
                    if ((it.nums ?: 0) > 0) {
                        // If the current position has no item, the search falls through to the
                        // purchase path below.
                        mBuddhaList.value.getListItemExt(mCurrentBuddhaPosition)?.let {
                            //直接展示上供对话框
                            if (!LoginManager.getMsgHandler().isLogin) {
                                // Offering needs a logged-in user; otherwise a toast shows and the
                                // login page opens.
                                ToastUtils.makeText(activity, R.string.lingji_please_login)
                                LoginManager.getMsgHandler().getMsgClick().goLogin(getActivity())
                            } else {
                                showOfferListDialog(3, it)
                            }
                            return@requestPropForType
                        }
                    }
                }
            }
            // Otherwise prop 182 is found in the catalogue and its purchase page opens, again only
            // for a logged-in user.
            offerList?.forEach { buddhaPropBean ->
                if (buddhaPropBean.id == 182) {
                    if (!LoginManager.getMsgHandler().isLogin) {
                        ToastUtils.makeText(activity, R.string.lingji_please_login)
                        LoginManager.getMsgHandler().getMsgClick().goLogin(getActivity())
                        return@requestPropForType
                    }
                    BuddhaPropShopDetailActivity.startActivity(activity, startActivityLauncher, buddhaPropBean) { orderId, payType ->
                        BuddhaPropShopPaySuccessDialog(activity, orderId, payType).showNow()
                        doUILaunchX {
                            // After payment, notifyIncenseUpdateAfterDelay is run inside a UI
                            // coroutine.
                            notifyIncenseUpdateAfterDelay(activity)
                        }
                    }
                }
            }
        }
    }

    fun showBuddhaIndexForGodId(godId: Int?) {
        // Only positive ids are handled. A match posts its index; with no match, the last index is
        // posted, so an empty list posts -1.
        if ((godId ?: 0) > 0) {
            mBuddhaList.value?.forEachIndexed { index, item ->
                if (godId == item.godId) {
                    mShowGodIndex.value = index
                    // A non-local return, allowed because forEachIndexed is inline: it leaves the
                    // whole method, so the fallback below is skipped.
                    return
                }
            }
            mBuddhaList.value?.let { mShowGodIndex.value = (it.size - 1) }
        }
    }

    /**
     *  展示指定的神仙页的位置
     *  @param userGodId 要展示的用户神仙id
     *  @param noFindShowType 0不执行操作 1:第一位 2:最后一位 3:倒数第二位
     */
    fun showBuddhaIndexForUserGodId(userGodId: Long?, noFindShowType: Int = 0) {
        // The search keeps the last matching index. Any nonzero noFindShowType then replaces the
        // result even when a match was found: 1 gives 0, 2 gives size-1, and 3 gives size-2 only
        // when the list has more than one item.
        var result: Int? = null
        if ((userGodId ?: 0L) > 0L) {
            mBuddhaList.value?.forEachIndexed { index, item ->
                if (userGodId != null && userGodId == item.userGodId) {
                    result = index
                }
            }
        }
        when (noFindShowType) {
            1 -> result = 0
            2 -> {
                if ((mBuddhaList.value?.size ?: 0) > 0) {
                    result = (mBuddhaList.value!!.size - 1)
                }
            }
            3 -> {
                if ((mBuddhaList.value?.size ?: 0) > 1) {
                    result = (mBuddhaList.value!!.size - 2)
                }
            }
        }

        // A null result leaves both the current position and the shown page unchanged, for example
        // with type 0 and no match, or type 3 on a one-item list.
        result?.let {
            mCurrentBuddhaPosition = it
            mShowGodIndex.value = it
        }
    }

    /** 打开182号道具的详情页 */
    fun openTZXDetail() {
        // Like goToShopDetail for prop 182 in category 3, except that the search does not stop
        // after a match.
        val activity = activity as? Activity ?: return
        showLoading()
        requestPropForType(3) { offerList, _, _ ->
            hideLoading()
            offerList?.forEach {
                if (it.id == 182) {
                    BuddhaPropShopDetailActivity.startActivity(activity, startActivityLauncher, it) { orderId, payType ->
                        BuddhaPropShopPaySuccessDialog(activity, orderId, payType).showNow()
                        doUILaunchX {
                            // After payment, the two-argument openTZXDetail extension runs inside
                            // a UI coroutine.
                            openTZXDetail(this@BuddhaVM, activity)
                        }
                    }
                }
            }
        }
    }

    /**展示佛点击 详情弹窗
     *  @param item 当前展示的神仙信息
     */
    private fun showBuddhaDetailDialog(item: BuddhaAdapter.BuddhaItem) {
        val activity = activity ?: return
        activity.let {
            // The god is queried through dealThread and the dialog opens with the result. A null
            // result shows nothing.
            BuddhaOfferManager.dealThread(activity, { QiFuDataManager.queryGodById(item.godId) }) {
                it?.let { god ->
                    BuddhaDetailDialog(activity, god, item.continueDays.toString()) { dialog, type ->
                        dialog.dismissWith {
                            when (type) {
                                1 -> { //供奉排行
                                    EventTracker.onEvent("祈福台_神台_神明_供奉排行：V1024_elraro_shenming_gongfengpaihang")
                                    NavigationHelper.sfd_launchOneFoRanking(activity, item.godId)
                                }
                                2 -> { //送神
                                    EventTracker.onEvent("祈福台_神台_神明_送神：V1024_elraro_shenming_songshen")
                                    // The god's name comes from the queried record rather than
                                    // from the list item.
                                    showByeBuddhaDialog(item.userGodId, item.godId, god.name)
                                }
                            }
                        }
                    }.showNow()
                }
            }
        }
    }

    /**送神确认 */
    private fun showByeBuddhaDialog(userGodId: Long, godId: Int, godName: String?) {
        val activity = activity ?: return
        BuddhaByeDialog(activity, godName) { dialog ->
            dialog.dismissWith {
                showLoading()
                // On success, the list is reloaded with the database read first and noFindShowType
                // 1, which jumps to the first page, since the god that was removed can no longer
                // be shown.
                BuddhaOfferManager.requestQFTSendBuddhaData(activity, godId, userGodId) { isSuccess, msg ->
                    hideLoading()
                    if (isSuccess) {
                        updateUserGodData(true, null, 1)
                    } else {
                        showToastExt(msg)
                    }
                }
            }
        }.showNow()
    }

    private fun showFirstNoOfferGod() {
        // Posts the index of the first god whose offering is not finished and leaves the method
        // through a non-local return. If every god is finished, nothing is posted.
        mBuddhaList.value?.forEachIndexed { index, it ->
            if (!BuddhaOfferManager.isOfferFinishGod(it.userGod)) {
                mShowGodIndex.value = index
                return
            }
        }

    }

    fun updateBuySendPropNum(isNetRefreshScore: Boolean) {
        // Clears the prop flag, refreshes coins (from the network only if asked), then reloads the
        // user's props with the network forced and the database skipped.
        mIsNeedShowRefreshUserPropNet.value = false
        updateScore(isNetRefreshScore) //刷新福币
        requestUserPropData(false, true)//刷新用户道具
    }

    /**
     * 上供、购买、中奖领取等操作—需要调该方法去刷新用户信息
     * @param isFirstFormDB true—先从数据库获取
     * @param userGodId 刷新后要展示的用户神仙id
     * @param noFindShowType 见showBuddhaIndexForUserGodId
     * @param isNeedShowLoading 是否展示加载框
     * @param callback
     */
    fun updateUserGodData(isFirstFormDB: Boolean = true, userGodId: Long? = null, noFindShowType: Int = 0, isNeedShowLoading: Boolean = true, callback: ((Boolean, String?) -> Unit)? = null) {
        // A network-first reload satisfies the pending "update" broadcast, so its flag is cleared
        // here.
        if (!isFirstFormDB) {
            mIsNeedShowRefreshUserGodNet.value = false
        }
        if (isNeedShowLoading) {
            showLoading()
        }
        // The repositioning and the callback run whether or not the request succeeded.
        requestUserData(isFirstFormDB, false) { isSuccess, msg ->
            showBuddhaIndexForUserGodId(userGodId, noFindShowType)
            if (isNeedShowLoading) {
                hideLoading()
            }
            callback?.invoke(isSuccess, msg)
        }
    }

    override fun onCleared() {
        // Music is destroyed before the receiver is unregistered and the base class clears up.
        dealMusic(5)
        BroadcastController.unRegisterBroadCast(activity, mBR)
        super.onCleared()
    }

    fun preLoadImg() {
        doUILaunchX {
            // Images are preloaded only while the guide flag is unset, that is, before showGuide
            // saves it.
            if (!MmkvStore.getBoolData("key_qft_is_show_guide", false)) {
                val face1 = "https://cdn.example/image/727e8de354a138-620x899.png"
                val face2 = "https://cdn.example/image/a50715c47c8c98-620x899.png"
                val face3 = "https://cdn.example/image/e8d5d1549a2a81-620x899.png"
                val face4 = "https://cdn.example/image/20e424c340ba97-620x899.png"
                val face5 = "https://cdn.example/image/6dd8e2aaff90a8-620x899.png"
                val face6 = "https://cdn.example/image/ee6ca90f8da728-620x899.png"
                ImageLoadUtils.preLoadNetImg(activity, face1)
                ImageLoadUtils.preLoadNetImg(activity, face2)
                ImageLoadUtils.preLoadNetImg(activity, face3)
                ImageLoadUtils.preLoadNetImg(activity, face4)
                ImageLoadUtils.preLoadNetImg(activity, face5)
                ImageLoadUtils.preLoadNetImg(activity, face6)
            }
        }
    }

    /**
     * Must run before any method that launches an activity, since it supplies the launcher.
     */
    fun initBR(startActivityLauncher: StartActivityLauncher?, mViewBinding: LjPlugQfActivityBuddhaBinding?) {
        this.startActivityLauncher = startActivityLauncher
        this.mViewBinding = mViewBinding
        // 注册广播
        mBR = BroadcastController.registerBroadcastReceiver(this.activity, IntentFilter().apply {
            addAction("elraro_daxian_update")
            addAction("lj_action_qft_main_update_user_prop_num")
        }) { _, intent ->
            when (intent?.action) {
                "elraro_daxian_update" -> {   //更新大殿
                    mIsNeedShowRefreshUserGodNet.value = true
                }
                "lj_action_qft_main_update_user_prop_num" -> {   //更新我的道具数量
                    mIsNeedShowRefreshUserPropNet.value = true
                }
            }
        }
    }

    fun showScreenAnim(sImageView: SVGAImageView?) {
        // The one-loop animation plays only when the current god's taocanId is 181 and no
        // animation is already running.
        mBuddhaList.value.getListItemExt(mCurrentBuddhaPosition).let {
            if (it?.userGod?.taocanId == 181) {
                sImageView?.run {
                    if (!isAnimating) {
                        visibility = View.VISIBLE
                        loops = 1
                        ImageLoadUtils.loadSVGAImg(
                                activity,
                                "https://cdn.example/audio/e27da449ca1559.svga",
                                sImageView,
                                0,
                                // 播放结束后隐藏
                                SvgaHideListener(sImageView)
                        )
                    }
                }
            }
        }
    }

    /** 数据获取 */
    fun requestBaseData(callback: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            val buddhaBean = doIOAsyncAndAwaitX {
                fetchBuddhaBean(this@BuddhaVM)
            }

            val propBean = doIOAsyncAndAwaitX {
                fetchPropBean(this@BuddhaVM)
            }

            // Success needs both the god and the prop beans. Only the god list is stored here,
            // replacing mGodList, and the god request's error message takes precedence.
            if (buddhaBean?.bean != null && propBean?.bean != null) {
                (buddhaBean?.bean as? List<God>)?.let {
                    mGodList.clear()
                    mGodList.addAll(it)
                }
                callback?.invoke(true, null)
            } else {
                callback?.invoke(false, buddhaBean?.msg ?: propBean?.msg)
            }
        }
    }

    // 获取用户佛像数据列表
    fun requestUserData(isFirstFormDB: Boolean, isMustRefreshNet: Boolean, callback: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            val userBuddhaBean = doIOAsyncAndAwaitX {
                requestUserDataUserBuddhaBean(isFirstFormDB, isMustRefreshNet)
            }

            val iconBean = doIOAsyncAndAwaitX {
                requestUserDataIconBean()
            }

            // Success depends only on the user-god bean. A missing icon bean just passes null
            // content to analysisUserGodData. updateQFNum runs after the list is replaced, so the
            // count matches the new data.
            if (userBuddhaBean?.bean != null) {
                (userBuddhaBean?.bean as? List<UserGod>)?.let {
                    val mainIconBean = (iconBean?.bean as? BuddhaMainIconBean)
                    mBuddhaList.value = BuddhaOfferManager.analysisUserGodData(it, mainIconBean?.content)
                }

                updateQFNum()
                callback?.invoke(true, null)
            } else {
                callback?.invoke(false, userBuddhaBean?.msg)
            }
        }
    }

    /** 获取用户道具 */
    fun requestUserPropData(isFirstFormDB: Boolean, isMustRefreshNet: Boolean, callback: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            val userPropBean = doIOAsyncAndAwaitX {
                requestUserPropDataUserPropBean(isFirstFormDB, isMustRefreshNet)
            }

            // Only success or failure is reported; the fetched props are not stored by this
            // method.
            if (userPropBean?.bean != null) {
                callback?.invoke(true, null)
            } else {
                callback?.invoke(false, userPropBean?.msg)
            }
        }
    }

    /** 获取指定分类的道具和用户已有道具 */
    fun requestPropForType(
        type: Int,
        callback: ((List<BuddhaPropData>?, List<UserGongPing>?, String?) -> Unit)? = null
    ) {
        // With no activity, the method returns early and the callback is never invoked.
        val activity = activity ?: return
        doUILaunchX {
            val propBean = doIOAsyncAndAwaitX {
                fetchPropForType(type)
            }

            val userPropBean = doIOAsyncAndAwaitX {
                fetchUserPropBean(activity)
            }

            // The catalogue is null when the bean is not a BuddhaPropBean. The message prefers the
            // catalogue's, then the user props', then the generic data-error string.
            callback?.invoke(
                    (propBean?.bean as? BuddhaPropBean)?.content?.data,
                    userPropBean?.bean as? List<UserGongPing>,
                    propBean?.msg ?: userPropBean?.msg ?: getStringForResExt(R.string.lingji_data_error)
            )
        }

    }

    fun setFinishDialogLogin() {
        // Does nothing until dealOfferSuccess has created a finish dialog.
        finishDialog?.setIsLogin(LoginManager.getMsgHandler().isLogin)
    }

}
