/*
 * Hosts the VIP screen, showing VipContentFragment to members and VipSaleFragment to everyone else
 * in a single frame. The fragment is picked in onCreate and again each time PayManager.VIP_RECORD
 * emits, so the page follows VIP state without restarting. Billing results come through
 * onActivityResult, where only a success triggers PayManager.asyncOrder. onResume asks MMCV3Pay to
 * check order status each time the screen returns to the front.
 */
package com.velviria.almanac.feature.vip.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.android.billingclient.api.Purchase
import com.talvavan.pay.BuddhaOfferStore
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.googleiap.PayResultListener
import com.talvavan.pay.singlepay.MMCV3Pay
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.feature.databinding.VipFmMainTabBinding
import com.velviria.almanac.feature.vip.fragment.VipContentFragment
import com.velviria.almanac.feature.vip.fragment.VipSaleFragment
import login.config.LoginManager
import util.StatusBarIconUtils

class VipIntroActivity: BindingBaseUI<VipFmMainTabBinding>() {
    companion object {
        fun startUI(context: Context?){
            if (context == null) return
            val intent = Intent(context, VipIntroActivity::class.java)
            // A context that is not an Activity has no task to launch into, so NEW_TASK is
            // required there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the success branch acts, by asking PayManager to sync orders; failure and cancel do
        // nothing here.
        BuddhaOfferStore.handlePayLauncherResultGM(resultCode, data, object : PayResultListener {
            override fun onSuccess(orderId: String, original: Purchase?, bmp: GmProductDetails?) {
                LoginManager.getMsgHandler().isLogin
                PayManager.asyncOrder(this@VipIntroActivity)
            }
            override fun onFail(msg: String?) {
            }
            override fun onCancel() {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarIconUtils.setStatusTransparent(this)
        StatusBarIconUtils.StatusBarLightMode(this)
        ToastUtils.setFullEnable(this,true)

        // The direct call below shows a page even before VIP_RECORD has a value; this observer
        // swaps it on later changes.
        PayManager.VIP_RECORD.observe(this) {
            updateVipPage()
        }

        //切换页面
        updateVipPage()
    }

    override fun onResume() {
        super.onResume()
        MMCV3Pay.getInstance().checkOrderStatus()
    }

    override fun initBinding(binding: VipFmMainTabBinding) {

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

    }

    /** 刷新Vip界面 **/
    private fun updateVipPage() {
        // Looking up the fragment by its class-name tag reuses one already attached instead of
        // building a duplicate.
        val f: Fragment = when (PayManager.isVip()) {
            true -> {
                supportFragmentManager.findFragmentByTag(VipContentFragment::class.simpleName) ?: VipContentFragment()
            }else -> {
                supportFragmentManager.findFragmentByTag(VipSaleFragment::class.simpleName) ?: VipSaleFragment()
            }
        }
        // commitAllowingStateLoss lets the swap run even after the activity state is saved,
        // accepting that the change may not be restored.
        supportFragmentManager.beginTransaction()
            .replace(viewBinding.frameLayout.id,f,f::class.simpleName)
            .commitAllowingStateLoss()
    }
}
