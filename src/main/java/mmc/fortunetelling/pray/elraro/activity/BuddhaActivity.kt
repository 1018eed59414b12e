/*
 * Drives the prayer-altar screen: a ViewPager2 of pages whose list, selected page, score counters
 * and refresh flags live in BuddhaVM and reach the views through LiveData observers registered in
 * initVp. Startup runs initViews, which wires the receiver, view model and pager, then setData,
 * which loads base data, then user data and prop data, and finally routes the launch intent
 * through dealIntentItem. A first-time guide runs only when the intent asks for it and the list
 * holds exactly one item. It chains highlight overlays from requesting a god, through the flower,
 * fruit and incense offerings and a wish, to three further highlights. Lifecycle callbacks keep
 * login, VIP, music and pending refreshes in step with the view model.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.ext.setStatusBarColorExt
import com.velviria.almanac.base.ext.setStatusBarLightModeExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.base.login.LoginSuccessActivity
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.AppUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaBinding
import com.velviria.almanac.util.NotificationHelper
import image.loader.loadAsses
import app.analytics2.EventTracker
import app.guide.GuideBuilder
import app.elraro.api.BaseWishCallback
import app.elraro.api.ElraRoApi
import app.elraro.api.ResponseConverter
import app.http.ErrorInfo
import login.config.LoginManager
import mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter
import mmc.fortunetelling.pray.elraro.dialog.BuddhaOfferListDialog
import mmc.fortunetelling.pray.elraro.dialog.BuddhaSupportDialog
import mmc.fortunetelling.pray.elraro.dialog.WishSuccessDialog
import mmc.fortunetelling.pray.elraro.util.AnalyticsEventReporter
import mmc.fortunetelling.pray.elraro.util.BroadcastController
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.util.QiFuUtil
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM
import oms.mmc.actresult.launcher.StartActivityLauncher
import oms.mmc.util.ReceiverRegistrar
import org.json.JSONException
import org.json.JSONObject
import callerel.CalleRelManager

class BuddhaActivity : BaseSuperFastActivity<LjPlugQfActivityBuddhaBinding>() {

    // vm
    private val mViewModel: BuddhaVM by viewModels()

    /**
     * Guards the login receiver so its success handling runs at most once per activity instance;
     * nothing in this class resets it to false.
     */
    private var isSuccess: Boolean = false
    /**
     * Created on first access; each click inside a page is forwarded to the view model's dealClick
     * with the page index and its item.
     */
    private val buddhaAdapter by lazy {
        BuddhaAdapter { index, bean ->
            mViewModel.dealClick(index, bean)
        }
    }

    /**
     * True while the first-time guide is running, and onBackPressed ignores the back key while it
     * is set. It is re-read from the intent in setData and dealIntentItem. It is cleared at the
     * last guide step, on the non-guide path of dealIntentItem and on the failure paths of the god
     * request.
     */
    private var isGuide: Boolean = false
    /**
     * Assigned in initViews just before initBR receives it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStartActivityLauncher: StartActivityLauncher

    /**
     * Handles the login broadcast registered in initViews. It acts only when the package extra is
     * non-empty, equals this app's own package and has not been handled before. It then records
     * the event, opens the login-success screen and calls setFinishDialogLogin on the view model.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val pkg = intent.getStringExtra("talvavan_login_pkg")
            if (!TextUtils.isEmpty(pkg) && pkg == context.packageName && !isSuccess) {
                EventTracker.onEvent(this@BuddhaActivity, "V209_qfyd_xiang_login_success")
                LoginSuccessActivity.start(this@BuddhaActivity)
                isSuccess = true
                mViewModel.setFinishDialogLogin()
            }
        }
    }

    /**
     * Order matters here: the view model gets the activity and the launcher before initBR, and
     * initVp attaches every observer before setData starts the requests.
     */
    override fun initViews() {
        // Registered here and unregistered in onDestroy, so the receiver listens for the whole
        // activity lifetime, including while the activity is stopped.
        ReceiverRegistrar.registerReceiver(
            this,
            mReceiver,
            IntentFilter("mmc.talvavan.login.action"),
            false
        )

        viewBinding.vm = mViewModel
        mViewModel.setActivity(this@BuddhaActivity)

        setStatusBarColorExt(this, Color.TRANSPARENT)
        setStatusBarLightModeExt(this, false)

        mmc.fortunetelling.pray.elraro.util.EventTracker.onEvent("进入祈福台主界面：v1024_elraro_enter")
        Adjust.trackEvent(AdjustEvent("kw19xb"))

        AnalyticsEventReporter.sendQFTMainView()

        mStartActivityLauncher = StartActivityLauncher(this@BuddhaActivity)

        mViewModel.initBR(mStartActivityLauncher, viewBinding)

        initVp()

        // Tapping this view reruns the whole load sequence of setData, showing loading again and
        // requesting every level of data.
        viewBinding.vACTVBuddha.dealClickExt {
            setData()
        }

        // The price is fetched only once at start; the reload path through setData does not
        // request it again.
        mViewModel.getCbgPrice(this)

        setData()
    }

    private fun initVp() {

        viewBinding.vIndicatorViewBuddha.setColor(
            getColorForResExt(R.color.lj_service_color_333333),
            getColorForResExt(R.color.lj_service_color_gold)
        )

        viewBinding.vVP2Buddha.adapter = buddhaAdapter

        // Every page change moves the indicator dot and reports the new position to the view
        // model's checkItem.
        viewBinding.vVP2Buddha.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewBinding.vIndicatorViewBuddha.setSelectPosition(position)
                mViewModel.checkItem(position)
            }
        })

        // A null list is ignored. Otherwise the indicator count is reset to the list size and the
        // dot is re-synced to the pager's current page before the adapter receives the new items.
        mViewModel.mBuddhaList.observe(this) { buddhaItems ->
            if (buddhaItems != null) {
                viewBinding.vIndicatorViewBuddha.setTotalCount(buddhaItems.size)
                viewBinding.vIndicatorViewBuddha.setSelectPosition(viewBinding.vVP2Buddha.currentItem)
                buddhaAdapter.upData(buddhaItems)
            }
        }

        // Lets the view model move the pager, for example after showBuddhaIndexForGodId in
        // dealIntentItem. When the index differs from the current page, ViewPager2 fires
        // onPageSelected above, so checkItem runs again.
        mViewModel.mShowGodIndex.observe(this) {
            if (it != null)
                viewBinding.vVP2Buddha.currentItem = it
        }

        mViewModel.mQFNum.observe(this) {
            viewBinding.vATVFuNum.text = (getStringForResExt(R.string.lj_service_fudezhi) + it)
        }

        mViewModel.mQFCoinNum.observe(this) {
            viewBinding.vATVCoinNum.text = (getStringForResExt(R.string.lj_service_fubi) + it)
        }

        // Only a true value starts the screen animation; setData sets this flag once the user data
        // has loaded.
        mViewModel.mIsCheckShowScreenAnim.observe(this) {
            if (it == true) {
                mViewModel.showScreenAnim(viewBinding.vSIVScreen)
            }
        }

        // The refresh runs only while this activity is on top. If the flag turns true while
        // another screen covers it, onStart checks the same flag again when the user comes back.
        mViewModel.mIsNeedShowRefreshUserGodNet.observe(this) {
            if (it == true && AppUtils.checkIsTopActivity(this)) {
                mViewModel.updateUserGodData(false)
            }
        }

        // Same top-activity rule as the user-god flag; this path passes true to
        // updateBuySendPropNum, while onStart passes false.
        mViewModel.mIsNeedShowRefreshUserPropNet.observe(this) {
            if (it == true && AppUtils.checkIsTopActivity(this)) {
                mViewModel.updateBuySendPropNum(true)
            }
        }
    }

    /**
     * A launch intent delivered to the running activity is routed using the list the view model
     * already holds, without reloading any data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // 处理intent
        dealIntentItem(intent)
    }

    // 处理组建传递来时携带的信息
    private fun dealIntentItem(intent: Intent?) {
        // The guide flag comes straight from the intent and is false when the extra is absent or
        // the intent is null.
        isGuide = intent?.getBooleanExtra("extra_key_qft_guide", false) ?: false
        val tempList = mViewModel.mBuddhaList.value
        // The guide starts only when it is requested and the list holds exactly one item; in that
        // case the data extra is not read at all.
        if (tempList != null && tempList.size == 1 && isGuide) {
            // 引导
            showQingShenGuide()
            return
        }

        // 执行到这里，引导一定是false了
        isGuide = false

        // The data extra is a "###"-separated string. The first field chooses the action, and the
        // second is parsed as an Int that becomes null when absent or non-numeric. Example:
        // "2###17" splits into ["2", "17"] and calls goToOfferGod(17). A missing extra becomes "",
        // which splits into [""] and matches no branch.
        val parent = intent?.getStringExtra("extra_key_qft_data") ?: ""
        val items = parent.split("###")

        // Case "3" forwards the parsed code together with the item at the view model's current
        // position; case "4" ignores the second field.
        when (items.getListItemExt(0)) {
            "1" -> mViewModel.showBuddhaIndexForGodId(items.getListItemExt(1)?.toIntOrNull())
            "2" -> mViewModel.goToOfferGod(items.getListItemExt(1)?.toIntOrNull())
            "3" -> mViewModel.dealClick(
                items.getListItemExt(1)?.toIntOrNull(),
                mViewModel.mBuddhaList.value.getListItemExt(
                    mViewModel.mCurrentBuddhaPosition
                )
            )
            "4" -> {
                mViewModel.openTZXDetail()
            }
        }
    }

    /**
     * Loads data in three steps: base data first, then user data and prop data. dealIntentItem
     * runs only after both base data and user data succeed.
     */
    private fun setData() {
        // Re-read here so that the guide state matches the current intent before the requests
        // start.
        isGuide = intent?.getBooleanExtra("extra_key_qft_guide", false) ?: false

        showLoading()
        mViewModel.preLoadImg()

        // 更新福币和符值数量
        mViewModel.updateScore(true)

        // The prop request below runs once the base data callback returns, whatever its outcome,
        // and it does not wait for the user data callback.
        mViewModel.requestBaseData { baseOk, baseMessage ->

            if (baseOk) {
                mViewModel.requestUserData(isFirstFormDB = true, isMustRefreshNet = false) {
                        userOk, userMessage ->

                    hideLoading()
                    // isGuide is cleared before dealIntentItem, so afterwards it is true only if
                    // dealIntentItem started the guide. The gift-dialog check below therefore
                    // stays off during the guide.
                    isGuide = false
                    if (userOk) {
                        dealIntentItem(intent)
                        mViewModel.dealMusic(0)
                        mViewModel.checkLastOfferGod()
                        mViewModel.mIsCheckShowScreenAnim.value = true

                        if (!isGuide) {
                            mViewModel.showUserGiftDialog()
                        }
                    }

                    // The user message is shown whether or not the request succeeded.
                    showToastExt(userMessage)
                }
            } else {
                // When the base data fails, the user data request is skipped, loading is hidden
                // and the intent is not routed.
                hideLoading()
                isGuide = false
                showToastExt(baseMessage)
            }

            // 再请求道具的数量
            mViewModel.requestUserPropData(isFirstFormDB = true, isMustRefreshNet = false)
        }
    }

    // 弹出请神的dialog
    private fun showPropDialog(
        type: Int,
        currentBuddha: BuddhaAdapter.BuddhaItem,
        isShowGuide: Boolean = true
    ) {
        // Opens the picker for one offering type: 1, 2 or any other value. A click event is
        // recorded for the type, and loading stays up until requestPropForType calls back.
        showLoading()
        when (type) {
            1 -> EventTracker.onEvent(this, "V209_qfyd_xianhua_click")
            2 -> EventTracker.onEvent(this, "V209_qfyd_shuiguo_click")
            else -> EventTracker.onEvent(this, "V209_qfyd_xianglu_click")
        }

        // A null propList means only msg is shown. Otherwise the dialog opens with both prop
        // lists, and isShowGuide is passed through to it.
        mViewModel.requestPropForType(type) { propList, userPropList, msg ->
            hideLoading()
            if (propList != null) {
                // Only position 1 from the dialog triggers an offering here; other positions do
                // nothing.
                BuddhaSupportDialog(this, type, propList, userPropList, isShowGuide) { position, dialog, prop ->

                    // 选择礼物
                    if (position == 1) {

                        showLoading()
                        when (type) {
                            1 -> EventTracker.onEvent(this, "V209_qfyd_xianhua_choose", prop.propData.id.toString())
                            2 -> EventTracker.onEvent(this, "V209_qfyd_shuiguo_choose", prop.propData.id.toString())
                            else -> EventTracker.onEvent(this, "V209_qfyd_xiang_choose", prop.propData.id.toString())
                        }

                        // Offers the chosen prop to the current item's userGod. The callback
                        // reports success, the double flag, hears, score, qiFu and an error
                        // message.
                        BuddhaOfferManager.offerProp(
                            this,
                            prop.propData,
                            currentBuddha.userGod
                        ) { offerOk, isDouble, hears, score, qiFu, errorMsg ->

                            // 成功，赠送成功弹窗
                            if (offerOk) {
                                // On success the refresh runs inside the dialog's dismissWith
                                // callback: updateUserGodData first, then dealOfferSuccess. The
                                // callback of dealOfferSuccess opens the wish highlight.
                                dialog.dismissWith {
                                    mViewModel.updateUserGodData { _, _ ->

                                        // 赠送成功，新增特效
                                        mViewModel.dealOfferSuccess(
                                            hears,
                                            score,
                                            qiFu,
                                            isDouble,
                                            currentBuddha,
                                            true
                                        ) {

                                            // 增加引导
                                            mViewModel.mBuddhaList.value.getListItemExt(mViewModel.mCurrentBuddhaPosition)
                                                ?.let { buddha ->
                                                    val wishView = getItemChildView(R.id.vACIVWish)
                                                    // Tapping the wish highlight continues the chain
                                                    // with showFuGuide, passes 103 to dealClick with the
                                                    // guide flag set, and then removes this overlay.
                                                    val builder = GuideBuilder(this)
                                                    builder.addHighLightView(wishView, 1)
                                                        .addIndicateImg(
                                                            R.drawable.base_icon_guide_finger,
                                                            "點擊此处写下您的心愿",
                                                            -dp2pxExt(70f),
                                                            -dp2pxExt(50f),
                                                            Gravity.BOTTOM
                                                        )
                                                        .setOnClick {
                                                            showFuGuide(buddha)
                                                            mViewModel.dealClick(103, buddha, true)
                                                            builder.remove()
                                                        }
                                                        .show()
                                                }
                                        }

                                        // Loading is hidden when updateUserGodData calls back,
                                        // right after dealOfferSuccess has been started.
                                        hideLoading()
                                    }
                                }

                                // 增加引导
                                if (type == 1) {
                                    // These highlights start right after dismissWith is called,
                                    // without waiting for its callback. A type 1 offering points
                                    // to the fruit view, which opens type 2. A type 2 offering
                                    // points to the incense view, which opens type 3. Any other
                                    // type adds no step here.
                                    mViewModel.mBuddhaList.value.getListItemExt(mViewModel.mCurrentBuddhaPosition)
                                        ?.let { buddha ->
                                            val fruitView = getItemChildView(R.id.vACIVFruit)
                                            val builder = GuideBuilder(this)
                                            builder.addHighLightView(fruitView, 1)
                                                .addIndicateImg(
                                                    R.drawable.base_icon_guide_finger,
                                                    "點擊供奉",
                                                    -dp2pxExt(30f),
                                                    -dp2pxExt(50f),
                                                    Gravity.BOTTOM
                                                )
                                                .setOnClick {
                                                    showPropDialog(
                                                        2,
                                                        buddha,
                                                        false
                                                    )
                                                    builder.remove()
                                                }
                                                .show()
                                        }
                                } else if (type == 2) {
                                    mViewModel.mBuddhaList.value.getListItemExt(mViewModel.mCurrentBuddhaPosition)
                                        ?.let { buddha ->
                                            val incenseView = getItemChildView(R.id.vViewIncense)
                                            val builder = GuideBuilder(this)
                                            builder.addHighLightView(incenseView, 1)
                                                .addIndicateImg(
                                                    R.drawable.base_icon_guide_finger,
                                                    "點擊上香",
                                                    -dp2pxExt(30f),
                                                    -dp2pxExt(50f),
                                                    Gravity.BOTTOM
                                                )
                                                .setOnClick {
                                                    showPropDialog(
                                                        3,
                                                        buddha,
                                                        false
                                                    )
                                                    builder.remove()
                                                }
                                                .show()
                                        }
                                }

                            } else {
                                // On failure, loading is hidden and the error is shown, while the
                                // picker dialog stays open.
                                hideLoading()
                                showToastExt(errorMsg)
                            }
                        }
                    }
                }.showNow()
            } else {
                showToastExt(msg)
            }
        }
    }

    /**
     * Runs after the guided god request succeeds. It refreshes user god data for the new id
     * without a loading indicator, then hides the animation view and shows the success dialog.
     */
    private fun addGodSuccess(tempUserGodId: Long) {
        mViewModel.updateUserGodData(true, tempUserGodId, isNeedShowLoading = false) { _, _ ->
            viewBinding.ivGuideCaiShen.visibility = View.GONE

            // 新用户引导组建当前参与神灵为当前神灵
            val successDialog = WishSuccessDialog(this)
            // Dismissing the success dialog opens a non-cancelable offer list. Its callback
            // highlights both flower views, and a tap opens the flower picker with isShowGuide
            // false, which starts the offering chain in showPropDialog.
            successDialog.setOnDismissListener {

                // 增加引导
                mViewModel.mBuddhaList.value.getListItemExt(mViewModel.mCurrentBuddhaPosition)
                    ?.let { buddha ->
                        BuddhaOfferListDialog(this, showType = 1, cancelable = false) {
                            // 这里启动一个引导
                            val v1 = getItemChildView(R.id.vACIVFlowerLeft)
                            val v2 = getItemChildView(R.id.vACIVFlowerRight)
                            val builder = GuideBuilder(this)
                            builder.addHighLightView(v1, style = 1)
                                .addHighLightView(v2, style = 1)
                                .addIndicateImg(
                                    R.drawable.base_icon_guide_finger,
                                    "點擊供花",
                                    -dp2pxExt(30f),
                                    -dp2pxExt(60f),
                                    Gravity.BOTTOM
                                )
                                .setOnClick {
                                    showPropDialog(1, buddha, false)
                                    builder.remove()
                                }
                                .show()

                        }.showNow()
                    }
            }

            successDialog.show()
        }
    }

    /**
     * Searches the RecyclerView's currently attached item views in order and returns the first
     * view with the given ID, or null if none has it. The cast throws if the pager's first child
     * is not a RecyclerView.
     */
    private fun getItemChildView(childID: Int): View? {
        // ViewPager2 的第一个子 View 是其内部的 RecyclerView
        val child0 = viewBinding.vVP2Buddha.getChildAt(0) as RecyclerView
        for (i in 0 until child0.childCount) {
            val itemView = child0.getChildAt(i)
            val child = itemView.findViewById<View>(childID)
            if (child != null) {
                return child
            }
        }

        return null
    }

    override fun onBackPressed() {
        // 引导过程中，无法退出
        if (isGuide) {
            return
        }

        // When the main page is not running, it is opened before this activity finishes, so going
        // back leads to the main page.
        if (!NotificationHelper.isMainActivityRunning(this)) {
            NotificationHelper.openMainPage(this)
        }
        super.onBackPressed()
    }

    /**
     * Refreshes flagged while the activity was not on top are applied here. Login and VIP states
     * are pushed to CalleRelManager each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        CalleRelManager.getInstance(this).setIsElraRo(LoginManager.getMsgHandler().isLogin)
        if (mViewModel.mIsNeedShowRefreshUserGodNet.value == true) {
            mViewModel.updateUserGodData(false)
        }
        if (mViewModel.mIsNeedShowRefreshUserPropNet.value == true) {
            mViewModel.updateBuySendPropNum(false)
        }

        mViewModel.updateScore(false)

        CalleRelManager.getInstance(this).setVip(PayManager.isVip())
    }

    override fun onResume() {
        super.onResume()
        // The music codes 3 here, 4 in onPause and 0 after the user data loads are all interpreted
        // by dealMusic.
        mViewModel.dealMusic(3)
    }

    override fun onPause() {
        super.onPause()
        mViewModel.dealMusic(4)
    }

    private fun showQingShenGuide() {
        // Waits 500 ms before looking up the center view, so the search runs only after the delay.
        // A null result is passed on to addHighLightView as it is.
        viewBinding.vVP2Buddha.postDelayed({
            val buddhaView = getItemChildView(R.id.vACIVCenterBuddha)

            val builder = GuideBuilder(this)
            builder.addHighLightView(buddhaView, 1)
                .addIndicateImg(
                    R.drawable.base_icon_guide_finger,
                    "點擊請神",
                    -dp2pxExt(50f),
                    -dp2pxExt(110f),
                    Gravity.BOTTOM, 1
                ).setOnClick {
                    builder.remove()

                    EventTracker.onEvent(this, "V209_qfyd_shenxiang_click")

                    showCaiShenAnim()
                }
                .show()
        }, 500)
    }

    // 播放财神动画
    private fun showCaiShenAnim() {
        // The animation asset plays while the god request waits 1500 ms; requestCaiShen is called
        // only after that delay.
        viewBinding.ivGuideCaiShen.visibility = View.VISIBLE
        viewBinding.ivGuideCaiShen.loadAsses("caishen.svga")

        // 请神
        viewBinding.ivGuideCaiShen.postDelayed({

            requestCaiShen()
        }, 1500)
    }

    private fun requestCaiShen() {
        // Requests a new god with fixed arguments; the user id falls back to "" when userId is
        // null.
        ElraRoApi.getInstance().RequestAddGod(LoginManager.getMsgHandler().userId ?: "",
            "5", "", "0", object : BaseWishCallback() {
                // Any error ends the guide, so the back key works again, and hides the animation
                // view.
                override fun onError(errorInfo: ErrorInfo) {
                    isGuide = false
                    ToastUtils.showToast(this@BuddhaActivity, R.string.lingji_netword_unusual)
                    hideLoading()
                    viewBinding.ivGuideCaiShen.visibility = View.GONE
                }

                override fun onFinish() {
                    hideLoading()
                    viewBinding.ivGuideCaiShen.stopAnimation()
                    viewBinding.ivGuideCaiShen.visibility = View.GONE
                }

                // A successful response carries wishid and usergodid, and optInt falls back to 0
                // for a missing key. For example, a missing wishid gives 0, so addHearValuse takes
                // its wishId == 0 branch.
                override fun onSuccess(content: String) {

                    val result = ResponseConverter.convert(content)
                    if (result.isSuccess) {
                        try {
                            val json = JSONObject(result.content)
                            val tempWishID = json.optInt("wishid", 0).toLong()

                            val tempUserGodId = json.optInt("usergodid", 0).toLong()
                            // An existing local record for the new id gets the wish id written
                            // back before addHearValuse saves its own record for the same id.
                            val tempUserGod = QiFuDataManager.queryUserGodById(tempUserGodId)
                            if (tempUserGod != null) {
                                tempUserGod.wishid = tempWishID.toInt()
                                QiFuDataManager.saveUserGod(tempUserGod)
                            }

                            // 加hearts，保证成就的正确性
                            addHearValuse(
                                tempUserGodId,
                                5,
                                tempWishID.toInt()
                            )

                            // addGodSuccess is delayed by 600 ms on the main thread, while the
                            // refresh broadcast below is sent at once.
                            Handler(Looper.getMainLooper()).postDelayed({
                                addGodSuccess(tempUserGodId)
                            }, 600)
                            // 更新小精灵的数据和图片
                            BroadcastController.sendFreshXianBroadCast(
                                applicationContext,
                                tempUserGodId
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else if (result.status == 21009) {
                        // Status 21009 shows its tip but leaves isGuide set; 21012 and 21013 clear
                        // it; any other status clears it and also hides the animation view.
                        ToastUtils.showToast(this@BuddhaActivity, R.string.qifu_xuyuan_tip3)

                    } else if (result.status == 21012 || result.status == 21013) {
                        isGuide = false
                        ToastUtils.showToast(this@BuddhaActivity, R.string.qifu_xuyuan_tip4)
                    } else {
                        isGuide = false
                        ToastUtils.showToast(this@BuddhaActivity, R.string.lingji_netword_unusual)

                        viewBinding.ivGuideCaiShen.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Builds a local UserGod record for the given ids and saves it, with hearts derived from
     * QiFuUtil.getHearts. The godId passed in is also used as the record's second constructor
     * argument.
     */
    private fun addHearValuse(tempUserGodId: Long, godId: Int, wishId: Int) {
        // Seconds since the epoch; the fourth constructor argument is one day earlier. For
        // example, a time of 1000000 gives 913600.
        val time = System.currentTimeMillis() / 1000
        val bean = UserGod(
            tempUserGodId,
            godId,
            0,
            time - 86400,
            1,
            time,
            wishId,
            0,
            0,
            0,
            0L,
            -1,
            0L,
            -1,
            0L,
            -1,
            0L,
            -1,
            0L,
            -1,
            0L,
            -1,
            0L,
            0,
            -1,
            0L,
            "",
            -1,
            0L,
            -1,
            0L
        )

        // A wish id of 0 stores getHearts(0); any non-zero wish id stores getHearts(0) plus
        // getHearts(1).
        if (wishId == 0) {
            bean.hearts = QiFuUtil.getHearts(0)
        } else {
            bean.hearts =
                QiFuUtil.getHearts(0) + QiFuUtil.getHearts(1)
        }
        QiFuDataManager.saveUserGod(bean)
    }

    /**
     * One step of the guide chain: it highlights clDade, and a tap passes 108 to dealClick,
     * removes the overlay and continues with showCbgGuide.
     */
    private fun showFuGuide(bean: BuddhaAdapter.BuddhaItem) {
        val dadeView = getItemChildView(R.id.clDade)
        val builder = GuideBuilder(this)
        builder.addHighLightView(dadeView, 1)
            .addTextView("化煞、開運", 20, -dp2pxExt(70f), 48)
            .setOnClick {
                mViewModel.dealClick(108, bean, true)
                builder.remove()
                showCbgGuide(bean)
            }
            .show()
    }

    /**
     * The next step: it highlights clCbg, and a tap passes 104 to dealClick, removes the overlay
     * and continues with showLampGuide.
     */
    private fun showCbgGuide(bean: BuddhaAdapter.BuddhaItem) {
        val cbgView = getItemChildView(R.id.clCbg)
        val builder = GuideBuilder(this)
        builder.addHighLightView(cbgView, 1)
            .addTextView("祈福、好運", 20, -dp2pxExt(70f), 48)
            .setOnClick {
                mViewModel.dealClick(104, bean, true)
                builder.remove()
                showLampGuide(bean)
            }
            .show()
    }

    /**
     * The last step of the chain: a tap clears isGuide, so the back key works again, before
     * passing 105 to dealClick.
     */
    private fun showLampGuide(bean: BuddhaAdapter.BuddhaItem) {
        val lampView = getItemChildView(R.id.vSuperShapeFlowViewLamp)
        val builder = GuideBuilder(this)
        builder.addHighLightView(lampView, 1)
            .addTextView("供燈、祈福", 20, -dp2pxExt(70f), 48)
            .setOnClick {
                isGuide = false
                mViewModel.dealClick(105, bean, true)
                builder.remove()
            }
            .show()
    }


    companion object {
        /**
         * A null context starts nothing. Non-Activity contexts get FLAG_ACTIVITY_NEW_TASK, which
         * Android requires when starting an activity from outside an activity context.
         */
        fun startActivity(
            context: Context?,
            data: String?,
            isGuide: Boolean = false
        ) {
            context?.let {
                val intent = Intent(it, BuddhaActivity::class.java)
                intent.putExtra("extra_key_qft_data", data)
                intent.putExtra("extra_key_qft_guide", isGuide)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Pairs with the receiver registration in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mReceiver)
    }
}
