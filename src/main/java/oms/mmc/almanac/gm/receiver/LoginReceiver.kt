/*
 * Reacts to a login-state broadcast by publishing the current user to app-wide LiveData and then
 * running type-specific follow-up work. Types 1 and 3 set the session from the user's ids and,
 * unless the device id is being replaced, sync orders, bind orders to the account, refresh the
 * user file list and prayer data, and import "dade" purchase records as local order entries. Type
 * 2 switches the session to a visitor id and clears local user orders. Both paths end in
 * notifyLoginChanged, which posts a LoginEvent and then mirrors login fields into CalleRelManager.
 */
package oms.mmc.almanac.gm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import callerel.CalleRelManager
import cbg.CbgDbManager
import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.velviria.almanac.base.bean.event.LoginEvent
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.utils.DeviceIdHelper
import elrizo.pay.ElriZoPayFragment
import de.greenrobot.event.EventBus
import com.talvavan.pay.http.GsonCallback
import login.config.LoginManager
import galmerio.GalmeRioManager
import mmc.fortunetelling.pray.elraro.util.PrefsHelper
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.util.QifuDataLoader
import net.elrarix.HttpResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import oms.mmc.fu.FuPlugin
import oms.mmc.fu.order.DaDeOrderData
import oms.mmc.fu.order.OrderStatusUpdater
import oms.mmc.util.DateFormatUtils
import oms.mmc.util.LogUtil
import oms.mmc.util.LtvVisitorClient
import java.util.ArrayList

class LoginReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra yields 0, which matches no branch, so only the two LiveData updates
        // below happen.
        val type = intent.getIntExtra("talvavan_login_type", 0)
        // Runs for every type, before branching, so observers see the new user even when no branch
        // applies.
        com.velviria.almanac.base.manager.LoginManager.loginUser.value =
            LoginManager.getMsgHandler().userInFo
        com.velviria.almanac.base.manager.LoginManager.loginObserver.value = type
        val userInFo = LoginManager.getMsgHandler().userInFo

        when (type) {
            1, 3 -> {
                if (userInFo != null) {
                    // The session is only updated when user info exists; with null info the rest
                    // of the branch still runs.
                    com.velviria.almanac.base.manager.LoginManager.onLoginSessionChange(
                        userInFo.userId,
                        userInFo.userCenterId
                    )
                }
                // When the device id is being replaced, all syncing here is skipped, but
                // notifyLoginChanged still runs.
                if (!DeviceIdHelper.isReplaceDeviceId) {
                    GalmeRioManager.getInstance().syncOrder(context)
                    onLoginPrepared(context)
                    requestUserFileList(context)
                    updateQiFu(context)
                    getV3DaDe(context)
                    //绑定时候，同步订单
                    if (userInFo != null) {
                        // The callback ignores bindSuccess, so asyncOrder runs whatever the
                        // binding result was.
                        PayHttpApi.reqBindAccount(
                            context,
                            "bindOrder",
                            userInFo.userCenterId
                        ) { bindSuccess: Boolean? ->
                            PayManager.asyncOrder(
                                context
                            )
                        }
                    }
                }
                notifyLoginChanged(context)
            }
            2 -> {
                val visitorId = LtvVisitorClient.getInstance().getVisitorId(context)
                // A null or empty cached id triggers a request, and the session is set later in
                // its callback, possibly after notifyLoginChanged below has already run.
                if (visitorId == null || visitorId.isEmpty()) {
                    LtvVisitorClient.getInstance().requestVisitor(context) { session: String? ->
                        com.velviria.almanac.base.manager.LoginManager.onLoginSessionChange(
                            null,
                            session
                        )
                    }
                } else {
                    com.velviria.almanac.base.manager.LoginManager.onLoginSessionChange(null, visitorId)
                }
                // These steps run at once and do not wait for a pending visitor request.
                PayManager.asyncOrder(context)
                OrderStatusUpdater.cleanUserOrder(context)
                updateQiFu(context)
                notifyLoginChanged(context)
            }
        }
    }

    /**
     * Fetches "dade" records for the current user id, which may be null, and hands the response to
     * convertDaDeOrders.
     */
    fun getV3DaDe(context: Context?) {
        val userId: String? = LoginManager.getMsgHandler().userId
        PayHttpApi.reqRecords(
            context,
            "records",
            DateFormatUtils.getUUID(context),
            userId,
            "dade",
            "user",
            1,
            1000
        ) { data: ResultModel<RecordModel>? ->
            convertDaDeOrders(context, data)
        }

    }

    companion object {
        /**
         * Keeps only records whose app id equals appIdV3, then turns each service entry into a
         * DaDeOrderData. An entry is dropped when it has no params, already has huafu_time, lacks
         * a non-empty pay_point_id, or has no V1 service id mapping. Surviving entries are sent to
         * OrderStatusUpdater in one batch.
         */
        private fun convertDaDeOrders(context: Context?, data: ResultModel<RecordModel>?) {
            if (data == null) return
            val lists = data.list
            if (lists != null && lists.size > 0) {
                val items: MutableList<DaDeOrderData> = ArrayList<DaDeOrderData>()
                for (model in lists) {
                    if (FuPlugin.getInstance().getAppConfig().appIdV3 != model.getAppId()) {
                        continue
                    }
                    val list = model.services.list
                    if (list != null && !list.isEmpty()) {
                        for (m in list) {
                            val orderId = m.orderId
                            val params = m.params ?: continue
                            // Serialized before the skip checks, so the stored params are the full
                            // JSON object of the entry.
                            val payParams = JsonUtils.toJson(params)

                            // 已有化符时间的订单跳过
                            if (params.has("huafu_time")) {
                                continue
                            }

                            if (!params.has("pay_point_id")) {
                                continue
                            }

                            val id = params["pay_point_id"].asString
                            if (TextUtils.isEmpty(id)) {
                                continue
                            }

                            // A V3 pay point id with no V1 counterpart cannot be stored, so the
                            // entry is skipped.
                            val orignalId = ElriZoPayFragment.getV1DaDeServiceIdForV3(id)
                            if (orignalId == null) {
                                continue
                            }

                            val fp = ElriZoPayFragment.getElriZoFingerPrint(orignalId)
                            val appIdV3 = FuPlugin.getInstance().appConfig.appIdV3
                            // One timestamp is used for both time fields, so a newly imported
                            // order starts with them equal.
                            val timeMillis = System.currentTimeMillis()
                            val item = DaDeOrderData(
                                orderId,
                                LoginManager.getMsgHandler().userId,
                                DateFormatUtils.getUUID(context),
                                appIdV3,
                                orignalId,
                                payParams,
                                2,
                                "elrizo",
                                1,
                                fp,
                                timeMillis,
                                timeMillis
                            )
                            items.add(item)
                            if (LogUtil.Debug) {
                                JsonUtils.toJson(items)
                            }
                        }
                    }
                }
                // The batch call is made only when at least one entry survived, e.g. three records
                // that all carry huafu_time produce no call.
                if (items.size > 0) {
                    OrderStatusUpdater.addOrderList(context, items)
                }
            }
        }
    }

    //保存登录状态
    private fun saveLoginState(context: Context) {
        // Logged-in and logged-out paths both set setIsElraRo from this flag.
        val isLogin = LoginManager.getMsgHandler().isLogin
        CalleRelManager.getInstance(context).setIsElraRo(isLogin)
        // The logged-in branch reads userInFo without a null check and copies token, both user ids
        // and the VIP flag.
        if (isLogin) {
            val userInFo = LoginManager.getMsgHandler().userInFo
            CalleRelManager.getInstance(context)
                .setLoginStatusAndUserId(context, true, userInFo.userId)
            CalleRelManager.getInstance(context).setAccessToken(LoginManager.getMsgHandler().token)
            CalleRelManager.getInstance(context).setUserId(userInFo.userId)
            CalleRelManager.getInstance(context).setLingjiUserId(userInFo.userCenterId)
            CalleRelManager.getInstance(context).setLogin(true)
            CalleRelManager.getInstance(context).setVip(PayManager.isVip())
        } else {
            // The logged-out branch blanks token and ids with empty strings and clears the
            // shengpin pay cache.
            CalleRelManager.getInstance(context).setLogin(false)
            CalleRelManager.getInstance(context).setAccessToken("")
            CalleRelManager.getInstance(context).setUserId("")
            CalleRelManager.getInstance(context).setLingjiUserId("")
            CbgDbManager.getInstance(context).cleanShengPinPayCache()
        }
    }

    /**
     * The event is posted before saveLoginState, so a subscriber that reads CalleRelManager while
     * handling it may see the earlier values.
     */
    private fun notifyLoginChanged(context: Context) {
        EventBus.getDefault().post(LoginEvent())
        saveLoginState(context)
    }

    private fun onLoginPrepared(context: Context) {}

    private fun requestUserFileList(context: Context) {
        // The result is not used; UpdateUserFileCallback does nothing on success.
        SuperNetManager.requestUpdateUserFileList(context, UpdateUserFileCallback())
    }

    private class UpdateUserFileCallback : GsonCallback<Any?>() {
        override fun onSuccess(result: HttpResult<Any?>) {}
        /**
         * Errors fall through to GsonCallback's default handling.
         */
        override fun onError(result: HttpResult<Any?>) {
            super.onError(result)
        }
    }

    /**
     * 大仙数据livedata
     */
    var mDaXianDataLiveData: UnPeekLiveData<Int> = UnPeekLiveData()

    /**
     * A null user id is turned into "" so the loader call and the preference keys still get a
     * string. Only a loader result of 1 posts 1 to mDaXianDataLiveData and records the last god.
     */
    fun loadUserGods() {
        var v1UserId: String? = LoginManager.getMsgHandler().userId
        if (v1UserId == null) {
            v1UserId = ""
        }

        val loader = QifuDataLoader {
            if (it == 1) {
                mDaXianDataLiveData.postValue(1)
                saveLastDaXian(v1UserId)
            }
        }
        loader.loadUserGods(v1UserId)
    }

    private fun saveLastDaXian(v1UserId: String?) {
        // The first entry of the query is taken as the last inserted god.
        val list = QiFuDataManager.queryAllUserGods()
        if (list.isNullOrEmpty()) return
        val lastInsertGod = list[0] ?: return
        // Display data (url, name, type) comes from the god table, while index, day counts and
        // time come from the user's own record.
        val godData = QiFuDataManager.queryGodById(
            lastInsertGod.godid
        ).let {
            //id 为 0 时改用 id 为 1 的大仙
            if (it.id == 0) {
                QiFuDataManager.queryGodById(1)
            } else {
                it
            }
        }

        val context = Utils.getApp()
        // When no god row is found, even after the fallback to id 1, nothing is written.
        if (godData == null) return
        //记录最后一个大仙，保存最后一个大仙的信息
        PrefsHelper.put(context, "elraro_last_daxian_url" + v1UserId, godData.url)
        PrefsHelper.put(context, "elraro_last_daxian_name2" + v1UserId, godData.name)
        PrefsHelper.put(context, "elraro_last_daxian_type" + v1UserId, godData.type)
        PrefsHelper.put(context, "elraro_last_daxian_index" + v1UserId, lastInsertGod.id.toInt())
        PrefsHelper.put(context, "elraro_last_daxian_continue_day" + v1UserId, lastInsertGod.continue_days)
        PrefsHelper.put(context, "elraro_last_daxian_total_day" + v1UserId, lastInsertGod.total_days)
        PrefsHelper.put(context, "elraro_last_daxian_time" + v1UserId, lastInsertGod.update_time)
    }

    fun updateQiFu(context: Context) {
        //给启福台发送更新数据的消息
        val intent = Intent()
        // Other listeners are told to refresh before the gods are reloaded here; both login
        // branches call this.
        intent.action = "elraro_daxian_update"
        context.sendBroadcast(intent)
        loadUserGods()
    }
}
