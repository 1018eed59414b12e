/*
 * Hosts the home screen: a five-page ViewPager2 switched by a radio-button navigation bar, plus
 * the start-up work that runs alongside it. onCreate sets up the pay version manager, starts the
 * contact loading service and stores the notify person id. initView then runs initData (token
 * refresh, reminders, receivers, push and jump handling) before building the tabs. Broadcast
 * receivers registered on the application context react to click, online-config and login events,
 * and onDestroy unregisters them. onResume replays any pending push rule and deferred sync error
 * tip, and onNewIntent re-parses the intent through the view model to switch tabs.
 */
package com.talvavan.elrevan.lib.system.ui.activity.home

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.RadioButton

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import b2.ContactManager

import com.adjust.sdk.Adjust
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.elrevan.lib.system.receiver.LoginReceiver
import com.talvavan.elrevan.lib.system.service.ContactLoadService
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanPanMonthPanActivity
import com.talvavan.elrevan.lib.system.ui.dialog.FirstRegisterDialog
import com.talvavan.elrevan.lib.system.ui.fragment.CalraVioTabFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanContactListFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanMineFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanQuataTorFragment
import com.talvavan.elrevan.lib.system.ui.fragment.home.ElreVanMainNewFragment
import com.talvavan.elrevan.lib.system.utils.ExitClickHandler
import com.talvavan.elrevan.lib.system.utils.VipUnlockStore
import com.velviria.almanac.dialog.TipsDialog
import almanac.router.PushMessageHandler
import r2.ContactDatabase
import com.talvavan.elrevan.lib.system.utils.checkDebuggableInNotDebugModel
import com.talvavan.elrevan.lib.system.viewmodel.MainViewModel

import java.util.Calendar

import com.talvavan.pay.googleiap.BraraTraManager as BillingManager
import year.YearCalculator
import navigation.ModuleNavigator
import pay.BraraTraSubsUtil
import pay.PayController
import app.version.PayVersionManager
import i2.UnlockChecker
import analytics.TabEvents
import base.ActivityHelper
import app.analytics.sdk.OnlineConfigManager
import login.config.LoginManager
import com.velviria.talvavan.login.util.PhoneUtils
import subscribe.SelectedContactsHolder
import quatebex.config.NavigationConfig
import launch.LaunchImageTools
import pageritem.FragmentItem
import pagerconfig.PagerConfig

import oms.mmc.bcview.drag.BCDragView
import oms.mmc.bcview.navigation.BCNavigation
import oms.mmc.fastpager.base.BaseFastPagerActivity
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.register.ComponentsBroadcastReceiver
import oms.mmc.fortunetelling.independent.base.utils.UnlockStatusUtil
import oms.mmc.fortunetelling.independent.elrevan.ElreVanRemindReceiver
import oms.mmc.fortunetelling.independent.elrevan.ElreVanRemindReceiverUser
import oms.mmc.fortunetelling.independent.elrevan.ElrevanPersonPrefs
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import oms.mmc.fortunetelling.independent.elrevan.util.PayPrefs
import lunar.UmengHelper
import oms.mmc.fortunetelling.independent.elrevan.util.VIPManager
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanPreferenceUtil
import oms.mmc.fu.manage.DadeOrderRecordHelper
import oms.mmc.fu.order.OrderStatusUpdater as OrderCleaner
import oms.mmc.util.LtvVisitorClient
import oms.mmc.util.JsonUtils
import oms.mmc.util.ReceiverRegistrar
import oms.mmc.util.MmkvStore

import com.velviria.talvavan.login.http.AuthApi

@Route(path = "/library_elrevan2014/home")
class ElreVanHomeActivity : BaseFastPagerActivity() {
    /**
     * Person id from the launching intent, set in onCreate and empty when the extra is absent;
     * monthSubsHandle passes it to the contact model.
     */
    private var tempId = ""
    private var mOrderRunnable: Runnable? = null
    private var mActivityHelper = ActivityHelper()
    /**
     * Created at the end of initData; while it is null, onKeyDown falls back to the default back
     * handling.
     */
    private var mClickExit: ExitClickHandler? = null
    private lateinit var mSP: SharedPreferences
    /**
     * Set in onPause and cleared in onResume; sendMsg checks it before posting to mHandler.
     */
    private var isPause = false
    /**
     * True while a rule from the intent or the saved preference is being opened; openRule uses it
     * to clear both sources, so the same rule is not opened again on the next resume.
     */
    private var isPush = false
    private lateinit var mLoginReceiver: LoginReceiver
    /**
     * Retry action for the sync error TipsDialog; both the handler and showSyncErrorTip show the
     * dialog only when this is non-null.
     */
    private var mSynContactRunnable: Runnable? = null
    /**
     * showSyncErrorTip needs this flag to be true, and it is set back to false once the tip is
     * shown.
     */
    private var isShowErrorDialog = false
    /**
     * Main-looper handler made in initDialogHandler; message 0 shows the contact sync error tip.
     */
    private var mHandler: Handler? = null
    private var mBraraTraSubsUitl: BraraTraSubsUtil? = null
    /**
     * Contact model that monthSubsHandle uses to resolve a contact from tempId and the saved
     * person ids.
     */
    private var mMode: ContactModel = ContactModelImpl()
    private var mLaunchImageTools: LaunchImageTools? = null
    private var mPayVersionManager: PayVersionManager? = null
    private var isShowGuide = false
    private var mGuideImageView: ImageView? = null
    /**
     * Second condition for the monthly subscription query in mClickReceiver; initGMInfo sets it to
     * true.
     */
    private var isGm = true

    /**
     * Activity-scoped view model. onCreate gives it the activity, and it supplies the default tab,
     * the default login flag and the tab index parsed from new intents.
     */
    private val viewModel by viewModels<MainViewModel>()

    companion object {

        var isHomePage: Boolean = true

        // Shared year value: initHotTear sets it from YearCalculator, and
        // mOnLineDataUpdatedReceiver may override it with online config. As a companion var, it is
        // shared by every instance of the activity.
        var HOT_LIU_YEAR = 2023

        // Builds extras that carry a module name under openRule, the key pushActionDo reads; a
        // null name is stored as null.
        fun getArguments(moduleName: String?): Bundle {
            val args = Bundle()
            args.putString("openRule", moduleName)
            return args
        }

        // Intent extra key that firebasePush reads for a module key or class name to open.
        var PUSH_CLASS_PATH_KEY: String = "actioncontent"

    }

    /**
     * Handles the click action registered in initService. The monthly subscription query runs only
     * when the load subs extra is true (it defaults to false) and isGm holds; the year
     * subscription check runs on every non-null intent.
     */
    private val mClickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }

            showHomeBottomAd()

            val loadSubs = intent.getBooleanExtra("talvavan_elrevan_load_subs", false)
            if (loadSubs && isGm) {
                monthSubsHandle()
            }
            checkYearSubscribe()
        }
    }

    /**
     * Runs after the broadcast sent by initUpdateVersion. It parses the homeMainYear key as JSON
     * and reads mainYear, falling back to the current value: {"mainYear":2024} sets 2024, while
     * JSON without that field keeps the year from initHotTear.
     */
    private val mOnLineDataUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            val config = OnlineConfigManager.getInstance()
            val key = config.getKey("homeMainYear", "")
            val bannerJsonObj = JsonUtils.toJson(key)
            HOT_LIU_YEAR = bannerJsonObj.optInt("mainYear", HOT_LIU_YEAR)
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }

        // Posts message 0, which shows the contact sync error tip, unless the activity is paused;
        // it does nothing while mHandler is null.
        fun sendMsg() {
            if (isPause) {
                return
            }
            val msg = Message()
            msg.what = 0
            mHandler?.sendMessage(msg)

        }
    }

    /**
     * A non-null name without "com." is treated as a module key and routed through
     * ModuleNavigator. Anything else is set as a class name and started with calendar arguments
     * for the current moment. For example, "add_person_new" goes to the navigator, while a name
     * containing "com." launches that class.
     */
    private fun actionByModuleName(moduleName: String?) {
        if (moduleName != null && !moduleName.contains("com.")) {
            ModuleNavigator.userIntentHelper(this@ElreVanHomeActivity, moduleName, false)
        } else {
            val intent = Intent()
            if (moduleName != null) {
                intent.setClassName(this@ElreVanHomeActivity, moduleName)
            }
            intent.putExtras(ElrevanPanMonthPanActivity.getArguments(Calendar.getInstance()))
            startActivity(intent)
        }
    }


    /**
     * 通过adjust获取adid并保存
     */
    private fun adjust() {
        // Saves the Adjust ad id as the attribute id only when no attribute id is stored yet and
        // the SDK returns a non-empty id; otherwise this call saves nothing.
        if (TextUtils.isEmpty(LtvVisitorClient.getInstance().getAttributeId(this))) {
            val adid = Adjust.getAdid()
            if (!TextUtils.isEmpty(adid)) {
                LtvVisitorClient.getInstance().setAttributeId(this, adid)
            }
        }
    }

    /**
     * Uses the logged-in user id, or an empty id when there is none, to check the year
     * subscription for the current contact. It then requests product details for the first yearly
     * subscription sku.
     */
    private fun checkYearSubscribe() {
        val contact: ElrevanContact? = ContactManager.getInstance()?.elrevanContact
        var userId = ""
        if (!TextUtils.isEmpty(LoginManager.getMsgHandler().getUserId())) {
            userId = LoginManager.getMsgHandler().getUserId()
        }
        SelectedContactsHolder.hasYearSubscribeService(this, userId, contact) { }
        val skuList = ArrayList<String>()
        skuList.add(PayController.LIU_NIAN_SUBSCRIBE_GOOGLE[0][0])
        BillingManager.getInstance()
            .querySubSkuDetails(this, skuList) { _, skuDetailsList ->
                for (skuDetails in skuDetailsList.productDetailsList) {

                }
            }
    }

    /**
     * -1 means the intent named no tab, so the current page stays; any other index switches pages
     * without animation.
     */
    private fun dealTabChange(intExtra: Int) {
        if (intExtra != -1) {
            setVpCurItem(intExtra)
        }
    }

    private fun executeAsyncTask() {
    }


    private fun firebasePush() {
        val intent = intent
        // The target is opened from a 50 ms post to the main looper, so it runs after the current
        // main-thread work, including the rest of initView.
        if (intent != null && intent.hasExtra(PUSH_CLASS_PATH_KEY)) {
            val className = intent.getStringExtra(PUSH_CLASS_PATH_KEY)
            className?.let {
                Handler(mainLooper).postDelayed({
                    actionByModuleName(it)
                }, 50)
            }
        }
    }

    /**
     * Nothing happens without a moduleName extra. When isWeb is true, the module name is opened as
     * an inner URL; otherwise it is opened natively with moduleData, which defaults to an empty
     * string.
     */
    private fun handleJump() {
        // 模块名字
        val moduleName = intent.getStringExtra("moduleName") ?: return

        // 是否是跳转web  true : web  false:moduleData
        val isWeb = intent.getBooleanExtra("isWeb", false)

        val moduleData = intent.getStringExtra("moduleData")

        if (isWeb) {// webview的 方式跳转
            PushMessageHandler().openInnerUrl(this, moduleName)
        } else { // 原生的方式跳转
            ModuleNavigator.openModule(this, moduleName, moduleData ?: "")
        }
    }

    /**
     * Shows the first register dialog only for a logged-out user while the first setup flag
     * reports true. isShowGuide limits it to once per activity instance across later focus gains.
     * commitAllowingStateLoss lets the add go through even after state has been saved.
     */
    private fun highLightGuideView() {
        val isFirstSetup = ElrevanPersonPrefs.getIsFirstSetup(this)
        if (!LoginManager.getMsgHandler().isLogin() && !isShowGuide && isFirstSetup) {
            isShowGuide = true
            mGuideImageView = ImageView(this).apply {
                setImageResource(R.drawable.elrevan_plug_guide_liunian_2021)
            }
            val firstRegisterDialog = FirstRegisterDialog()
            val beginTransaction = supportFragmentManager?.beginTransaction()
            beginTransaction?.add(firstRegisterDialog, FirstRegisterDialog::class.java.simpleName)
                ?.commitAllowingStateLoss()
        }
    }

    private fun initDaDeOrder() {
        DadeOrderRecordHelper.getV3DaDe(this)
    }

    /**
     * Order matters here. initGMInfo sets mSP before initService registers mClickReceiver, whose
     * monthSubsHandle reads that lateinit field, and initDialogHandler creates mHandler before
     * anything can post to it. The exit handler is made last, so the back key uses default
     * handling until then.
     */
    private fun initData() {
        viewModel.initGmH5Pay()
        executeAsyncTask()
        initGMInfo()
        initDialogHandler()
        AuthApi.uploadInfo(this)
        refreshLoginToken()
        initDatas()
        firebasePush()
        initService()
        initUpdateVersion()
        adjust()
        initDaDeOrder()
        viewModel.getHuangDaXianRecord()
        registerLoginBroadcast()
        handleJump()
        mClickExit = ExitClickHandler(this) { _, _ -> finish() }
    }

    private fun initDatas() {
        initHotTear()
    }

    /**
     * Bound to the main looper so the dialog is shown on the UI thread. Only what 0 is handled: it
     * shows the sync error tip with mSynContactRunnable as the retry action whenever that runnable
     * is set.
     */
    private fun initDialogHandler() {
        mHandler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> {
                        if (mSynContactRunnable != null) {
                            mSynContactRunnable?.let {
                                TipsDialog(this@ElreVanHomeActivity) { it.run() }.setTips(getString(R.string.elrevan_sync_contact_error_tips)).show()
                            }
                            isShowErrorDialog = false
                        }
                    }
                }
                super.handleMessage(msg)
            }
        }
    }

    private fun initGMInfo() {
        isGm = true
        mSP = PreferenceManager.getDefaultSharedPreferences(this)
    }

    private fun initHotTear() {
        HOT_LIU_YEAR = YearCalculator.liuYear(applicationContext)
    }

    /**
     * Gets the pay version manager from the activity helper under the elrevan_pay_version_helper
     * key and casts it. The saved state is passed on only when the activity is being recreated.
     */
    private fun initPlay(inState: Bundle?) {
        mPayVersionManager = mActivityHelper.versionHelper.getVersionManager(
            this,
            "elrevan_pay_version_helper"
        ) as PayVersionManager
        if (inState != null) {
            mPayVersionManager?.onCreate(inState)
        }
    }

    /**
     * Schedules both reminder receivers, then registers three receivers on the application context
     * instead of the activity. unregisterReceiver in onDestroy has to remove all three, or they
     * would outlive the activity.
     */
    private fun initService() {
        ElreVanRemindReceiver.remind(this.applicationContext)
        ElreVanRemindReceiverUser.remind(this.applicationContext)
        mLoginReceiver = LoginReceiver()
        ReceiverRegistrar.registerReceiver(application, mLoginReceiver, IntentFilter("talvavan_elrevan_login"), false)
        ReceiverRegistrar.registerReceiver(application, mClickReceiver, IntentFilter("mmc.talvavan.elrevan.action.click"), false)
        ReceiverRegistrar.registerReceiver(
            application, mOnLineDataUpdatedReceiver, IntentFilter(
                "OnlineDataUpdated"
            ), false
        )
    }

    /**
     * Maps each navigation tab to pager index 0 to 4 and logs an analytics event for every tab
     * except the first. Swiping is turned off, so the navigation bar is the only way to change
     * pages. The callback is assigned before registerOnPageChangeCallback, which dereferences it
     * with !!.
     */
    private fun initTabs() {
        vBCNavigation = findViewById(R.id.vBCNavigation)
        loadNavigationData()
        vBCNavigation?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.vBCNavigationTab1 -> setVpCurItem(0)
                R.id.vBCNavigationTab2 -> {
                    UmengHelper.getInstance()
                        .umengAgent(this, TabEvents.MAIN_MD_TAB_CLICK, TabEvents.MAIN_MD_TAB_VALUE)
                    setVpCurItem(1)
                }
                R.id.vBCNavigationTab3 -> {
                    UmengHelper.getInstance()
                        .umengAgent(this, TabEvents.MAIN_DADE_TAB_CLICK, TabEvents.MAIN_DADE_TAB_VALUE)
                    setVpCurItem(2)
                }
                R.id.vBCNavigationTab4 -> {
                    UmengHelper.getInstance()
                        .umengAgent(this, TabEvents.MAIN_CBG_TAB_CLICK, TabEvents.MAIN_CBG_TAB_VALUE)
                    setVpCurItem(3)
                }
                R.id.vBCNavigationTab5 -> {
                    UmengHelper.getInstance()
                        .umengAgent(this, TabEvents.HOME_PAGE_ONLINE, TabEvents.HOME_PAGE_ONLINE_1)
                    setVpCurItem(4)
                }
            }
        }
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (vBCNavigation?.getChildAt(position) as? RadioButton)?.isChecked = true
            }
        }
        viewPager2?.isUserInputEnabled = false
        viewPager2?.registerOnPageChangeCallback(onPageChangeCallback!!)
        setDefaultTab()
    }

    /**
     * Requests online data and, when the request returns, sends the OnlineDataUpdated broadcast on
     * the UI thread so that mOnLineDataUpdatedReceiver can refresh HOT_LIU_YEAR.
     */
    private fun initUpdateVersion() {
        val ID = "10242"
        OnlineConfigManager.getInstance()
            .requestOnlineData(ID) {
                OnlineConfigManager.getInstance().getKey("OnlineData", "false") == "false"
                runOnUiThread { sendBroadcast(Intent("OnlineDataUpdated")) }
            }
    }


    /**
     * 是否还需要显示推荐弹窗
     *
     * @return true:显示，false:不显示
     */
    private fun isNeedShowRecommendDialog(): Boolean {
        // Returns true until the key has been stored in MMKV.
        return MmkvStore.decodeBoolean("first_enter_app_recommend_show", true)
    }



    /**
     * Set from the layout in initTabs; the safe calls elsewhere cover any use before then.
     */
    private var vBCNavigation: BCNavigation? = null
    private var vBCDragView: BCDragView? = null
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun loadNavigationData() {
        val config = NavigationConfig()
        config.layoutRes = R.layout.view_main_navigation
        config.backgroundRes = R.drawable.elrevan_bc_navigation_bg
        vBCNavigation?.loadNavigationData(this, config)
    }

    /**
     * Resolves the contact from tempId and the saved person ids. Subscriptions are queried only
     * when the month unlock check passes, the contact is not an example and the pay version
     * manager exists. The latest util is kept so onDestroy can release it, and any exception is
     * printed and swallowed so it cannot escape the broadcast.
     */
    private fun monthSubsHandle() {
        val yungchengPersonId = mSP.getString("main_yuncheng_person_ids", null)
        val contact = mMode.loadContact(tempId, yungchengPersonId.orEmpty())
        try {
            if (!UnlockChecker.getInstance().unlockMonth(contact)) {
                return
            }
            if (contact?.isExample() == true) {
                return
            }
            val versionManager = mPayVersionManager ?: return
            mBraraTraSubsUitl = BraraTraSubsUtil(this, versionManager)
            mBraraTraSubsUitl?.querySubs(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goes through every page but refreshes only fragments that are already added. The mine page
     * updates user info, and the main and contact list pages re-register their login callbacks.
     * The what value does not choose the action.
     */
    private fun notifyFragments(what: Int) {
        val fragmentList = fragmentItems
        for (item in fragmentList) {
            val fragment: Fragment = item.fragment
            when (fragment) {
                is ElreVanMineFragment -> {
                    if (fragment.isAdded) {
                        fragment.updateUserInfo()
                    }
                }
                is ElreVanMainNewFragment -> {
                    if (fragment.isAdded) {
                        fragment.registerLoginBroadcastCallback()
                    }
                }

                is ElreVanContactListFragment -> {
                    if (fragment.isAdded) {
                        fragment.registerLoginBroadcastCallback()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * After opening the rule, a push-driven open clears the saved push rule and removes the
     * openRule extra, so the next onResume finds neither and does not open the rule again.
     */
    private fun openRule(rule: String?) {
        actionByModuleName(rule)
        if (isPush) {
            val mPrePush = PreferenceManager.getDefaultSharedPreferences(this)
            val edit = mPrePush.edit()
            edit.putString("Key_elrevan_push", "").apply()
            intent.removeExtra("openRule")
            isPush = false
        }
    }

    /**
     * The intent extra takes priority over the saved preference, and the saved rule is used only
     * when it is non-empty. Example: an extra of "x" opens x even if a different rule is saved.
     */
    private fun pushActionDo() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        var stringExtra: String? = intent.getStringExtra("openRule")
        if (stringExtra == null) {
            stringExtra = preferences.getString("Key_elrevan_push", "")
            if ("" != stringExtra) {
                isPush = true
                openRule(stringExtra)
            }
        } else {
            isPush = true
            openRule(stringExtra)
        }
    }

    /**
     * Logs out first, then shows a tip whose action checks login again: a user who has logged in
     * by then goes to the profile page, otherwise the old login page opens.
     */
    private fun reLogin() {
        LoginManager.getMsgHandler().logout(applicationContext)
        TipsDialog(
            this
        ) {
            if (LoginManager.getMsgHandler().isLogin()) {
                LoginManager.getMsgHandler().msgClick.goProfile(this, false)
            } else {
                LoginManager.getMsgHandler().msgClick.goOldLogin(this)
            }
        }.setTips(getString(R.string.elrevan_relogin_tips)).show()
    }

    /**
     * A false result from the token refresh forces reLogin.
     */
    private fun refreshLoginToken() {
        LoginManager.getMsgHandler()
            .handleRefreshToken(
                this
            ) { aBoolean ->
                if (!aBoolean) {
                    reLogin()
                }
            }
    }

    /**
     * The receiver is tied to the activity lifecycle through an observer. Actions 3 and 4 only
     * refresh fragments. Action 1 checks unlock status and VIP orders, then refreshes fragments
     * and the order record unless the profile needs completing. Action 2 wipes local unlock, order
     * and contact data, marks a new user, opens add_person_new and finishes the activity.
     */
    private fun registerLoginBroadcast() {
        lifecycle.addObserver(ComponentsBroadcastReceiver(this) { action ->
            when (action) {
                3 -> {
                    notifyFragments(action)
                }
                4 -> {
                    notifyFragments(action)
                }
                1 -> {
                    UnlockStatusUtil.checkUnlockStatus(this@ElreVanHomeActivity) { i ->
                        val vipManager = VIPManager()
                        val config = vipManager.genConfig(this@ElreVanHomeActivity)
                        config?.showLoadingDialog = true
                        vipManager.checkVipOrder(config!!)
                    }
                    if (PhoneUtils.needComplete(LoginManager.getMsgHandler().getUserInFo())) {

                    } else {
                        notifyFragments(action)
                        initDaDeOrder();
                    }
                }
                else -> {
                    if (action == 2) {
                        notifyFragments(action)
                        UnlockStatusUtil.clearUnlockStatus()
                        OrderCleaner.cleanUserOrder(this)
                        ContactDatabase.getInstance().delete()
                        VipUnlockStore.getInstance().saveIsNewUser(true)
                        ModuleNavigator.userIntentHelper(this, "add_person_new", false)
                        finish()
                    }
                }
            }

        })
    }

    /**
     * Checks the radio button at the view model's default index, if that child is a RadioButton.
     * When the view model asks for login and nobody is logged in, the login page opens.
     */
    private fun setDefaultTab() {
        val target = vBCNavigation?.getChildAt(viewModel.defaultTabItem)
        (target as? RadioButton)?.let {
            it.isChecked = true
        }
        if (viewModel.defaultOpenLogin) {
            if (!LoginManager.getMsgHandler().isLogin()) {
                LoginManager.getMsgHandler().msgClick.goLogin(this)

            }
        }
    }

    /**
     * Jumps straight to the page without a scroll animation.
     */
    private fun setVpCurItem(position: Int) {
        viewPager2?.setCurrentItem(position, false)
    }

    private fun showHomeBottomAd() {

    }

    /**
     * Deferred form of the handler's message 0. On resume, the tip appears only when both the flag
     * and a retry action are set, and the flag is then cleared so it is shown once.
     */
    private fun showSyncErrorTip() {
        if (isShowErrorDialog) {
            if (mSynContactRunnable != null) {
                mSynContactRunnable?.let {
                    TipsDialog(this@ElreVanHomeActivity) { it.run() }.setTips(getString(R.string.elrevan_sync_contact_error_tips)).show()
                }
                isShowErrorDialog = false
            }
        }
    }

    /**
     * Unregisters from the application because initService registered there. mLoginReceiver is
     * lateinit, so initService must have run first.
     */
    private fun unregisterReceiver() {
        application.unregisterReceiver(mClickReceiver)
        application.unregisterReceiver(mOnLineDataUpdatedReceiver)
        application.unregisterReceiver(mLoginReceiver)
    }

    /**
     * initData runs before initTabs, so mSP, mHandler and the receivers exist before the
     * navigation can change pages. handleAction processes the launch intent before initTabs reads
     * the view model's default tab values.
     */
    override fun initView() {
        super.initView()
        initData()
        viewModel.handleAction(intent)
        checkDebuggableInNotDebugModel(this)

        initTabs()
    }

    /**
     * Uses the home layout and turns off the base pager's tab layout, because BCNavigation handles
     * tab selection.
     */
    override fun moreConfig(config: PagerConfig) {
        super.moreConfig(config)
        config.setLayoutId(R.layout.activity_main_elrevan)
        config.setNeedTabLayout(false)
    }

    /**
     * Forwards every result to the pay version manager after the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPayVersionManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The view model's activity is set before super.onCreate, so it is already set for anything
     * the base class runs during creation. tempId falls back to an empty string and is saved as
     * the yuncheng person id either way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.activity = this
        super.onCreate(savedInstanceState)
        mActivityHelper.onCreate(this)
        initPlay(savedInstanceState)
        startService(Intent(this, ContactLoadService::class.java))
        tempId = intent.getStringExtra("yuncheng_notify_person_id_new") ?: ""
        ElrevanPersonPrefs.setYungChengPersonId(this, tempId)
    }

    /**
     * Resets the marketing and cancel-pay flags, marks first setup done, and releases the pay
     * helpers. It then clears every pending handler callback and message and unregisters the
     * receivers before calling super.
     */
    override fun onDestroy() {
        ElrevanPreferenceUtil.setMartketIng(this, false)
        PayPrefs.setCanclePay(this, false)
        if (!ElrevanPersonPrefs.getIsFirstSetup(this)) {
            ElrevanPersonPrefs.setFirstSetup(this)
        }
        mBraraTraSubsUitl?.onDestroy()
        mPayVersionManager?.onDestroy()
        mHandler?.let { mHandler ->
            mSynContactRunnable?.let { mHandler.removeCallbacks(it) }
            mOrderRunnable?.let { mHandler.removeCallbacks(it) }
            mHandler.removeCallbacksAndMessages(null)
        }
        unregisterReceiver()
        super.onDestroy()
    }

    /**
     * Page order here must match tab indexes 0 to 4 in initTabs. Titles come from the tabs string
     * array, which needs at least five entries, and each page gets its index as its id.
     */
    override fun onItemSet(list: MutableList<FragmentItem>) {
        val items = resources.getStringArray(R.array.elrevan_home_tabs)
        val mListContent: MutableList<String> = items.toMutableList()
        list.add(FragmentItem(ElreVanMainNewFragment(), mListContent[0], 0L))
        list.add(FragmentItem(ElreVanQuataTorFragment(), mListContent[1], 1L))
        list.add(FragmentItem(ElreVanContactListFragment(), mListContent[2], 2L))
        list.add(FragmentItem(CalraVioTabFragment(), mListContent[3], 3L))
        list.add(FragmentItem(ElreVanMineFragment(), mListContent[4], 4L))
    }

    /**
     * Back goes to the exit handler once initData has created it, and that handler finishes the
     * activity; before then, and for other keys, the default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (mClickExit != null) {
                mClickExit?.dClickExit(keyCode, event) ?: false
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * setIntent comes first so that onResume's pushActionDo reads the new extras. The year is
     * recalculated, the view model parses the intent, and the pager moves to the parsed item
     * unless it is -1.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initDatas()
        viewModel.parseIntent(intent)
        dealTabChange(viewModel.currentItem)
        intent?.let { viewModel.handlePushEnter(it) }
    }

    override fun onPause() {
        super.onPause()
        // Set after super, and cleared again in onResume; sendMsg reads it.
        isPause = true
        mActivityHelper.onFragmentPause(localClassName)
        mActivityHelper.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        mActivityHelper.onFragmentResume(localClassName)
        mActivityHelper.onResume()
        // isPause is cleared before the pending push rule is replayed and before the deferred sync
        // error tip is shown.
        isPause = false
        pushActionDo()
        showSyncErrorTip()
        showHomeBottomAd()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The guide dialog waits until the window has focus, and highLightGuideView prevents it
        // from appearing again on later focus changes.
        if (hasFocus) {
            highLightGuideView()
        }
    }

}
