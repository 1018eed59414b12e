/*
 * Sells a one-time unlock for the DaPai feature and sends the user on to DaPaiActivity once they
 * have access. Access is checked in two places, and either one starts DaPaiActivity and closes
 * this screen. onResume lets VIP users or already-unlocked users straight through. The
 * PayManager.DAPAI_UNLOCK observer reacts when that value turns true. A purchase goes through
 * BraraTraManager2.startPay; on success, PayManager.asyncOrder is called after a short delay.
 */
package com.velviria.almanac.torranix.activity

import android.content.Intent
import android.os.Handler
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.googleiap.BraraTraManager2
import com.talvavan.pay.googleiap.PayResultListener
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.torranix.databinding.SlgActivityDapaiUnlockBinding
import login.config.LoginManager

class DaPaiUnlockActivity : BindingBaseUI<SlgActivityDapaiUnlockBinding>() {

    override fun initBinding(binding: SlgActivityDapaiUnlockBinding) {
    }

    override fun initViews() {
        EventTracker.onEvent(this, "V221_caiwei_buy_show")
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        /**
         * 开通会员
         */
        viewBinding.ivVipUse.setOnClickListener {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
        }
        viewBinding.ivUnlock.setOnClickListener {
            payUnlock()
        }

        // The observer is bound to this activity's lifecycle, and only a true value redirects;
        // false is ignored.
        PayManager.DAPAI_UNLOCK.observe(this, {
            if(it) {
                ToastUtils.showToast(this, "解锁成功")
                startActivity(Intent(this, DaPaiActivity::class.java))
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the VIP intro screen after subscribing
        // also redirects.
        if(PayManager.isVip() || PayManager.isDaPaiUnlock()) {
            startActivity(Intent(this, DaPaiActivity::class.java))
            finish()
        }
    }

    private fun payUnlock() {
        EventTracker.onEvent(this, "V221_caiwei_buy_click")
        // The product id, group id and name are fixed here, so every tap buys the same product.
        val productId = "102090445"
        val groupId = "10209"
        val productName = "user"
        val product = PayParams.Products()
        val jsonObject = JsonObject()
        product.id = productId
        product.parameters = jsonObject
        val mProducts = listOf(product)
        val mParams = PayParams.genPayParams(this, groupId, "tools", productName, RecordModel(), mProducts)
        val loginUserInFo = LoginManager.getMsgHandler().userInFo
        // With no logged-in user, mParams keeps whatever userId genPayParams gave it.
        if(loginUserInFo != null) {
            mParams.userId = loginUserInFo.userId
        }
        BraraTraManager2.getInstance().startPay(this, mParams, object : PayResultListener {
            override fun onSuccess(msg: String, mCurrentGooglePay: Purchase, mCurrentProduct: GmProductDetails) {
                showLoadingDialog()
                // The loading dialog stays up for a fixed 3000 ms before the order query starts.
                Handler().postDelayed({
                    dismissLoadingDialog()
                    // 查询订单，更新数据
                    PayManager.asyncOrder(this@DaPaiUnlockActivity)
                }, 3000)
            }

            override fun onFail(msg: String) {
                ToastUtils.showToast(this@DaPaiUnlockActivity, msg)
            }

            // A cancelled payment shows no message and leaves the screen as it was.
            override fun onCancel() {

            }
        })
    }

}
