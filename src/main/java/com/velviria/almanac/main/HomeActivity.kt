/*
 * Hosts the main screen: four tab pages (calendar, huangli, quatator, user) and a pray page share
 * one container and stay alive, and a tab change hides every tagged page but the chosen one, then
 * shows or adds that one. onCreate runs setup in a fixed order: initMainView fills the companion
 * tag strings and wires the bottom bar, initFragment adds the first page, handleQiFuGuide and the
 * ad helpers decide on a start-up ad, and initDefaultTag picks the tab the first onResume selects.
 * Start-up ads fall back from one format to the next, and subscribers get neither those ads nor
 * the recommend dialog. EventBus events, view-model LiveData and broadcast receivers set up from
 * onCreate drive later updates, and the receivers and bus registration are released in onDestroy.
 */
package com.velviria.almanac.main

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.HolidayApiManager
import com.velviria.almanac.base.bean.MainNotification
import com.velviria.almanac.base.bean.ShengXiaoWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.event.LoginEvent
import com.velviria.almanac.base.bean.event.PayEvent
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.base.event.UseAppThemeEvent
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.base.pay.BraraTraBase
import com.velviria.almanac.base.pay.UnlockManager
import com.velviria.almanac.base.receiver.DateRemindReciver
import com.velviria.almanac.base.receiver.PublicNotifyReceiver
import com.velviria.almanac.base.receiver.SticklyNotifiReceiver
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.dialog.HomeRecommendDialog
import com.velviria.almanac.expansion.ToastUtils as ToastUtilsExpansion
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.main.dailog.FloatPermissionDialog
import com.velviria.almanac.main.databinding.AlcActivityHomeLayoutBinding
import com.velviria.almanac.main.view.BottomTabView
import com.velviria.almanac.main.view.SlidingBehindLayout
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.service.PeriodicDetachWorker
import com.velviria.almanac.service.RemindService
import com.velviria.almanac.thirdlibrary.busevent.BusEventType
import com.velviria.almanac.thirdlibrary.busevent.YiJiPinglunType
import com.velviria.almanac.util.NotificationWorker
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.alc.AdType
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.OverlayPermissionUtils
import com.velviria.almanac.util.AppUpdateHelper
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.LunarShownPrefs
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.ScreenUtils2
import app.widget.db.WidgetDbUtil
import com.umeng.analytics.MobclickAgent
import app.provider.ModuleProviders
import app.almanac.route.ShenfoNavigationService
import mmc.wish.main.WishFragment
import app.version.PayVersionListener
import almanac.router.PushMessageHandler
import almanac.router.IntentUriHandler
import com.talvavan.pay.http.GsonCallback
import app.helper.HomeImageUtils
import app.helper.LanguageHelper
import app.helper.RemoteConfig
import app.helper.WidgetPrefs
import app.user.UserFacade
import app.gm.service.GmAdServiceFacade
import app.seltetor.SelteTorConfig
import app.seltetor.listener.SimpleDialogListener
import app.almanac.notify.AlmanacNotifier
import app.analytics.sdk.OnlineConfigManager
import app.garratix.GarraTixManager
import app.text2.dp
import ad.listener.BCDataListenerAdapter
import ad.request.DialogDataLoader
import almanac.promo.PraiseBackDialog
import almanac.promo.LifecycleHelper
import almanac.festival2.AlmanacFragments
import almanac.guide.CalendarGuideDrawable
import almanac.guide.HuangliGuideDrawable
import almanac.calendar.DateUtils
import calendar.facade.CalendarFacade
import daily.CalendarIntentUtils
import login.config.LoginManager
import quatebex.config.DragConfig
import image.loader.loadUrl
import app.analytics2.EventTracker
import app.analytics2.EventReporter
import app.analytics2.OnlineConfigHelper
import util.StatusBarIconUtils
import net.elrarix.HttpResult
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.fu.manage.DadeOrderRecordHelper
import oms.mmc.gmad.ad.view.base.BaseAdInfo
import oms.mmc.gmad.ad.view.base.BaseAdView
import oms.mmc.gmad.ad.view.card.NativeAdView
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView
import oms.mmc.gmad.ad.view.open.GoogleOpenManager
import oms.mmc.gmad.utils.GMLog
import oms.mmc.model.AttributeIdBean
import oms.mmc.repository.dto.model.BCData
import oms.mmc.util.AppVersionUtils
import oms.mmc.util.LogUtil
import oms.mmc.util.LtvVisitorClient
import oms.mmc.util.ReceiverRegistrar
import oms.mmc.seltetor.manager.SelteTorManager
import oms.mmc.permissionshelper.PermissionsUtils
import permissions.PermissionsListener
import com.velviria.talvavan.login.http.AuthApi
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import de.greenrobot.event.EventBus as AppEventBus
import oms.mmc.util.Logger
import appinfo.PackageUtils
import callerel.CalleRelManager
import theme.AppThemeManager
import de.greenrobot.event.EventBus as ThemeEventBus
import java.util.Calendar

@Route(path = "/home/act/main")
class HomeActivity : BaseActivity<AlcActivityHomeLayoutBinding>(),
    RadioGroup.OnCheckedChangeListener, SlidingBehindLayout.StatueChangedListener,
    PayVersionListener, BraraTraBase.BraraTraCallback {
    /**
     * Date taken from the launch intent in onCreate and replaced by selectTab(calendar, tag).
     * getFragment dereferences it with !! when it first builds the calendar page, so it must be
     * non-null by then.
     */
    private var mDefaultCalendar: Calendar? = null
    protected val FRAGMENT_HOME_TAG = "fragment_home_tag"

    private var mHuangliDailyFragment: Fragment? = null
    private var mSlidingBehindLayout: SlidingBehindLayout? = null
    /**
     * Created only after the second full-screen ad fails on a chain that began with the
     * interstitial, to post the delayed open-ad retry on the main looper.
     */
    var mHandler: Handler? = null

    private var mPublicReceiver: PublicNotifyReceiver? = null
    /**
     * Runs the 5000 ms auto-hide of the in-app notification banner. showNotificationTip clears its
     * queue before each new banner, and onDestroy clears it for good.
     */
    private var mHandle: Handler = Handler()
    private var mDateRemindReciver: DateRemindReciver? = null

    val cacheView = SparseArray<View>()

    var full: FullScreenAdView? = null
    private var isAdShow: Boolean = false
    /**
     * Together with adIsLoading this gates showGoogleAd: a new interstitial load starts only while
     * no load is running and no ad is held. InterstitialCallback sets it back to null once the ad
     * is dismissed or fails to show.
     */
    private var interstitialAd: InterstitialAd? = null
    private var adIsLoading: Boolean = false
    private var hasShowAd: Boolean = false

    private var mAppOpenManager: GoogleOpenManager? = null
    private var mAdView: NativeAdView? = null
    private var mAdViewLow: NativeAdView? = null
    private var mAdViewMid: NativeAdView? = null
    private var recommendDialog: HomeRecommendDialog? = null
    private var floatTipDialog: FloatPermissionDialog? = null

    private var mBackVersion: PraiseBackDialog? = null
    private val mPermissionsUtils = PermissionsUtils()

    /**
     * Cleared by handleQiFuGuide on a first run and by onCreate for subscribers. onCreate opens
     * the recommend ad dialog only while it is still true.
     */
    private var isShowRecommed = true

    /**
     * Date the huangli and calendar pages are moved to whenever they are shown again. It follows
     * viewModel.dateObserver and is reset from the "ext_data" extra in onNewIntent.
     */
    var currentTime: Calendar = Calendar.getInstance()

    private var isDrag: Boolean = false
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Tag of the page being shown or about to be shown: one of the companion tags, the pray route,
     * or whatever text the "action_tab_type" extra carried.
     */
    private var mCurrentTag: String? = null
    private var mLastCalendar: Calendar? = null

    private var mDingYueImg: View? = null
    private var isShowedBuyVip: Boolean = false
    /**
     * Set when the user closes the float ad; showFloatAd then keeps the float hidden for the rest
     * of this activity's life.
     */
    private var isCloseFloatAd: Boolean = false
    private var alcIndexingBaseVersion: LifecycleHelper? = null
    private val viewModel by viewModels<MainActivityVm>()
    private var reqTime: Int = 1
    /**
     * Limits the tab selection and the daily page in onResume to the first resume.
     */
    private var isInitResumeData: Boolean = false
    /**
     * Held so a repeated calendar guide and onDestroy can cancel the running finger animation.
     */
    private var calendarGuideAnimator: ObjectAnimator? = null

    /**
     * The finger moves along X through 0, -100dp, 0, +100dp and back to 0 in 3000 ms with linear
     * timing, so each of the four legs takes 750 ms. The cycle restarts until the animator is
     * cancelled, and the caller is the one that starts it.
     */
    private fun doResAnim(animView: View): ObjectAnimator {
        animView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val value: Float = ScreenUtils2.dp2px(100f).toFloat();
        val animator = ObjectAnimator.ofFloat(
            animView, View.TRANSLATION_X,
            0f, -value, 0f, value, 0f
        )
        animator.setDuration(3000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.interpolator = LinearInterpolator()
        return animator
    }

    /**
     * Called from onCreate and from onNewIntent, so both the launch intent and every re-delivered
     * intent go through IntentUriHandler.
     */
    private fun doWebAction(intent: Intent) {
        IntentUriHandler.handleIntent(getActivity(), intent)
    }

    /**
     * Logs every extra, then passes the message on only when both "action" and "actionContent" are
     * present and non-null. A message carrying just one of them is logged and otherwise ignored.
     */
    private fun firebasePush() {
        val bundle = intent.extras
        if (bundle != null) {
            for (key in bundle.keySet()) {
                val value = intent.extras?.get(key)

                Logger.d("firebasePush", "Key: $key Value: $value")
            }
            //  收到消息，进行响应的操作
            if (intent.hasExtra("action") && intent.hasExtra("actionContent")) {
                val action = intent.getStringExtra("action")
                val actionContent = intent.getStringExtra("actionContent")
                if (action != null && actionContent != null) {
                    PushMessageHandler.dealPush(this, action, actionContent)
                    EventReporter.evenFireBasePush(this)
                }
            }
        }
    }

    companion object {
        /**
         * Request code passed to PermissionsUtils by initPermission.
         */
        private const val PermissionReqesut = 1
        const val TAG_FROM_NOTIFI: String = "tag_from_notify"
        /**
         * The four tab tags stay null until initMainView assigns them. As companion fields they
         * then keep their values for the whole process, across later instances of this activity.
         */
        private var TAG_HOME_CALENDAR: String? = null
        private var TAG_HOME_HUANGLI: String? = null
        private var TAG_QUATATOR: String? = null
        private var TAG_USER: String? = null
        /**
         * The five page tags that hideOtherPages and onActivityResult loop over; empty until
         * initMainView fills it.
         */
        private var TAGS: Array<String> = arrayOf()
    }

    override fun initData(viewBinding: AlcActivityHomeLayoutBinding) {
    }

    override fun initListener(viewBinding: AlcActivityHomeLayoutBinding) {
    }

    /**
     * Forwards each result to every page already added under one of the TAGS, before the default
     * handling. Pages never opened are skipped because findFragmentByTag returns null for them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fm = getSupportFragmentManager()!!
        for (key in TAGS) {
            val fragment = fm.findFragmentByTag(key)
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    override fun initView(viewBinding: AlcActivityHomeLayoutBinding) {
    }

    /**
     * On Android 13 (TIRAMISU) and later, the notification permission is requested together with
     * phone state; earlier versions ask for phone state only. Both listeners ignore the outcome.
     */
    private fun initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionsUtils
                .setPermissionsListener(FirstPermissionListener())
                .withActivity(this)
                .getPermissions(
                    this,
                    PermissionReqesut,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.POST_NOTIFICATIONS
                )
        } else {
            mPermissionsUtils
                .setPermissionsListener(SecondPermissionListener())
                .withActivity(this)
                .getPermissions(this, PermissionReqesut, Manifest.permission.READ_PHONE_STATE)
        }
    }


    /**
     * Follows the same steps as the bottom bar's onTabSelect, except that it puts no "alcSign"
     * into a new page's arguments. An existing page is shown and, when it is the huangli or
     * calendar page, moved to currentTime. A missing page is built by getFragment and added under
     * its tag, and an unknown tag adds nothing.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val tag = getFragmentTagByViewId(checkedId)
        mCurrentTag = tag
        clikcHomeTabBar(this, mCurrentTag)
        hideOtherPages(tag)
        val fm = supportFragmentManager
        val fragment = fm.findFragmentByTag(tag)
        if (fragment != null) {
            fm.beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss()
            if (AlmanacFragments.isAlmanacMainFragment(fragment)) {
                AlmanacFragments.showDateHuangLi(fragment, currentTime)
            }
            if (CalendarFacade.isCalendarFragment(fragment)) {
                CalendarFacade.showDateCalendar(fragment, currentTime)
            }
        } else {
            val fragmentNew = getFragment(tag)
            if (fragmentNew != null) {
                fm.beginTransaction()
                    .add(R.id.alc_home_content, fragmentNew, tag)
                    .commitAllowingStateLoss()
            }
        }

    }

    private fun updateTitle() {
        if (TAG_HOME_HUANGLI == mCurrentTag) {
        }
    }


    private fun getFragmentTagByViewId(cheId: Int): String? {
        // Bottom-tab positions 0..3 map to calendar, huangli, quatator and user. Any other position
        // falls back to huangli.
        return when (cheId) {
            0 -> {
                TAG_HOME_CALENDAR
            }
            1 -> {
                TAG_HOME_HUANGLI
            }
            2 -> {
                TAG_QUATATOR
            }
            3 -> {
                TAG_USER
            }
            else -> {
                TAG_HOME_HUANGLI
            }
        }
    }


    /**
     * Inverse of getFragmentTagByViewId for the four tab tags. Once they are set, any other tag,
     * null included, gives position 3. Example: "/fate/service/main" becomes TAG_QUATATOR in
     * selectTab and so gives position 2.
     */
    private fun getCheckedIdByTag(tag: String?): Int {
        return when (tag) {
            TAG_HOME_CALENDAR -> {
                0
            }
            TAG_HOME_HUANGLI -> {
                1
            }
            TAG_QUATATOR -> {
                2
            }
            TAG_USER -> {
                3
            }
            else -> 3
        }
    }

    /**
     * Builds a new page for a tag. The huangli page opens on the current time, and the calendar
     * page on mDefaultCalendar together with the "alc_card_type" extra (-1 when absent). Unknown
     * tags return null.
     */
    private fun getFragment(tag: String?): Fragment? {
        when (tag) {
            TAG_HOME_HUANGLI -> {
                return AlmanacFragments.getAlmanacFragment(System.currentTimeMillis())
            }
            TAG_HOME_CALENDAR -> {
                val type = this@HomeActivity.intent.getIntExtra("alc_card_type", -1)
                return CalendarFacade.getCalendarFragment(mDefaultCalendar!!.timeInMillis, type)
            }
            TAG_QUATATOR -> {
                return ModuleProviders.getInstance().getFeatureProvider().getQuataTorTabFragment()
            }
            TAG_USER -> {
                return UserFacade.getUserHomeMainFragment()
            }
            ShenfoNavigationService.QIFU_SERVICE_MAIN -> {
                return WishFragment()
            }
            else -> return null
        }
    }


    /**
     * An empty or blank "key_version" marks a first run: the recommend dialog is skipped, and the
     * version and the open time that initLocalPush later counts days from are stored. Otherwise
     * the dialog queue is shown, and a start-up ad runs only while the remote home splash switch
     * is on (default "true") and the intent's "ads" extra is false. Remote type "1" starts the
     * open ad, "2" (the default) the interstitial, and any other value no ad. NotifyGuideActivity
     * and QifuGuideActivity start this activity with "ads" true.
     */
    private fun handleQiFuGuide() {
        val value = AlmanacPreferences.getString(this, "key_version")
        if (value.isNullOrBlank()) {
            isShowRecommed = false
            AlmanacPreferences.setString(this, "key_version", AppVersionUtils.getVersionName(this))
            AlmanacPreferences.setLong(
                this,
                "key_last_open_app_times",
                java.util.Calendar.getInstance().timeInMillis
            )
        } else {
            showDialog()
            if (intent != null) {
                //是否显示开屏广告
                val isCount = intent.getBooleanExtra("ads", false)
                if (!RemoteConfig.getHomeOpenSplash("true")) {
                    return
                }

                if (!isCount) {
                    val openAdType = RemoteConfig.getOnlineHomeAdType("2")
                    if ("1" == openAdType) {
                        initOpenAd(false)
                    } else if ("2" == openAdType) {
                        showGoogleAd(false)
                    }
                }

            }
        }
    }

    /**
     * Fetches the dialog checks for the "wannianli_gm_home" timing and hands them to a
     * multi-dialog manager under the "home" key. Show and click events are tracked with the item's
     * trackPoint appended to the event name, and a click runs the item's content through
     * PushMessageHandler.
     */
    private fun showDialog() {
        val selteTorConfig = SelteTorConfig().apply {
            this.timing = "wannianli_gm_home"
            this.listener = object : SimpleDialogListener() {
                override fun onClick(data: BCData) {
                    PushMessageHandler().handleEvent(getActivity(), data.contentType, data.content)
                    EventTracker.onEvent(getContext(), "V165_home_dialog_click_" + data.trackPoint)
                }

                override fun onShow(data: BCData) {
                    EventTracker.onEvent(getContext(), "V165_home_dialog_show_" + data.trackPoint)
                }
            }
        }
        SelteTorManager.getDialogCheckList(getActivity(), selteTorConfig, { checkBuilder ->
            // 把查到的弹窗检查项放入新的队列后按顺序弹出
            val builder = BaseMultiDialogManager.Builder()
            for (check in checkBuilder.list) {
                builder.addDialogCheck(check)
            }
            BaseMultiDialogManager.createDialogCheck(getActivity(), "home") { builder }
        })
    }

    /**
     * onCreate calls this right after initMainView has set mCurrentTag to TAG_HOME_HUANGLI, so the
     * huangli page is the first page added, whichever tab initDefaultTag picks afterwards.
     */
    private fun initFragment() {
        val ft = supportFragmentManager.beginTransaction()
        // getFragment returns null for a tag it does not know, so the !! throws if mCurrentTag is
        // not one of the tags it knows.
        val fragment = getFragment(mCurrentTag)
        ft.add(R.id.alc_home_content, fragment!!, mCurrentTag)
            .commitAllowingStateLoss()
    }

    /**
     * Subscribers get no open ad. isType true marks the last step of a fallback chain: when that
     * open ad fails, nothing else is tried.
     */
    private fun initOpenAd(isType: Boolean) {
        if (UnlockManager.isSubAdVip(this)) {
            return
        }
        setGoogleOpenAd(isType)
    }

    /**
     * The manager is told to show the ad by itself once it has loaded. When loading fails and c is
     * false, the interstitial runs next with its flag true, so the chain open ad, interstitial,
     * full-screen view stops after the view.
     */
    private fun setGoogleOpenAd(c: Boolean) {
        //开屏广告
        mAppOpenManager = GoogleOpenManager.getInstance(this, "YOUR_OPEN_AD_UNIT_ID")
        mAppOpenManager?.setAdCallbackListener(object : BaseAdInfo.AdCallbackListener {
            override fun onLoadAdView(adInfo: BaseAdInfo, adView: View) {
            }

            override fun onAdShow(baseinfo: BaseAdInfo) {
                EventTracker.onAdShowEvent(baseinfo)
                EventTracker.onEvent(this@HomeActivity, "V222_Home_open_show")
            }

            override fun onAdClick(baseinfo: BaseAdInfo) {
                EventTracker.onAdClickEvent(baseinfo)
                EventTracker.onEvent(this@HomeActivity, "V222_Home_open_click")
            }

            override fun onAdLoadFailed(
                baseinfo: BaseAdInfo,
                adSource: Int,
                errorCode: Int,
                errMsg: String
            ) {
                GMLog.i(
                    "GM_AD_SDK",
                    "OpenAd---onAdLoadFailed ,adInfo = $baseinfo---errMsg=$errMsg"
                )
                EventTracker.onEvent(this@HomeActivity, "V222_Home_open_fail")

                if (!c) {
                    showGoogleAd(true)
                }
            }

            // Revenue arrives in micros; dividing by 1000000.0 gives whole currency units, e.g.
            // 2500 micros become 0.0025 in adValue.currencyCode. It is reported to Adjust with the
            // ad source name as network, or null when the response info is missing.
            override fun onPaidEvent(
                adInfo: BaseAdInfo,
                responseInfo: AdSourceResponseInfo?,
                adValue: AdValue
            ) {
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(
                    (adValue.valueMicros) / 1000000.0,
                    adValue.currencyCode
                )
                adjustAdRevenue.adRevenueNetwork = responseInfo?.name
                Adjust.trackAdRevenue(adjustAdRevenue)
            }

            override fun onAdFinish(baseinfo: BaseAdInfo, isClickSkip: Boolean) {
            }

            override fun onLoadSuccess(baseinfo: BaseAdInfo) {
                EventTracker.onEvent(this@HomeActivity, "V222_Home_open_LoadSuccess")
            }

            override fun onClickClose(baseinfo: BaseAdInfo) {
            }
        })
        mAppOpenManager!!.setAutoShow(true)
        mAppOpenManager!!.requestAd()

        EventTracker.onEvent(this, "V222_Home_Open")
    }


    /**
     * Runs after initFragment, so it only decides which tab the first onResume selects. Home mode
     * 0 gives the calendar tab and any other mode huangli. A non-empty "action_tab_type" extra
     * overrides that, and any "alc_card_type" other than -1 forces the calendar tab. Example: mode
     * 1 with card type 2 ends on the calendar tab.
     */
    private fun initDefaultTag() {
        mCurrentTag = if (AlmanacPreferences.getHomeMode(this) == 0)
            TAG_HOME_CALENDAR
        else
            TAG_HOME_HUANGLI

        if (intent != null) {
            val extraTabType = intent.getStringExtra("action_tab_type")
            if (!TextUtils.isEmpty(extraTabType)) {
                mCurrentTag = extraTabType
            }
        }
        val type = intent.getIntExtra("alc_card_type", -1)
        if (type != -1) {
            mCurrentTag = TAG_HOME_CALENDAR
        }
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private var lastBackTime: Long = 0
    /**
     * Needs a non-subscriber and the remote home dialog switch, which defaults to false. The
     * native ad view loads with the remotely configured unit id, and the dialog is built only once
     * the view reports a loaded ad.
     */
    private fun showRecommendDialog() {
        if (UnlockManager.isSubAdVip(this)) {
            return
        }
        if (!RemoteConfig.getHomeOpenDialog("false")) {
            return
        }
        mAdView = NativeAdView(this)
        mAdView?.addOnAdViewListener(object : BaseAdView.AdViewListener() {
            override fun onLoadAdView() {
                super.onLoadAdView()
                showNative(mAdView)
            }
        })
        val onlineAdId = RemoteConfig.getHomeOpenDialogId("YOUR_NATIVE_AD_UNIT_ID")
        mAdView?.setUpSettings(onlineAdId)
        mAdView?.start()
    }

    /**
     * The dialog cannot be closed by tapping outside; a click on the ad dismisses it, and the
     * dismiss listener does nothing. The ad view gets this second listener only after the dialog
     * has been shown.
     */
    private fun showNative(adView: NativeAdView?) {
        if (adView == null) {
            return
        }
        recommendDialog = HomeRecommendDialog.newInstance()
        recommendDialog?.setAdView(adView)
        recommendDialog?.setDismissListener(RecommendDismissListener())
        recommendDialog?.setOutCancel(false)
        recommendDialog?.show(supportFragmentManager, "")
        adView.addOnAdViewListener(object : BaseAdView.AdViewListener() {
            override fun onAdClicked(baseinfo: BaseAdInfo) {
                recommendDialog?.dismiss()
            }
        })
    }

    /**
     * Registers the in-app banner receiver. Then, while notifications are enabled, it picks at
     * most one local notification from the absolute day offset DateUtils.offsetDays gives for
     * "key_last_open_app_times": offsets 0, 1, 3, 4, 6 and 7 each have one, and other offsets
     * none. Example: an offset of 3 shows the QingFu notification, while 2 or 5 shows nothing. The
     * lamp data load runs either way.
     */
    private fun initLocalPush() {
        //注册消息推送
        val filter = IntentFilter("com.velviria.almanac.notification")
        ReceiverRegistrar.registerReceiver(this, notificationReceiver, filter, false)
        if (NotificationHelper.isEnableNotification()) {
            val lastTime = AlmanacPreferences.getLong(getContext(), "key_last_open_app_times", 0L)
            val lastCal = java.util.Calendar.getInstance()
            lastCal.setTimeInMillis(lastTime)
            val diff: Long = DateUtils.offsetDays(lastCal).toLong()
            val absDiff: Int = Math.abs(diff.toInt())
            if (absDiff == 0) {
                NotificationHelper.showCaiShenNotification(this)
            }
            if (absDiff == 1) {
                NotificationHelper.showDianDengNotification(this)
            }
            if (absDiff == 3) {
                NotificationHelper.showQingFuNotification(this)
            }
            if (absDiff == 4) {
                NotificationHelper.showFangShengNotification(this)
            }
            if (absDiff == 6) {
                NotificationHelper.showGarraTixNotification(this)
            }
            if (absDiff == 7) {
                NotificationHelper.showCbgNotification(this)
            }
        }

        ModuleProviders.getInstance().getQifuProvider().loadMyLamp()
    }

    /**
     * A new banner is dropped while one is still visible, and pending hides are cleared so the new
     * banner gets a full 5000 ms. The touch listener consumes every event, so the click listener
     * runs only through performClick, when a finger lifts without having swiped. Moving more than
     * 40 px upward from the down point counts as a swipe and hides the banner. A module with a
     * blank name only closes the banner.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showNotificationTip(notify: MainNotification) {
        if (getViewBinding().clNotification.root.visibility == View.VISIBLE) {
            return
        }
        mHandle.removeCallbacksAndMessages(null)
        getViewBinding().clNotification.ivIcon.setImageResource(notify.icon)
        getViewBinding().clNotification.tvTitle.text = notify.title
        getViewBinding().clNotification.tvDesc.text = notify.desc
        getViewBinding().clNotification.root.setOnClickListener {
            val moduleBean = notify.module
            if (!moduleBean?.modulename.isNullOrBlank()) {
                PushMessageHandler().handleEvent(getContext(), "model", moduleBean?.beanToJson())
            }
            getViewBinding().clNotification.root.clearAnimation()
            getViewBinding().clNotification.root.visibility = View.GONE
        }
        getViewBinding().clNotification.root.visibility = View.VISIBLE
        val animIn = AnimationUtils.loadAnimation(this, R.anim.alc_top_in)
        getViewBinding().clNotification.root.startAnimation(animIn)
        getViewBinding().clNotification.root.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = event.x
                    mDownY = event.y
                    isDrag = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if ((mDownY - event.y) > 40 && !isDrag) {
                        isDrag = true
                        hideNotification()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (!isDrag) {
                        getViewBinding().clNotification.root.performClick()
                    }
                    mDownX = 0f
                    mDownY = 0f
                    isDrag = false
                }
            }

            true
        }

        mHandle.postDelayed({ hideNotification() }, 5000)
    }

    /**
     * Acts only while the banner is visible, so the delayed hide after a swipe or tap does
     * nothing.
     */
    private fun hideNotification() {
        if (getViewBinding().clNotification.root.visibility == View.VISIBLE) {
            val animOut = AnimationUtils.loadAnimation(this, R.anim.alc_top_out)
            getViewBinding().clNotification.root.visibility = View.GONE
            getViewBinding().clNotification.root.startAnimation(animOut)
        }
    }


    override fun bindView(): AlcActivityHomeLayoutBinding {
        return AlcActivityHomeLayoutBinding.inflate(layoutInflater)
    }


    /**
     * Registers on the event bus early, so the onEventMainThread handlers receive from the start.
     * initMainView must come before initFragment and initDefaultTag, because on the first creation
     * the tag strings they compare against are null until it runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarIconUtils.setStatusTransparent(this)
        super.onCreate(savedInstanceState)
        LanguageHelper.updateResConfig(this, LanguageHelper.getResLocal(this))
        AuthApi.debug = false
        AppEventBus.getDefault().register(this)
        initPermission()
        if (mBackVersion != null) {
            mBackVersion?.setActivity(this)
            mBackVersion?.onCreate(this)
        }

        HomeImageUtils.homeRun()
        OnlineConfigHelper.update(this)
        OnlineConfigManager.getInstance().preloadOnlineData("2059")//预加载数据
        mDefaultCalendar = CalendarIntentUtils.getDateInfoFromIntent(mDefaultCalendar, intent)
        mCurrentTag = TAG_HOME_CALENDAR
        if (intent != null) {
            val extraTabType: String? = intent.getStringExtra("action_tab_type")
            if (!TextUtils.isEmpty(extraTabType)) {
                mCurrentTag = extraTabType
            }
        }
        mLastCalendar = CalendarIntentUtils.getDateInfoFromIntent(mLastCalendar, intent)
        val type = intent.getIntExtra("alc_card_type", -1)
        if (type != -1) {
            mCurrentTag = TAG_HOME_CALENDAR
        }

        OnlineConfigManager.getInstance().requestOnlineData("2059") {
        }
        initMainView()
        initFragment()
        handleQiFuGuide()
        initDefaultTag()

        // An exception anywhere in initWork skips its remaining steps but not the rest of
        // onCreate; it is only logged.
        try {
            initWork()
        } catch (e: Exception) {
            LogUtil.e("日志", "错误：" + e.localizedMessage)
        }

        alcIndexingBaseVersion?.onCreate(this)

        // The reminder service starts 2000 ms later, and only when notification permission is held
        // at that moment.
        getViewBinding().root.postDelayed({
            if (NotificationHelper.hasNotificationPermission(this)) {
                RemindService.start(this, true)
            }
        }, 2000)
        val intent = getIntent()
        doWebAction(intent)

        isShowedBuyVip =
            DateUtils.isSameDay(AlmanacPreferences.getLong(this, "key_last_alert_buy_vip_dialog_time", 0))


        getViewBinding().vBCDragView.loadDragViewData(this, getBCDragViewConfig())

        // Subscribers never get the recommend dialog. For others it depends on isShowRecommed,
        // which handleQiFuGuide clears on a first run.
        if (UnlockManager.isSubAdVip(this)) {
            isShowedBuyVip = true
            isShowRecommed = false
        } else if (isShowRecommed) {
            showRecommendDialog()
        }

        // The default passed is the current time, so this branch runs only when the stored value
        // is exactly 0.
        if (AlmanacPreferences.getLong(
                this,
                "key_last_open_app_times",
                java.util.Calendar.getInstance().timeInMillis
            ) == 0L
        ) {
            GmAdServiceFacade.getBuyClearAdStatus(getActivity())
        }

        // When the stored open time lies on an earlier day, a second-day activation is reported
        // and the buy-vip alert time is set to now. With the key absent the default is now, which
        // counts as the same day.
        val lastOpenAppTime = AlmanacPreferences.getLong(
            this,
            "key_last_open_app_times",
            java.util.Calendar.getInstance().timeInMillis
        )
        if (!DateUtils.isSameDay(lastOpenAppTime)) {
            EventReporter.evenSecondActive(this)
            AlmanacPreferences.setLong(
                this,
                "key_last_alert_buy_vip_dialog_time",
                System.currentTimeMillis()
            )
        }

        val msgComingIntent = Intent()
        msgComingIntent.action = "com.velviria.umpush.msg.coming"
        sendBroadcast(msgComingIntent)
        initFireBaseToken()
        firebasePush()
        initBg()
        MobclickAgent.onEvent(
            this,
            "Lang",
            "" + LanguageHelper.getResConfigCode(this)
        )

        initAttributeId()
        DadeOrderRecordHelper.getV3DaDe(this)
        PayManager.asyncOrder(this)

        // A blank or null image keeps the current center icon.
        viewModel.bottomCenterIcon.observe(this) {
            if (!it?.img.isNullOrBlank()) {
                getViewBinding().bottomTab.setCenterIcon(it?.img)
            }
        }


        // Pages shown again later move to the date last chosen through the view model.
        viewModel.dateObserver.observe(this) {
            currentTime = it
        }

        loadFloatAd()
        AppUpdateHelper.checkUpdate(this, launcher)
        viewModel.syncFateUsers(this)
        initLocalPush()
        // distinctUntilChanged passes only real changes of the unlock state. Each change updates
        // CalleRelManager's vip flag and reposts the current theme on the default bus, which
        // reaches onEventMainThread(UseAppThemeEvent) here and rebuilds the bottom bar.
        PayManager.VIP_UNLOCK.distinctUntilChanged().observe(this) {
            CalleRelManager.getInstance(this).setVip(PayManager.isVip)
            ThemeEventBus.getDefault().post(UseAppThemeEvent(AppThemeManager.getCurrentAppTheme()))
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. AppUpdateHelper uses it, and the result is ignored.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
        }


    /**
     * Only the first item of the "wnl_home_float_ad" list is used. It is stored in
     * viewModel.floatCenterAd for showFloatAd, and an empty or missing list stores null. The float
     * shows only when the item has an image.
     */
    private fun loadFloatAd() {
        val selteTorConfig = SelteTorConfig().apply {
            this.timing = "wnl_home_float_ad"
        }
        DialogDataLoader.getBCData(
            SelteTorConfig.IS_TEST,
            selteTorConfig.channel,
            selteTorConfig.timing,
            selteTorConfig.accessToken?.invoke(),
            selteTorConfig.isCache,
            selteTorConfig.cacheMode
        ) {
            val bcData = it?.data?.list
            if (!bcData.isNullOrEmpty()) {
                val bcDataNew = bcData[0]
                viewModel.floatCenterAd.value = bcDataNew
                getViewBinding().llFloatAd.visibility = if (bcDataNew.img.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Width and height are dp values and must both be present, otherwise the layout
                // size stays as it is; they must be integer text because Integer.parseInt reads
                // them. Example: "60" and "80" become 60.dp by 80.dp.
                if (!bcDataNew.width.isNullOrBlank() && !bcDataNew.height.isNullOrBlank()) {
                    val layoutParams = getViewBinding().sivFloat.layoutParams
                    layoutParams.width = Integer.parseInt(bcDataNew.width).dp
                    layoutParams.height = Integer.parseInt(bcDataNew.height).dp
                    getViewBinding().sivFloat.layoutParams = layoutParams
                }
                // A tap on the float runs the item's content through PushMessageHandler. Closing
                // it sets isCloseFloatAd, which showFloatAd respects afterwards.
                ViewClickUtils.setMultipleClick(getViewBinding().sivFloat) {
                    PushMessageHandler().handleEvent(this@HomeActivity, bcDataNew.contentType, bcDataNew.content)
                }
                getViewBinding().ivClose.setOnClickListener {
                    isCloseFloatAd = true
                    getViewBinding().llFloatAd.visibility = View.GONE
                }

                loadUrl(getViewBinding().sivFloat, bcDataNew.img)
            } else {
                viewModel.floatCenterAd.value = null
            }
        }
    }

    /**
     * Registered in initLocalPush for the "com.velviria.almanac.notification" action and
     * unregistered in onDestroy. A broadcast whose "Data" extra is missing is ignored.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val notify = intent?.getSerializableExtra("Data") as MainNotification?
            if (notify != null) {
                showNotificationTip(notify)
            }
        }
    }

    /**
     * Builds exactly four tabs from bottom_tab_labels and the local selectors, so that array needs
     * at least four entries. A custom theme adds its text colours, and adds its remote icons only
     * when both icon lists hold exactly four entries; otherwise null is passed for those icons.
     */
    private fun generateBottomTabs(appTheme: AppThemeData) {
        val tabList = arrayListOf<BottomTabView.TabButton>()
        val texts = resources.getStringArray(R.array.bottom_tab_labels)
        val icons = intArrayOf(
            R.drawable.tab_selector_calendar,
            R.drawable.tab_selector_huangli,
            R.drawable.tab_selector_quatator,
            R.drawable.tab_selector_my,
        )
        val normalItems = appTheme.tabIcons
        val selectedItems = appTheme.tabSelectedIcons
        val isTabIconComplete = normalItems?.size == 4 && selectedItems?.size == 4
        icons.indices.forEach {
            if (appTheme.isDefault()) {
                tabList.add(BottomTabView.TabButton(texts[it], icons[it]))
            } else {
                tabList.add(
                    BottomTabView.TabButton(
                        texts[it],
                        icons[it],
                        if (isTabIconComplete) appTheme.getNormalTabIcons()?.get(it) else null,
                        if (isTabIconComplete) appTheme.getSelectedTabIcons()?.get(it) else null,
                        appTheme.tabTextColor,
                        appTheme.tabSelectedColor
                    )
                )
            }
        }
        getViewBinding().bottomTab.setButtonList(tabList, appTheme.isDefault())
        getViewBinding().bottomTab.setBottomBg(appTheme.tabBgImage)
    }


    /**
     * Setup run once from onCreate. A string extra "ext_data_1" equal to "tag_from_notify" counts
     * as a notification click. The LunarShownPrefs migration runs until setUpdate has marked
     * update 1 in the guide store.
     */
    private fun initWork() {
        val bundle = intent.extras
        if (bundle != null) {
            val launchTag = bundle.getString("ext_data_1")
            if (!TextUtils.isEmpty(launchTag)) {
                if ("tag_from_notify" == launchTag) {
                    EventTracker.onNotifiClick(this)
                }
            }
        }
        PackageUtils.asyncVerify(this)
        register()
        AlmanacNotifier.showTimeStickly(getBaseContext())
        AlmanacNotifier.showWethStickly(getBaseContext(), true)
        SticklyNotifiReceiver.remind(this)
        HolidayApiManager.requestHolidayData(getActivity(), null)

        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        val guide = LunarShownPrefs.getUserGuide(this)
        if (!LunarShownPrefs.isUpdate(guide, 1)) {
            LunarShownPrefs.updateAllOld(pref, guide)
            LunarShownPrefs.setUpdate(guide, 1)
        }
        // A failure while initialising GarraTix is printed and does not stop the steps after it.
        try {
            GarraTixManager.initGarraTix(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This block runs on the first initialisation only: it saves the install time, may open
        // the quatator tab, and seeds the widget list.
        if (WidgetPrefs.isFirstInit()) {
            AppManager.saveInstallTime(this)
            judgeOpenQuataTorTab()
            WidgetPrefs.setFirstInit(false)
            initWidgetCache()
        }

        NotificationWorker.start(this)

        val installOtherDay = AppManager.isInstallOtherDay(0)
        val hasRemind = NotificationHelper.getHasRemind(20)
        // The quatator dialog appears once: only on the install day, with reminder type 20 enabled
        // and not yet shown. setHasRemind then blocks repeats.
        if (NotificationHelper.isEnableNotify(20, false) && !installOtherDay && !hasRemind) {
            ModuleProviders.getInstance().getFateProvide().showQuataTorDialog(supportFragmentManager)
            NotificationHelper.setHasRemind(20)
        }
    }

    private fun initBg() {
        AlmanacPreferences.setInt(this, "key_jieqi_index", AlmanacDataProvider.getCurrentJieQiId(this, Calendar.getInstance()))
    }

    /**
     * Shown until the user taps it; the tap stores false under "calendar_tab_guide", so the guide
     * does not return. The highlight is 60dp wide, centered on the window width, with its bottom
     * at the bottom bar's bottom edge; e.g. 1080 px wide at 3 px per dp gives x 450 to 630 and the
     * 180 px above that edge. Any earlier animator is cancelled first, so repeated calendar tab
     * taps do not stack animations.
     */
    private fun showCalendarGuideView() {
        val isFirst = MmkvStore.getBoolData("calendar_tab_guide", true)
        if (!isFirst) {
            return
        }

        val ivAnimaView = getViewBinding().ivFinger
        calendarGuideAnimator?.cancel()
        val animator = doResAnim(ivAnimaView)
        calendarGuideAnimator = animator
        getViewBinding().ivGuide.visibility = if (isFirst) View.VISIBLE else View.GONE
        getViewBinding().ivFinger.visibility = if (isFirst) View.VISIBLE else View.GONE
        animator.start()
        val targetRect = Rect()
        val drawable = CalendarGuideDrawable(this)
        getViewBinding().ivGuide.setImageDrawable(drawable)
        getViewBinding().bottomTab.getGlobalVisibleRect(targetRect)
        targetRect.left = ScreenUtils2.getWindowWidth() / 2 - ScreenUtils2.dp2px(30f)
        targetRect.right = targetRect.left + ScreenUtils2.dp2px(60f)
        targetRect.top = targetRect.bottom - ScreenUtils2.dp2px(60f)
        drawable?.setRect(targetRect)
        // The finger's top margin is half the window height minus 30dp, which places it just above
        // the middle.
        val params = (getViewBinding().ivFinger.layoutParams as ConstraintLayout.LayoutParams)
        params.topMargin = ScreenUtils2.getWindowHeight(this) / 2 - ScreenUtils2.dp2px(30f)
        getViewBinding().ivFinger.layoutParams = params
        ViewClickUtils.setMultipleClick(getViewBinding().ivGuide) {
            getViewBinding().ivGuide.visibility = View.GONE
            MmkvStore.saveData("calendar_tab_guide", false)
            getViewBinding().ivFinger.visibility = View.GONE
            animator.cancel()
            getViewBinding().ivGuide.setImageDrawable(null)
        }
    }

    /**
     * Same pattern as the calendar guide with its own flag "huangli_tab_guide", but the highlight
     * rect comes from the caller and the finger sits 270dp from the top.
     */
    private fun showHuangLiGuideView(targetRect: Rect) {
        val isFirst = MmkvStore.getBoolData("huangli_tab_guide", true)
        if (!isFirst) {
            return
        }
        getViewBinding().ivGuide.visibility = if (isFirst) View.VISIBLE else View.GONE
        val ivAnimaView = getViewBinding().ivFinger
        val animator = doResAnim(ivAnimaView)
        val drawable = HuangliGuideDrawable(this)
        getViewBinding().ivGuide.setImageDrawable(drawable)
        drawable?.setTopRect(targetRect)
        getViewBinding().ivGuide.visibility = if (isFirst) View.VISIBLE else View.GONE
        getViewBinding().ivFinger.visibility = if (isFirst) View.VISIBLE else View.GONE
        animator.start()
        ViewClickUtils.setMultipleClick(getViewBinding().ivGuide) {
            getViewBinding().ivGuide.visibility = View.GONE
            getViewBinding().ivFinger.visibility = View.GONE
            getViewBinding().ivGuide.setImageDrawable(null)
            animator.cancel()
            MmkvStore.saveData("huangli_tab_guide", false)
        }
        val params = (getViewBinding().ivFinger.layoutParams as ConstraintLayout.LayoutParams)
        params.topMargin = ScreenUtils2.dp2px(270f)
        getViewBinding().ivFinger.layoutParams = params
    }

    /**
     * Called only on the first initialisation. With the remote switch on, it opens the quatator
     * tab. Otherwise it offers the float permission tip only when overlay drawing is not allowed
     * and NotificationHelper.hasNotify is true.
     */
    private fun judgeOpenQuataTorTab() {
        if (RemoteConfig.isOpenQuataTorTab()) {
            selectTab(TAG_QUATATOR)
        } else {
            if (!OverlayPermissionUtils.canDrawOverlays(this, false)
                && NotificationHelper.hasNotify()
            ) {
                showFloatPermissionTip()
            }
        }
    }

    /**
     * MmkvStore's first flag allows one showing. It is cleared right after the dialog is shown,
     * whatever the user picks.
     */
    private fun showFloatPermissionTip() {
        if (!MmkvStore.getFirst()) {
            return
        }
        floatTipDialog = FloatPermissionDialog.newInstance()
        floatTipDialog?.onFloatDialogListener = object : FloatPermissionDialog.FloatPermissionListener {
            override fun onConfirm() {
                toFloatSetting()
                EventTracker.onEvent(this@HomeActivity, "Main_guide_dialog_click")
            }
        }
        floatTipDialog?.showNow(supportFragmentManager)
        EventTracker.onEvent(this, "Main_guide_dialog_show")
        Adjust.trackEvent(AdjustEvent("p1gn65"))
        MmkvStore.setFirst(false)
    }

    /**
     * Calls manageDrawOverlays, then starts FloatGuideActivity with TYPE 1, which logs
     * "Main_floating_show" there. The tip dialog is dismissed last.
     */
    private fun toFloatSetting() {
        OverlayPermissionUtils.manageDrawOverlays(this)
        val intent = Intent(this, FloatGuideActivity::class.java)
        intent.putExtra("TYPE", 1)
        startActivity(intent)
        floatTipDialog?.dismiss()
    }


    /**
     * Seeds two widget entries, each size 2 with its icon stored as bytes and a JSON config. The
     * shengxiao entry gets a fixed ShengXiaoWidgetConfig, and the bazi entry gets whatever
     * RecordManager holds as the current archive at this moment.
     */
    private fun initWidgetCache() {
        val shengxiaoConfig = ShengXiaoWidgetConfig(0, 0XFFF0BE2D.toInt(), Color.WHITE)
        val shengxiaoWidgetBean = WidgetBean().apply {
            size = 2
            val bp = BitmapFactory.decodeResource(resources, R.drawable.widget_icon_shengxiao)
            icon = WidgetUtil.bitmapToByte(bp)
            name = ResourceUtils.getString(R.string.alc_wdt_sheng_xiao)
            type = "ys_sxyc"
            config = JsonUtils.toJson(shengxiaoConfig)
        }
        WidgetDbUtil.getInstance(this).insertOrUpdate(shengxiaoWidgetBean)

        val baziRecord = RecordManager.currentArchives.value
        val baziWidgetBean = WidgetBean().apply {
            size = 2
            val bp = BitmapFactory.decodeResource(resources, R.drawable.widget_icon_bazi)
            icon = WidgetUtil.bitmapToByte(bp)
            name = ResourceUtils.getString(R.string.alc_wdt_bazi)
            type = "ys_bzpp"
            config = JsonUtils.toJson(baziRecord)
        }

        WidgetDbUtil.getInstance(this).insertOrUpdate(baziWidgetBean)
    }

    /**
     * A failed token fetch is only logged. A fetched token is uploaded, and StringCallback ignores
     * the reply.
     */
    private fun initFireBaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Logger.w("FireBaseToken", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                SuperNetManager.uploadTokenV2(token, StringCallback())
            }
        )
    }


    /**
     * Also refreshes all widgets and starts the periodic worker. The DateRemindReciver registered
     * here for two update actions is unregistered in onDestroy.
     */
    private fun register() {
        //更新widget
        ModuleProviders.getInstance().getWidgetProvider().updateAllWidget(this, true)
        mDateRemindReciver = DateRemindReciver()
        val filter = IntentFilter()
        filter.addAction("com.velviria.action.ACTION_UPDATE_IN_TIMES")
        filter.addAction("oms.mmc.almanac.ACTION_UPDATE_IN_TIMES_EX")
        ReceiverRegistrar.registerReceiver(this, mDateRemindReciver, filter, false)
        PeriodicDetachWorker.start(this)
    }


    /**
     * Called from the first onResume, after initDefaultTag has chosen mCurrentTag, with
     * mDefaultCalendar as the date.
     */
    private fun initResumeData() {
        selectTab(mDefaultCalendar, mCurrentTag)
    }


    //fragment刷新
    private fun hideOtherPages(tag: String?) {
        // Hides, in one transaction, every added page in TAGS except the one for tag, which is
        // left for the caller to show or add. commitAllowingStateLoss lets this run after state
        // has been saved, at the price of the change being lost if the activity is later restored.
        val fmm = supportFragmentManager
        val ft = fmm.beginTransaction()
        for (key in TAGS) {
            if (key != tag) {
                val fragment = fmm.findFragmentByTag(key)
                if (fragment != null) {
                    ft.hide(fragment)
                }
            }
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * b records where the chain began: false when handleQiFuGuide calls first, true when a failed
     * open ad calls. A failed load hands b to showFullAd, and a loaded ad is shown at once with
     * InterstitialCallback attached. Example: showGoogleAd(false) fails, showFullAd(false) fails,
     * initOpenAd(true) runs 1000 ms later, and its failure ends the chain.
     */
    fun showGoogleAd(b: Boolean) {
        if (UnlockManager.isSubAdVip(this)) {
            return
        }
        hasShowAd = false
        if (!adIsLoading && interstitialAd == null) {
            EventTracker.onEvent(this, "V222_Home_fullscreen_start")
            adIsLoading = true
            val onlineAdId = RemoteConfig.getOnlineSplashAdId(AdType.GOOGLEID_HIGH, "YOUR_FULLSCREEN_AD_UNIT_ID")
            val request = AdRequest.Builder(onlineAdId).build()
            InterstitialAd.load(
                request,
                object : AdLoadCallback<InterstitialAd> {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adError.message
                        interstitialAd = null
                        adIsLoading = false
                        EventTracker.onEvent(this@HomeActivity, "V222_Home_fullscreen_fail")

                        showFullAd(b)
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        EventTracker.onEvent(this@HomeActivity, "V222_Home_fullscreen_LoadSuccess")
                        interstitialAd = ad
                        adIsLoading = false
                        interstitialAd?.adEventCallback = InterstitialCallback(this@HomeActivity)
                        interstitialAd?.show(this@HomeActivity)
                    }
                }
            )
        }
    }

    /**
     * The view is built only when ToastUtilsExpansion.getActivity finds an activity; without one,
     * only the start event is logged. A load failure with b false schedules initOpenAd(true) 1000
     * ms later on the main looper.
     */
    private fun showFullAd(b: Boolean) {
        val activity = ToastUtilsExpansion.getActivity(this)
        val view = if (activity != null) {
            FullScreenAdView(activity)
        } else {
            null
        }

        if (view != null) {
            val onlineAdId = RemoteConfig.getOnlineSplashAdId(AdType.GOOGLEID_MID, "YOUR_FULLSCREEN_AD_UNIT_ID")
            view.setUpSettings(onlineAdId)
        }

        if (view != null) {
            view.start()
        }
        EventTracker.onEvent(this, "V222_Home_fullscreen2_start")
        view?.addOnAdViewListener(object : BaseAdView.AdViewListener() {
            override fun onAdFailed(baseinfo: BaseAdInfo, errorCode: Int, errMsg: String) {
                super.onAdFailed(baseinfo, errorCode, errMsg)
                EventTracker.onEvent(this@HomeActivity, "V222_Home_fullscreen2_fail")
                if (!b) {
                    GMLog.i("GM_AD_SDK", "initOpenAd")

                    mHandler = Handler(mainLooper)
                    mHandler?.postDelayed({
                        initOpenAd(true)
                    }, 1000L)
                }
            }

            override fun onAdClicked(baseinfo: BaseAdInfo) {
                super.onAdClicked(baseinfo)
                EventTracker.onAdClickEvent(baseinfo);
                EventTracker.onEvent(this@HomeActivity, "V222_Home_fullscreen2_click")
            }

            override fun onAdShow(baseinfo: BaseAdInfo) {
                super.onAdShow(baseinfo)
                EventTracker.onAdShowEvent(baseinfo)
                EventTracker.onEvent(this@HomeActivity, "V222_Home_fullscreen2_show")
            }

            override fun onLoadSuccess() {
                super.onLoadSuccess()
                EventTracker.onEvent(this@HomeActivity, "V222_Home_fullscreen2_LoadSuccess")
            }

            override fun onPaidEvent(baseinfo: BaseAdInfo, responseInfo: AdSourceResponseInfo?, adValue: AdValue) {
                super.onPaidEvent(baseinfo, responseInfo, adValue)
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(
                    (adValue.valueMicros) / 1000000.0,
                    adValue.currencyCode
                )
                adjustAdRevenue.adRevenueNetwork = responseInfo?.name
                Adjust.trackAdRevenue(adjustAdRevenue)
            }
        })
    }

    /**
     * 清空含有广告的banner数据
     */
    private fun hideAd() {
        // Posting both events lets the huangli items and the calendar cards reload. onPaySuccess
        // calls this once the user is an ad-free subscriber.
        var eventTypeEvent = BusEventType(BusEventType.EventType.UPDATE_HUANGLI_ITEMS)
        AppEventBus.getDefault().post(eventTypeEvent)
        val eventTypeCalendarEvent = BusEventType(BusEventType.EventType.UPDATE_CALENDAR_CARDS)
        AppEventBus.getDefault().post(eventTypeCalendarEvent)
    }


    /**
     * Fills the companion tags and TAGS, then sets mCurrentTag to huangli for initFragment. The
     * listener it installs handles each tab tap like onCheckedChanged. A new page also gets
     * "alcSign" true in its arguments, which takes effect only when the page already has an
     * arguments bundle.
     */
    private fun initMainView() {
        TAG_HOME_HUANGLI = "key_ALMANAC_FRAGMENT"
        TAG_HOME_CALENDAR = "key_calendar_fragment"
        TAG_QUATATOR = "/quatator/service/main"
        TAG_USER = "/user/service/main"
        TAGS = arrayOf(
            TAG_HOME_CALENDAR!!,
            TAG_HOME_HUANGLI!!,
            TAG_QUATATOR!!,
            TAG_USER!!,
            ShenfoNavigationService.QIFU_SERVICE_MAIN
        )
        mCurrentTag = TAG_HOME_HUANGLI

        getViewBinding().bottomTab.onTabSelectListener = object : BottomTabView.TabSelectListener {
            override fun onTabSelect(position: Int) {
                val currentFragment = getFragmentTagByViewId(position)
                mCurrentTag = currentFragment
                clikcHomeTabBar(this@HomeActivity, mCurrentTag)
                hideOtherPages(currentFragment)
                val fmm = supportFragmentManager
                val fff = fmm.findFragmentByTag(currentFragment)
                if (fff != null) {
                    fmm
                        .beginTransaction()
                        .show(fff)
                        .commitAllowingStateLoss()
                    if (AlmanacFragments.isAlmanacMainFragment(fff)) {
                        AlmanacFragments.showDateHuangLi(fff, currentTime)
                    }
                    if (CalendarFacade.isCalendarFragment(fff)) {
                        CalendarFacade.showDateCalendar(fff, currentTime)
                    }
                } else {
                    val newFragment = getFragment(currentFragment)
                    if (newFragment != null) {
                        newFragment.getArguments()?.putBoolean("alcSign", true);
                        fmm
                            .beginTransaction()
                            .add(R.id.alc_home_content, newFragment, currentFragment)
                            .commitAllowingStateLoss()
                    }
                }
            }

            override fun onCenterClick() {
                // The center button opens TorraNix while no center ad is loaded; otherwise it runs
                // the ad's content through PushMessageHandler.
                val ad = viewModel.bottomCenterIcon.value
                if (ad == null) {
                    ModuleProviders.getInstance().getTorraNixProvider().openTorraNix(this@HomeActivity)
                } else {
                    PushMessageHandler()
                        .handleEvent(this@HomeActivity, ad.contentType, ad.content)
                }
            }

        }
    }


    /**
     * Tracks each tab tap. For the calendar tab, the guide is posted to the bottom bar's queue, so
     * it runs after the current tap has been handled. Tags outside the four tabs, including the
     * pray page, track nothing.
     */
    fun clikcHomeTabBar(context: Context?, tag: String?) {
        if (TAG_HOME_HUANGLI == tag) {
            EventTracker.onEvent(context, "V188_home_tab_huangli")
            EventReporter.clickHomeTabItem(context, "黄历")
            Adjust.trackEvent(AdjustEvent("8rmhx1"))
        } else if (TAG_HOME_CALENDAR == tag) {
            EventTracker.onEvent(context, "V188_home_tab_wnl")
            Adjust.trackEvent(AdjustEvent("w5mvhj"))
            EventReporter.clickHomeTabItem(context, "万年历")
            getViewBinding().bottomTab.post {
                // 显示日历界面的新手引导
                showCalendarGuideView()
            }
        } else if (TAG_USER == tag) {
            EventTracker.onEvent(context, "V188_home_tab_mine")
            Adjust.trackEvent(AdjustEvent("8rly44"))
            EventReporter.clickHomeTabItem(context, "我的")
        } else if (TAG_QUATATOR == tag) {
            EventTracker.onEvent(context, "V188_home_tab_quatator")
            Adjust.trackEvent(AdjustEvent("n5ay89"))
            EventReporter.clickHomeTabItem(context, "运势")
        }
    }


    /**
     * super runs first. The cleanup sits in one try, so the first step that throws, such as
     * unregistering a receiver that was never registered, skips every later step and is only
     * logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            calendarGuideAnimator?.cancel()
            mHandle.removeCallbacksAndMessages(null)
            cacheView.clear()
            AlmanacDataProvider.getFactory(this).MONTHCACHE.evictAll()
            AppEventBus.getDefault().unregister(this)
            if (mPublicReceiver != null) {
                unregisterReceiver(mPublicReceiver)
            }
            if (mDateRemindReciver != null) {
                unregisterReceiver(mDateRemindReciver)
            }
            unregisterReceiver(notificationReceiver)
            val fmm = supportFragmentManager
            val fff = fmm.findFragmentByTag(FRAGMENT_HOME_TAG)
            if (fff != null) {
                fmm.beginTransaction().remove(fff).commitAllowingStateLoss()
            }
            AlmanacPreferences.setWethBack(this, false)

            HomeImageUtils.homeDestroy()
            UserFacade.destroy(getActivity())
        } catch (e: Exception) {
            LogUtil.e("日志", e.message)
        }
    }


    /**
     * Uses the current app theme when the event carries none, then asks the view model to reload
     * the bottom data.
     */
    private fun initBottomBar(theme: AppThemeData? = null) {
        generateBottomTabs(theme ?: AppThemeManager.getCurrentAppTheme())
        viewModel.loadBottomData()
    }

    /**
     * The tab selection and the daily page wait for the first resume, so they use the tag
     * initDefaultTag chose. An int extra "ext_data_1" of 1 asks for index 2, and any other value
     * but -1 for index 1. The price refresh runs on every resume, and so does the remind float
     * window check, which needs overlay permission and hasNotify.
     */
    override fun onResume() {
        super.onResume()
        if (!isInitResumeData) {
            initResumeData()
            isInitResumeData = true
            val dailyType = intent.getIntExtra("ext_data_1", -1)
            if (dailyType != -1) {
                showDailyFragment(dailyType == 1)
            }
        }
        mBackVersion?.onResume(this)
        viewModel.getPrice(this)
        if (OverlayPermissionUtils.canDrawOverlays(this, false)
            && NotificationHelper.hasNotify()
        ) {
            ModuleProviders.getInstance().getHomeProvider().openRemindFloatWindow(this)
        }
    }


    /**
     * The date is kept in mDefaultCalendar, which the calendar page reads only when it is first
     * built.
     */
    fun selectTab(calendar: Calendar?, tag: String?) {
        mDefaultCalendar = calendar
        selectTab(tag)
    }

    /**
     * Two child routes select the quatator tab and pass the route on through
     * viewModel.selectChildTab. Any other tag becomes current as it is, and the bar moves to
     * getCheckedIdByTag's position, so an unknown tag lands on position 3.
     */
    fun selectTab(tag: String?) {
        when (tag) {
            "/fate/service/main" -> {
                mCurrentTag = TAG_QUATATOR
                viewModel.selectChildTab.value = "/fate/service/main"
            }
            "/library_elrevan2014/main" -> {
                mCurrentTag = TAG_QUATATOR
                viewModel.selectChildTab.value = "/library_elrevan2014/main"
            }
            ShenfoNavigationService.QIFU_SERVICE_MAIN -> {
                // The pray page has no bottom tab: it is shown over the tabs until one is picked.
                mCurrentTag = tag
                hideOtherPages(tag)
                val fm = supportFragmentManager
                val page = fm.findFragmentByTag(tag)
                if (page != null) {
                    fm.beginTransaction().show(page).commitAllowingStateLoss()
                } else {
                    fm.beginTransaction().add(R.id.alc_home_content, getFragment(tag)!!, tag).commitAllowingStateLoss()
                }
                return
            }
            else -> {
                mCurrentTag = tag
            }
        }
        getViewBinding().bottomTab.setSelect(getCheckedIdByTag(mCurrentTag))
    }

    /**
     * PermissionsUtils sees the result first. Besides the default handling, only the huangli page
     * gets it, and only if it has already been added.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        mPermissionsUtils.dealResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val fmm = supportFragmentManager
        val fff = fmm.findFragmentByTag(TAG_HOME_HUANGLI)
        fff?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStatueChanged(state: SlidingBehindLayout.State) {
    }

    fun showDailyFragment(behind: Boolean) {
        // true switches the sliding layout to index 2, false to index 1. The home layout holds no
        // sliding layout, so while mSlidingBehindLayout is unset nothing switches.
        if (behind) {
            mSlidingBehindLayout?.switchIndex(2)
        } else {
            mSlidingBehindLayout?.switchIndex(1)
        }
    }

    /**
     * The first back press, or one more than 2000 ms after the last toast, shows a toast, records
     * the time and returns false; a press within 2000 ms goes to the default handling. Example:
     * presses at 0 ms and 1500 ms reach the default on the second press, while presses at 0 ms and
     * 2500 ms show the toast twice. Menu presses are consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                return if (System.currentTimeMillis() - lastBackTime > 2000) {
                    ToastUtils.makeText(this, "再按一次退出")
                    lastBackTime = System.currentTimeMillis()
                    false
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            KeyEvent.KEYCODE_MENU -> {
                return true
            }
            KeyEvent.KEYCODE_HOME -> {
                AlmanacPreferences.setWethBack(this, false)
                return super.onKeyDown(keyCode, event)
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onStart() {
        super.onStart()
        alcIndexingBaseVersion?.onStart()
    }

    override fun onStop() {
        super.onStop()
        alcIndexingBaseVersion?.onStop()
    }

    /**
     * setIntent makes later getIntent calls read the new extras. With "action_tab_type" present,
     * currentTime is reset to the "ext_data" time (now when absent) and that tab is selected.
     * Routing and the widget refresh run for every new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val ext = intent.getLongExtra("ext_data", System.currentTimeMillis())
        val extraTabType = intent.getStringExtra("action_tab_type")
        if (extraTabType != null) {
            currentTime.clear()
            currentTime.timeInMillis = ext
            selectTab(currentTime, extraTabType)
        }

        doWebAction(intent)
        ModuleProviders.getInstance().getWidgetProvider().updateAllWidget(this, true)
    }

    override fun onPayCancel() {

    }

    /**
     * Only an ad-free subscriber triggers the ad refresh and hides the subscribe entry; other
     * successes change nothing here.
     */
    override fun onPaySuccess(serverid: String) {
        if (UnlockManager.isSubAdVip(this)) {
            hideAd()
            mDingYueImg?.visibility = View.GONE
        }
    }

    override fun onPayFailture() {

    }

    /**
     * Shows the subscribe entry for non-subscribers and hides it for subscribers; nothing changes
     * while mDingYueImg is null.
     */
    override fun braraTraCallBack() {
        if (UnlockManager.isSubAdVip(this)) {
            mDingYueImg?.visibility = View.GONE
        } else {
            mDingYueImg?.visibility = View.VISIBLE
        }
    }

    /**
     * Called with the wanted visibility. The float shows only when flag is true, the user has not
     * closed it and the stored item has an image. Before loadFloatAd delivers an item, or when it
     * stored null, nothing changes.
     */
    fun showFloatAd(flag: Boolean) {
        val bcData = viewModel.floatCenterAd.value ?: return
        if (!bcData.img.isNullOrBlank()) {
            getViewBinding().llFloatAd.visibility = if (flag && !isCloseFloatAd) View.VISIBLE else View.GONE
        } else {
            getViewBinding().llFloatAd.visibility = View.GONE
        }
    }


    /**
     * Skips the request while Adjust has no adid yet. A reply is stored only when its
     * random_user_id is non-empty.
     */
    fun initAttributeId() {
        val adid = Adjust.getAdid()
        if (!TextUtils.isEmpty(adid)) {
            LtvVisitorClient.getAttributeId(adid, packageName, object : GsonCallback<AttributeIdBean>() {
                override fun onSuccess(response: HttpResult<AttributeIdBean>?) {
                    val bean = response?.body()
                    if (bean != null && !TextUtils.isEmpty(bean.data.random_user_id)) {
                        LtvVisitorClient.getInstance().setAttributeId(getActivity(), bean.data.random_user_id)
                    }
                }
            })
        }
    }

    /**
     * The token lambda is evaluated whenever the drag view asks for it, so it reflects the login
     * state at that time. Show and click are tracked with the item's trackPoint.
     */
    fun getBCDragViewConfig(): DragConfig {
        return DragConfig().apply {
            this.timing = "home_floatview"
            this.accessToken = {
                LoginManager.getMsgHandler().getToken()
            }
            this.bottomMargin = 40.dp
            this.listener = object : BCDataListenerAdapter() {
                override fun onShow(data: BCData) {
                    EventTracker.onEvent(getContext(), "V192_home_float_show", data.trackPoint)
                }

                override fun onClick(data: BCData) {
                    PushMessageHandler().handleEvent(getActivity(), data.contentType, data.content)
                    EventTracker.onEvent(getContext(), "V192_home_float_click", data.trackPoint)
                }
            }
        }
    }

    /**
     * EventBus calls methods with this name on the main thread, choosing among them by parameter
     * type. This activity registers in onCreate and unregisters in onDestroy.
     */
    fun onEventMainThread(type: YiJiPinglunType) {
        when (type.eventType) {
            // The dialog is shown only when mBackVersion has been set.
            YiJiPinglunType.EventType.SHOW_REMINDS_DIALOG -> mBackVersion?.show()
        }
    }

    /**
     * Reloads the records on every login event. The fate-user sync with its flag set runs only
     * while a user is logged in.
     */
    fun onEventMainThread(e: LoginEvent) {
        viewModel.loadRecordList()
        if (LoginManager.getMsgHandler().isLogin()) {
            viewModel.syncFateUsers(this, true)
        }
    }

    fun onEventMainThread(e: PayEvent) {
        PayManager.goVipToolPay(this, e.payPoint, e.isSub)
    }

    fun onEventMainThread(event: UseAppThemeEvent) {
        initBottomBar(event.getData())
    }

    /**
     * Clears the activity's interstitialAd when the ad is dismissed or fails to show, which lets
     * the next showGoogleAd load again. Show and click are tracked with Adjust and EventTracker.
     */
    class InterstitialCallback(private val activity: HomeActivity) : InterstitialAdEventCallback {
        override fun onAdShowedFullScreenContent() {
            Adjust.trackEvent(AdjustEvent("i8mhz6"))
            EventTracker.onEvent(activity, "V604_home_full1_show")
        }

        override fun onAdPaid(value: AdValue) {
            super.onAdPaid(value)
        }

        override fun onAdClicked() {
            Adjust.trackEvent(AdjustEvent("7clcko"))
            EventTracker.onEvent(activity, "V604_home_full1_click")
        }


        override fun onAdImpression() {
        }

        override fun onAppEvent(name: String, data: String) {
            super.onAppEvent(name, data)
        }

        override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
            activity.interstitialAd = null
        }

        override fun onAdDismissedFullScreenContent() {
            activity.interstitialAd = null
        }
    }

    private class RecommendDismissListener : HomeRecommendDialog.DismissListener {
        override fun onDismiss() {}
    }

    class FirstPermissionListener internal constructor() : PermissionsListener {
        override fun onDenied(permissions: Array<String>?) {

        }

        override fun onGranted() {

        }
    }

    class SecondPermissionListener internal constructor() : PermissionsListener {
        override fun onDenied(permissions: Array<String>?) {

        }

        override fun onGranted() {

        }
    }

    private class StringCallback internal constructor() : GsonCallback<String>() {
        override fun onError(result: HttpResult<String>) {
            super.onError(result)
        }

        override fun onSuccess(result: HttpResult<String>) {}
    }
}
