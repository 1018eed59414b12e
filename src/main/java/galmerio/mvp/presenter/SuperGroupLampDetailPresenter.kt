/*
 * Drives a group lamp detail screen: it runs the lamp decoration animations, loads the group
 * detail through LampApi for the view, opens the effect dialog and runs countdown refreshes once a
 * minute. Payment takes two steps. payLamp fills lampOrders and builds PayParams with one product
 * per lamp id. The payment result then arrives in onActivityResult, which posts those same
 * lampOrders with the order id to create the lamps. So payLamp must run before the result comes
 * back, and each new payLamp call drops the orders of the previous one.
 */
package galmerio.mvp.presenter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.google.gson.JsonObject
import com.talvavan.pay.BuddhaOfferStore as PayManager
import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.PayParams.Products
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.base.manager.PayManager as VipManager
import com.velviria.almanac.qifu.R

import com.talvavan.pay.http.GsonCallback
import com.lzy.okgo.callback.StringCallback
import app.http.ErrorInfoParser

import java.util.ArrayList

import kotlinx.coroutines.delay

import login.config.LoginManager

import galmerio.GalmeRioManager
import galmerio.model.GroupDetailPayBean
import galmerio.model.GroupLampDetailBean
import galmerio.model.GroupLampDetailData
import galmerio.util.EventLogger
import galmerio.util.LampApi
import galmerio.util.PayUtils
import galmerio.view.GongxiaoDialog
import galmerio.view.VipPrizeHelper

import net.elrarix.HttpResult

import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter

import order.LampOrder

import contract.GroupLampDetailView

class SuperGroupLampDetailPresenter : BaseSuperPresenter<GroupLampDetailView>() {

    /**
     * Guards startDownCountTime so that only its first call starts a refresh loop; nothing here
     * sets it back to false.
     */
    private var mIsStartDownCount = false
    /**
     * Same one-time guard as mIsStartDownCount, for startGodCountTime.
     */
    private var mIsStartGodCount = false
    private var mCurrentDetailPayLampData: GroupDetailPayBean? = null
    /**
     * Orders built by payLamp for the lamps being bought; onActivityResult reads them after
     * payment succeeds and sends them as JSON to create the lamps.
     */
    internal val lampOrders = java.util.ArrayList<LampOrder>()

    /**
     * 设置灯火动画
     */
    @SuppressLint("WrongConstant")
    fun doLightAnim(animView: View) {
        // One full turn from 0 to 360 degrees every 3.5 s; the linear interpolator keeps the speed
        // constant, so each restart follows on without a pause.
        val rotationAnim = ObjectAnimator.ofFloat(animView, View.ROTATION, 0f, 360f)
        rotationAnim.duration = 3500
        rotationAnim.interpolator = LinearInterpolator()
        rotationAnim.repeatMode = ValueAnimator.RESTART
        rotationAnim.repeatCount = ValueAnimator.INFINITE
        rotationAnim.start()
    }

    /**
     * 设置灯围动画
     */
    @SuppressLint("WrongConstant")
    fun doResAnim(animView: View) {
        // Moves the view up 25 px, back, down 25 px and back within 5 s, eased by the
        // accelerate-decelerate interpolator.
        val anim = ObjectAnimator
                .ofFloat(
                        animView,
                        View.TRANSLATION_Y,
                        0f, -25f, 0f,25f, 0f
                )
        anim.duration = 5000
        anim.repeatMode = ValueAnimator.RESTART
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = AccelerateDecelerateInterpolator()
        // Random start delay between 0 and 3000 ms, so views started by separate calls do not bob
        // in step.
        anim.startDelay = (3000 * Math.random()).toLong()
        anim.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs the activity for the prize, the broadcast and the navigation, so with no activity
        // the result is dropped.
        doUILaunch {
            val activity: Activity = mActivity ?: return@doUILaunch
            PayUtils.handlePayResult(requestCode, resultCode, data, object : PayUtils.PayResultCallback {

                override fun onSuccess(orderId: String) {
                    // With no orders from payLamp in this presenter there is nothing to create, so
                    // a success result is ignored.
                    if (lampOrders.isEmpty()) {
                        return
                    }
                    VipPrizeHelper.getPrize(activity) { }
                    val jsonArray = JsonUtils.toJson(lampOrders)
                    mView?.showLoading()
                    LampApi.createOrenewLamp(orderId, jsonArray, object : StringCallback() {

                        override fun onSuccess(response: HttpResult<String?>) {
                            showToastExt(R.string.md_buy_success)
                            GalmeRioManager.getInstance().mdClickHandler.paySuccess(activity)
                        }

                        // Runs after either success or error of the create request: it hides
                        // loading, broadcasts the update action, opens the lamp screen and closes
                        // this activity in both cases.
                        override fun onFinish() {
                            super.onFinish()
                            mView?.hideLoading()
                            activity.sendBroadcast(Intent("qifumingdeng_update"))
                            GalmeRioManager.getInstance().goToGalmeRio(activity, "", 1)
                            activity.finish()
                        }

                    })
                }

                override fun onFail() {

                }
            })
        }
    }

    fun payLamp(detailPayLampData: GroupDetailPayBean) {
        doUILaunch {
            val activity = mActivity ?: return@doUILaunch
            val products = ArrayList<Products>()
            // Orders from an earlier payment attempt are dropped, so onActivityResult only creates
            // the lamps of this purchase.
            lampOrders.clear()
            var list_id = ""
            detailPayLampData.lampId.forEachIndexed { _, s ->
                list_id = "MD" + PayManager.getNeedTime((System.currentTimeMillis() + (Math.random() * 9 + 1) * 10000).toLong())
                val product = Products()
                product.id = detailPayLampData.groupLampDetailPay.pay_point_id
                val params = JsonObject()
                val order = LampOrder().apply {
                    // A lamp id that is not an integer leaves lamp_id at its default in the order,
                    // while the raw string still goes into the product parameters.
                    s.toIntOrNull()?.let { lamp_id = it }
                    this.list_id = list_id
                    buy_time = detailPayLampData.groupLampDetailPay.validity
                    type = "create"
                }
                lampOrders.add(order)
                params.addProperty("_duration", detailPayLampData.groupLampDetailPay.validity)
                params.addProperty("list_id", list_id)
                params.addProperty("lamp_id", s)
                params.addProperty("type", "create")
                product.parameters = params
                products.add(product)
            }
            // After the loop, list_id holds the id of the last lamp, so the record carries that
            // one.
            val record = RecordModel()
            record.id = list_id
            // 生成支付需要数据
            val payParams = PayParams.genPayParams(activity,
                GalmeRioManager.getInstance().appidV3,
                "galmerio",
                "unique",
                record,
                products)
            // 卡券使用
            if (!detailPayLampData.groupLampDetailPay.usable_coupon_id.isNullOrEmpty()) {
                payParams.couponRule = detailPayLampData.groupLampDetailPay.usable_coupon_id // 卡券规则
            }
            payParams.couponAppId = "4" // 卡券来源appid
            payParams.isUseCoupon = true // 是否使用卡券
            //判断会员 活动优惠金额 会员优先
            if (LoginManager.getMsgHandler().isLogin) {
                if (VipManager.isVip()) {
                    payParams.setSubject(detailPayLampData.groupLampDetailPay.vip_buy_desc)
                    detailPayLampData.groupLampDetailPay.vip_price?.toFloatOrNull()?.let { payParams.customAmount = it }
                } else {
                    payParams.setSubject(detailPayLampData.groupLampDetailPay.buy_desc)
                    detailPayLampData.groupLampDetailPay.price?.toFloatOrNull()?.let { payParams.customAmount = it }
                }
            } else {
                payParams.setSubject(detailPayLampData.groupLampDetailPay.buy_desc)
                detailPayLampData.groupLampDetailPay.price?.toFloatOrNull()?.let { payParams.customAmount = it }
            }

            mCurrentDetailPayLampData = detailPayLampData
            GalmeRioManager.getInstance().mdClickHandler.pay(activity, payParams, null)
        }
    }

    fun requestGroupLampDetail(packId: String) {
        LampApi.requestGroupLampDetail(packId, object : GsonCallback<GroupLampDetailBean>() {

            // Hides loading on both the success and the error path.
            override fun onFinish() {
                super.onFinish()
                mView?.hideLoading()
            }

            override fun onError(result: HttpResult<GroupLampDetailBean?>?) {
                super.onError(result)
                mView?.let {
                    // The view gets null data with the parsed error message, which may itself be
                    // null.
                    val msg = ErrorInfoParser.getErrorInfo(result)?.msg
                    it.requestLampDetailFinish(null, msg)
                }
            }

            override fun onSuccess(result: HttpResult<GroupLampDetailBean?>?) {
                // Data in the body goes to the view. Otherwise the view gets null with the server
                // message, or with the local data error string when there is no message.
                result?.body()?.data?.let {
                    mView?.requestLampDetailFinish(it)
                    return
                }
                mView?.let { it.requestLampDetailFinish(null, result?.body()?.msg ?: getStringForResExt(R.string.lingji_data_error)) }
            }
        })
    }

    fun showEffectDialog(mGroupDetailData: GroupLampDetailData?) {
        // Does nothing when the activity or the detail data is null; otherwise it shows the effect
        // dialog and logs the event.
        mActivity?.let {
            mGroupDetailData?.let { data ->
                val dialog = GongxiaoDialog(it)
                dialog.setData(data.profile, data.desc, data.effect, data.target)
                dialog.show()
                EventLogger.onEvent("明灯_灯_功效：qfmd_lamp_detail_gongxiao", "功效弹窗")
            }

        }
    }

    fun startDownCountTime(endTime: Long) {
        // Refreshes the view once a minute, 60 times, passing step index 0 to 59 and endTime, so
        // the loop lasts about an hour. Later calls do nothing once the flag is set.
        if (!mIsStartDownCount) {
            mIsStartDownCount = true
            doUILaunch {
                for (i in 0 until 60) {
                    mView?.refreshDownCountTime(i, endTime)
                    delay(1000 * 60)
                }
            }
        }
    }

    fun startGodCountTime(endTime: Long) {
        // Same one-time, once-a-minute loop as startDownCountTime, driving refreshGodCountTime
        // under its own flag.
        if (!mIsStartGodCount) {
            mIsStartGodCount = true
            doUILaunch {
                for (i in 0 until 60) {
                    mView?.refreshGodCountTime(i, endTime)
                    delay(1000 * 60)
                }
            }
        }
    }
}
