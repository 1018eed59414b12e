/*
 * Runs the score top-up screen. Six charge tiers are layouts whose highlighted background and
 * scoreIndex track the user's choice, and startPay turns that index into product ids and an amount
 * for the payment SDK. A coupon banner shows the first prize entry that has a matching coupon.
 * User info, including the score text, is reloaded on each resume. After payment succeeds,
 * onSuccess shows a loading dialog and, two seconds later, sends the amount and order id to the
 * server, whose callback refreshes the data and hides the dialog.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import account.LoginManager as AccountLoginManager

import app.analytics.sdk.AnalyticsHelper

import com.google.gson.JsonObject
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseLingJiActivity
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.manager.CouponManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.widget.BaseTopView
import com.velviria.almanac.widget.TopViewListener
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.umeng.analytics.MobclickAgent

import com.lzy.okgo.OkGo

import login.config.LoginManager

import almanac.router.ModuleRouter

import mmc.fortunetelling.pray.elraro.dialog.QifuBaseDialog
import mmc.fortunetelling.pray.elraro.util.AnalyticsEventNames

import oms.mmc.util.AlbumUtils

class UserScoreActivity : BaseLingJiActivity(), View.OnClickListener, com.velviria.almanac.base.pay.PayManager.PayResultListener {
    private var scoreText: TextView? = null
    private var itemLayout1: LinearLayout? = null
    private var itemLayout2: LinearLayout? = null
    private var itemLayout3: LinearLayout? = null
    private var itemLayout4: LinearLayout? = null
    var itemLayout5: LinearLayout? = null
    private var itemLayout6: LinearLayout? = null
    /**
     * Zero-based tier index from 0 to 5, used to read the same slot from every PayManager tier
     * array; onClick and UseCouponClickListener set it.
     */
    var scoreIndex = 0
    private var loadingDialog: QifuBaseDialog? = null
    /**
     * Latest user info from initData; checkResult needs it to be non-null to know which user id to
     * credit.
     */
    private var mUserInfo: TalvavanUserInFo? = null
    /**
     * Amount captured in startPay and kept until checkResult sends it after the payment returns.
     */
    private var mScoreAdd = 0
    private var showDialogType = 0

    /**
     * 获取用户信息
     */
    fun initData() {
        AccountLoginManager().getUserInFo(this, object : AccountLoginManager.UserInfoCallback {
            override fun onReceivedUserInFo(userInFo: TalvavanUserInFo?) {
                // The user-info callback can arrive after the screen has closed, so it stops
                // before touching any views.
                if (AlbumUtils.isFinishing(this@UserScoreActivity)) return
                mUserInfo = userInFo
                if (scoreText != null) {
                    scoreText!!.text = getString(R.string.lingji_user_score) + userInFo?.score
                }

                //是否显示vip提示信息栏
                if (PayManager.isVip()) {
                    findViewById<View>(R.id.rl_vip_fubi).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.rl_vip_fubi).visibility = View.GONE
                    AnalyticsHelper.onEvent(this@UserScoreActivity, "V2.2.0_fubi_vip", "显示：福币vip广告栏")
                    // Non-VIP users get a claim button that logs a click and opens the VIP intro
                    // page.
                    findViewById<View>(R.id.tv_lignqu).setOnClickListener { v: View? ->
                        AnalyticsHelper.onEvent(this@UserScoreActivity, "V2.2.0_fubi_vip", "点击：福币vip广告栏")
                        ModuleRouter.openVipIntroPage(activity)
                    }
                }
            }

            override fun onModifyFail() {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lingji_score_task_fragment_headview)
        // The layout must be set before initView and requestCoupon look up their views; the casts
        // in initView throw if an id is missing.
        initView()
        requestCoupon()
    }

    private fun initView() {
        requestTopView(false)
        findViewById<BaseTopView>(R.id.vBaseTopView)?.setTopViewListener(object : TopViewListener {
            override fun onClickEndOnePosition() {}
            override fun onClickEndTwoPosition() {
                super.onClickEndTwoPosition()
            }

            override fun onClickStartPosition() {
                onBackPressed()
            }
        })
        scoreText = findViewById<View>(R.id.lingji_user_score_tv) as TextView
        itemLayout1 = findViewById<View>(R.id.lingji_score_charge_item1) as LinearLayout
        itemLayout2 = findViewById<View>(R.id.lingji_score_charge_item2) as LinearLayout
        itemLayout3 = findViewById<View>(R.id.lingji_score_charge_item3) as LinearLayout
        itemLayout4 = findViewById<View>(R.id.lingji_score_charge_item4) as LinearLayout
        itemLayout5 = findViewById<View>(R.id.lingji_score_charge_item5) as LinearLayout
        itemLayout6 = findViewById<View>(R.id.lingji_score_charge_item6) as LinearLayout
        itemLayout1!!.setOnClickListener(this)
        itemLayout2!!.setOnClickListener(this)
        itemLayout3!!.setOnClickListener(this)
        itemLayout4!!.setOnClickListener(this)
        itemLayout5!!.setOnClickListener(this)
        itemLayout6!!.setOnClickListener(this)
        // Tier 1 starts highlighted, which matches scoreIndex's initial value of 0.
        setSelectItem(itemLayout1)
        val btn = findViewById<View>(R.id.lingji_go_pay_btn) as Button
        btn.setOnClickListener(this)
    }

    // 请求用户优惠券
    private fun requestCoupon() {
        val clCoupon = findViewById<ConstraintLayout>(R.id.cl_coupon)
        // The banner is hidden first and shown again only when some prize id in LINGJI_JIFEN_PRIZE
        // has a coupon; the loop breaks at the first match, so at most one coupon is displayed.
        CouponManager.refreshCouponData { b: Boolean, list: List<CouponModel?>? ->
            clCoupon.visibility = View.GONE
            if (list != null) {
                for (index in com.velviria.almanac.base.pay.PayManager.LINGJI_JIFEN_PRIZE.indices) {
                    val couponModel = CouponManager.containsCouponModel(com.velviria.almanac.base.pay.PayManager.LINGJI_JIFEN_PRIZE[index])
                    if (couponModel != null) {
                        clCoupon.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_coupon_content).text = CouponManager.prizeTitle(couponModel)
                        findViewById<TextView>(R.id.tv_coupon_title).text = couponModel.name
                        findViewById<TextView>(R.id.tv_coupon_day).text = getString(R.string.lingji_format_day, CouponManager.validityDay(couponModel).toString())
                        findViewById<ImageView>(R.id.iv_coupon_close).setOnClickListener(CloseCouponClickListener(clCoupon))
                        findViewById<ImageView>(R.id.iv_use).setOnClickListener(UseCouponClickListener(this))
                        break
                    }
                }
            }
        }
    }

    /**
     * Clears all six backgrounds before highlighting, so exactly one tier looks selected; item
     * must not be null.
     */
    fun setSelectItem(item: ViewGroup?) {
        unSelectAll()
        item!!.setBackgroundResource(R.drawable.lingji_charge_item_bg_s)
    }

    /**
     * 开启支付界面
     */
    fun startPay() {
        // Every tier array is read at scoreIndex, so all of them must share length and order; for
        // example, scoreIndex 2 takes the third value, product id and price id.
        MobclickAgent.onEvent(activity, AnalyticsEventNames.GROUP_JIFEN_CLICK, AnalyticsEventNames.GROUP_JIFEN_CLICK_BUY + PayManager.LINGJI_JIFEN_VALUE[scoreIndex])
        // 后台更新用户福币
        mScoreAdd = PayManager.LINGJI_JIFEN_VALUE[scoreIndex]
        val products = PayParams.Products()

        //true为vip套餐id 否则为非vip套餐id
        if (LoginManager.getMsgHandler().userInFo != null && PayManager.isVip()) {
            products.id = PayManager.LINGJI_JIFEN_IDS_V3_VIP[scoreIndex]
        } else {
            products.id = PayManager.LINGJI_JIFEN_IDS_V3[scoreIndex]
        }
        val params = JsonObject()
        // The chosen amount travels as a string under the _amount key of the product parameters.
        params.addProperty("_amount", PayManager.LINGJI_JIFEN_VALUE[scoreIndex].toString())
        products.parameters = params
        val payParams = PayParams.genPayParams(activity, "10209", "fubi", "user", RecordModel(), listOf(products))
        payParams.priceProductId = PayManager.FU_BI_PRODUCT_ID[scoreIndex]
        // User ids are attached only when a user is logged in; otherwise the pay params are sent
        // without them.
        if (LoginManager.getMsgHandler().userInFo != null) {
            payParams.userId = LoginManager.getMsgHandler().userId
            payParams.setLingjiUserId(LoginManager.getMsgHandler().userInFo.userCenterId)
        }
        //最后调用支付sdk支付
        com.velviria.almanac.base.pay.PayManager.goPay(activity, payParams)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the payment result to the pay library, with this screen passed as its
        // PayResultListener.
        com.velviria.almanac.base.pay.PayManager.handlePayResult(requestCode, resultCode, data, this)
    }

    private fun unSelectAll() {
        itemLayout1!!.setBackgroundResource(R.drawable.lingji_charge_item_bg_n)
        itemLayout2!!.setBackgroundResource(R.drawable.lingji_charge_item_bg_n)
        itemLayout3!!.setBackgroundResource(R.drawable.lingji_charge_item_bg_n)
        itemLayout4!!.setBackgroundResource(R.drawable.lingji_charge_item_bg_n)
        itemLayout5!!.setBackgroundResource(R.drawable.lingji_charge_item_bg_n)
        itemLayout6!!.setBackgroundResource(R.drawable.lingji_charge_item_bg_n)
    }

    /**
     * Each tier click sets the highlight and scoreIndex together, so the visible choice and the
     * paid tier stay in step; the pay button uses whatever index is current.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.lingji_score_charge_item1) {
            setSelectItem(itemLayout1)
            scoreIndex = 0
        } else if (id == R.id.lingji_score_charge_item2) {
            setSelectItem(itemLayout2)
            scoreIndex = 1
        } else if (id == R.id.lingji_score_charge_item3) {
            setSelectItem(itemLayout3)
            scoreIndex = 2
        } else if (id == R.id.lingji_score_charge_item4) {
            setSelectItem(itemLayout4)
            scoreIndex = 3
        } else if (id == R.id.lingji_score_charge_item5) {
            setSelectItem(itemLayout5)
            scoreIndex = 4
        } else if (id == R.id.lingji_score_charge_item6) {
            setSelectItem(itemLayout6)
            scoreIndex = 5
        } else if (id == R.id.lingji_go_pay_btn) {
            startPay()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the score and VIP bar after the user returns from
        // other pages.
        initData()
    }

    /**
     * Crediting and a coupon re-query both start from a successful payment, so the banner reflects
     * the current coupon list.
     */
    override fun onSuccess(orderId: String?) {
        // 支付成功，检查用户积分
        checkResult(orderId)
        // 支付成功，请求优惠券
        requestCoupon()
    }

    /**
     * 检查充值结果
     * 向线上提交新增积分，如果没有新增成功，提示用户联系客服
     */
    fun checkResult(orderid: String?) {
        // Without cached user info there is no user id to credit, so the user is told to contact
        // support instead.
        if (mUserInfo != null) {
            showDialog(true)
            //已经提交订单，现在去激活积分
            Handler().postDelayed({ // 后台更新用户福币
                // Sends a PUT to appV3Api/score/<userId> with the amount saved in startPay and the
                // order id.
                OkGo.put<String>(ApiClient.appV3Api + "/score/" + mUserInfo!!.getUserId()).params("amount", mScoreAdd).params("order_id", orderid).execute(ScoreCallback(this@UserScoreActivity))
            }, 2000)
        } else {
            Toast.makeText(this, "充值失败，请联系客服", Toast.LENGTH_SHORT).show()
        }
    }

    fun showDialog(show: Boolean) {
        if (show) {
            if (activity == null || activity.isFinishing) {
                return
            }
            // The dialog is built once and reused while the field holds it; hiding nulls the
            // field, so the next show builds a new one.
            if (loadingDialog == null) {
                loadingDialog = QifuBaseDialog(activity)
                loadingDialog!!.setContentView(R.layout.lingji_loading_layout)
                loadingDialog!!.setCanceledOnTouchOutside(false)
                val rotateAnimation = loadingDialog!!.findViewById<View>(R.id.loading_circle_iv) as ImageView
                rotateAnimation.startAnimation(AnimationUtils.loadAnimation(getMMCApplication(), R.anim.default_loading))
            }
            loadingDialog!!.show()
        } else {
            if (activity == null || activity.isFinishing) {
                return
            }
            // Dismissing also drops the reference, which keeps a later show from reusing a closed
            // dialog.
            if (loadingDialog != null && loadingDialog!!.isShowing()) {
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity is destroyed so it does not outlive its
        // window, and the field is cleared either way.
        if (loadingDialog != null && loadingDialog!!.isShowing()) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
        super.onDestroy()
    }

    override fun onFail() {}
}
