/*
 * A JavaScript bridge for a WebView page. The page calls these methods, usually passing a callback
 * id. The class answers by sending JSON back through callJs with that id, a status flag and a
 * version string. Navigation, login listening, sensor readings, share dialogs and payment
 * launching end in open, empty hooks that a subclass fills in, while this class parses the page's
 * JSON and routes the results back. Shared state links calls that come in order:
 * setBackPressedSupport, goBack and onBackPressedSupport make a back-press round trip, and
 * sensorStatus gates sensor delivery.
 */
package oms.mmc.web.jscall

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import image.loader.ImageCallback
import oms.mmc.util.ImageLoader2

import com.google.gson.Gson
import com.talvavan.pay.BuddhaOfferStore as PayManager
import com.talvavan.pay.PayResultCallback
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.singlepay.MMCV3Pay

import app.analytics.sdk.OnlineConfigManager

import java.io.Serializable

import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.app.WebBrowserSupportActivity
import oms.mmc.util.SavePictureManager
import oms.mmc.util.optJSONBoolean
import oms.mmc.util.optJSONString
import oms.mmc.web.BaseJavascriptBridge
import oms.mmc.web.WebIntentParams

import org.json.JSONException
import org.json.JSONObject

open class BaseSimJsCallJavaImpl : BaseJavascriptBridge {

    /**
     * The page registers this id through setBackPressedSupport. A non-empty value makes canGoBack
     * true, and goBack calls this id to ask the page whether it handles the back press.
     */
    private var backPressedCallBackId: String? = null
    /**
     * Keeps the native caller's continuation between goBack and the page's reply in
     * onBackPressedSupport. A second goBack replaces it before the first reply arrives.
     */
    private var goBackCallback: ((Boolean) -> Unit)? = null
    /**
     * Stays empty until MMCShare assigns the callback id four seconds after the share request. It
     * is public, so other code can read or reset it.
     */
    var shareCallback: String = ""

    constructor() : super()
    constructor(activity: FragmentActivity?, clazz: Class<*>?, webView: WebView?, webIntentParams: WebIntentParams?) : super(activity, clazz, webView, webIntentParams)

    /**
     * Each getter of this kind pushes its JSON to the page under the callback id with status 1 and
     * AppEnv's version. It also returns the same JSON as a string, so a synchronous JS caller gets
     * the value directly.
     */
    override fun getDeviceInfo(calllBackId: String?): String {
        val jsonObject = deviceJson
        callJs(webView, calllBackId, 1, jsonObject, AppEnv.getNwVersion())
        return jsonObject.toString()
    }

    override fun getLastUserInfoFromApp(calllBackId: String?): String {
        val jsonObject = lastUserJson
        callJs(webView, calllBackId, 1, jsonObject, AppEnv.getNwVersion())
        return jsonObject.toString()
    }

    override fun getUserInfo(calllBackId: String?): String {
        val jsonObject = userJson
        callJs(webView, calllBackId, 1, jsonObject, AppEnv.getNwVersion())
        return jsonObject.toString()
    }

    override fun getAppInfo(calllBackId: String?): String {
        val jsonObject = appJson
        callJs(webView, calllBackId, 1, jsonObject, AppEnv.getNwVersion())
        return jsonObject.toString()
    }

    override fun MMCGetCommonParams(calllBackId: String?): String {
        val jsonObject = commonJson
        callJs(webView, calllBackId, 1, jsonObject, AppEnv.getNwVersion())
        return jsonObject.toString()
    }

    /**
     * 账号登录等 主动调用
     */
    override fun MMCOnlineGetUserInfo(data: String?, calllBackId: String?): String {
        // Follows the getter pattern above, except that the JSON is built from the data the page
        // passes in.
        val jsonObject = getOnlineUserJson(data)
        callJs(webView, calllBackId, 1, jsonObject, AppEnv.getNwVersion())
        return jsonObject.toString()
    }

    fun onDestroy() {
        // Setting 0 stops sensorChangeCallback from delivering, because it requires 1. It also
        // lets a later open request register a fresh listener, since registration happens only
        // from state 0.
        sensorStatus = 0
    }

    open fun finishWebAct(callBackID: String?) {
        // The callback still goes out after finish is requested, with status 1 and version "100",
        // but only when an id was given.
        activity?.finish()
        if (callBackID != null) {
            callJs(webView, callBackID, 1, JSONObject(), "100")
        }
    }

    /**
     * APP 跳转内容
     * data:
     * controller：统一管理的页面名称
     * gotoParams{
     * "data": 页面参数
     * }
     */
    override fun MMCGoto(data: String?, calllBackId: String?) {
        super.MMCGoto(data, calllBackId)

        if (data == null) return

        try {
            val jsonObject = JSONObject(data)
            val controller = jsonObject.optString("controller", "")
            val gotoParams = jsonObject.optString("gotoParams", "")
            // gotoParams is a nested JSON string, or an object that optString turns into text. If
            // it is missing, JSONObject("") throws and the catch skips both openModule and the
            // callback. Example: {"controller":"x","gotoParams":{"data":"y"}} gives
            // openModule(activity, "x", "y").
            val jsonData = JSONObject(gotoParams ?: "").optString("data", "")

            openModule(activity, controller ?: "", jsonData ?: "")
            if (calllBackId != null) {
                callJs(webView, calllBackId, 1, JSONObject(), AppEnv.getNwVersion())
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Hook for a subclass; it does nothing here, so MMCGoto only acknowledges the call.
     */
    open fun openModule(context: Context?, moduleName: String, data: String) {
    }

    override fun MMCLogin(calllBackId: String?) {
        super.MMCLogin(calllBackId)
        // The callback id from this call is captured, so every status change the listener reports
        // goes back under that id. Each MMCLogin call registers another listener through the hook.
        addLoginStatusListener(activity) {
            handleUserLoginStatus(it, calllBackId)
        }
    }

    open fun initLoginStatusListener() {
        addLoginStatusListener(activity) {
            // With no id given, status changes go to the page under the default callback name
            // "handleUserLoginStatus".
            handleUserLoginStatus(it)
        }
    }

    open fun handleUserLoginStatus(status: Int, calllBackId: String? = "handleUserLoginStatus") {
        callJs(webView, calllBackId, 1, status, "100")
    }

    override fun MMCLogout() {
        val act = activity ?: return
        val intent = Intent()
        // Tells the login component, by broadcast, to log out this package (type 2). The host
        // activity is finished right after sending.
        intent.action = "mmc.talvavan.login.action"
        if (act.packageName != null) {
            intent.putExtra("talvavan_login_pkg", act.packageName)
        }
        intent.putExtra("talvavan_login_type", 2)
        act.sendBroadcast(intent)
        act.finish()
    }

    override fun MMCShare(data: String?, calllBackId: String?) {
        if (!TextUtils.isEmpty(calllBackId)) {
            // shareCallback takes the id only after 4000 ms on the main thread, while share(data)
            // starts at once. An empty id leaves shareCallback unchanged.
            Handler(Looper.getMainLooper()).postDelayed({
                shareCallback = calllBackId ?: ""
            }, 4000)
        }

        share(data)
    }

    /**
     * 获取在线配置参数
     */
    open fun getOnLineData(params: String?, callBackID: String?) {
        var onlineData = ""
        if (params != null) {
            val keyJSON = JSONObject(params)
            // getString requires a "key" field. Without it, the JSONException is not caught here
            // and leaves this method.
            val key = keyJSON.getString("key")
            onlineData = OnlineConfigManager.getInstance().getKey(key, "")
        }

        // If the config value parses as a JSON object, it is sent as an object. Otherwise it is
        // sent as the raw string, including "" when params is null or the key is unset. Example:
        // "abc" is sent as the string "abc".
        val jsonObject = try {
            JSONObject(onlineData)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }

        if (jsonObject != null) {
            callJs(webView, callBackID, 1, jsonObject, "100")
        } else {
            callJs(webView, callBackID, 1, onlineData, "100")
        }
    }

    open fun goBack(callback: (Boolean) -> Unit) {
        if (canGoBack()) {
            goBackCallback = callback

            // This callJs overload takes no status argument; the page's answer comes back later
            // through onBackPressedSupport.
            callJs(webView, backPressedCallBackId, JSONObject(), "100")
        } else {
            callback(false)
        }
    }

    open fun canGoBack(): Boolean = !TextUtils.isEmpty(backPressedCallBackId)

    open fun setBackPressedSupport(callBackID: String?) {
        backPressedCallBackId = callBackID
    }

    open fun onBackPressedSupport(data: String?) {
        // The page's reply decides the back press: the canGoBack boolean from the data, with null
        // data counting as false.
        goBackCallback?.invoke(if (data != null) data.optJSONBoolean("canGoBack") else false)
    }

    /**
     * 传感器事件
     */
    private var sensorStatus = 0
    /**
     * sensorStatus states: 0 means no listener has been registered (or after onDestroy), 1 means
     * delivering, and 2 means paused.
     */
    open fun setSensorStatus(params: String?, callBackID: String?) {
        if (params == null) {
            return
        }

        val jsonObject = JSONObject(params)
        val status = jsonObject.optBoolean("open")
        if (status) {
            if (sensorStatus == 1) {
                return
            }
            val act = activity ?: return

            // Reopening from state 2 only sets 1, so the existing listener resumes. It keeps the
            // callBackID captured at its first registration, not the one in this call.
            if (sensorStatus == 0) {
                addSensorInfoListener(act) { degree, slant, rotation ->
                    sensorChangeCallback(degree, slant, rotation, callBackID)
                }
            }
            sensorStatus = 1
        } else {
            // Closing does not unregister the listener. It only blocks delivery in
            // sensorChangeCallback.
            sensorStatus = 2
        }
    }

    open fun addSensorInfoListener(activity: FragmentActivity?, callback: (degree: Float, slant: Float, rotation: Float) -> Unit) {

    }

    open fun sensorChangeCallback(degree: Float, slant: Float, rotation: Float, callBackID: String?) {
        if (sensorStatus != 1) {
            return
        }
        if (callBackID != null) {
            val jsonObject = JSONObject()
            jsonObject.put("degree", degree)
            jsonObject.put("slant", slant)
            jsonObject.put("rotation", rotation)

            callJs(webView, callBackID, 1, jsonObject, "100")
        }
    }


    /**
     * 保存图片
     */
    open fun savePictureWithBase64(params: String?, callBackID: String?) {
        // params is a JSON string read by the optJSONString extension. Null params passes null
        // data and a null name on to SavePictureManager.
        val data = if (params == null) null else params.optJSONString("data")
        val fileName = if (params == null) null else params.optJSONString("name")
        activity?.let {
            with(SavePictureManager) { it.savePicture(getLauncher(), data, fileName) { success ->
                if (callBackID != null) {
                    // The callJs status carries the save result: 1 on success, 0 on failure.
                    callJs(webView, callBackID, if (success) 1 else 0, JSONObject(), "100")
                }
            } }
        }
    }

    open fun getLauncher(): RequestPermissionLauncher? {
        // Permission requests get a launcher only when the host is a WebBrowserSupportActivity;
        // any other activity yields null.
        return (if (activity is WebBrowserSupportActivity) activity as WebBrowserSupportActivity else null)?.launcher
    }

    /**
     * 线上支付
     */
    open fun MMCOnlinePay2(params: String?, callBackID: String?) {
        if (params == null) {
            return
        }

        val gson = Gson()
        // The literal "null" makes Gson return null, and the method exits.
        val sourceData = gson.fromJson(params, H5PayParams::class.java) ?: return

        // The channel is set before both payment paths.
        PayParams.setChannel(activity, sourceData.payParams)

        // Without payWay, goPay returns an activity-style (resultCode, Intent) result for
        // PayManager to interpret. With payWay, startPay reports the status and order id directly.
        if (sourceData.payWay == null) {
            goPay(activity, sourceData) { resultCode, data ->
                handleLauncherCallback(resultCode, data, callBackID)
            }
        } else {
            startPay(activity, sourceData) { status, orderId ->
                handlePayStatus(status, orderId, callBackID)
            }
        }
    }

    open fun handleLauncherCallback(resultCode: Int, data: Intent?, callBackID: String?) {
        // PayManager decides success or failure, which maps to payStatus 1 or 0.
        PayManager.handlePayLauncherResult(resultCode, data, object : PayResultCallback {
            override fun onPaySuccess(payPoints: PayOrderModel?) {
                handlePayStatus(1, payPoints, callBackID)
            }

            override fun onPayFail(payPoints: PayOrderModel?) {
                handlePayStatus(0, payPoints, callBackID)
            }
        })
    }

    /**
     * The payment outcome goes only in payStatus; the callJs status is 1 either way. Example: a
     * failure on order "A1" sends {"payStatus":0,"orderId":"A1"}, and orderId is left out when it
     * is null.
     */
    open fun handlePayStatus(payStatus: Int, payPoints: com.talvavan.pay.model.PayOrderModel?, callBackID: String?) {
        if (callBackID != null) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("payStatus", payStatus)
                if (payPoints != null && payPoints.orderId != null) {
                    jsonObject.put("orderId", payPoints.orderId)
                }
                callJs(webView, callBackID, 1, jsonObject, "100")
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    open fun share(data: String?) {
        if (data == null) {
            return
        }

        try {
            val shareJson = JSONObject(data)
            val thumb = shareJson.optString("thumb")
            val imgUrl = shareJson.optString("imgUrl")
            val title = shareJson.optString("title")
            val description = shareJson.optString("description")

            when {
                // Image choice goes imgUrl first, then thumb, then a dialog with no image.
                !TextUtils.isEmpty(imgUrl) -> {
                    share(imgUrl, title, description)
                }
                !TextUtils.isEmpty(thumb) -> share(thumb, title, description)
                else -> {
                    shareDialog(activity, "", title, description, null)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    open fun share(imgUrl: String?, title: String?, description: String?) {
        // The image loads asynchronously. The dialog opens on either outcome, with the bitmap or
        // with null.
        ImageLoader2.getInstance().loadImageToBitmap(activity, imgUrl, object : ImageCallback {
            override fun onSuccess(bitmap: Bitmap) {
                shareDialog(activity, "", title, description, bitmap)
            }

            override fun onFail() {
                shareDialog(activity, "", title, description, null)
            }
        })
    }

    /**
     * 分享dialog
     */
    open fun shareDialog(context: Context?, subject: String?, title: String?, text: String?, bitmap: Bitmap? = null) {}

    /**
     * This overload takes the order id as a plain string and is used by the startPay path. It
     * builds the same JSON as the PayOrderModel overload.
     */
    open fun handlePayStatus(payStatus: Int, orderId: String?, callBackID: String?) {
        if (callBackID != null) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("payStatus", payStatus)
                if (orderId != null) {
                    jsonObject.put("orderId", orderId)
                }
                callJs(webView, callBackID, 1, jsonObject, "100")
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Hook for a subclass; here it does nothing and never calls back.
     */
    open fun goPay(activity: FragmentActivity?, params: H5PayParams, callback: (Int, Intent) -> Unit) {}

    open class H5PayParams : Serializable {
        var payParams: PayParams? = null
        var payWay: String? = null
        var couponId: String? = null

        /**
         * Any payWay other than "aliPay", null included, maps to WEIXIN.
         */
        fun getPayWayEnum(): MMCV3Pay.PayWay {
            if (payWay == "aliPay") {
                return MMCV3Pay.PayWay.ALIPAY
            }
            return MMCV3Pay.PayWay.WEIXIN
        }
    }

    /**
     * Hook for a subclass; with nothing here, the page gets no payment callback.
     */
    open fun startPay(activity: FragmentActivity?, params: H5PayParams, callback: (Int, String?) -> Unit) {
    }

    /**
     * Hook for a subclass; nothing is registered here, so login callbacks never fire.
     */
    open fun addLoginStatusListener(activity: FragmentActivity?, callback: (Int) -> Unit) {

    }
}
