/*
 * Runs a PayPal payment from an Activity. It creates the order through PayPalManager, then, once
 * the user returns to the Activity, asks the server to verify it and reports each outcome to a
 * PayPalListener. The helper is meant to be added as a lifecycle observer. directPay stores the
 * listener, and on order success it also stores the order and sets the check flag. The next
 * onResume shows a loading dialog and, after delayTime, starts a chain in which each failed check
 * posts itself again one second later. When the attempt count reaches checkOrderMax, the chain
 * stops, the listener gets a verify failure, a retry dialog opens and the order is reported;
 * onDestroy clears the flags and drops queued checks.
 */
package com.talvavan.pay.paypal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.sdk.AnalyticsHelper
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult as Response
import com.talvavan.pay.LoadingDialog
import com.talvavan.pay.paypal.PayPalCallback
import com.talvavan.pay.BuddhaOfferStore
import com.talvavan.pay.R
import com.talvavan.pay.ToastHelper
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayPalOrderIdCallBackBean
import com.talvavan.pay.model.PayParams
import oms.mmc.util.JsonUtils
import oms.mmc.util.LogUtil

/**
 * PayPal 支付辅助类
 */
class PayPalPayHelper(
    private val activity: Activity,
    private val delayTime: Long = 2000L,
    private val checkOrderMaxTime: Int = 15
) : DefaultLifecycleObserver {


    private val tag = "PayPalPayHelper"
    // 校验最大次数
    private var checkOrderMax = checkOrderMaxTime
    //校验当前次数
    private var checkOrderCount = -1
    /**
     * Every delayed check is posted on this main-thread handler, so the dialogs and listener calls
     * run on the UI thread, and onDestroy can cancel anything still queued with one call.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Gate for the whole chain: startCheckPaypalOrder returns at once when it is false, so
     * clearing it stops any check that is already posted.
     */
    private var isCheckOrderFlag = false
    // 轮询链是否已在进行
    private var isPolling = false
    /**
     * Holds the last order created by directPay and is what onResume polls; it starts empty, so
     * the id checks in onResume fail until an order exists.
     */
    private var payPalCallBackBean = PayPalOrderIdCallBackBean()
    private var isPayPalSub = false //标记PaypaL订阅

    private var isSkipVerify = false//跳过验证
    private var isSkipUploadError = false//跳过失败后上报

    private var startLunXunTime = 0L
    private var payPayListener: PayPalListener? = null

    /**
     * Single analytics event id for this helper; each call passes a different label as the event
     * value.
     */
    private val UMENG_EVENT = "mmc_paypal_pay_info"

    interface PayPalListener {
        /**
         * 支付成功
         * @param payPalOrderId String
         */
        fun onPaySuccess(v3OrderId: String, payPalOrderId: String)

        fun onPayCancel()

        /**
         * PayPal支付后需要验单状态
         * @param v3OrderId String?
         * @param message String
         */
        fun onVerifyOrderFail(v3OrderId: String?, payPalOrderId: String, message: String)

        //PayPal下单成功
        fun onCreateOrderSuccess(v3OrderId: String, payPalOrderId: String)

        //PayPal下单失败
        fun onCreateOrderFail(message: String)

        //PayPal支付失败
        fun onPayPalFail(payPalOrderId: String?, message: String)

        //PayPalH5支付
        fun getPayPalH5PayUrl(url: String)

    }

    private var payWaitDialog: LoadingDialog? = null


    /**
     * Sends one verify request. On success it ends the chain; on failure it waits a fixed 1000 ms
     * (not delayTime), increments the count and goes back through startCheckPaypalOrder, which
     * decides whether to try again or time out.
     */
    private fun checkOrder(activity: Activity, order: PayPalOrderIdCallBackBean) {
        PayHttpApi.reqPayPalCheckOrder(
            activity,
            tag,
            order.channelId,
            order.v3OrderId,
            order.payPalOrderId
        ) { result ->
            if (result) {
                // Reset comes before the success callback, so the flags are cleared and the
                // loading dialog is dismissed before the listener reacts.
                resetCheckPaypalOrder()

                payPayListener?.onPaySuccess(order.v3OrderId, order.payPalOrderId)
                LogUtil.e(tag, "PayPal订单验单完成")
                val endLunxunTime = System.currentTimeMillis()
                LogUtil.e(tag, "PayPal订单验单完成，轮训耗时时间：${(endLunxunTime - startLunXunTime)} ms")

            } else {

                mHandler.postDelayed({
                    LogUtil.e(tag, "PayPal订单验单中~~延迟：${checkOrderCount} 次")
                    checkOrderCount++
                    startCheckPaypalOrder(activity, order)
                }, 1000L)

            }
        }
    }


    /**
     * 请求支付订单
     * 生成PAYPAL订单号
     */
    private fun createOrderId(
        activity: Activity,
        payParams: PayParams,
        onOrderCreated: ((PayPalOrderIdCallBackBean) -> Unit),
        onH5PayUrl: ((String) -> Unit),
        onOrderFail: ((String) -> Unit)
    ) {
        // Each result is forwarded to one of the three lambdas supplied by directPay; onCancel
        // forwards nothing.
        PayPalManager.getInstance().startPay(activity, payParams, object : PayPalCallback {
            override fun onSuccess(orderBean: PayPalOrderIdCallBackBean) {
                LogUtil.e(
                    tag,
                    "拉起payPal下单成功：支付渠道号：${orderBean.channelId}，V3订单号：${orderBean.v3OrderId} ，payPal订单号：${orderBean.payPalOrderId}"
                )
                orderBean.let(onOrderCreated)
            }

            override fun onFail(msg: String) {
                onOrderFail.invoke(msg)
                LogUtil.e(tag, "拉起payPal下单失败：$msg")
            }

            override fun onCancel() {
            }

            override fun getPayH5PayUrl(url: String) {
                onH5PayUrl.invoke(url)
            }
        })
    }

    /**
     * Shows a dialog that cannot be dismissed, so the user has to pick a button. The buttons and
     * analytics labels depend on isSkipVerify; in both branches, the refresh or cancel button
     * reports a verify failure to the listener.
     */
    private fun reTry(activity: Activity, order: PayPalOrderIdCallBackBean) {
        if (isSkipVerify) {
            AnalyticsHelper.onEvent(activity, UMENG_EVENT, "跳过验证弹框")
        } else {
            AnalyticsHelper.onEvent(activity, UMENG_EVENT, "重试弹框")
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title))

        if (isSkipVerify) {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
            builder.setNegativeButton(
                activity.getString(R.string.pay_gm_retry_dialog_click_refresh)
            ) { di, i ->
                payPayListener?.onVerifyOrderFail(
                    order.v3OrderId,
                    order.payPalOrderId,
                    activity.getString(R.string.pay_gm_verify_order_fail)
                )
                AnalyticsHelper.onEvent(
                    activity,
                    UMENG_EVENT,
                    "跳过验证弹框--点击刷新"
                )
            }

            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { di, i ->
                BuddhaOfferStore.getPayEventHandle()?.onHandleFeedBack(activity)
                AnalyticsHelper.onEvent(
                    activity,
                    UMENG_EVENT,
                    "跳过验证弹框--点击联系客服"
                )
            }

        } else {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
            // For a one-time payment, this starts a new chain for the same order without the
            // initial delay. The count was already reset to 0 at the timeout, so with the default
            // of 15 it gets another 15 checks. For a subscription it only shows a toast.
            builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok)) { _, _ ->
                if (isPayPalSub) {
                    ToastHelper.show(activity, "订阅暂不支持")
                } else {
                    isCheckOrderFlag = true
                    isPolling = true
                    // Keeps a second timeout from uploading the error report again; only onDestroy
                    // sets this back to false.
                    isSkipUploadError = true
                    // The dialog exists only if onResume created it earlier; otherwise retrying
                    // goes on without a visible loader.
                    payWaitDialog?.show()
                    startLunXunTime = System.currentTimeMillis()
                    startCheckPaypalOrder(activity, order)
                }
                AnalyticsHelper.onEvent(
                    activity,
                    UMENG_EVENT,
                    "重试弹框--点击重试"
                )
            }

            builder.setNegativeButton(
                activity.getString(R.string.pay_gm_retry_dialog_cancel)
            ) { _, _ ->
                payPayListener?.onVerifyOrderFail(
                    order.v3OrderId,
                    order.payPalOrderId,
                    activity.getString(R.string.pay_gm_verify_order_fail)
                )
                AnalyticsHelper.onEvent(
                    activity,
                    UMENG_EVENT,
                    "重试弹框--点击取消"
                )
            }

            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { di, i ->
                BuddhaOfferStore.getPayEventHandle()?.onHandleFeedBack(activity)
                AnalyticsHelper.onEvent(
                    activity,
                    UMENG_EVENT,
                    "重试弹框--点击联系客服"
                )
            }
        }
        builder.setCancelable(false)
        builder.show()
    }


    /**
     * Shared end state for success, timeout and destroy: the counter is reset and both flags are
     * cleared, so a later onResume can start a new chain. The dialog is touched only while the
     * activity is not finishing.
     */
    private fun resetCheckPaypalOrder() {
        checkOrderCount = 0
        isCheckOrderFlag = false
        isPolling = false
        if (!activity.isFinishing) {
            if (payWaitDialog != null && payWaitDialog!!.isShowing) {
                payWaitDialog?.dismiss()
            }
        }
    }

    /**
     * 通过并校验订单
     * 验单一直验证支付信息
     *
     * @param context
     * @param order
     */
    private fun startCheckPaypalOrder(context: Activity, order: PayPalOrderIdCallBackBean) {
        if (!isCheckOrderFlag) return

        // With the default max of 15 and a start at 0, checks run at counts 0 through 14. The
        // fifteenth failure raises the count to 15, and the next call takes this timeout branch,
        // about 15 s of retry delays after the first check.
        if (checkOrderCount >= checkOrderMax) {
            val endLunxunTime = System.currentTimeMillis()
            LogUtil.e(tag, "PayPal订单验单超时，轮训耗时时间：${(endLunxunTime - startLunXunTime)} ms")
            // Reset happens before the listener and the dialog, so a queued check that fires later
            // returns at the flag test instead of polling again.
            resetCheckPaypalOrder()

            payPayListener?.onVerifyOrderFail(
                order.v3OrderId, order.payPalOrderId,
                "PayPal与后台订单验证超时"
            )

            reTry(context, order)
            if (!isSkipUploadError) {
                AnalyticsHelper.onEvent(
                    activity,
                    UMENG_EVENT,
                    "校验失败：v3OrderId:${order.v3OrderId},paypalOrderId:${order.payPalOrderId}"
                )
                // Runs only for the first timeout of an order; after the user presses retry, a
                // later timeout shows the dialog again but uploads nothing.
                uploadError(context, order)
            }
        } else {
            checkOrder(context, order)
        }
    }


    /**
     * 上报支付失败的订单
     * @param activity 上下文
     * @param order 失败的订单
     */
    private fun uploadError(activity: Activity, order: PayPalOrderIdCallBackBean) {
        // Only the response code is logged: 200 counts as a successful report, and anything else,
        // or a network error, counts as a failed one. Nothing is retried.
        PayHttpApi.reportErrorOrder(
            activity,
            "paypal",
            order.v3OrderId,
            order.payPalOrderId,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = JsonUtils.toJson(response?.body())
                    val code = json.optInt("code")
                    if (code == 200) {
                        LogUtil.e(tag, "支付失败，订单号上报成功")
                    } else {
                        LogUtil.e(tag, "支付失败，订单号上报失败")
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    LogUtil.e(tag, "支付失败，订单号上报失败")
                }
            })
    }

    /**
     * PayPal直接支付
     */
    fun directPay(
        activity: Activity, payParams: PayParams, payPalPayListener: PayPalListener
    ) {
        this.payPayListener = payPalPayListener
        // Polling does not start here. On success this only sets the flag, zeroes the count and
        // stores the order for the next onResume; on failure it clears the flag so a resume does
        // nothing.
        createOrderId(activity, payParams, {
            //创建订单成功
            payPayListener?.onCreateOrderSuccess(it.v3OrderId, it.payPalOrderId)
            isCheckOrderFlag = true
            checkOrderCount = 0
            payPalCallBackBean = it
        }, {
            //PayPal发起H5支付
            payPayListener?.getPayPalH5PayUrl(it)
        }, {
            //创建订单失败
            payPayListener?.onCreateOrderFail(it)
            isCheckOrderFlag = false
            checkOrderCount = 0
        })

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.e(tag, "PayPal支付：onResume")
        // Polling starts only when the user comes back to this activity after order creation set
        // the flag and both ids are non-empty. Each such resume, unless polling is already running,
        // restarts the timer and queues a check after delayTime.
        if (isCheckOrderFlag && !isPolling && payPalCallBackBean.payPalOrderId.isNotEmpty() && payPalCallBackBean.v3OrderId.isNotEmpty()) {
            startLunXunTime = System.currentTimeMillis()
            // The loading dialog is created lazily on the first resume that polls and then reused
            // by later chains and the retry button.
            if (payWaitDialog == null) {
                payWaitDialog = LoadingDialog(activity)
                payWaitDialog?.setCancelable(false)
                payWaitDialog?.setLoadingTip("PayPal校验有延迟，请耐心等候~")
            }
            if (!activity.isFinishing) {
                if (payWaitDialog != null && !payWaitDialog!!.isShowing) {
                    payWaitDialog?.show()
                }
            }
            // Set before posting, so another resume during the delayTime wait does not queue a
            // second chain for the same order.
            isPolling = true
            mHandler.postDelayed({
                LogUtil.e(tag, "PayPal订单创建成功,支付完成。延迟${delayTime}ms，轮训开始~~~")
                // Reads the stored order when the delay ends, so it polls the order held at that
                // moment.
                startCheckPaypalOrder(activity, payPalCallBackBean)
            }, delayTime)
        }
    }

    fun payInBraraTraFragment(payPayOrder: PayPalOrderIdCallBackBean, payPalPayListener: PayPalListener) {
        // Only replaces the listener used by later callbacks; polling state is left as it is.
        payPayListener = payPalPayListener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        isSkipUploadError = false
        resetCheckPaypalOrder()
        payWaitDialog?.dismiss()
        // Runs after the reset, so any check still queued, including the retry posted one second
        // after a failure, is dropped instead of running after destroy.
        mHandler.removeCallbacksAndMessages(null)
    }


}
