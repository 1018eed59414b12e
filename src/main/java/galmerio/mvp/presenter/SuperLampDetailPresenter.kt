/*
 * Drives the lamp detail screen: it runs looping view animations, opens the wish screens and
 * dialogs, builds a payment request for a lamp, and creates the lamp on the server once the
 * payment result comes back. payLamp stores the lamp being bought in mCurrentPayLampData before
 * handing PayParams to mdClickHandler.pay, and onActivityResult later reads that field to call
 * LampApi.createLamp, so payLamp must run before the result arrives. Detail loading reports back
 * through mView, and the two countdown methods each tick the view once a minute, guarded by a flag
 * so that each starts at most once per presenter.
 */
package galmerio.mvp.presenter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonObject
import com.talvavan.pay.BuddhaOfferStore as PayManager
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.ext.getDrawableForResExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.base.manager.PayManager as VipManager
import com.velviria.almanac.qifu.R

import com.talvavan.pay.http.GsonCallback
import com.lzy.okgo.callback.StringCallback

import image.loader.ImageCallback
import oms.mmc.util.ImageLoader2

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lampview.SuperLampDetailView

import login.config.LoginManager

import galmerio.GalmeRioManager
import galmerio.activity.GongYiWishActivity
import galmerio.activity.SuperLampDetailActivity
import galmerio.activity.WishActivity
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData
import galmerio.model.PayLampData
import galmerio.util.LampApi
import galmerio.util.PayUtils
import galmerio.util.EventLogger
import galmerio.view.GongxiaoDialog
import galmerio.view.ScreenSizeDialog
import galmerio.view.VipPrizeHelper
import galmerio.view.WishDialog

import net.elrarix.HttpResult

import app.http.ErrorInfoParser

import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import oms.mmc.util.SingleClickListener

import java.util.ArrayList
import java.util.Collections

/**
 * 超能点灯详情页Presenter
 *
 */
class SuperLampDetailPresenter : BaseSuperPresenter<SuperLampDetailView>() {

    /**
     * Set when startDownCountTime launches its loop and never cleared, so later calls on the same
     * presenter do nothing, even after the loop has ended.
     */
    private var mIsStartDownCount = false

    /**
     * Same one-shot guard as mIsStartDownCount, but for startGodCountTime.
     */
    private var mIsStartGodCount = false

    /**
     * 购买中的灯
     */
    var mCurrentPayLampData: PayLampData? = null

    /**
     * 发光动画
     */
    @SuppressLint("WrongConstant")
    fun doLightAnim(animView: View) {
        // A full turn every 3500 ms with a linear interpolator and infinite RESTART gives a
        // constant-speed spin with no easing at the wrap point, because 360 degrees looks the same
        // as 0.
        val ani = ObjectAnimator.ofFloat(animView, View.ROTATION, 0f, 360f)
        ani.setDuration(3500L)
        ani.setInterpolator(LinearInterpolator())
        ani.setRepeatMode(ValueAnimator.RESTART)
        ani.setRepeatCount(ValueAnimator.INFINITE)
        ani.start()
    }

    /**
     * 灯飘动画
     */
    @SuppressLint("WrongConstant")
    fun doResAnim(animView: View) {
        // Offsets go 0, -25, 0, 25, 0 pixels, so the view bobs up and then down and each cycle
        // ends where it began, which keeps RESTART from making a visible jump.
        val ani = ObjectAnimator.ofFloat(
            animView, View.TRANSLATION_Y, 0f, -25f, 0f,
            25f, 0f
        )
        // Duration falls in [2000, 12000) ms, e.g. random 0.3 gives 5000 ms; with the random start
        // delay of 0 to under 2000 ms, separately animated views drift out of step instead of
        // moving together.
        ani.setDuration(2000L + (10000 * Math.random()).toLong())
        ani.setRepeatMode(ValueAnimator.RESTART)
        ani.setRepeatCount(ValueAnimator.INFINITE)
        ani.setInterpolator(LinearInterpolator())
        ani.setStartDelay((2000 * Math.random()).toLong())
        ani.start()
    }

    /**
     * 去填写愿望
     */
    fun goToWish(lampId: String, listId: String) {
        // Request code 100 is the one onActivityResult checks to refresh the view when the wish
        // screen returns RESULT_OK with data.
        mActivity?.apply {
            // 灯id为22时进入公益愿望页
            val intent = Intent(
                this,
                if (lampId == "22") GongYiWishActivity::class.java else WishActivity::class.java
            )
            intent.putExtra("listId", listId)
            startActivityForResult(
                intent, 100
            )
        }
    }

    /**
     * Every returned result takes two paths: after a 2 s delay it goes to
     * PayUtils.handlePayResult, and separately a request 100 result with RESULT_OK and non-null
     * data refreshes the view at once, because launch does not wait for the delay.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        doUILaunch {
            mActivity?.apply {
                if (this is SuperLampDetailActivity) {
                    // lifecycleScope belongs to the activity, so the delayed work is cancelled if
                    // the activity is destroyed first; the isFinishing check covers an activity
                    // that is finishing but not yet destroyed.
                    lifecycleScope.launch {
                        // 延迟后再处理支付结果
                        delay(2000L)
                        if (!this@apply.isFinishing)
                            PayUtils.handlePayResult(
                                requestCode, resultCode,
                                data,
                                object : PayUtils.PayResultCallback {
                                    override fun onSuccess(orderId: String) {
                                        VipPrizeHelper.getPrize(this@apply) {
                                            onCouponPrize(it)
                                        }
                                        // Lamp creation needs the lamp stored by payLamp; if
                                        // mCurrentPayLampData is null, only the prize lookup runs
                                        // after a successful payment.
                                        mCurrentPayLampData?.run {
                                            mView?.showLoading(false)
                                            // Sends the paid order id together with the same
                                            // lampId, list_id and validity that payLamp put into
                                            // the product parameters, plus the first-buy flag, so
                                            // the server record matches what was paid for.
                                            LampApi.createLamp(
                                                orderId,
                                                lampId,
                                                list_id,
                                                lampDetailPay.validity.toString(),
                                                isFirstBuy,
                                                object : StringCallback() {
                                                    override fun onError(result: HttpResult<String>?) {
                                                        super.onError(result)
                                                        mView?.hideLoading()
                                                        this@apply.getString(R.string.lj_md_unlock_fail)
                                                            .showToastExt()
                                                    }

                                                    override fun onFinish() {
                                                        super.onFinish()
                                                    }

                                                    override fun onSuccess(result: HttpResult<String>) {
                                                        // On success: toast, tell mdClickHandler, hide
                                                        // loading, broadcast the update action, open the
                                                        // GalmeRio page, open the wish screen on a first
                                                        // buy, and finally finish this activity.
                                                        R.string.md_buy_success.getStringForResExt()
                                                            .showToastExt()
                                                        GalmeRioManager.getInstance()
                                                            .mdClickHandler.paySuccess(this@apply)
                                                        mView?.hideLoading()
                                                        val intent = Intent()
                                                        // Implicit broadcast with this action string; any
                                                        // receiver registered for it learns that a lamp was
                                                        // just created.
                                                        intent.setAction("qifumingdeng_update")
                                                        sendBroadcast(intent)
                                                        GalmeRioManager.getInstance()
                                                            .goToGalmeRio(this@apply, "", 1)
                                                        if (isFirstBuy) {
                                                            // Started with startActivity, not
                                                            // startActivityForResult, so this wish screen's
                                                            // result never reaches the request-code-100 refresh
                                                            // here.
                                                            val intent = Intent(
                                                                this@apply,
                                                                if (lampId == "22") GongYiWishActivity::class.java else WishActivity::class.java
                                                            )
                                                            intent.putExtra("listId", list_id)
                                                            intent.putExtra("needDaoLiang", true)
                                                            this@apply.startActivity(intent)
                                                        }
                                                        this@apply.finish()
                                                    }
                                                })
                                        }
                                    }

                                    override fun onFail() {
                                    }

                                })
                    }
                }
                // Sits outside the delayed coroutine and outside the activity type check, so it
                // runs whenever mActivity is set.
                if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
                    mView?.refreshData()
                }
            }
        }
    }

    private fun onCouponPrize(couponModel: CouponModel) {

    }

    /**
     * 点亮灯
     */
    fun payLamp(payLampData: PayLampData) {
        // Builds one product, a Gson parameter object and a RecordModel into PayParams, then
        // records the lamp as the pending purchase and starts payment.
        doUILaunch {
            mActivity?.apply {
                val products = PayParams.Products()
                // Point id depends only on VIP status, whereas the subject and price below also
                // require a logged-in user.
                if (VipManager.isVip()) {
                    products.id = payLampData.lampDetailPay.vip_pay_point_id
                } else {
                    products.id = payLampData.lampDetailPay.pay_point_id
                }
                val jsonObject = JsonObject()
                // Offset is (random*9+1)*10000 ms, i.e. 10,000 to under 100,000 ms ahead of now;
                // e.g. random 0.5 gives 5.5*10000 = 55,000 ms added before getNeedTime formats it
                // behind the "MD" prefix.
                val list_id =
                    "MD${PayManager.getNeedTime((System.currentTimeMillis() + (Math.random() * 9 + 1) * 10000L).toLong())}"
                // An existing list_id is kept; the generated one is used only when it is null, and
                // it is written back so createLamp later sends the same id.
                payLampData.list_id = payLampData.list_id ?: list_id
                jsonObject.addProperty(
                    "_duration", payLampData.lampDetailPay.validity
                )
                jsonObject.addProperty(
                    "list_id", payLampData.list_id
                )
                jsonObject.addProperty(
                    "lamp_id", payLampData.lampId
                )
                // Same isFirstBuy flag that later decides whether the wish screen opens after
                // creation.
                jsonObject.addProperty(
                    "type", if (payLampData.isFirstBuy) "create" else "update"
                )
                products.parameters = jsonObject

                val model =
                    RecordModel()
                // Record id is the lamp's list_id, tying the order to this lamp entry.
                model.setId(payLampData.list_id)
                val payParams =
                    PayParams.genPayParams(
                        this,
                        GalmeRioManager.getInstance().appidV3,
                        "galmerio",
                        "unique",
                        model,
                        Collections.singletonList(products)
                    )
                // A coupon rule is set only for a non-empty usable_coupon_id, while coupon use and
                // the coupon app id are set for every payment.
                if (!payLampData.lampDetailPay.usable_coupon_id.isNullOrEmpty()) {
                    payParams.setCouponRule(payLampData.lampDetailPay.usable_coupon_id)
                }
                payParams.setCouponAppId("4")
                payParams.isUseCoupon = true
                // The price string is parsed as a float, e.g. "9.9" gives 9.9f; a null or
                // unparseable value such as "abc" skips setCustomAmount, so no custom amount is
                // set.
                if (LoginManager.getMsgHandler().isLogin && VipManager.isVip()) {
                    payParams.subject = payLampData.lampDetailPay.vip_buy_desc
                    payLampData.lampDetailPay.vip_price?.toFloatOrNull()?.let {
                        payParams.setCustomAmount(it)
                    }
                } else {
                    payParams.subject = payLampData.lampDetailPay.buy_desc
                    payLampData.lampDetailPay.price?.toFloatOrNull()?.let {
                        payParams.setCustomAmount(it)
                    }
                }
                // Must be assigned before pay so onActivityResult can find it; each call
                // overwrites it, so only the most recently paid lamp gets created.
                mCurrentPayLampData = payLampData
                GalmeRioManager.getInstance().mdClickHandler.pay(this, payParams, null)
            }
        }
    }

    /**
     * Starts one bitmap load through ImageLoader2 for each entry's image, in list order; an empty
     * list starts none.
     */
    fun requestImageData(mLampList: List<LampDetailData>) {
        mActivity?.apply {
            doUILaunch {
                mLampList.forEach {
                    ImageLoader2.getInstance()
                        .loadImageToBitmap(this@apply, it.image, object : ImageCallback {
                            override fun onFail() {

                            }

                            override fun onSuccess(bitmap: Bitmap?) {
                            }
                        })
                }
            }
        }
    }

    /**
     * Every outcome ends in requestLampDetailFinish: bean data on success, or null with a message
     * taken from the error info, the body's msg, or the default data-error string.
     */
    fun requestLampDetail(lampId: String, listId: String?, userId: String) {
        LampApi.requestLampDetail(lampId, listId, userId,
            object : GsonCallback<LampDetailBean>() {
                override fun onError(result: HttpResult<LampDetailBean?>?) {
                    super.onError(result)
                    mView?.requestLampDetailFinish(
                        null,
                        ErrorInfoParser.getErrorInfo(result)?.msg
                    )
                }

                // Hiding the loading view in onFinish keeps it out of both result branches.
                override fun onFinish() {
                    super.onFinish()
                    mView?.hideLoading()
                }

                override fun onSuccess(data: HttpResult<LampDetailBean>?) {
                    // A response whose body has no data, e.g. only a msg, is treated as a failure
                    // and shows that msg.
                    if (data != null && data.body()?.data != null) {
                        val t = data.body()!!.data
                        mView?.requestLampDetailFinish(t)
                    } else {
                        mView?.requestLampDetailFinish(
                            null,
                            data?.body()?.msg ?: R.string.lingji_data_error.getStringForResExt()
                        )
                    }
                }

            })
    }

    /**
     * 显示功效介绍弹窗
     */
    fun showEffectDialog(lampDetailData: LampDetailData) {
        // The dialog shows profile, desc, effect and target, and the event is logged after show
        // with the lamp's name in its label.
        mActivity?.let {
            GongxiaoDialog(it).apply {
                setData(
                    lampDetailData.profile,
                    lampDetailData.desc,
                    lampDetailData.effect,
                    lampDetailData.target
                )
            }.show()
            EventLogger.onEvent(
                "明灯_灯_功效：qfmd_lamp_detail_gongxiao",
                "点击：" + lampDetailData.name + "功效弹窗"
            )
        }
    }

    /**
     * 供养时候Dialog
     */
    @SuppressLint("SetTextI18n")
    fun showGoodLightDialog() {
        // Builds the dialog from an inflated layout, shows the avatar only for a logged-in user
        // with a non-empty avatar, then adds one digit item per character.
        mActivity?.let {
            val dialog = ScreenSizeDialog(it)
            val layoutView = LayoutInflater.from(it).inflate(R.layout.qfmd_gongyi_dialog, null, false)

            val tvData = layoutView.findViewById<ImageView>(R.id.iv_head)
            val imageView = layoutView.findViewById<ImageView>(R.id.iv_close)
            if (LoginManager.getMsgHandler().isLogin) {
                if (!TextUtils.isEmpty(LoginManager.getMsgHandler().userInFo.avatar)) {
                    ImageLoader2.getInstance().loadUrlImageToRound(
                        it,
                        LoginManager.getMsgHandler().userInFo.avatar, tvData, 0
                    )
                }
            }
            imageView.setOnClickListener(DismissClickListener(dialog))

            val group = layoutView.findViewById<LinearLayout>(R.id.ly_num)
            // Clears any children already in the layout so only the items added below appear.
            group.removeAllViews()


            val s = "0.0"

            val charArray = s.toCharArray()

            // One item view per character, so "0.0" yields three items: "0", "." and "0".
            for (value in charArray) {
                val titleTextView =
                    LayoutInflater.from(it).inflate(R.layout.qfmd_gongyi_num_item, null, false)
                titleTextView.findViewById<TextView>(R.id.tv_num).text = value.toString() + ""
                group.addView(titleTextView)
            }

            dialog.setContentView(layoutView)
            dialog.show()
        }

    }

    /**
     * Closes the dialog it was built with when the close icon is clicked.
     */
    class DismissClickListener internal constructor(private val dialog: ScreenSizeDialog) :
        SingleClickListener() {

        override fun onSingleClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * 显示愿望填写弹窗
     */
    fun showWishDialog(lampDetailData: LampDetailData) {
        mActivity?.apply {
            WishDialog(this, lampDetailData).show()
        }
    }

    /**
     * 蜡烛动画
     */
    fun startCandleAnim(playImageView: ImageView) {
        // Six frames at 120 ms each make a 720 ms cycle, played in order 1 to 6 and looped because
        // isOneShot is false.
        val mAnimationDraw = AnimationDrawable()
        mAnimationDraw.addFrame(R.drawable.lj_md_lz_1.getDrawableForResExt(), 120)
        mAnimationDraw.addFrame(R.drawable.lj_md_lz_2.getDrawableForResExt(), 120)

        mAnimationDraw.addFrame(R.drawable.lj_md_lz_3.getDrawableForResExt(), 120)
        mAnimationDraw.addFrame(R.drawable.lj_md_lz_4.getDrawableForResExt(), 120)
        mAnimationDraw.addFrame(R.drawable.lj_md_lz_5.getDrawableForResExt(), 120)
        mAnimationDraw.addFrame(R.drawable.lj_md_lz_6.getDrawableForResExt(), 120)

        mAnimationDraw.isOneShot = false

        // The drawable is set on the view before start so the animation runs on the displayed
        // image.
        playImageView.setImageDrawable(mAnimationDraw)
        mAnimationDraw.start()
    }

    /**
     * 开始倒计时
     *
     * @param endTime 结束时间
     */
    fun startDownCountTime(endTime: Long) {
        // Ticks 60 times, i from 0 to 59, one minute apart: tick 0 at once and tick 59 after 59
        // minutes, after which no more ticks come and the flag keeps it from restarting. endTime
        // is passed through unchanged, and the view computes the display.
        if (!mIsStartDownCount) {
            mIsStartDownCount = true
            doUILaunch {
                for (i in 0..59) {
                    mView?.refreshDownCountTime(i, endTime)
                    delay(60000)
                }
            }
        }
    }

    /**
     * 开始倒计时
     *
     * @param endTime 结束时间
     */
    fun startGodCountTime(endTime: Long) {
        // Same schedule as startDownCountTime, but calling refreshGodCountTime under its own flag,
        // so the two countdowns run independently.
        if (!mIsStartGodCount) {
            mIsStartGodCount = true
            doUILaunch {
                for (i in 0..59) {
                    mView?.refreshGodCountTime(i, endTime)
                    delay(60000)
                }
            }
        }
    }
}
