/*
 * Runs the launch screen. It shows a themed image or a logo and sign animation, starts app-wide
 * setup, and may show a Google open ad or an AdMob full-screen ad before moving on to the
 * notification guide or the home screen. The ad callbacks, the click handlers, the EventBus
 * data-ready event and a delayed fallback runnable only change boolean flags and then call
 * launchNext. launchNext checks those flags before it calls jumpToMain. Because isLaunching is set
 * and never cleared, jumpToMain runs at most once per instance.
 */
package com.velviria.almanac.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.pay.UnlockManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.main.databinding.AlcStartLayoutBinding
import com.velviria.almanac.main.vm.SplashVm
import com.velviria.almanac.util.res.AlmanacPreferences
import app.provider.ModuleRegistry
import app.analytics2.EventTracker
import app.analytics2.OnlineConfigHelper
import app.calendar.CalendarParams
import app.calendar.TypeParams
import de.greenrobot.event.EventBus
import setting.nav.SettingActions
import app.user.UserFacade
import app.helper.RemoteConfig
import app.helper.LanguageHelper
import almanac.router.PushMessageHandler
import app.gm.service.GmAdServiceFacade
import com.lzy.okgo.OkGo
import app.route.WebLauncher
import app.analytics.sdk.OnlineConfigManager
import theme.AppThemeManager
import app.note.router.NoteServiceFacade
import app.ui.model2.DelayParam
import almanac.promo.SplashAdLoader
import almanac.promo.GmAdListener
import splash.SplashAdBean
import image.loader.loadUrl
import image.loader.loadAsses
import oms.mmc.util.Logger
import almanac.calendar.DateUtils
import oms.mmc.gmad.ad.view.base.BaseAdInfo
import oms.mmc.gmad.ad.view.base.BaseAdView
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView
import oms.mmc.gmad.ad.view.open.GoogleOpenManager
import oms.mmc.gmad.utils.GMLog
import oms.mmc.repository.dto.model.BCData
import java.util.Calendar

class SplashActivity : BindingBaseUI<AlcStartLayoutBinding>(), View.OnClickListener, SplashAdLoader.SplashAdLoadListener, GmAdListener {

    /**
     * Supplies the launch photo callback and the bottom ad slot data (visibility and BCData) that
     * initViews observes.
     */
    private val viewModel by viewModels<SplashVm>()

    /**
     * Bound to the main looper so goMainRunnable runs on the UI thread. onDestroy removes any
     * pending post.
     */
    private val mHandler = MainThreadHandler(Looper.getMainLooper())

    /**
     * Ensures initResumeData and the first adVersion.onResume run only on the first onResume.
     */
    private var isInitResumeData = false
    private var isDataInited = false//数据是否初始化
    /**
     * Set true only in onGmAdClose when data was not yet ready. While true, needLaunchNext also
     * requires isSplashADFinished.
     */
    private var isSplashAD: Boolean = false//是否展示开屏广告

    private var adVersion: SplashAdLoader? = null
    /**
     * Passed to NotifyGuideActivity.start and as the "ads" extra to HomeActivity. It is set on
     * first launch and whenever an ad reports onAdShow.
     */
    private var isShowAd: Boolean = false//是否显示过广告
    /**
     * While true, launchNext returns at once. Only the splash image click with a non-empty link
     * sets it.
     */
    private var isCancleLaunchHome = false//是否取消跳转首页
    private var isAdShowEnd: Boolean = false//是否广告显示结束
    private var isClickAd: Boolean = false//是否点击了广告
    /**
     * True between an ad's onAdShow and its close, finish or failure. It makes launchNext return,
     * so the fallback timer cannot cut a visible ad short.
     */
    private var isShowingFbAd: Boolean = false//是否正在展示广告
    private var isSplashADFinished: Boolean = false//开屏广告是否结束
    /**
     * Fallback timer body. It does nothing once an ad was clicked. Otherwise it marks the ad as
     * ended and clears any cancel so that launchNext can proceed.
     */
    private val goMainRunnable = Runnable {
        if (!isClickAd) {
            isAdShowEnd = true
            isCancleLaunchHome = false
            launchNext()
        }
    }
    private var isLaunching: Boolean = false

    private var mSplashADBean: SplashAdBean? = null
    /**
     * SplashAdLoader callback. Setting isClickAd stops goMainRunnable from moving on.
     */
    override fun clickAd() {
        isClickAd = true
    }

    /**
     * Acts only for the splash image and only when a bean with a non-empty title exists. A link
     * opens the web page and finishes without going home. No link falls through to launchNext,
     * which still needs isAdShowEnd.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.alc_splash_ad_iv -> {//从后台获取到的路由跳转活动
                val bean: SplashAdBean? = mSplashADBean
                if (bean != null && !TextUtils.isEmpty(bean.title)) {
                    EventTracker.onEvent(this@SplashActivity, "ads_splash_click", bean.title)
                    val url = bean.link
                    if (!TextUtils.isEmpty(url)) {
                        isCancleLaunchHome = true
                        WebLauncher.launchWeb(url)
                        finish()
                    } else {
                        isCancleLaunchHome = false
                        launchNext()
                    }
                }
            }
        }
    }

    override fun initBinding(binding: AlcStartLayoutBinding) {
        // 启动页不需要布局回调，直接使用自带布局。
    }

    override fun initViews() {
        //注册eventBus
        EventBus.getDefault().register(this)
        // The locale is applied first so the language read next matches the resources in use.
        LanguageHelper.updateResConfig(this, LanguageHelper.getResLocal(this))
        val language = SuperNetManager.getLanguage()
        val mHttpParams = HttpParams().apply {
            // Every request made through OkGo carries the current language as mmc_lang.
            put("mmc_lang", language)
        }
        OkGo.getInstance().addCommonParams(mHttpParams)

        // 应用主题
        val appTheme = AppThemeManager.getCurrentAppTheme()
        // A non-blank themed splash image replaces the animation. A null or blank value falls back
        // to playSplash.
        if (!appTheme.splashImage.isNullOrBlank()) {
            viewBinding.ivSplash.visibility = android.view.View.VISIBLE
            viewBinding.ivSplash.loadUrl(appTheme.splashImage)
        } else {
            playSplash()
        }

        initApplicationWork()

        // Caps the stored animation value at 2: a stored 5 becomes 2, while 1 is left as is.
        if (AlmanacPreferences.getAnimation(this@SplashActivity) > 2) {
            AlmanacPreferences.setAnimation(this@SplashActivity, 2)
        }

        //start 开屏广告
        val version = AlmanacPreferences.getString(this@SplashActivity, "key_version")
        // An empty key_version is treated as the first launch. No ad is requested, and both ad
        // flags are set so the 1500 ms timer (2000 ms for VIP, via postDelay) leads on.
        if (!version.isNullOrBlank()) {
            setSplashAd()
        } else {//第一次启动app
            isShowAd = true
            isAdShowEnd = true
            postDelay(goMainRunnable, 1500)
        }
        //预加载在线数据
        OnlineConfigManager.getInstance().preloadOnlineData("2059")

        // 无需开屏广告时按在线配置的时长跳转
        viewModel.showLunchPhoto(this) {
            // For VIP or ad-unlocked users, this marks the ad as ended and posts the timer with
            // the remote splash time, whose default is "5000".
            if (!isNeedSplashAd()) {
                isAdShowEnd = true
                postDelay(goMainRunnable, RemoteConfig.getOnlineSplashTime("5000").toLong())
            }
        }

        // 广告位显隐
        viewModel.liveIsShowAD.observe(this) { viewBinding.ivAd.isVisible = it }

        // 加载广告图片并设置点击事件
        viewModel.liveADData.observe(this) { data: BCData? ->
            data ?: return@observe
            // Clicking the bottom ad marks it as clicked and ended, clears the cancel and showing
            // flags, tries launchNext, then dispatches the item's contentType and content.
            viewBinding.ivAd.loadUrl(data.img)
            viewBinding.ivAd.setOnClickListener {
                isCancleLaunchHome = false
                isAdShowEnd = true
                isShowingFbAd = false
                isClickAd = true
                launchNext()
                PushMessageHandler().handleEvent(this, data.contentType, data.content)
            }
        }
    }

    /**
     * 广告LoadFinish
     *
     * @param endShow 广告是否显示结束
     */
    override fun loadFinish(endShow: Boolean) {
        // Records whether the ad finished, but only launches when needLaunchNext also sees the
        // data as ready.
        isAdShowEnd = endShow
        if (needLaunchNext()) {
            launchNext()
        }
    }

    /**
     * 数据初始化完成
     *
     * @param event
     */
    fun onEventMainThread(event: TypeParams?) {
        // EventBus delivers TypeParams here on the main thread. This marks the data as ready and
        // retries the launch.
        isDataInited = true
        autoLaunchNext()
    }

    override fun onStart() {
        super.onStart()
        // onStop unregisters, so registration is restored here. The check avoids a second
        // registration, since initViews already registered on the first start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isInitResumeData) {
            isInitResumeData = true
            initResumeData()
            if (adVersion != null) adVersion!!.onResume(this)
        }
        if (adVersion != null) {
            // After an ad click, returning to this screen with adVersion type 1 or 2 marks the ad
            // as ended and continues the launch.
            if (isClickAd && (adVersion!!.type == 1 || adVersion!!.type == 2)) {//点击广告后回到当前页面时继续跳转
                isAdShowEnd = true
                launchNext()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onStop() {
        super.onStop()
        // Posts DelayParam(false) to subscribers before this activity stops listening.
        EventBus.getDefault().post(DelayParam(false))
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending goMainRunnable so it cannot launch anything after destruction.
        mHandler.removeCallbacks(goMainRunnable)
        GmAdServiceFacade.destroyFbInterstitialAdView()
    }

    override fun onGmAdClose(isShowAdFinished: Boolean) {
        // With data ready, launchNext is called directly and stays subject to its guards.
        // Otherwise the splash ad is marked as present and finished, so needLaunchNext can pass
        // once the data event arrives.
        isAdShowEnd = isShowAdFinished
        isClickAd = false
        if (isDataInited) {//数据加载是否初始化完成
            launchNext()
        } else {
            isSplashAD = true
            isSplashADFinished = true
            autoLaunchNext()
        }
    }

    override fun onGmAdOpened(isOpened: Boolean) {
        // Setting isClickAd makes goMainRunnable skip its launch.
        isClickAd = true
    }

    override fun onGmAdLoadFailed(isAdShowEnd: Boolean) {
        // Sets isClickAd as well, which also makes goMainRunnable skip.
        isClickAd = true
    }

    /**
     * 自动开启下一个界面
     */
    private fun autoLaunchNext() {
        if (needLaunchNext()) {
            launchNext()
        }
    }

    /**
     * 是否需要进入下一个界面
     *
     * @return true:下一个 false:不进行下一个
     */
    private fun needLaunchNext(): Boolean {
        // The middle term reduces to !isSplashAD || isSplashADFinished. Example: data ready,
        // isSplashAD false and ad ended gives true; isSplashAD true with the ad not finished gives
        // false.
        return isDataInited && (!isSplashAD || isSplashAD && isSplashADFinished) && isAdShowEnd
    }

    /**
     * 执行进入下一个界面
     */
    private fun launchNext() {
        // Each guard returns early. For example, an ad that is still visible (isShowingFbAd) stops
        // the 6000 ms timer's call, and the ad's close callback calls launchNext again later.
        if (isCancleLaunchHome) {
            return
        }
        if (!isAdShowEnd) {
            return
        }
        if (isLaunching) {
            return
        }
        if (isShowingFbAd) {
            return
        }
        // Set before jumping so that a second caller, such as the timer and an ad callback racing,
        // returns at the isLaunching check.
        isLaunching = true
        jumpToMain()
    }

    private fun isNeedSplashAd(): Boolean {
        // Either a VIP status or an ad unlock removes the splash ad.
        if (PayManager.isVip()) return false//VIP去广告
        if (PayManager.isAdUnlock()) return false//广告权益
        return true
    }

    private fun jumpToMain() {
        // The guide is shown until isShowed reports true. After that, the home screen receives the
        // launch intent's extras plus the ads flag.
        if (!NotifyGuideActivity.isShowed()) {
            NotifyGuideActivity.start(this, isShowAd)
        } else {
            val home = Intent(this@SplashActivity, HomeActivity::class.java).let { home ->
                if (intent != null) {
                    home.putExtras(intent)
                    //添加widget传日期
                    val longParam = intent.getLongExtra("ext_data", 0)
                    // An ext_data of 0 means no widget date was passed. A non-zero value is copied
                    // to the home intent explicitly.
                    if (0L != longParam) {
                        val formattedDate = DateUtils.getSimpleDateInfo(longParam)
                        StringBuilder().append("[welcome] [widget] that day: ").append(formattedDate)
                        home.putExtra("ext_data", longParam)
                    }
                }
                home.putExtra("ads", isShowAd)
                if (intent.extras != null) {
                    for (key in intent.extras!!.keySet()) {
                        val value = intent.extras!![key]
                        Logger.d("firebasePush", "Key: $key Value: $value")
                    }
                    home.putExtras(home.extras!!)
                }
                home
            }
            startActivity(home)
        }
        // Runs in both branches, so the splash screen never stays behind the next screen.
        finish()
    }

    private fun postDelay(runnable: Runnable, delay: Long) {
        // VIP users always wait 2000 ms whatever delay is asked: a request of 6000 still posts at
        // 2000.
        if (PayManager.isVip()) {
            mHandler.postDelayed(runnable, 2000L)
        } else {
            mHandler.postDelayed(runnable, delay)
        }
    }

    private fun playSplash() {
        // Keeps the last frame of the SVGA logo visible after playback stops.
        viewBinding.ivLogo.setClearsAfterStop(false)
        viewBinding.ivLogo.loadAsses("app_splash_logo.svga")
        playSignAnim(viewBinding.ivSign1, -30f)
        playSignAnim(viewBinding.ivSign2, 30f)
    }

    /**
     * Fades the view from alpha 0 to 1 and slides it from the given offset to 0 over 1000 ms. The
     * two signs start at -30 and +30.
     */
    private fun playSignAnim(sign: View, from: Float) {
        val alpha = ObjectAnimator.ofFloat(sign, "alpha", 0F, 1F)
        val translationY = ObjectAnimator.ofFloat(sign, View.TRANSLATION_Y, from, 0f)
        translationY.duration = 1000
        alpha.duration = 1000
        alpha.start()
        AnimatorSet().apply {
            playTogether(translationY, alpha)
            start()
        }
    }

    //----------------------开屏广告-----------------
    private fun setSplashAd() {
        // An ad subscription skips the ad and leaves after 2000 ms.
        if (UnlockManager.isSubAdVip(this)) {//广告订阅：VIP去广告
            postDelay(goMainRunnable, 2000)
            return
        }
        // The remote switch defaults to "true". When it is off, the remote splash time drives the
        // timer.
        if (!RemoteConfig.getHomeOpenSplash("true")) {
            postDelay(goMainRunnable, RemoteConfig.getOnlineSplashTime("5000").toLong())
            return
        }
        // Posted before the ad request, so the app still moves on after 6000 ms if the ad never
        // reports back. When the remote switch above is off, the remote splash time is used instead.
        postDelay(goMainRunnable, 6000)
        // The default is "2". Type "1" requests the Google open ad and "2" the full-screen ad. Any
        // other value requests no ad, so only the 6000 ms timer leads on.
        val onlineSplashAdType = RemoteConfig.getOnlineSplashAdType("2")
        if (onlineSplashAdType == "1") {//开屏广告 google
            setGoogleOpenAd()
        } else if (onlineSplashAdType == "2") {//全屏广告 admob
            setFullAd()
        }
    }

    private fun setFullAd() {
        val adId = RemoteConfig.getOnlineSplashGMInterAd("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID")
        val adView = FullScreenAdView(this)
        adView.setUpSettings(adId)
        // Load-only mode: the ad is shown from onLoadSuccess through showAd.
        adView.setIsJustLoadAd(true)//仅加载，加载成功后再展示
        adView.start()
        EventTracker.onEvent(this, "V222_Splash_fullscreen_start")
        adView.addOnAdViewListener(object : BaseAdView.AdViewListener() {
            override fun onAdClicked(baseAdInfo: BaseAdInfo) {
                super.onAdClicked(baseAdInfo)
                EventTracker.onAdClickEvent(baseAdInfo)
                EventTracker.onEvent(this@SplashActivity, "V222_Splash_fullscreen_click")
                GMLog.i("setFbFullAd   onAdClicked")
            }

            override fun onAdFailed(baseAdInfo: BaseAdInfo, errorCode: Int, errMsg: String) {
                super.onAdFailed(baseAdInfo, errorCode, errMsg)
                // A failure clears the showing flag and the cancel flag, marks the ad as ended and
                // proceeds.
                isShowingFbAd = false
                isCancleLaunchHome = false
                isAdShowEnd = true
                launchNext()
                EventTracker.onEvent(this@SplashActivity, "V222_Splash_fullscreen_fail")
            }

            override fun onAdShow(baseAdInfo: BaseAdInfo) {
                isShowAd = true
                // Marking the ad as showing blocks the fallback timer while the ad is on screen.
                isShowingFbAd = true
                super.onAdShow(baseAdInfo)
                EventTracker.onAdShowEvent(baseAdInfo)
                EventTracker.onEvent(this@SplashActivity, "V222_Splash_fullscreen_show")
                GMLog.i("setFbFullAd   onAdShow")
            }

            override fun onCloseAd() {
                super.onCloseAd()
                // Closing resumes the launch the same way a failure does.
                isShowingFbAd = false
                isCancleLaunchHome = false
                isAdShowEnd = true
                launchNext()
                EventTracker.onEvent(this@SplashActivity, "V222_Splash_fullscreen_close")
                GMLog.i("setFbFullAd   onCloseAd")

            }

            override fun onLoadSuccess() {
                super.onLoadSuccess()
                EventTracker.onEvent(this@SplashActivity, "V222_Splash_fullscreen_LoadSuccess")
                adView.showAd()

            }

            override fun onPaidEvent(baseAdInfo: BaseAdInfo, responseInfo: AdSourceResponseInfo?, adValue: AdValue) {
                super.onPaidEvent(baseAdInfo, responseInfo, adValue)
                val adjustAdRevenueHuawei = AdjustAdRevenue("admob_sdk")
                // valueMicros is in millionths of the currency, so 1,500,000 micros reports 1.5.
                // The ad source name is attached as the revenue network before tracking with
                // Adjust.
                adjustAdRevenueHuawei.setRevenue(adValue.valueMicros / 1e6, adValue.currencyCode)
                adjustAdRevenueHuawei.adRevenueNetwork = responseInfo?.name
                Adjust.trackAdRevenue(adjustAdRevenueHuawei)
            }
        })
    }

    private fun setGoogleOpenAd() {
        val adId = "YOUR_ADMOB_OPEN_AD_UNIT_ID"
        // getInstance may return null, so each call on the manager is null-guarded. Auto-show
        // displays the ad as soon as it loads.
        val mOpenAdManger = GoogleOpenManager.getInstance(this, adId)
        mOpenAdManger?.setAdCallbackListener(object : BaseAdInfo.AdCallbackListener {
            override fun onAdClick(adInfo: BaseAdInfo) {
                EventTracker.onAdClickEvent(adInfo)
            }

            override fun onAdFinish(adInfo: BaseAdInfo, isClickSkip: Boolean) {
                // Finishing or skipping the open ad clears the flags and continues the launch.
                isShowingFbAd = false
                isCancleLaunchHome = false
                isAdShowEnd = true
                launchNext()
            }

            override fun onClickClose(adInfo: BaseAdInfo) {
                // Closing only marks the ad as ended. Navigation waits for onAdFinish or the
                // fallback timer.
                isAdShowEnd = true
            }

            override fun onPaidEvent(adInfo: BaseAdInfo, responseInfo: AdSourceResponseInfo?, adValue: AdValue) {
                val adjustAdRevenueHuawei = AdjustAdRevenue("admob_sdk")
                adjustAdRevenueHuawei.setRevenue(adValue.valueMicros / 1e6, adValue.currencyCode)
                adjustAdRevenueHuawei.adRevenueNetwork = responseInfo?.name
                Adjust.trackAdRevenue(adjustAdRevenueHuawei)
            }


            override fun onAdLoadFailed(adInfo: BaseAdInfo, sourceType: Int, code: Int, msg: String) {
                // A load failure is only logged. The 6000 ms timer posted in setSplashAd then
                // moves the app on.
                GMLog.i("GM_AD_SDK", "OpenAd---onAdLoadFailed ,adInfo = $adInfo---errMsg=$msg")
            }

            override fun onAdShow(adInfo: BaseAdInfo) {
                isShowAd = true
                isShowingFbAd = true
                EventTracker.onAdShowEvent(adInfo)
            }

            override fun onLoadAdView(adInfo: BaseAdInfo, adView: View) {
            }

            override fun onLoadSuccess(adInfo: BaseAdInfo) {
            }
        })
        if (mOpenAdManger != null) {
            mOpenAdManger.setAutoShow(true)
        }
        if (mOpenAdManger != null) {
            mOpenAdManger.requestAd()
        }
    }



    private fun initApplicationWork() {
        // Refreshes the online parameters, then posts CalendarParams built from the current time
        // on EventBus.
        OnlineConfigHelper.updateParams(this)


        val calendar = Calendar.getInstance()
        val typeParams = CalendarParams(3, applicationContext, calendar)
        EventBus.getDefault().post(typeParams)
    }

    private fun initResumeData() {
        // Loads message data, syncs notes once, and starts login only when the user module is
        // registered.
        SettingActions.loadMessageData(applicationContext)

        upateNoteDate()
        if (ModuleRegistry.hasModule("/user/service/main")) {
            UserFacade.initLogin(application)
        }
    }

    //同步笔记数据
    private fun upateNoteDate() {
        // The note update runs once. The stored flag is set right after the call, so later
        // launches skip it.
        val isUpdate = AlmanacPreferences.getIsUpateNote(applicationContext)
        if (!isUpdate) {
            NoteServiceFacade.updateNoteData()
            AlmanacPreferences.setUpdateNote(applicationContext, true)
        }
    }

    /**
     * A plain Handler on the given looper, used only to post and remove goMainRunnable.
     */
    private class MainThreadHandler(looper: Looper) : Handler(looper)
}
