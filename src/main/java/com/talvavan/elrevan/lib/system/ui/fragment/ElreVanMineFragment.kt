/*
 * Shows the user's account and membership status and routes taps on its rows to other screens, web
 * pages or the login flow. initView attaches this fragment as a debounced click listener to each
 * entry, logs a page event, fills the header through updateUserInfo and registers a receiver for
 * the "vip_surplus_time_consume" action. Each such broadcast reruns updateUserInfo, so the
 * membership banner and expiry text refresh while the screen is open. onClick dispatches on view
 * identity, and onDestroy unregisters the receiver. updateUserInfo reads login state and user info
 * from LoginManager on every call, so the only state the fragment keeps is the receiver field.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View

import app.analytics.sdk.OnlineConfigManager

import com.talvavan.elrevan.lib.system.ui.activity.OnlineOrderActivity
import com.talvavan.elrevan.lib.system.ui.activity.OtherSettingActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanOrderActivity

import navigation.ModuleNavigator

import com.velviria.almanac.util.res.ResourceUtils
import app.text2.setOnClickDebouncing

import analytics.UmengEventIds as SettingEventIds

import oms.mmc.app.WebBrowserActivity
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.FragmentElrevanMineBinding
import oms.mmc.fortunetelling.independent.elrevan.XueTangActivity
import lunar.TrackingIds
import lunar.UmengHelper
import oms.mmc.fortunetelling.independent.elrevan.util.WebParamsUtil.getWebIntentParams

import login.config.LoginManager
import oms.mmc.util.ReceiverRegistrar
import appconfig.GmFlagProvider

/**
 * 我的tab
 */
class ElreVanMineFragment : BaseFastFragment<FragmentElrevanMineBinding>(), View.OnClickListener {
    /**
     * Holds the receiver created in registerPayStatus; it stays null until initView runs, and
     * onDestroy checks it so unregistration is skipped if none was created.
     */
    private var payedBroadCast: VipSurplusTimeBroadCast? = null
    override fun initView() {
        viewBinding.vLoginCardView.setOnClickDebouncing(listener = this)
        viewBinding.vMineOrder.setOnClickDebouncing(listener = this)
        viewBinding.vMineCalraVio.setOnClickDebouncing(listener = this)
        viewBinding.vMineOnlineCalraVio.setOnClickDebouncing(listener = this)
        viewBinding.vMineShengPinOrder.setOnClickDebouncing(listener = this)
        viewBinding.vMineClassroom.setOnClickDebouncing(listener = this)
        viewBinding.vMineZhuanYeCs.setOnClickDebouncing(listener = this)
        viewBinding.vMineSetting.setOnClickDebouncing(listener = this)
        viewBinding.vMineVipBanner.setOnClickDebouncing(listener = this)
        // Logs the settings-page event once each time initView runs.
        UmengHelper.getInstance().umengAgent(activity, SettingEventIds.SETTING_PAGE_ID, SettingEventIds.SETTING_MEASURE_ORDER_VALUE_19)
        // The header is filled from current login data before the receiver is registered, so the
        // first state shown does not wait for a broadcast.
        updateUserInfo()
        registerPayStatus()
    }

    override fun setupViewBinding(): FragmentElrevanMineBinding {
        return FragmentElrevanMineBinding.inflate(layoutInflater)
    }

    /**
     * 注册支付成功的广播
     */
    private fun registerPayStatus() {
        // The receiver is an inner class so its onReceive can call updateUserInfo on this
        // fragment.
        payedBroadCast = VipSurplusTimeBroadCast()
        val intentFilter = IntentFilter()
        intentFilter.addAction("vip_surplus_time_consume")
        // When the fragment has no activity, nothing is registered, but payedBroadCast still holds
        // the new instance.
        activity?.let { ReceiverRegistrar.registerReceiver(it, payedBroadCast, intentFilter, false) }
    }

    /**
     * Compares the clicked view with the binding references and takes the first match; a view with
     * no branch here gets no action.
     */
    override fun onClick(view: View?) {
        if (view == viewBinding.vLoginCardView) {
            // Logged-in users go to their profile after a tracking event; everyone else is sent to
            // the login flow.
            if (LoginManager.getMsgHandler().isLogin) {
                UmengHelper.getInstance().umengAgent(activity, SettingEventIds.SETTING_DATA, SettingEventIds.SETTING_DATA_1)
                LoginManager.getMsgHandler().msgClick.goProfile(activity, false)
            } else {
                LoginManager.getMsgHandler().msgClick.goOldLogin(activity)
            }
        } else if (view == viewBinding.vMineVipBanner) {
            // Opens the module registered under "ljvip" with an empty extra; requireActivity
            // throws if the fragment is detached.
            ModuleNavigator.openModule(requireActivity(), "ljvip", "")
        } else if (view == viewBinding.vMineOrder) {
            startActivity(Intent(activity, ElreVanOrderActivity::class.java))
            UmengHelper.getInstance().umengAgent(activity, TrackingIds.ID_30, TrackingIds.NAME_30)
        } else if (view == viewBinding.vMineOnlineCalraVio) {
            startActivity(Intent(activity, OnlineOrderActivity::class.java))
        } else if (view == viewBinding.vMineClassroom) {
            startActivity(Intent(activity, XueTangActivity::class.java))
            UmengHelper.getInstance().umengAgent(activity, TrackingIds.ID_32, TrackingIds.NAME_32)
        } else if (view == viewBinding.vMineZhuanYeCs) {
            // A null activity gives null here and then !! throws; otherwise the application must
            // implement GmFlagProvider, and the web page opens only when isGm is true, so the tap
            // does nothing when it is false.
            val application = activity?.application as GmFlagProvider?
            if (application!!.isGm) {
                openOnlineGM()
            }
        } else if (view == viewBinding.vMineSetting) {
            startActivity(Intent(activity, OtherSettingActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registerPayStatus has created a receiver.
        if (payedBroadCast != null) {
            activity?.unregisterReceiver(payedBroadCast)
        }
    }

    /**
     * 更新用户数据
     */
    fun updateUserInfo() {

        // Both values are read on every call, so a refresh triggered by a broadcast uses the
        // latest login and VIP data.
        val login = LoginManager.getMsgHandler().isLogin
        val info = LoginManager.getMsgHandler().userInFo
        // The banner depends only on info.isVip, not on the login flag; missing info or a non-VIP
        // user gets the purchase banner with the expiry text hidden.
        if (info != null && info.isVip) {
            viewBinding.vMineVipBannerTitle.setBackgroundResource(R.drawable.elrevan_mine_vip_permission)
            viewBinding.vMineVipEndDataTv.visibility = View.VISIBLE
            // Keeps the first ten characters of vipEndDate for display; null becomes an empty
            // string, and a value shorter than ten characters makes substring throw.
            val data = info.vipEndDate?.substring(0, 10) ?: ""
            viewBinding.vMineVipEndDataTv.text = ResourceUtils.getString(R.string.elrevan_vip_validity_time2, data)
        } else {
            viewBinding.vMineVipBannerTitle.setBackgroundResource(R.drawable.elrevan_mine_vip_banner_gopay)
            viewBinding.vMineVipEndDataTv.visibility = View.GONE
        }
        // A logged-out user gets the default avatar, the login prompt as nickname and the visible
        // tip, then returns early so nothing from info is applied.
        if (!login) {
            viewBinding.ivAvatar.setImageResource(R.drawable.elrevan_plug_male)
            viewBinding.vUserNickName.setText(R.string.elrevan_plug_setting_login_tips)
            viewBinding.vUserLoginTip.visibility = View.VISIBLE
            return
        }
        // If info is null while logged in, the nickname and tip keep whatever they showed before.
        info?.let {
            if (!TextUtils.isEmpty(info.avatar)) {
                //因为不获取头像昵称给默认
                viewBinding.ivAvatar.setImageResource(R.drawable.elrevan_plug_male)
            }
            val nickName = it.nickName
            viewBinding.vUserNickName.text = nickName
            viewBinding.vUserLoginTip.visibility = View.GONE
        }
    }

    /**
     * 前往在线擐详GM详批
     */
    private fun openOnlineGM() {
        // Starts from the shared web parameters, then overwrites url and title before launching
        // the browser.
        val webIntentParams = getWebIntentParams(true)
        // The address comes from the online config key "GM530_ZAIXIAN_URL", with the built-in
        // address used when the key has no value.
        webIntentParams.url = OnlineConfigManager.getInstance().getKey(activity, "GM530_ZAIXIAN_URL", "https://hd.fortune-site.example/cslist/index?channel=app_gm_20600000570833_jieyi")
        webIntentParams.title = getString(R.string.elrevan_plug_setting_zaixian)
        WebBrowserActivity.goBrowser(activity, webIntentParams)
        UmengHelper.getInstance().umengAgent(activity, TrackingIds.ID_34, TrackingIds.NAME_34)
    }

    inner class VipSurplusTimeBroadCast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is checked again, so only this action triggers a refresh.
            if ("vip_surplus_time_consume" == intent.action) {
                updateUserInfo()
            }
        }
    }
}
