/*
 * A settings screen whose rows each open a destination: notification settings, in-app web pages,
 * online support, version details or the store listing. initView registers this activity as the
 * single click listener for seven rows. onClick then compares the clicked view with each binding
 * field in turn and takes the first branch that matches. The web branches pass a title through the
 * shared intent, while the others start their targets directly.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Intent
import android.view.View
import app.helper.RemoteConfig
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.app.WebBrowserActivity
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ActivityOtherSettingBinding
import oms.mmc.fortunetelling.independent.elrevan.ActionBarBrower
import oms.mmc.fortunetelling.independent.elrevan.YunChengSettingActivity
import lunar.TrackingIds
import lunar.UmengHelper
import oms.mmc.fortunetelling.independent.elrevan.util.WebParamsUtil
import oms.mmc.util.AlbumUtils
import com.velviria.almanac.base.util.StatusBarUtils

/**
 *
 * 其它设置(推送，关于我们，服务条款...)
 */
class OtherSettingActivity : BaseFastActivity<ActivityOtherSettingBinding>(),
    View.OnClickListener {
    override fun onCreate() {
        super.onCreate()
        //状态栏透明
        StatusBarUtils.setStatusBarTranslucent(this)
    }

    override fun setupViewBinding(): ActivityOtherSettingBinding {
        return ActivityOtherSettingBinding.inflate(layoutInflater)
    }

    /**
     * All rows share one listener, so onClick must identify the row by comparing view identity
     * against the binding.
     */
    override fun initView() {
        getViewBinding().vMineNotify.setOnClickListener(this)
        getViewBinding().vMineFuWuXieYi.setOnClickListener(this)
        getViewBinding().vMineAboutUs.setOnClickListener(this)
        getViewBinding().vMineMianZe.setOnClickListener(this)
        getViewBinding().vMineHelper.setOnClickListener(this)
        getViewBinding().vMineVersionDes.setOnClickListener(this)
        getViewBinding().vMinePinJia.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A fresh intent is built on every click, but only the about-us and disclaimer branches
        // fill it and hand it to goBrowser.
        val intent = Intent()
        if (view == getViewBinding().vMineNotify) {
            startActivity(Intent(this, YunChengSettingActivity::class.java))
            // The tracking event is sent after the settings screen is launched, using the fixed id
            // and name pair.
            UmengHelper.getInstance().umengAgent(activity, TrackingIds.ID_36, TrackingIds.NAME_36)
        } else if (view == getViewBinding().vMineFuWuXieYi) {
        } else if (view == getViewBinding().vMineAboutUs) {
            // The title extra travels with the intent so the browser screen can show a heading for
            // this page.
            intent.putExtra("title", ResourceUtils.getString(R.string.elrevan_plug_setting_about_us))
            ActionBarBrower.goBrowser(this, "https://m.company.example/Index/aboutus?lang=zh-tw", intent)
        } else if (view == getViewBinding().vMineMianZe) {
            intent.putExtra("title", getString(R.string.elrevan_plug_setting_main_zhe))
            ActionBarBrower.goBrowser(this, "https://m.company.example/Index/pronouncement?lang=zh-tw", intent)
        } else if (view == getViewBinding().vMineHelper) {
            // The support URL comes from RemoteConfig, called with this literal. It is then set on
            // web parameters built by WebParamsUtil and opened in WebBrowserActivity.
            val url = RemoteConfig.getOnlineKefuUrl("https://support.example")
            val webIntentParams = WebParamsUtil.getWebIntentParams(true)
            webIntentParams.setUrl(url)
            WebBrowserActivity.goBrowser(this, webIntentParams)
        } else if (view == getViewBinding().vMineVersionDes) {
            //版本
            startActivity(Intent(this, ElrevanVersionActivity::class.java))
        } else if (view == getViewBinding().vMinePinJia) {
            //跳到Google Play商店
            AlbumUtils.goGooglePlay(activity, "oms.mmc.fortunetelling.braratra.lingdongziwei2")
        }

    }
}
