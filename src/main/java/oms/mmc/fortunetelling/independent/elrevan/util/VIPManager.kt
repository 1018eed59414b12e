/*
 * Runs the VIP purchase flow. It builds payment parameters, shows a pay-confirm dialog and
 * launches payment. After a paid order it either ties the order to the logged-in account, or
 * stores the order id and asks the user to log in. A login made in between is picked up by a
 * broadcast receiver plus this object's onResume, which re-enters checkVipOrder. bindVipAccount
 * then posts the order to the server, and dealVip polls the user profile until VIP status or the
 * end date changes. One BindConfig, held in config, carries the activity, order id, flags and
 * finish callback through every step, and reports a STATUS_ string when a step completes or fails.
 */
package oms.mmc.fortunetelling.independent.elrevan.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.talvavan.pay.ToastHelper
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.utils.VipUnlockStore
import com.lxj.xpopup.core.CenterPopupView
import com.lzy.okgo.model.HttpParams
import com.velviria.fengshui.pass.ui.dialog.vipbind.LJVipBindBackDialog
import com.velviria.fengshui.pass.ui.dialog.vipbind.LJVipBindDialog
import com.velviria.fengshui.pass.ui.dialog.vipbind.LJVipBindSuccessDialog
import com.velviria.talvavan.login.http.LoginResponseParser
import com.velviria.talvavan.login.http.AuthApi
import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.bean.ElreVanMorePayConfig
import oms.mmc.fortunetelling.independent.base.register.ComponentsBroadcastReceiver
import oms.mmc.fortunetelling.independent.base.ui.dialog.ModulePaySureDialog
import oms.mmc.fortunetelling.independent.base.ui.dialog.TipsDialog
import oms.mmc.fortunetelling.independent.base.utils.PayPriceUtils
import oms.mmc.fortunetelling.independent.elrevan.bean.H5PayParams
import oms.mmc.fortunetelling.independent.elrevan.bean.VipUseDetailInfo
import oms.mmc.fortunetelling.independent.elrevan.ui.activity.VipPayActivity
import oms.mmc.fortunetelling.independent.elrevan.view.ElrevanProgressDialog
import oms.mmc.util.LogUtil
import login.config.LoginManager
import com.lzy.okgo.OkGo
import router.ModuleRouter
import com.lzy.okgo.callback.StringCallback
import jl.PayLauncher
import net.elrarix.HttpResult
import com.velviria.almanac.util.res.ResourceUtils.getString
import kl.ApiUrls
import app.router.ArouterNavigator
import com.talvavan.pay.googleiap.PayResultListener as BraraTraCallback
import org.json.JSONException
import org.json.JSONObject

/**
 * vip管理类
 */


class VIPManager : DefaultLifecycleObserver {

    /**
     * Holds the factory methods, the PayParams builders, the VIP checks and the status strings
     * handed to BindConfig.finishCallback.
     */
    companion object {

        /**
         * Reported when the bind request fails; BindVipCallback.onError passes the same literal
         * text instead of the constant.
         */
        const val STATUS_BIND_VIP_FAILED = "bind_vip_failed"

        /**
         * Reported when the user declines to log in, from either the tips dialog or the bind-back
         * dialog.
         */
        const val STATUS_CANCEL_LOGIN = "cancel_login"

        /**
         * Reported only from updateInfo, after the refreshed profile passes both the VIP check and
         * the end-date check.
         */
        const val STATUS_SUCCESS = "success"

        /**
         * Reported when the profile request errors, the reply is not successful, parsing throws,
         * or the polling retries run out.
         */
        const val STATUS_UPDATE_USER_INFO_FAILED = "update_user_info_failed"

        /**
         * Builds PayParams from the first product of an H5 request; unlike the overload that takes
         * a pay point id, it sets no coupon rule and copies no extendInfo.
         */
        @JvmStatic
        fun getVipParams(activity: Activity, h5PayParams: H5PayParams): PayParams {
            val productId = PayParams.Products().apply {
                // Only element 0 of the products list is read; any further products are ignored.
                val productId = h5PayParams.payParams?.products?.get(0)?.id
                id = productId
                val parameters = JsonObject()
                parameters.addProperty("_duration", 31536000)
                val talvavanUserInFo = LoginManager.getMsgHandler().userInFo
                // user_center_id is added only when the current profile has a non-empty one, so a
                // buyer who is not logged in sends just the duration property.
                if (!TextUtils.isEmpty(talvavanUserInFo?.userCenterId)) {
                    parameters.addProperty("user_center_id", talvavanUserInFo.userCenterId)
                }
                this.parameters = parameters
            }
            return PayParams.genPayParams(
                activity,
                "YOUR_PAY_APP_ID",
                "vip",
                "user",
                RecordModel(),
                listOf(productId),
            ).apply {
                couponAppId = "YOUR_COUPON_APP_ID"
                // userId is set only when logged in; otherwise the order has no user and is tied
                // to an account later through checkLoginAndBindVipAccount.
                if (LoginManager.getMsgHandler().isLogin) {
                    userId = LoginManager.getMsgHandler().userId
                }
            }
        }

        /**
         * Creates a manager whose success path opens the VIP-use page and finishes the activity;
         * genConfig preloads any pending order id from VipUnlockStore.
         */
        @JvmStatic
        fun genVipManager(activity: FragmentActivity, isGoVipUse: Boolean, ): VIPManager {
            val vipManager = VIPManager()
            // genConfig is called on the new instance because BindConfig is an inner class and
            // needs an enclosing VIPManager.
            vipManager.config = vipManager.genConfig(activity)
                .apply {
                    this.isGoVipUse = isGoVipUse
                    needSendLoginBroadcast = true
                    showLoadingDialog = true
                }
            return vipManager
        }

        /**
         * Same as genVipManager but leaves isGoVipUse false, so on success updateInfo shows the
         * bind-success dialog only when morePayConfig is set, and otherwise just fires the
         * callbacks.
         */
        @JvmStatic
        fun genOnlineVipManager(activity: FragmentActivity): VIPManager {
            val vipManager = VIPManager()
            vipManager.config = vipManager.genConfig(activity)
                .apply {
                    needSendLoginBroadcast = true
                    showLoadingDialog = true
                }
            return vipManager
        }

        /**
         * Price lookup keys; getVipRenewPrice passes pointId, renewPriceProductId and priceType to
         * PayPriceUtils.
         */
        const val priceProductId = "huiyuan_main"

        const val priceType = "vip"

        const val pointId = "102150041"

        const val renewPriceProductId = "huiyuan_main_renew"

        const val wanliuPriceProductId = "huiyuan_main_wanliu"

        val TAG = VIPManager::class.simpleName

        /**
         * Overload used by buyVip: the pay point id becomes the product id, coupons are enabled
         * with a fixed rule, and extendInfo is copied from morePayConfig when present.
         */
        @JvmStatic
        fun getVipParams(
            activity: Activity,
            payPointId: String,
            morePayConfig: ElreVanMorePayConfig? = null,
        ): PayParams {
            val productId = PayParams.Products().apply {
                id = payPointId
                val parameters = JsonObject()
                parameters.addProperty("_duration", 31536000)
                val talvavanUserInFo = LoginManager.getMsgHandler().userInFo
                if (!TextUtils.isEmpty(talvavanUserInFo?.userCenterId)) {
                    parameters.addProperty("user_center_id", talvavanUserInFo.userCenterId)
                }
                this.parameters = parameters
            }
            return PayParams.genPayParams(
                activity,
                "YOUR_PAY_APP_ID",
                "vip",
                "user",
                RecordModel(),
                listOf(productId),
            ).apply {
                couponRule = "0715022"
                isUseCoupon = true
                couponAppId = "YOUR_COUPON_APP_ID"
                if (LoginManager.getMsgHandler().isLogin) {
                    userId = LoginManager.getMsgHandler().userId
                }
                // When morePayConfig or its extendInfo is null, extendInfo is left as genPayParams
                // set it.
                if (morePayConfig?.extendInfo != null) {
                    extendInfo = morePayConfig.extendInfo
                }
            }
        }

        /**
         * Asynchronous renewal price lookup; the result reaches the caller only through the Float
         * callback.
         */
        @JvmStatic
        fun getVipRenewPrice(context: Context?, callback: (Float) -> Unit) {
            PayPriceUtils.getPayPrice(
                context,
                pointId,
                renewPriceProductId,
                priceType,
                callback
            )
        }

        /**
         * True when the logged-in profile is VIP, or when an order bought without login is still
         * pending. Because && binds tighter than ||, the pending-order test stands alone: a
         * logged-out user with a stored order id still gets true.
         */
        @JvmStatic
        fun checkIsPayVip(): Boolean {
            val orderId: String = VipUnlockStore.getInstance().vipBuyWithoutLogin
            val isPayVip = LoginManager.getMsgHandler() != null
                && LoginManager.getMsgHandler().userInFo != null
                && LoginManager.getMsgHandler().userInFo.isVip || !TextUtils.isEmpty(orderId)
            return isPayVip
        }

        /**
         * Entry point after a payment. A renewal only refreshes the profile. A new purchase sets
         * the activity result, then needs a non-empty product list before it stores the order id
         * and starts binding. The early returns leave finishCallback uncalled.
         */
        @JvmStatic
        fun dealPaySuccessVip(
            vipManager: VIPManager,
            config: BindConfig,
            isRenew: Boolean,
            orderModel: PayOrderModel?,
        ) {
            val activity = config.activity
            if (isRenew) {
                vipManager.dealVip(config)
                return
            }
            // The result is set before the order checks, so the caller sees it even when the order
            // model is null or empty.
            activity.setResult(200)
            if (orderModel == null || orderModel.products == null) {
                return
            }
            val products = orderModel.products
            if (products.list == null || products.list.size == 0) {
                return
            }
            val orderId = orderModel.orderId
            // withOrderId also saves the id to VipUnlockStore, so the order is still pending if
            // the user leaves to log in.
            config.withOrderId(orderId)
            vipManager.checkLoginAndBindVipAccount(config)
        }
    }


    /**
     * Shared flow state; checkLoginAndBindVipAccount, registerLoginReceiver, checkVipOrder and
     * updateInfo overwrite it, and onResume and onlineBuyVip read it and stop when it is null.
     */
    var config: BindConfig? = null
    /**
     * A single progress dialog is reused across bind and polling; each terminal path of those
     * requests dismisses it.
     */
    var dialog: ElrevanProgressDialog? = null
    /**
     * Polling counter for updateInfo, reset to 0 by dealVip. A retry is scheduled only while it is
     * below 3, so one flow makes at most four profile requests.
     */
    private var retryCount: Int = 0
    /**
     * Set by the login broadcast receiver and cleared in onResume when it restarts the bind.
     */
    private var receiveLoginBroadcast = false
    /**
     * Set after a fully successful profile refresh so that onResume no longer restarts the bind;
     * onlineBuyVip and renewVip reset it.
     */
    private var isBindFlowFinish = false// 绑定流程是否结束
    /**
     * When non-null, the flow uses the bind-phone dialogs and shows the bind-success dialog
     * instead of the plain tips dialog.
     */
    private var morePayConfig: ElreVanMorePayConfig? = null
    /**
     * Keeps registerLoginReceiver from adding the receiver and lifecycle observer a second time.
     */
    private var isRegisterLoginReceiver = false

    /**
     * Invoked after the profile refresh succeeds and after a single weal claim succeeds.
     */
    var refreshVipInfoCallback: (() -> Unit)? = null

    //绑定VIP账号
    private fun bindVipAccount(config: BindConfig) {
        // Posts the pending order id with the current user id; checkLoginAndBindVipAccount calls
        // this only when a login and token exist.
        val activity = config.activity
        if (config.showLoadingDialog) {
            // A new dialog is created only when none is showing, so repeated steps don't stack
            // dialogs.
            if (dialog == null || dialog?.isShowing == false) {
                dialog = ElrevanProgressDialog(activity).also { it.show() }
            }
        }
        val orderId = config.orderId
        val userId = LoginManager.getMsgHandler().userId
        OkGo.post<String>(ApiUrls.VIP_MAKE)
            .params("order_id", orderId)
            .params("user_id", userId)
            .execute(BindVipCallback(activity, config, this))
    }

    /**
     * Handles the bind reply; on success it hands over to dealVip, which keeps the progress dialog
     * open for polling.
     */
    private class BindVipCallback(
        private val activity: FragmentActivity,
        private val config: BindConfig,
        private val manager: VIPManager,
    ) : StringCallback() {
        override fun onError(response: HttpResult<String>) {
            manager.dialog?.dismiss()
            config.finishCallback?.invoke("bind_vip_failed")
            ToastHelper.show(activity, getString(R.string.fslp_bind_vip_error))
        }

        override fun onSuccess(response: HttpResult<String>) {
            // A reply that arrives but is not successful is treated like a network error: dismiss,
            // toast and report failure.
            if (response.isSuccessful) {
                ToastHelper.show(activity, getString(R.string.fslp_bind_vip_success))
                //数据请求成功后先清空订单号
                VipUnlockStore.getInstance().saveVipBuyWithoutLogin("")
                // Marks the flow as bind-after-login so updateInfo skips the end-date comparison,
                // which is only meant for renewals.
                config.isLoginBindVip = true
                manager.dealVip(config)
            } else {
                manager.dialog?.dismiss()
                ToastHelper.show(activity, getString(R.string.fslp_bind_vip_error))
                config.finishCallback?.invoke(STATUS_BIND_VIP_FAILED)
            }
        }
    }

    /**
     * Fetches the profile and accepts it only once VIP is set and, for renewals, the end date has
     * moved; otherwise it retries every second. The baseline end date is read from the stored
     * profile on every call, and that profile is replaced only on success, so each retry compares
     * against the value from before the renewal.
     */
    private fun updateInfo(config: BindConfig) {
        this.config = config
        val activity = config.activity
        val token = LoginManager.getMsgHandler().token
        val endDate = LoginManager.getMsgHandler().userInFo.vipEndDate
        if (config.showLoadingDialog) {
            if (dialog == null || dialog?.isShowing == false) {
                dialog = ElrevanProgressDialog(activity).also { it.show() }
            }
        }
        AuthApi.reqUserInFo(activity,
            token,
            object : StringCallback() {
                override fun onSuccess(response: HttpResult<String>) {
                    if (response.isSuccessful) {
                        try {
                            val data = response.body()
                            val userData = JSONObject(data)
                                .getString("data")

                            val talvavanUserInFo = LoginResponseParser.convertToTalvavanUser(userData)
                            if (!talvavanUserInFo.isVip) {
                                LogUtil.e("VIP_PAY", "vip未开通重试")
                                // Example: failures at counts 0, 1 and 2 each schedule a retry;
                                // the retry from count 2 runs with the count at 3, and a failure
                                // there ends the flow.
                                if (retryCount < 3) {
                                    // Posting to the main looper puts the retry and its dialog
                                    // handling on the UI thread, one second later.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        LogUtil.e("VIP_PAY", "vip开通重试${retryCount}次")
                                        retryCount++
                                        updateInfo(config)
                                    }, 1000)
                                } else {
                                    LogUtil.e("VIP_PAY", "vip开通失败")
                                    dialog?.dismiss()
                                    ToastHelper.show(
                                        activity,
                                        getString(R.string.fslp_vip_get_user_info_error)
                                    )
                                    config.finishCallback?.invoke(STATUS_UPDATE_USER_INFO_FAILED)
                                }
                                return
                            }

                            //续费给的endtime没更新，重试
                            if (!config.isLoginBindVip && endDate == talvavanUserInFo.vipEndDate) {
                                LogUtil.e("VIP_PAY", "vip续费失败重试")
                                // Uses the same retryCount as the VIP check, so the two kinds of
                                // retry together are capped at three.
                                if (retryCount < 3) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        LogUtil.e("VIP_PAY", "vip续费重试${retryCount}次")
                                        retryCount++
                                        updateInfo(config)
                                    }, 1000)
                                } else {
                                    LogUtil.e("VIP_PAY", "vip续费失败")
                                    dialog?.dismiss()
                                    ToastHelper.show(
                                        activity,
                                        getString(R.string.fslp_vip_get_user_info_error)
                                    )
                                    config.finishCallback?.invoke(STATUS_UPDATE_USER_INFO_FAILED)
                                }
                                return
                            }
                            dialog?.dismiss()
                            // 全部成功则 置为true
                            isBindFlowFinish = true
                            // The profile is saved only after both checks pass, which keeps the
                            // old end date as the baseline for any retry.
                            LoginManager.getMsgHandler()
                                .saveUserInFo(activity, userData, talvavanUserInFo)
                            if (config.needSendLoginBroadcast) {
                                sendLoginBroadcast(activity)
                            }
                            // isGoVipUse takes precedence; the success dialog appears only when it
                            // is false and morePayConfig is set.
                            if (config.isGoVipUse) {
                                ArouterNavigator.navigation("/library_elrevan2014/vip_use")
                                activity.finish()
                            } else if (morePayConfig != null) {
                                // Type 1 only closes the dialog; any other type also opens the
                                // VIP-use page.
                                LJVipBindSuccessDialog(activity, true) { type, dialog ->
                                    if (type == 1) {
                                        dialog.dismiss()
                                    } else {
                                        dialog.dismiss()
                                        ArouterNavigator.navigation("/library_elrevan2014/vip_use")
                                    }
                                }.showNow()
                            }
                            // Cleared so that a later renewal through the same config compares end
                            // dates again.
                            config.isLoginBindVip = false
                            LogUtil.e("VIP_PAY", "vip开通或者续费回调成功")
                            refreshVipInfoCallback?.invoke()
                            config.finishCallback?.invoke(STATUS_SUCCESS)
                        } catch (e: Exception) {
                            dialog?.dismiss()
                            ToastHelper.show(activity, getString(R.string.fslp_vip_get_user_info_error))
                            config.finishCallback?.invoke(STATUS_UPDATE_USER_INFO_FAILED)
                        }
                    } else {
                        dialog?.dismiss()
                        ToastHelper.show(
                            activity,
                            getString(R.string.fslp_vip_get_user_info_error)
                        )
                        config.finishCallback?.invoke(STATUS_UPDATE_USER_INFO_FAILED)
                    }
                }

                override fun onError(response: HttpResult<String>) {
                    dialog?.dismiss()
                    ToastHelper.show(
                        activity,
                        getString(R.string.fslp_vip_get_user_info_error)
                    )
                    config.finishCallback?.invoke(STATUS_UPDATE_USER_INFO_FAILED)
                }
            })
    }

    /**
     * Broadcasts the login action with this app's package name and a type of 1; it is sent only
     * when needSendLoginBroadcast is set.
     */
    private fun sendLoginBroadcast(activity: Activity) {
        val intent = Intent()
        intent.action = "mmc.talvavan.login.action"
        intent.putExtra("talvavan_login_pkg", activity.packageName)
        intent.putExtra("talvavan_login_type", 1)
        activity.sendBroadcast(intent)
    }

    /**
     * Plain login prompt. Confirm opens the login page, with the order id already stored, so a
     * later login is picked up by onResume. Cancel closes a VipPayActivity and reports
     * STATUS_CANCEL_LOGIN.
     */
    private fun showLoginDialog(config: BindConfig) {
        val activity = config.activity
        val dialog = TipsDialog(activity)
        dialog.setTitleTv(getString(R.string.fslp_tips))
        dialog.setContentTv(R.string.fslp_vip_dialog_content)
        dialog.setOnClickButtonListener(object : TipsDialog.OnClickButtonListener {
            override fun onConfirmButtonClick() {
                dialog.dismiss()
                val msgClick = LoginManager.getMsgHandler().msgClick
                msgClick?.goLogin(config.activity)
            }

            override fun onCancelButtonClick() {
                dialog.dismiss()
                if (activity is VipPayActivity) {
                    activity.finish()
                }
                config.finishCallback?.invoke(STATUS_CANCEL_LOGIN)
            }
        })
        dialog.show()
    }

    /**
     * Variant used when morePayConfig is set. Type 1 on the first dialog opens a second dialog,
     * where type 1 gives up and any other type goes to login. Other types on the first dialog go
     * straight to login.
     */
    private fun showBindPhone(config: BindConfig) {

        val activity = config.activity

        LJVipBindDialog(
            activity,
            true
        ) { type: Int, dialog: CenterPopupView ->
            if (type == 1) {
                dialog.dismiss()
                val bindBackDialog = LJVipBindBackDialog(
                    activity,
                    true
                ) { type: Int, bindVipBackDialog: CenterPopupView ->
                    bindVipBackDialog.dismiss()
                    if (type == 1) {
                        config.finishCallback?.invoke(STATUS_CANCEL_LOGIN)
                    } else {
                        val msgClick = LoginManager.getMsgHandler().msgClick
                        msgClick?.goLogin(config.activity)
                    }
                }
                bindBackDialog.showNow()
            } else {
                dialog.dismiss()
                val msgClick = LoginManager.getMsgHandler().msgClick
                msgClick?.goLogin(config.activity)
            }
        }.showNow()

    }

    /**
     * Registers the login receiver first so that a login started from the dialogs is observed.
     * With a login and non-empty token it binds right away; otherwise it stores the order id and
     * asks the user to log in.
     */
    fun checkLoginAndBindVipAccount(config: BindConfig) {

        this.config = config

        registerLoginReceiver(config)
        val userInFo = LoginManager.getMsgHandler()
        if (userInFo.isLogin && !TextUtils.isEmpty(userInFo.token)) {
            bindVipAccount(config)
        } else {
            // Stored so that genConfig, checkVipOrder and checkIsPayVip see the pending order
            // after the user logs in.
            VipUnlockStore.getInstance().saveVipBuyWithoutLogin(config.orderId)
            if (morePayConfig != null) {
                showBindPhone(config)
            } else {
                showLoginDialog(config)
            }
        }
    }

    fun onlineBuyVip(
        priceId: String?,
        morePayConfig: ElreVanMorePayConfig?,
        isRenew: Boolean = false,
        nodeId: String?,
    ) {
        // Requires a config from genVipManager or genOnlineVipManager; without one, and also when
        // priceId is null, nothing happens.
        val config = config ?: return
        isBindFlowFinish = false // 新的购买流程 重置为false
        this.morePayConfig = morePayConfig
        priceId?.let {
            buyVip(config, it, isRenew, nodeId)
        }
    }

    fun renewVip(config: BindConfig, payPointId: String) {
        // A renewal clears morePayConfig, so it uses the plain dialogs and sends no extendInfo.
        isBindFlowFinish = false
        morePayConfig = null
        buyVip(config, payPointId, true)
    }

    fun registerLoginReceiver(config: BindConfig) {

        // One-time setup: a ComponentsBroadcastReceiver tied to the activity lifecycle marks value
        // 1 as a login, and this object is added as an observer so onResume can continue the flow.
        if (isRegisterLoginReceiver) return
        isRegisterLoginReceiver = true

        this.config = config
        //收到登录广播后在onResume中继续绑定流程
        receiveLoginBroadcast = false
        config.needLoginBroadcast = true
        val activity = config.activity
        activity.lifecycle.addObserver(
            ComponentsBroadcastReceiver(activity) {
                if (it == 1) {
                    receiveLoginBroadcast = true
                }
            }
        )
        activity.lifecycle.addObserver(this)
    }

    /**
     * Continues the bind after a login only when needLoginBroadcast is set, a login broadcast
     * arrived and the flow is not finished. The flag is cleared first, so a second resume doesn't
     * bind twice.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val config = config ?: return
        if (!config.needLoginBroadcast) {
            return
        }
        if (receiveLoginBroadcast && !isBindFlowFinish) {
            receiveLoginBroadcast = false
            checkVipOrder(config)
        }
    }

    /**
     * 检查是否以免登录绑定vip，如果有则进行绑定vip流程，没有则去下一步处理
     */
    fun checkVipOrder(config: BindConfig) {
        this.config = config
        // An empty order id means nothing is pending, so the call does nothing.
        if (config.orderId.isNotEmpty()) {
            checkLoginAndBindVipAccount(config)
        }
    }

    /**
     * Runs after a bind or a renewal: marks the coupon grant as needed, requests it, resets the
     * retry counter and starts polling the profile.
     */
    fun dealVip(config: BindConfig) {
        //领取优惠券
        VipUnlockStore.getInstance().saveNeedGetVipCoupon(true)
        getVipCouple()
        retryCount = 0
        updateInfo(config)
    }

    /**
     * Creates a BindConfig with the activity and the pending order id from VipUnlockStore; the
     * other flags stay false until the caller sets them.
     */
    fun genConfig(activity: FragmentActivity): BindConfig {
        val orderId = VipUnlockStore.getInstance().vipBuyWithoutLogin
        val bindConfig = BindConfig()
        bindConfig.activity = activity
        bindConfig.orderId = orderId
        return bindConfig
    }

    // 获取vip优惠券
    fun getVipCouple() {
        // Runs only while the store flag is set; CouponCallback clears the flag on success, and a
        // failure leaves it set so the next call tries again.
        if (!VipUnlockStore.getInstance().needGetVipCoupon) {
            return
        }
        val requestParams = HttpParams()
        requestParams.put("user_id", LoginManager.getMsgHandler().userId)
        OkGo.post<String>(ApiUrls.VIP_WEAL_SEND_ALL)
            .params(requestParams)
            .execute(CouponCallback())
    }

    private class CouponCallback : StringCallback() {

        override fun onSuccess(response: HttpResult<String>) {
            if (response.isSuccessful) {
                VipUnlockStore.getInstance().saveNeedGetVipCoupon(false)
            }
        }

        override fun onError(response: HttpResult<String>?) {
            // 领取失败时不做处理，下次再试
        }
    }

    //领取单个优惠券
    private fun getCoupleOne(context: Context, wealId: String) {
        // Claims a single weal for the current user; user_center_id falls back to an empty string
        // when there is no profile.
        val params = HttpParams()
        params.put("weal_id", wealId)
        params.put("user_id", LoginManager.getMsgHandler().userId)
        params.put("user_center_id",
            LoginManager.getMsgHandler().userInFo?.userCenterId ?: "")
        OkGo.post<String>(ApiUrls.VIP_WEAL_SEND_ONE)
            .params(params)
            .execute(WealSendOneCallback(context, this))
    }

    private class WealSendOneCallback(
        private val context: Context,
        private val manager: VIPManager,
    ) : StringCallback() {

        /**
         * A reply that is not successful gets the same toast as a network error; success triggers
         * refreshVipInfoCallback.
         */
        override fun onSuccess(response: HttpResult<String>) {
            if (!response.isSuccessful) {
                ToastHelper.show(
                    context,
                    getString(R.string.fslp_get_single_vip_weal_error)
                )
            } else {
                manager.refreshVipInfoCallback?.invoke()
            }
        }

        override fun onError(response: HttpResult<String>?) {
            ToastHelper.show(
                context,
                getString(R.string.fslp_get_single_vip_weal_error)
            )
        }
    }

    //去福利点击跳转
    @Throws(JSONException::class)
    fun goFunction(context: FragmentActivity, item: VipUseDetailInfo) {
        // Goods only get a toast when already fetched; unfetched goods do nothing here.
        if (item.type == "goods") {
            if ("yes" == item.isFetch) {
                ToastHelper.show(
                    context,
                    getString(R.string.fslp_vip_weal_is_used)
                )
            }
        } else {
            // A fetched coupon opens its target; an unfetched one is claimed through getCoupleOne.
            if (item.type == "coupon") {
                if ("yes" == item.isFetch) {
                    if (item.jump == "web") {
                        ModuleRouter.gotoOnlineListPage(context, item.url)
                    } else if (item.jump == "module") {
                        // For module jumps, url holds JSON with modulename and data; malformed
                        // JSON throws the JSONException that the method declares.
                        val jsonObject = JSONObject(item.url)
                        val moduleName = jsonObject.optString("modulename")
                        val data = jsonObject.optString("data")
                        ModuleRouter.getInstance()
                            .openModule(context, moduleName, data)
                    }
                } else {
                    //领取优惠券
                    getCoupleOne(context, item.wealId.toString())
                }
            } else if (item.type == "dialog") {
                val jsonObject = JSONObject(item.url)
                val dialogName = jsonObject.optString("dialogname")
                val data = jsonObject.optString("data")
            } else {
                // Any other type jumps by the jump field, the same way as a fetched coupon.
                if (item.jump == "web") {
                    ModuleRouter.gotoOnlineListPage(context, item.url)
                } else if (item.jump == "module") {
                    val jsonObject = JSONObject(item.url)
                    val moduleName = jsonObject.optString("modulename")
                    val data = jsonObject.optString("data")
                    ModuleRouter.getInstance()
                        .openModule(context, moduleName, data)
                }
            }
        }
    }

    /**
     * Checks only the profile's VIP flag; unlike checkIsPayVip it ignores a pending order bought
     * without login.
     */
    fun isVip(): Boolean {
        return LoginManager.getMsgHandler() != null
            && LoginManager.getMsgHandler().userInFo != null
            && LoginManager.getMsgHandler().userInFo
            .isVip
    }

    /**
     * Per-flow settings. activity and orderId are lateinit and must be set before any step reads
     * them; genConfig sets both.
     */
    inner class BindConfig {
        lateinit var activity: FragmentActivity
        lateinit var orderId: String
        var isGoVipUse = false // 用来标记是否去vip使用界面
        var needLoginBroadcast = false // 是否接收登录广播，在registerLoginReceiver中设置
        var needSendLoginBroadcast = false // 绑定vip成功后发送登录成功广播
        /**
         * Decides whether bindVipAccount and updateInfo show the shared progress dialog.
         */
        var showLoadingDialog = false
        var isLoginBindVip = false // 是否为登录后绑定vip
        /**
         * Receives a STATUS_ string on success and on most failures; some early exits, such as an
         * empty product list, call nothing.
         */
        var finishCallback: ((String) -> Unit)? = null
        fun withOrderId(orderId: String): BindConfig {

            // Also persists the id, so the order stays pending across the login detour.
            VipUnlockStore.getInstance().saveVipBuyWithoutLogin(orderId)

            this.orderId = orderId
            return this
        }

        fun withFinishCallback(finishCallback: (String) -> Unit): BindConfig {
            this.finishCallback = finishCallback
            return this
        }

        fun withNeedLoginBroadcast(receiveLoginBroadcast: Boolean): BindConfig {
            this.needLoginBroadcast = receiveLoginBroadcast
            return this
        }

        fun withNeedSendLoginBroadcast(needSendLoginBroadcast: Boolean): BindConfig {
            this.needSendLoginBroadcast = needSendLoginBroadcast
            return this
        }

        fun withShowLoadingDialog(showLoadingDialog: Boolean): BindConfig {
            this.showLoadingDialog = showLoadingDialog
            return this
        }

        fun setIsGoVipUse(isGoVipUse: Boolean): BindConfig {
            this.isGoVipUse = isGoVipUse
            return this
        }

    }

    /**
     * Refuses the purchase when the user is already VIP, unless renewing. It builds params with
     * the current morePayConfig, and payment starts only when the user taps pay in the confirm
     * dialog.
     */
    private fun buyVip(
        config: BindConfig,
        payPointId: String,
        isRenew: Boolean = false,
        nodeId: String? = null,
    ) {
        val activity = config.activity
        if (isVip() && !isRenew) {
            ToastHelper.show(activity, getString(R.string.fslp_has_buy))
            return
        }
        val payParams = getVipParams(activity, payPointId, morePayConfig)
        val payDialog = ModulePaySureDialog(config.activity, "vip")
        payDialog.setOnPayClickListener(PayClickListener(activity, payParams, isRenew, this, config))
        payDialog.showNow()
    }

    /**
     * Connects the confirm dialog's pay tap to the payment launch and carries the flow state into
     * the result listener.
     */
    private class PayClickListener(
        private val activity: FragmentActivity,
        private val params: PayParams,
        private val isRenew: Boolean,
        private val manager: VIPManager,
        private val config: BindConfig,
    ) : ModulePaySureDialog.PayClickListener {

        /**
         * On success a renewal goes to dealVip; a new purchase sets the activity result, stores
         * the order id and starts binding, and does nothing further when the order id is null.
         */
        private class PayResultListener(
            private val isRenew: Boolean,
            private val manager: VIPManager,
            private val config: BindConfig,
            private val activity: FragmentActivity,
        ) : BraraTraCallback {
            override fun onSuccess(
                orderId: String?,
                purchase: Purchase?,
                details: GmProductDetails?,
            ) {
                if (isRenew) {
                    manager.dealVip(config)
                } else {
                    activity.setResult(200)
                    orderId?.let {
                        config.withOrderId(it)
                        manager.checkLoginAndBindVipAccount(config)
                    }
                }
            }

            override fun onCancel() {
            }

            override fun onFail(error: String?) {
            }
        }

        /**
         * type is not used; every click starts PayLauncher.startVipBraraTra.
         */
        override fun clickPay(type: Int) {
            PayLauncher.startVipBraraTra(
                activity,
                params,
                "",
                PayResultListener(isRenew, manager, config, activity)
            )
        }
    }

}
