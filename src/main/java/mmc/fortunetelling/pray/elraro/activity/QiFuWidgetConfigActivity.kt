/*
 * Runs the setup screen for a 4x4 prayer widget. Each time the screen resumes, it requests the
 * user's gods from ElraRoApi and rebuilds each god's offering ids and times from the server's
 * offer list. It then replaces the locally stored god list and picks the god that matches the
 * widget's saved config, or the first god. setGodView renders the preview, and checkGongPingStatus
 * clears offerings that belong to an earlier day before the altar items are drawn. Saving
 * snapshots the preview as the icon, stores currentConfig as JSON, maps the widget ids and
 * schedules a widget refresh.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.content.ComponentName
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import app.elraro.api.BaseWishCallback
import app.elraro.api.ElraRoApi
import app.elraro.api.ResponseConverter
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcActivityQifuConfigBinding
import com.velviria.almanac.qifu.service.QiFuWidgetWorker
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import de.greenrobot.event.EventBus
import image.loader.load
import app.image.loader.ImageHelper
import login.config.LoginManager
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing
import mmc.fortunetelling.pray.elraro.dao.Treasure
import mmc.fortunetelling.pray.elraro.dialog.GodPickerDialog
import mmc.fortunetelling.pray.elraro.util.DateUtil
import mmc.fortunetelling.pray.elraro.util.ImageLayoutUtils
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil
import mmc.fortunetelling.pray.elraro.util.PrefsHelper
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.util.ElraroConstants
import mmc.gongdebang.util.MmcStringUtils
import app.http.ErrorInfo
import org.json.JSONArray
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 求福祈禱的小組件-配置頁（4x4）
 */
class QiFuWidgetConfigActivity : BaseWidgetConfigActivity<AlcActivityQifuConfigBinding>() {

    /**
     * Holds the god shown in the preview, which saveWidget serializes into widget.config.
     * initConfig first sets it from the saved widget, a successful load replaces it with the
     * matching server object, and the picker dialog can also replace it.
     */
    private var currentConfig: UserGod? = null


    /**
     * Holds a copy of the server god list. It is filled only when a load returns at least one god.
     * Saving is refused while it is empty, and it is what the picker dialog offers.
     */
    private var mGodList = ArrayList<UserGod>()
    // 0,1 表示普通上香  2 表示高級上香
    private var mXiangType = 1

    /**
     * Returns the component of the 4x4 provider, as registered with ModuleProviders.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x4())
    }

    override fun initBinding(binding: AlcActivityQifuConfigBinding) {

    }

    /**
     * The loading dialog shown here is dismissed only in setGodView. setGodView is reached from
     * both loadMyGods callbacks, which run from onResume, so the dialog stays up until the first
     * request answers.
     */
    override fun initViews() {
        showLoadingDialog()
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_qifu))
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            val widgetProvider = ModuleProviders.getInstance().widgetProvider
            widgetProvider.showOperationDialog(supportFragmentManager)
        }

        // initConfig runs before the views are wired, so currentConfig already holds the saved
        // widget's god when the first load tries to match it.
        initConfig()

        // When from equals 1, the button text and event names use the plain variant. Any other
        // value uses the desktop variant. The same switch repeats in the save handler and in
        // switchGod.
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V219_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V219_widgetDetails_desktop_show", currentType)
        }

        // A new widget has no currentWidget, so its name falls back to the feature's title string.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_qifu)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.btnGongFeng.setOnClickListener {
            viewBinding.tvName.clearFocus()
            val qifuProvider = ModuleProviders.getInstance().qifuProvider
            qifuProvider.gotoElraRo(this@QiFuWidgetConfigActivity, 0, null)
        }
        viewBinding.btnSwitch.setOnClickListener {
            switchGod()
        }
        viewBinding.btnQiFu.setOnClickListener {
            viewBinding.tvName.clearFocus()
            val bundle = Bundle()
            // When no god is selected yet, -1 is sent as godid.
            bundle.putInt("godid", currentConfig?.godid ?: -1)
            val qifuProvider = ModuleProviders.getInstance().qifuProvider
            qifuProvider.gotoElraRo(this@QiFuWidgetConfigActivity, 9, bundle)
        }

        viewBinding.btnSave.setOnClickListener {
            // mGodList is non-empty only after a load that returned gods, so a save cannot store
            // an empty config from this screen.
            if (mGodList.isNotEmpty()){
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_save", currentType)
                } else {
                    uploadEvent("V219_widgetDetails_desktop_save", currentType)
                }
                viewBinding.tvName.clearFocus()
                // The name is read and trimmed again at save time, so an edit is kept even if the
                // user never pressed Done.
                currentWidgetName = viewBinding.tvName.text.toString().trim()
                // The screen closes only when saveToMyWidget returns true. Otherwise it stays
                // open.
                if (saveToMyWidget(this)) {
                    finish()
                }
            } else {
                ToastUtils.showToast(this, "请选择神明")
            }
        }


        viewBinding.tvName.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done hides the keyboard and stores the untrimmed text. The save handler trims it
                // later.
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            // Returning false leaves the event unconsumed, so the editor's default Done handling
            // still runs.
            false
        }
    }

    override fun onResume() {
        // Gods are reloaded on every resume, so changes made in screens opened by gotoElraRo show
        // up in the preview when the user returns.
        super.onResume()
        // 加載我的神明
        loadMyGods()
    }

    override fun saveWidget(id: Int) {
        // Without a saved widget a new WidgetBean is filled. An id of -1 keeps whatever id the
        // bean already has.
        val widget = currentWidget ?: WidgetBean()
        if (id != -1) {
            widget.id = id
        }
        widget.size = 4
        // The icon is the current bitmap of the preview layout, so the preview must be rendered
        // before saving.
        widget.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview)

        widget.name = currentWidgetName
        widget.type = currentType
        widget.config = JsonUtils.toJson(currentConfig)

        // currentId takes the row id returned by insertOrUpdate. The next two calls record the
        // link between the launcher widget id and this database id.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)

        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)

        // Listeners receive only the widget size.
        EventBus.getDefault().post(WidgetSaveEvent(widget.size))

        // 延遲刷新小組件
        Handler().postDelayed({
            val qifuProvider = ModuleProviders.getInstance().qifuProvider
            qifuProvider.updateQiFuWidget(this@QiFuWidgetConfigActivity, id, -1)
        }, 1500)
    }

    private fun initConfig() {
        currentConfig = currentWidget?.qiFuConfig

        // The worker is started with the database id and the launcher widget id that are known at
        // this point.
        QiFuWidgetWorker.start(this, currentId, currentWidgetId)
    }

    /**
     * 加載我的神明
     */
    private fun loadMyGods() {
        // The user id is passed as the login manager returns it, and it may be null when no user
        // info exists.
        ElraRoApi.getInstance().RequestUserGods(LoginManager.getMsgHandler().getUserInFo()?.userId, object:BaseWishCallback() {
            override fun onSuccess(data: String) {
                val baseData = ResponseConverter.convertData(data)
                // When the response is not a success, the empty layout is shown and both the field
                // list and currentConfig stay as they were.
                if (baseData.isSuccess) {
                    // This local list shadows the field of the same name. The field is cleared and
                    // refilled only in the non-empty branch below.
                    val mGodList = PrayJsonUtil.getInstance()
                        .jsonToList(UserGod::class.java, baseData.content)
                    // Because every slot is cleared first, a slot with no offer in the server list
                    // ends at id -1 and time 0. When several offers share a type, the one that
                    // comes later in the list wins.
                    for (mUserGod in mGodList) {
                        // 先重置所有供品狀態，再按服務器下發的供品填充
                        mUserGod.flowerId = -1
                        mUserGod.flowerTime = 0
                        mUserGod.friutId = -1
                        mUserGod.friutTime = 0
                        mUserGod.xiangId = -1
                        mUserGod.xiangTime = 0
                        mUserGod.cupId = -1
                        mUserGod.cupTime = 0
                        mUserGod.wallId = -1
                        mUserGod.wallTime = 0
                        mUserGod.lazhuId = -1
                        mUserGod.lazhuTime = 0
                        mUserGod.taocanId = -1
                        mUserGod.taocanTime = 0
                        for (mOffer in mUserGod.offering) {
                            setNormalUserGod(mOffer, mUserGod)
                        }
                    }
                    if (mGodList.size > 0) {
                        // 用服務器數據替換本地保存的神明
                        QiFuDataManager.deleteAllUserGod()
                        QiFuDataManager.saveUserGodList(mGodList)
                        this@QiFuWidgetConfigActivity.mGodList.clear()
                        this@QiFuWidgetConfigActivity.mGodList.addAll(mGodList)

                        // A god counts as the same only when both id and godid match. On a match,
                        // currentConfig points at the fresh server object, which carries today's
                        // offering fields.
                        var isExit = false
                        for (god in mGodList) {
                            if (god.id == currentConfig?.id &&
                                god.godid == currentConfig?.godid) {
                                isExit = true
                                currentConfig = god
                                break
                            }
                        }
                        // A missing config or a config that is no longer in the list falls back to
                        // the first god. The list is known to be non-empty here.
                        if (currentConfig == null || !isExit) {
                            currentConfig = mGodList[0]
                        }
                        setGodView(currentConfig)
                    } else {
                        setGodView(null)
                    }
                } else {
                    setGodView(null)
                }
            }

            // On a network error the user gets a toast, the empty layout is shown, and the loading
            // dialog is closed through setGodView.
            override fun onError(error: ErrorInfo) {
                Toast.makeText(this@QiFuWidgetConfigActivity, R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show()
                setGodView(null)
            }
        })
    }

    /**
     * 初始化神明
     */
    private fun setGodView(qifuConfig: UserGod?) {
        // The dialog is dismissed on every path, including the empty one.
        dismissLoadingDialog()
        if (qifuConfig == null) {
            viewBinding.clEmpty.visibility = View.VISIBLE
            viewBinding.clGod.visibility = View.GONE
        } else {
            // 解析高低檔次
            mXiangType = getGongPingType(qifuConfig, "3")
            viewBinding.clEmpty.visibility = View.GONE
            viewBinding.clGod.visibility = View.VISIBLE

            val god = QiFuDataManager.queryGodById(qifuConfig.godid)
            // 神名
            viewBinding.tvGodName.text = "「${god.name}」"
            // 還差幾天
            viewBinding.tvLeftTime.text = getDays(getString(R.string.qifu_wish_text5, qifuConfig.total_days))
            // 連續祈福天數
            viewBinding.tvContinueTime.text = getDays(getString(R.string.qifu_need_day_pray_finish, qifuConfig.continue_days))

            // 神明圖像
            ImageHelper.getInstance().displayGodImage(this, god.url, viewBinding.ivGod, ElraroConstants.getGodRid(this, qifuConfig.godid), null)

            viewBinding.tvHeartValue.text = getString(R.string.qifu_lotus_chengxianzhi) + qifuConfig.hearts

            val cal = Calendar.getInstance()
            // create_time is in seconds and is scaled to milliseconds. For example, 86400 becomes
            // 86,400,000 ms. This Long multiply can't overflow for any realistic second count.
            cal.timeInMillis = qifuConfig.create_time * 1000
            viewBinding.tvGQTime.text = "恭請於" + DateUtil.getFormatString("yyyy年MM月dd日", cal.time)
            // 獲取上次上香與祭祀的時間
            checkGongPingStatus(qifuConfig)

            // update_time is in seconds. The flag is true only when that instant falls on today,
            // and it drives the label, text color and background of both status views.
            val curday = DateUtil.dateToStr(Date(qifuConfig.update_time * 1000L))
            val flag = DateUtil.isToday(curday)

            viewBinding.qifuFude.text = "福德值：" + qifuConfig.god_fude

            viewBinding.qifuStatus.setBackgroundResource(if(flag) R.drawable.alc_bg_b0230f_r12 else R.drawable.alc_bg_f0be2d_r12)
            viewBinding.tvStatus.setBackgroundResource(if(flag) R.drawable.alc_bg_qifu_done else R.drawable.alc_bg_qifu_no)
            viewBinding.qifuStatus.text = if(flag) "今日已祈福" else "今日未祈福"
            viewBinding.qifuStatus.setTextColor(if (flag) Color.parseColor("#F0BE2D") else Color.parseColor("#B0230F"))
            viewBinding.tvStatus.setTextColor(if (flag) Color.parseColor("#F0BE2D") else Color.parseColor("#B0230F"))
            viewBinding.tvStatus.text = if(flag) "今日已祈福" else "今日未祈福"

            // 顯示哪吒
            if (qifuConfig.godid == 7 || qifuConfig.godid == 25 || qifuConfig.godid == 23) {
                ImageHelper.getInstance().displayGodImage(this, QiFuDataManager.queryGodById(23).url, viewBinding.qifuGod0, R.drawable.qifu_qingxian, null)
                ImageHelper.getInstance().displayGodImage(this, QiFuDataManager.queryGodById(25).url, viewBinding.qifuGod, R.drawable.qifu_qingxian, null)
                ImageHelper.getInstance().displayGodImage(this, QiFuDataManager.queryGodById(7).url, viewBinding.qifuGod2, R.drawable.qifu_qingxian, null)
                viewBinding.qifuGod0.visibility = View.VISIBLE
                viewBinding.qifuGod.visibility = View.VISIBLE
                viewBinding.qifuGod2.visibility = View.VISIBLE
            } else {
                // 沒有三哪吒
                ImageHelper.getInstance().displayGodImage(this, god.url, viewBinding.qifuGod, ElraroConstants.getGodRid(this, qifuConfig.godid), null)
                viewBinding.qifuGod0.visibility = View.GONE
                viewBinding.qifuGod.visibility = View.VISIBLE
                viewBinding.qifuGod2.visibility = View.GONE
            }

            // 加載供品動態
            if (qifuConfig.wallId <= 0) {
                viewBinding.qifuWallpaper.setImageResource(R.drawable.gp_149)
            } else {
                val currGongPing = QiFuDataManager.queryGongPingById(qifuConfig.wallId)
                viewBinding.qifuWallpaper.load(currGongPing.url, ResourceUtils.getDrawable(R.drawable.gp_149))
            }

            // With no fruit, the plate falls back to its background, and the image bitmap is
            // cleared so a previous fruit does not linger.
            if (qifuConfig.friutId == -1) {
                viewBinding.qifuPlate.setBackgroundResource(R.drawable.qifu_plate)
                viewBinding.qifuPlate.setImageBitmap(null)
            } else {
                val currGongPing = QiFuDataManager.queryGongPingById(qifuConfig.friutId)
                viewBinding.qifuPlate.load(currGongPing.url, ResourceUtils.getDrawable(R.drawable.gp_0))
            }

            // treasure is a JSON string. The lamp image and the star animation are shown only when
            // it parses and carries a lamp with an r_image. Otherwise the default lamp is shown
            // and the animation is stopped.
            val treasure = JsonUtils.fromJson(qifuConfig.treasure, Treasure::class.java)
            //加載奇珍異寶
            if (treasure != null && treasure.lamp != null && treasure.lamp.r_image != null) {
                // 設置祈福動效
                viewBinding.qifuGalmerio.load(treasure.lamp.r_image, ResourceUtils.getDrawable(R.drawable.lamp_default))
                val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
                viewBinding.qifuStar.startAnimation(animation)
                viewBinding.qifuStar.visibility = View.VISIBLE
            } else {
                viewBinding.qifuGalmerio.setImageResource(R.drawable.lamp_default)
                viewBinding.qifuStar.clearAnimation()
                viewBinding.qifuStar.visibility = View.GONE
            }

            if (qifuConfig.flowerId == -1) {
                viewBinding.qifuVase1.setImageResource(R.drawable.qifu_vase)
                viewBinding.qifuVase2.setImageResource(R.drawable.qifu_vase)
            } else {
                val currGongPing = QiFuDataManager.queryGongPingById(qifuConfig.flowerId)
                // 翻轉幻影圖像
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.gp_0)
                if (bitmap != null) {
                    val bitmapDrawable = BitmapDrawable(
                        resources,
                        ImageLayoutUtils.reverseBitmap(bitmap, 0))
                    viewBinding.qifuVase2.setImageDrawable(bitmapDrawable)
                    ImageHelper.getInstance().displayFlower(this,
                        currGongPing.url, viewBinding.qifuVase1, R.drawable.gp_0, viewBinding.qifuVase2)
                } else {
                    viewBinding.qifuVase1.setImageResource(R.drawable.qifu_vase)
                    viewBinding.qifuVase2.setImageResource(R.drawable.qifu_vase)
                }
            }

            // mXiangType 2 shows only the big burner. Any other value shows only the small one.
            if (mXiangType == 2) {
                viewBinding.qifuXianglu.visibility = View.GONE
                viewBinding.qifuXiangluBig.visibility = View.VISIBLE
            } else {
                viewBinding.qifuXianglu.visibility = View.VISIBLE
                viewBinding.qifuXiangluBig.visibility = View.GONE
            }
            // 解析高級香爐
            if (qifuConfig.xiangId == -1) {
                // With no incense, only mXiangType 1 resets the small burner image. Other values
                // leave both views' images as they are.
                if (mXiangType == 1) {
                    viewBinding.qifuXianglu.setImageResource(R.drawable.lingji_elraro_xiang0)
                    viewBinding.qifuXianglu.visibility = View.VISIBLE
                    viewBinding.qifuXiangluBig.visibility = View.GONE
                }
            } else {
                val currGongPing = QiFuDataManager.queryGongPingById(qifuConfig.xiangId)
                // mXiangType 1 loads the incense into the small burner. Any other value loads it
                // into the big one.
                if (mXiangType == 1) {
                    viewBinding.qifuXianglu.load(currGongPing.url,
                        ResourceUtils.getDrawable(R.drawable.lingji_elraro_xiang0))
                } else {
                    viewBinding.qifuXiangluBig.load(currGongPing.url,
                        ResourceUtils.getDrawable(R.drawable.lingji_elraro_xiang0))
                }
            }
        }
    }

    /*
   获取gongping type类型对应的subclassification值
   1 普通
   2 存在高级的
  */
    private fun getGongPingType(mGod: UserGod, mLeiType: String?): Int {
        // With a package, the result comes from the package's JSON item list. For example,
        // packages_list [{"type":"3","subclassification":2}] with mLeiType "3" returns 2. A
        // matching item without subclassification returns 2. A JSON error also returns 2. No
        // matching item falls through to the final 1.
        if (mGod.taocanId > 0) {
            val mGongping = QiFuDataManager.queryGongPingById(mGod.taocanId)
            if (mGongping != null) {
                try {
                    val mTaoCanList = mGongping.packages_list
                    if (!TextUtils.isEmpty(mTaoCanList)) {
                        val mGongPingJsonArray = JSONArray(mTaoCanList)
                        for (i in 0 until mGongPingJsonArray.length()) {
                            val mGongPingItem = mGongPingJsonArray.optJSONObject(i)
                            if (mLeiType == mGongPingItem.optString("type")) {
                                return mGongPingItem.optInt("subclassification", 2)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                    return 2
                }
            }
        } else {
            // Without a package, the slot id is chosen by type: "3" reads xiangId, "9" reads
            // lazhuId, and any other type keeps 0.
            var index = 0
            if ("3" == mLeiType) {
                // 普通上香
                index = mGod.xiangId
            } else if ("9" == mLeiType) {
                // 普通擺蓮
                index = mGod.lazhuId
            }
            if (index > 0) {
                val curGongPing = QiFuDataManager.queryGongPingById(index)
                // When the item exists and has a subclassification, that value wins. Otherwise "3"
                // defaults to 1, "9" defaults to 2, and any other type reaches the final 1.
                if (curGongPing?.subclassification != null && curGongPing != null) {
                    return curGongPing.subclassification.toInt()
                } else {
                    if ("3" == mLeiType) {
                        // 普通上香
                        return 1
                    } else if ("9" == mLeiType) {
                        // 普通擺蓮
                        return 2
                    }
                }
            } else {
                if ("3" == mLeiType) {
                    // 普通上香
                    return 1
                } else if ("9" == mLeiType) {
                    // 普通擺蓮
                    return 2
                }
            }
        }
        return 1
    }

    /**
     * 套餐中指定類型的供品id，不是套餐時返回-1
     */
    private fun isTaoCan(taocanId: Int, type: Int): Int {
        // Returns the offerid of the first package item whose type equals the requested type.
        // setNormalUserGod treats any result above 0 as package content. For example, if offer 300
        // lists {type 1, offerid 12}, the flower slot becomes 12 and taocanId becomes 300. An
        // empty packages_list or no matching item gives -1.
        val mGongping = QiFuDataManager.queryGongPingById(taocanId)
        val mTaoCanList = mGongping.packages_list
        if (MmcStringUtils.isEmpty(mTaoCanList)) {
            return -1
        }
        val mJsonUtil = PrayJsonUtil.getInstance()
        val datas = mJsonUtil.jsonToList(TaoCanGongPing::class.java, mTaoCanList)
        for (curData in datas) {
            if (curData.type != null && curData.type == type) {
                return curData.offerid.toInt()
            }
        }
        return -1
    }

    /**
     * 獲取有哪些給品
     */
    private fun checkGongPingStatus(mGod: UserGod) {
        // 獲取摘花時間
        val flowerTime = mGod.flowerTime
        // 獲取摘果時間
        val friutTime = mGod.friutTime
        // 獲取上香的時間
        var xiangTime = mGod.xiangTime
        // 獲取擺蓮的時間
        var lazhuTime = mGod.lazhuTime
        val update_time = mGod.update_time

        // Offering times are in seconds. Each one becomes a date string, which is compared with
        // today's date string, so the tests work on calendar days and not on elapsed hours.
        val mFlowerTime = Date(flowerTime * 1000)
        val friutFlowerTime = Date(friutTime * 1000)
        val xiangFlowerTime = Date(
            xiangTime * 1000)
        val updateTime = Date(update_time * 1000)

        val currTestTime = System.currentTimeMillis() / 1000
        val curDay = DateUtil.getStringDateShort()
        val strFlower = DateUtil.dateToStr(mFlowerTime)
        // 判斷是否是隔天摘花摘果上香擺蓮  【僅顯示隔天的狀態】
        if (curDay != strFlower) {
            mGod.flowerId = -1
        }

        val strfriutFlower = DateUtil.dateToStr(friutFlowerTime)
        // 判斷是否是隔天摘花摘果上香擺蓮  【僅顯示隔天的狀態】
        if (curDay != strfriutFlower) {
            mGod.friutId = -1
        }

        // 高級上香
        if (mXiangType == 2) {
            val strxiangFlower = DateUtil.dateToStr(xiangFlowerTime)
            // 隔天則重置上香
            if (curDay != strxiangFlower) {
                mGod.xiangId = -1
                // 獲取結果類型
                mXiangType = getGongPingType(mGod, "3")
            }
        } else {
            // 普通上香：當天上香按2小時處理，隔天則重置
            val mStrtxiang = DateUtil.dateToStr(xiangFlowerTime)
            if (curDay == mStrtxiang) {
                // Same-day incense with id 155 or with a package keeps its id regardless of
                // elapsed time.
                if (mGod.xiangId == 155 || mGod.taocanId > 0) {
                    // 这两种类型才显示  否则走下列逻辑
                } else {
                    //是否过了2个小时，是否需要显示
                    val mXiangTime = currTestTime - xiangTime
                    // Otherwise incense counts for 7200 seconds. For example, incense burnt 3000 s
                    // ago keeps its id, while incense burnt 8000 s ago is cleared and the small
                    // burner is reset.
                    if (mXiangTime < 2 * 60 * 60) {
                        if (mGod.xiangId != null && mGod.xiangId == -1) {
                            // 一開始無上香
                            viewBinding.qifuXianglu.setBackgroundResource(R.drawable.lingji_elraro_xiang0)
                            viewBinding.qifuXianglu.setImageBitmap(null)
                            mGod.xiangId = -1
                        }
                    } else {
                        viewBinding.qifuXianglu.setBackgroundResource(R.drawable.lingji_elraro_xiang0)
                        viewBinding.qifuXianglu.setImageBitmap(null)
                        mGod.xiangId = -1
                    }
                }
            } else {
                viewBinding.qifuXianglu.setBackgroundResource(R.drawable.lingji_elraro_xiang0)
                mGod.xiangId = -1
            }
        }
        var userId = ""
        if (LoginManager.getMsgHandler().getUserInFo() != null) {
            userId = LoginManager.getMsgHandler().getUserId()
        }
        val temptime = DateUtil.dateToStr(updateTime)
        // date_type is the day gap between today and the last update, as reported by getTwoDay. A
        // non-numeric result becomes 0, so nothing below runs.
        val date_type = DateUtil.getTwoDay(curDay, temptime).toIntOrNull() ?: 0
        //距上次祈福超过1天
        if (date_type > 1) {
            // Below 81 continuous days, a gap of more than one day resets the stored continue-day
            // count. This happens only when the god last stored under the user's key matches this
            // god, and that stored index defaults to 1 when missing.
            if (mGod.continue_days < 81) {
                val index = PrefsHelper.get(AlmanacApplication.getContext(),
                    "elraro_last_daxian_index" + userId, 1) as Int
                //当前祈福的神==上次神明  则连续祈福重置 否则不重置
                mGod.godid?.let {
                    if (index == it){
                        PrefsHelper.put(AlmanacApplication.getContext(),
                            "elraro_last_daxian_continue_day" + userId, 0)

                    }
                }

            }
            if (date_type > 2) {
                //祈福>81天  当前时间-祈福时间>5天 则重置连续祈福, 否则不重置
                if (mGod.continue_days > 81) {
                    if (date_type > 5) {
                        val index = PrefsHelper.get(AlmanacApplication.getContext(),
                            "elraro_last_daxian_index" + userId, 1) as Int
                        //当前祈福的神==上次神明  则连续祈福重置 否则不重置
                        mGod.godid?.let {
                            if (index == it){
                                PrefsHelper.put(AlmanacApplication.getContext(),
                                    "elraro_last_daxian_continue_day" + userId, 0)
                            }
                        }
                    }
                }
            }
            // stop_days is set only when the gap exceeds one day. For example, a gap of 3 days
            // gives 2.
            mGod.stop_days = date_type - 1
        }
    }


    /**
     * 神明切换动作
     */
    private fun switchGod() {
        viewBinding.tvName.clearFocus()
        // The dialog receives the current id, the current godid and the loaded list. The callback
        // reads the chosen god from the "Data" entry of the bundle, renders it, and logs its godid
        // in the event.
        GodPickerDialog.newInstance(currentConfig?.id, currentConfig?.godid, mGodList)
            .showNow(
                this,
                supportFragmentManager,
                QiFuWidgetConfigActivity::class.java.name
            ) { cmd, bundle ->
                currentConfig = bundle.getSerializable("Data") as UserGod?
                setGodView(currentConfig)
                if (from == 1) {
                    uploadEvent(
                        "V219_widgetDetails_edit",
                        currentType + "_神明选择_" + currentConfig?.godid
                    )
                } else {
                    uploadEvent(
                        "V219_widgetDetails_desktop_edit",
                        currentType + "_神明选择_" + currentConfig?.godid
                    )
                }
            }
    }

    private fun setNormalUserGod(mOffer: Offer, mUserGod: UserGod) {
        // Offer types 1, 2, 3 and 9 first check whether the offer is a package. When it is, the
        // slot takes the inner item id and taocanId takes the package offer id. Types 5 and 7 copy
        // the offer id directly, and any other type is ignored. A null id or a null time leaves
        // the reset value in place.
        if (mOffer.type == 1) {
            if (mOffer.offerid != null) {
                val flowerId = isTaoCan(mOffer.offerid, 1)
                if (flowerId > 0) {
                    mUserGod.flowerId = flowerId // 套餐
                    mUserGod.taocanId = mOffer.offerid
                } else {
                    mUserGod.flowerId = mOffer.offerid
                }
            }
            if (mOffer.create_time != null) {
                mUserGod.flowerTime = mOffer.create_time
            }
        } else if (mOffer.type == 2) {
            // 服务器下发的摘水果
            if (mOffer.offerid != null) {
                val friutId = isTaoCan(mOffer.offerid, 2)
                if (friutId > 0) {
                    mUserGod.friutId = friutId // 套餐
                    mUserGod.taocanId = mOffer.offerid
                } else {
                    mUserGod.friutId = mOffer.offerid
                }
            }
            if (mOffer.create_time != null) {
                mUserGod.friutTime = mOffer.create_time // 服务器下发的时间
            }
        } else if (mOffer.type == 3) {
            // 服务器下发的上香
            if (mOffer.offerid != null) {
                val xiangId = isTaoCan(mOffer.offerid, 3)
                if (xiangId > 0) {
                    mUserGod.xiangId = xiangId // 套餐
                    mUserGod.taocanId = mOffer.offerid
                } else {
                    mUserGod.xiangId = mOffer.offerid
                }
            }
            if (mOffer.create_time != null) {
                mUserGod.xiangTime = mOffer.create_time // 服务器下发的时间
            }
        } else if (mOffer.type == 5) {
            if (mOffer.offerid != null) {
                mUserGod.cupId = mOffer.offerid
            }
            if (mOffer.create_time != null) {
                mUserGod.cupTime = mOffer.create_time
            }
        } else if (mOffer.type == 7) {
            // 服务器下发的挂墙
            if (mOffer.offerid != null) {
                mUserGod.wallId = mOffer.offerid
            }
            if (mOffer.create_time != null) {
                mUserGod.wallTime = mOffer.create_time
            }
        } else if (mOffer.type == 9) {
            // 服务器下发的擺蓮
            if (mOffer.offerid != null) {
                val lazhuId = isTaoCan(mOffer.offerid, 9)
                if (lazhuId > 0) {
                    mUserGod.lazhuId = lazhuId // 套餐
                    mUserGod.taocanId = mOffer.offerid
                } else {
                    mUserGod.lazhuId = mOffer.offerid
                }
            }
            if (mOffer.create_time != null) {
                mUserGod.lazhuTime = mOffer.create_time
            }
        }
    }


    /**
     * The first 4 characters and the last character get the brown color, and the rest gets the
     * resource color. For example, a 10-character string is colored [0,4) brown, [4,9) in the
     * resource color and [9,10) brown. The text must be at least 5 characters long, or the span
     * ranges fall outside it.
     */
    private fun getDays(tips: String): SpannableString {
        val color = resources.getColor(R.color.my_lamp_item_status1)
        val color1 = Color.parseColor("#965C0F")
        val ss = SpannableString(tips)
        ss.setSpan(ForegroundColorSpan(color1), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(ForegroundColorSpan(color), 4, tips.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(color1),
            tips.length - 1,
            tips.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return ss
    }
}
