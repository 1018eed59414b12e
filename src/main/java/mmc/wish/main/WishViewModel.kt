/*
 * Holds the state of a screen that shows a fude value, prayer and votive counts, a scrolling
 * notification text, login state and three red dots, all as LiveData the view observes. configData
 * must run first: it registers a broadcast receiver on the activity and a MeiRiXiuXingListener
 * with MonkServiceFacade, whose callbacks update the same counters on the UI thread, and it loads
 * the stored rule count and red dots. Network loads call the file-level requestBean helper inside
 * doUILaunchX and doIOAsyncAndAwaitX, then write results to the LiveData and to optional
 * callbacks. MMKV keeps counters and visited flags across launches, and onCleared unregisters the
 * receiver.
 */
package mmc.wish.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.binding.AppConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.util.ThreadHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.ext.sendToActivity
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.activity.QiFuMainActivity
import com.lzy.okgo.OkGo
import app.http.ErrorInfoParser
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.elraro.api.QiFuApi
import mmc.fortunetelling.pray.elraro.util.EventTracker
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher
import mmc.fortunetelling.pray.elraro.util.PrefsHelper
import mmc.gongdebang.rankintro.RankIntroActivity
import mmc.fortunetelling.pray.elraro.model.FuDeBean
import mmc.wish.main.bean.QFNotificationBean
import mmc.wish.main.bean.QFNumBean
import login.config.LoginManager
import almanac.router.ModuleRouter
import app.almanac.route.MeiRiXiuXingListener
import app.almanac.route.MonkServiceFacade
import app.provider.ModuleProviders
import app.galmerio.NavigationHelper
import com.velviria.almanac.utils.MmkvStore
import styleconfig.ShieldConfig
import styleconfig.WishStyleProvider

/** 以 GET 方式同步请求接口，并将结果封装为 CoroutineResultBean */
private suspend inline fun <reified T> requestBean(url: String, params: HttpParams): CoroutineResultBean<T> {
    // Common headers come from QiFuApi and the request is built before suspending; a null header
    // map just skips the headers call.
    val headers = QiFuApi.addCommonParams()
    val request = OkGo.get<T>(url)
    return suspendCoroutine { continuation ->
        val type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        request.converter(JsonResponseConverter<T>(type))
        try {
            // execute() blocks until the response arrives, so continuation.resume runs before the
            // suspendCoroutine block returns; every branch below resumes exactly once, as
            // suspendCoroutine requires.
            val response = request.adapt().execute()
            if (response != null) {
                // Success needs isSuccessful and a non-null body together; a response failing
                // either check goes to ErrorInfoParser, which supplies the message and code.
                if (response.isSuccessful && response.body() != null) {
                    continuation.resume(CoroutineResultBean<T>(response.body(), true))
                } else {
                    val errorInfo = ErrorInfoParser.getErrorInfo(response)
                    continuation.resume(CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code))
                }
            } else {
                // A null response and any thrown exception both give the same result: no bean, the
                // generic status-error string and code -1.
                continuation.resume(
                    CoroutineResultBean<T>(
                        null, false,
                        getStringForResExt(com.velviria.almanac.base.R.string.alc_base_status_error), -1
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume(
                CoroutineResultBean<T>(
                    null, false,
                    getStringForResExt(com.velviria.almanac.base.R.string.alc_base_status_error), -1
                )
            )
        }
    }
}

/**
 * Most methods read activity from BaseSuperXViewModel, so registration, navigation and string
 * formatting depend on it being set.
 */
class WishViewModel : BaseSuperXViewModel() {

    /**
     * Set once by checkGoodComment so its login check passes at most once per view model; nothing
     * in this class resets it.
     */
    private var mIsShowGoodDialog = false

    /**
     * MMKV keys for the stored fude value, the rule count that configData reads back, and the flag
     * that clears the 我的祈福 red dot once goUI sets it.
     */
    val KV_LJ_WISH_FUDE_NUM = "kv_lj_wish_fude_num"
    val KV_LJ_WISH_RESULT_NUM = "kv_lj_wish_result_num"
    val KV_LJ_WISH_IS_GO_WODEQIFU = "kv_lj_wish_is_go_wodeqifu"

    /** 是否跳转 福得榜 */
    val KV_LJ_WISH_IS_GO_FUDEBANG = "kv_lj_wish_is_go_fudebang"

    /** 是否跳转 每日修行 */
    val KV_LJ_WISH_IS_GO_MEIRIXIUXING = "kv_lj_wish_is_go_meirixiuxing"

    /** 祈福台刷新 */
    val ACTION_QFT_MAIN_UPDATE_USER_PROP_NUM = "lj_action_qft_main_update_user_prop_num"

    /** 福德刷新 */
    val ACTION_WISH_MAIN_FUDENUM_UPDATE = "lj_action_wish_main_fudenum_update"

    /**
     * Last known prayer count; listener increments build on it, so it is always written together
     * with mQFNumber through updateQFNum.
     */
    private var mQFCount: Int = 0

    /**
     * Last known votive count, paired with mQFCount in every updateQFNum call.
     */
    private var mHYCount: Int = 0

    /**
     * Loaded from KV_LJ_WISH_RESULT_NUM in configData, persisted by updateRuleNum and pushed to
     * MonkServiceFacade by requestFDNumber.
     */
    private var mRuleCount: Int = 0

    /**
     * Kept so onCleared can unregister the receiver that configData registers.
     */
    private var mBR: BroadcastReceiver? = null
    val ACTION_MARQUEE_XUWISH_BC = "lingji_xuwish_broadcast"

    // 福得值
    val mFDNumber = MutableLiveData<String>("")

    // 祈福和还愿 数量
    val mQFNumber = MutableLiveData<String>("")

    /**
     * Set to true by the fude-refresh broadcast and reset to false when requestFDNumber starts, so
     * the view can observe it as a reload request.
     */
    val mIsNeedUpdateQFNumber = MutableLiveData(false)

    /**
     * Marquee text; requestQFNotify replaces it and the marquee broadcast appends to it.
     */
    val mNotificationMsg = MutableLiveData<String>("")

    val mCSList = MutableLiveData<MutableList<Any>>()

    /** 登录状态 */
    val mLoginStatus = MutableLiveData(false)

    /** 我的祈福 红点 */
    val mQFDotNum = MutableLiveData(0)

    /** 福德榜 红点 */
    val mFDBDotNum = MutableLiveData(0)

    /** 每日修行 红点 */
    val mRuleDotNum = MutableLiveData(0)


    val mFestivalStr = MutableLiveData("")


    /**
     * Without this call no broadcasts are received and MonkServiceFacade callbacks never reach
     * this view model.
     */
    fun configData() {
        val filter = IntentFilter()
        filter.addAction(ACTION_MARQUEE_XUWISH_BC)
        filter.addAction("mmc.talvavan.login.action")
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        filter.addAction(ACTION_WISH_MAIN_FUDENUM_UPDATE)

        mBR = registerBroadcastReceiver(activity, filter) { _, intent ->
            val action = intent?.action
            when {
                action == ACTION_MARQUEE_XUWISH_BC -> {
                    val msg = StringBuffer()
                    // Appends the makestrcast extra to the current text instead of replacing it;
                    // "A" plus extra "B" gives "AB", and a missing extra leaves the text
                    // unchanged.
                    mNotificationMsg.value?.let { msg.append(it) }
                    intent?.getStringExtra("makestrcast")?.let { msg.append(it) }
                    mNotificationMsg.value = msg.toString()
                }
                action == "mmc.talvavan.login.action" -> {
                    // Reacts only to login broadcasts that carry this app's package name.
                    if (activity?.packageName == intent?.getStringExtra("talvavan_login_pkg")) {
                        // 登录广播收到后，重新获取福德值
                        requestFDNumber()
                    }
                }
                action == Intent.ACTION_DATE_CHANGED -> {
                    requestFestivalData()
                }
                action == ACTION_WISH_MAIN_FUDENUM_UPDATE -> {
                    //福德刷新广播
                    mIsNeedUpdateQFNumber.value = true
                }
            }
        }

        MonkServiceFacade.registerCallMeiRiXiuXingMainView(object: MeiRiXiuXingListener {
            override fun addFuDeZhi(fudeNumber: Int) {
                // LiveData.value may only be set on the main thread, so each callback hops there
                // through ThreadHelper.runOnUiThread before touching state.
                ThreadHelper.runOnUiThread(activity) {
                    // If mFDNumber is not numeric, e.g. while it holds the loading text set by
                    // requestFDNumber, the increment is dropped; with "120" and fudeNumber 5 the
                    // new value is 125.
                    mFDNumber.value?.toIntOrNull()?.let {
                        updateFDNum(it + fudeNumber)
                    }
                }
            }

            override fun guideUser(state: Int) = Unit

            override fun setFuDeZhi(fudeNumber: Int) {
                //设置福得值
                ThreadHelper.runOnUiThread(activity) {
                    updateFDNum(fudeNumber)
                }
            }

            override fun addQiFuNumber(addQiFuNumber: Int) {
                // 增加祈福数量
                ThreadHelper.runOnUiThread(activity) {
                    // Builds on the cached counts rather than reparsing mQFNumber; counts 10 and 3
                    // with addQiFuNumber 2 become 12 and 3.
                    updateQFNum(mQFCount + addQiFuNumber, mHYCount)
                }
            }

            override fun addHaiYuanNumber(addHaiYuanNumber: Int) {
                // 增加还愿的数量
                ThreadHelper.runOnUiThread(activity) {
                    updateQFNum(mQFCount, mHYCount + addHaiYuanNumber)
                }
            }

            override fun setObtainNumber(count: Int) {
                // 设置结果数量 每日修行 次数
                ThreadHelper.runOnUiThread(activity) {
                    updateRuleNum(count)
                }
            }

            override fun addObtainNumer() {
                // 增加结果数量 每日修行 次数
                ThreadHelper.runOnUiThread(activity) {
                    // Adds one per call; a count of 4 becomes 5 and is saved by updateRuleNum.
                    updateRuleNum(mRuleCount + 1)
                }
            }
        })

        // The persisted count is restored before the first red-dot check.
        mRuleCount = MmkvStore.getIntData(KV_LJ_WISH_RESULT_NUM, 0)
        checkRedDot()
    }

    fun updateRuleNum(count: Int) {
        mRuleCount = count
        MmkvStore.saveData(KV_LJ_WISH_RESULT_NUM, mRuleCount)
        // refresh=true recomputes only the rule red dot and leaves the other two as they are.
        checkRedDot(true)
    }

    override fun onCleared() {
        mBR?.let { activity?.unregisterReceiver(it) }
        mBR = null
        super.onCleared()
    }

    fun preloadQFTData() {
    }

    /**
     * A dot reads 1 until goUI has stored the matching visited flag as true, then 0, also on later
     * launches because the flags live in MMKV.
     */
    private fun checkRedDot(refresh: Boolean = false) {
        if (!refresh) {
            mQFDotNum.value =
                if (MmkvStore.getBoolData(KV_LJ_WISH_IS_GO_WODEQIFU, false)) 0 else 1
            mFDBDotNum.value =
                if (MmkvStore.getBoolData(KV_LJ_WISH_IS_GO_FUDEBANG, false)) 0 else 1
        }

        mRuleDotNum.value =
            if (MmkvStore.getBoolData(KV_LJ_WISH_IS_GO_MEIRIXIUXING, false)) 0 else 1
    }

    /**
     * Only marks the flag when activity is an Activity, the flag is still false and the user is
     * logged in; nothing else happens here.
     */
    fun checkGoodComment() {
        if (activity is Activity &&
            !mIsShowGoodDialog &&
            LoginManager.getMsgHandler().isLogin()
        ) {
            mIsShowGoodDialog = true
        }
    }

    fun requestCSData(text: String?) {
    }

    /**
     * Positions 1 to 5 map to local drawables; any other position yields 0, which is not a valid
     * resource id.
     */
    fun getWishPowerIcon(position: Int): Int {
        return when (position) {
            1 -> R.drawable.lj_plug_wish_yonghuzhufu
            2 -> R.drawable.lj_plug_wish_xuyuanshu
            3 -> R.drawable.lj_plug_wish_diandengge
            4 -> R.drawable.lj_plug_wish_callerel
            5 -> R.drawable.lj_plug_wish_lingqiange
            else -> 0
        }
    }

    fun getWishPowerIconUrl(position: Int): String {
        return WishStyleProvider.styleForHomeWishCardImgUrl(position)
    }

    /**
     * Does nothing unless activity is an Activity. Positions 1 to 3 also clear their red dot at
     * once and persist the visited flag so checkRedDot keeps it at 0. Positions 3 and 9 open the
     * same route, as do 4 and 11, and any unlisted position opens login.
     */
    fun goUI(position: Int) {
        (activity as? Activity)?.let { activity ->
            when (position) {
                1 -> {
                    EventTracker.onEvent("V213_qifu_wodeqifu_click")
                    QiFuIntentLauncher.launchUserGodListActivity(activity, 100)
                    mQFDotNum.value = 0
                    MmkvStore.saveData(KV_LJ_WISH_IS_GO_WODEQIFU, true)
                }

                2 -> {
                    EventTracker.onEvent("V213_qifu_fudebang_click")
                    NavigationHelper.sfd_launchRanking(activity)
                    mFDBDotNum.value = 0
                    MmkvStore.saveData(KV_LJ_WISH_IS_GO_FUDEBANG, true)
                }

                3 -> {
                    ModuleRouter.goElraRo(activity)
                    mRuleDotNum.value = 0
                    MmkvStore.saveData(KV_LJ_WISH_IS_GO_MEIRIXIUXING, true)
                }

                4 -> {
                    ModuleRouter.goDaDe(activity)
                }

                5 -> {
                    ModuleRouter.goGalmeRio(activity,"")
                }

                6 -> {
                    ToastUtils.getActivity(activity)?.let {
                        it.sendToActivity(QiFuMainActivity::class.java, -1, 1)?.go()
                    }
                }

                7 -> {
                    ModuleProviders.getInstance().featureProvider?.openGarraTixMain(activity)
                }
                8 -> {
                    EventTracker.onEvent("V213_qifu_wodezongfudezhi_click")
                    // Opens RankIntroActivity only when logged in; otherwise the user is sent to
                    // login instead.
                    if (LoginManager.getMsgHandler().isLogin()) {
                        RankIntroActivity.launchActivity(activity)
                    } else {
                        // 未登录，去登录
                        LoginManager.getMsgHandler().msgClick.goLogin(activity)
                    }
                }
                9 -> {
                    EventTracker.onEvent("V213_qifu_elraro_click")
                    ModuleRouter.goElraRo(activity)
                }
                10 -> {
                    ModuleProviders.getInstance().almanacProvider.openFestivalUtils(activity, 6)
                }
                11 -> {
                    ModuleRouter.goDaDe(activity)
                }
                else -> {
                    LoginManager.getMsgHandler().msgClick?.goLogin(activity)
                }
            }
        }
    }

    /**
     * Showing the view only refreshes the login status.
     */
    fun onDealViewShow() {
        updateLoginStatus()
    }

    fun requestQFNumber(block: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("type", "pray")
                requestBean<QFNumBean>(AppConstants.QIFU_BASE_URL + "/api/v4/statistics/show", params)
            }
            // The fallback numbers apply when a total field is missing or not an integer; a null
            // content goes to the failure branch instead.
            if (result?.bean?.content != null) {
                val prayed = result?.bean?.content?.total?.prayed?.toIntOrNull() ?: 886256
                val votive = result?.bean?.content?.total?.votive?.toIntOrNull() ?: 386
                updateQFNum(prayed, votive)
                block?.invoke(true, null)
            } else {
                // 请求失败只会显示空数据和提示语
                block?.invoke(false, result?.msg)
            }

        }
    }

    fun updateQFNum(qfCount: Int, hyCount: Int) {
        mQFCount = qfCount
        mHYCount = hyCount
        // Formats both counts into qifu_main_entrance_text; with no activity the LiveData becomes
        // null.
        mQFNumber.value = activity?.getString(
            R.string.qifu_main_entrance_text,
            mQFCount.toString(), mHYCount.toString()
        )
    }

    fun updateFDNum(fdCount: Int) {
        // Shows the value as text and persists the int under KV_LJ_WISH_FUDE_NUM.
        mFDNumber.value = "$fdCount"
        MmkvStore.saveData(KV_LJ_WISH_FUDE_NUM, fdCount)
    }

    fun requestQFNotify(block: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("type", "votive")
                requestBean<QFNotificationBean>(AppConstants.QIFU_BASE_URL + "/api/v4/broadcast/show", params)
            }
            // Replaces the marquee text; each item's content is followed by a run of &nbsp
            // entities as spacing, and an empty data list gives an empty string yet still reports
            // success.
            if (result?.bean?.content?.data != null) {
                val broadcastStr = StringBuffer()
                result?.bean?.content?.data?.forEach {
                    broadcastStr
                        .append(it.content)
                        .append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                }
                mNotificationMsg.value = broadcastStr.toString()
                block?.invoke(true, null)
            } else {
                // 请求失败只会显示空数据和提示语
                block?.invoke(false, result?.msg)
            }
        }

    }

    fun requestFestivalData() {
    }

    fun requestFDNumber(block: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            // Before any request the refresh flag is cleared, MonkServiceFacade gets fude 0 and
            // the current rule count, and the loading text is shown, so neither side keeps the old
            // value during the load.
            mIsNeedUpdateQFNumber.value = false
            MonkServiceFacade.setFuDeZhi(0)
            MonkServiceFacade.setObtainNumber(mRuleCount)
            mFDNumber.value = getStringForResExt(R.string.qifuzhuye_getting_data)
            val userId = LoginManager.getMsgHandler().userId
            // Without a user id no request is made; the value shows "0" and the callback gets the
            // login prompt.
            if (userId.isNullOrEmpty()) {
                mFDNumber.value = "0"
                block?.invoke(false, getStringForResExt(R.string.lingji_please_login))
            } else {
                val result = doIOAsyncAndAwaitX {
                    val params = HttpParams()
                    params.put("user_id", LoginManager.getMsgHandler().userId)
                    requestBean<FuDeBean>(AppConstants.RANK_BASE_URL + "/api/v1/user/fude/total", params)
                }
                if (result?.bean?.data?.fude != null) {
                    val fudeStr = result?.bean?.data?.fude
                    fudeStr?.let {
                        // A non-integer fude string is still displayed but neither sent to
                        // MonkServiceFacade nor stored under gongdezhi_number; "1200" is both
                        // shown and stored.
                        val i = it.toIntOrNull()
                        if (i != null) {
                            MonkServiceFacade.setFuDeZhi(i)
                            PrefsHelper.put(AlmanacApplication.getApplication(), "gongdezhi_number", it)
                        }
                        mFDNumber.value = fudeStr
                        block?.invoke(true, null)
                    }
                } else {
                    mFDNumber.value = "0"
                    // Prefers the message from the response body, falling back to the error text
                    // set by requestBean.
                    block?.invoke(false, result?.bean?.msg ?:result?.msg)
                }
            }
        }
    }

    fun updateLoginStatus() {
        mLoginStatus.value = LoginManager.getMsgHandler().isLogin()
    }

    /**
     * Wraps the lambda in a BroadcastReceiver and returns it so the caller can keep it for
     * unregistering.
     */
    fun registerBroadcastReceiver(
        context: Context?,
        intentFilter: IntentFilter,
        receiveCallback: (Context?, Intent?) -> Unit
    ) : BroadcastReceiver {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                receiveCallback.invoke(context, intent)
            }
        }
        // The receiver is registered not exported, so other apps' broadcasts on these custom
        // actions are not delivered; below API 33 ContextCompat does it with the app's own
        // DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION. The system date-change broadcast still
        // arrives. A null context registers nothing, but a receiver is still returned.
        context?.let { ContextCompat.registerReceiver(it, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }
        return broadcastReceiver
    }

    /**
     * The tag depends on ShieldConfig.isShieldQiFu at each read.
     */
    val location: String
        get() = if (ShieldConfig.isShieldQiFu()) "shield-qifu-tab" else "qifu-tab"

}
