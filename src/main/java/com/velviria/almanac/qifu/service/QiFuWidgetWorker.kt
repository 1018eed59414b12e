/*
 * Redraws a home-screen widget from a WorkManager run: doWork loads the saved WidgetBean and, when
 * it has a qiFuConfig, requests the user's gods and schedules periodic work. Each god is rebuilt
 * from its offering list by setNormalUserGod and isTaoCan, the list replaces the gods stored in
 * QiFuDataManager, and setGodView draws the god matching the config or an empty state. setGodView
 * pushes one RemoteViews and hands that same object to image callbacks, which add a bitmap and
 * push again. getGongPingType must set mXiangType before checkGongPingStatus runs, because that
 * step may change it.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2

import java.util.Date

import mmc.fortunetelling.pray.elraro.activity.QiFuWidgetConfigActivity
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing
import mmc.fortunetelling.pray.elraro.dao.Treasure
import mmc.fortunetelling.pray.elraro.util.DateUtil
import mmc.fortunetelling.pray.elraro.util.ImageLayoutUtils
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil
import mmc.fortunetelling.pray.elraro.util.PrefsHelper
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager

import mmc.gongdebang.util.MmcStringUtils

import app.helper.WidgetPrefs

import login.config.LoginManager

import app.elraro.api.BaseWishCallback
import app.elraro.api.ElraRoApi
import app.elraro.api.ResponseConverter

import app.http.ErrorInfo

import org.json.JSONArray

import com.velviria.almanac.qifu.R

/**
 * 祈福台Worker
 */
class QiFuWidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {


    /**
     * Chooses the xianglu view: 2 shows qifu_xianglu_big, and any other value shows qifu_xianglu.
     * It is a field because checkGongPingStatus can recompute it between setGodView's first
     * assignment and the xianglu section. setGodView reassigns it for each god.
     */
    private var mXiangType = 1
    /**
     * Text colour is swapped against the background: done today uses F0BE2D text on the b0230f
     * background, otherwise B0230F text on the f0be2d background.
     */
    private val colorB0230F = "#B0230F"
    private val colorF0BE2D = "#F0BE2D"

    /**
     * id selects the saved WidgetBean and widgetId the widget instance, with -1 when either is
     * absent; a widgetId of -1 later makes updateWidgetView redraw every installed widget of that
     * bean. Without a bean or qiFuConfig nothing is drawn or scheduled, and the result is still
     * success.
     */
    override suspend fun doWork(): Result {
        // 获取 Worker 输入数据
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, id)

        widgetBean?.qiFuConfig?.let {
            loadMyGods(it, widgetId, widgetBean)
            startPeriodicUpdateWork(id, widgetBean?.type, 3)
        }
        return Result.success()
    }

    /**
     * Every outcome ends in updateWidgetView: the matching god on success, and null on an error,
     * an unsuccessful response or an empty list. config is the non-null qiFuConfig passed from
     * doWork.
     */
    private fun loadMyGods(config: UserGod?, widgetId: Int, widget: WidgetBean?) {
        val msgInfo = LoginManager.getMsgHandler().userInFo
        ElraRoApi.getInstance().RequestUserGods(msgInfo?.userId,
            object : BaseWishCallback() {
                override fun onSuccess(response: String) {


                    val response = ResponseConverter.convertData(response)
                    if (response.isSuccess) {
                        val gods = PrayJsonUtil.getInstance()
                            .jsonToList(UserGod::class.java, response.content)
                        // Each god is normalised first: every offering id is set to -1 and every
                        // time to 0, then its offering list fills in what was actually offered.
                        // Later code reads -1 as nothing offered and compares taocanId with 0 to
                        // detect a package.
                        for (ug in gods) {
                            ug.flowerId = -1
                            ug.flowerTime = 0L
                            ug.friutId = -1
                            ug.friutTime = 0
                            ug.xiangId = -1
                            ug.xiangTime = 0
                            ug.cupId = -1
                            ug.cupTime = 0
                            ug.wallId = -1
                            ug.wallTime = 0
                            ug.lazhuId = -1
                            ug.lazhuTime = 0
                            ug.taocanId = -1
                            ug.taocanTime = 0
                            // Offerings are applied in list order, so a later offering of the same
                            // type overwrites the id and time of an earlier one.
                            for (offering in ug.offering) {
                                setNormalUserGod(offering, ug)
                            }
                        }
                        if (gods.size > 0) {
                            // The stored list is replaced only when the response has gods; an
                            // empty list keeps the previous local gods but still draws the empty
                            // state.
                            QiFuDataManager.deleteAllUserGod()
                            QiFuDataManager.saveUserGodList(gods)
                            var userGod: UserGod? = null
                            for (ug in gods) {
                                // Both id and godid must match the configured god; with no match
                                // userGod stays null and the empty layout is drawn.
                                if (ug.id == config?.id && ug.godid == config?.godid) {
                                    userGod = ug
                                    break
                                }
                            }
                            updateWidgetView(userGod, widgetId, widget)
                        } else {
                            updateWidgetView(null, widgetId, widget)
                        }
                    } else {
                        updateWidgetView(null, widgetId, widget)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    updateWidgetView(null, widgetId, widget)
                }
            })
    }

    /**
     * Example: widgetId 42 redraws only instance 42, while widgetId -1 with a bean id of 5 redraws
     * each instance WidgetPrefs lists for 5, all with the same god. A null widget looks up bean id
     * -1.
     */
    private fun updateWidgetView(god: UserGod?, widgetId: Int, widget: WidgetBean?) {
        // 若当前更新状态，直接更新
        if (widgetId != -1) {
            setGodView(god, widgetId, widget)
        } else {
            // 更新相同数据的widget
            val ids = WidgetPrefs.getInstallWidgets(widget?.id ?: -1)
            ids.forEach {
                setGodView(god, it, widget)
            }
        }
    }

    /**
     * Order matters here: mXiangType is computed before checkGongPingStatus, which clears stale
     * flowerId, friutId and xiangId, so the sections below read the cleaned ids. Every image load
     * receives this same RemoteViews.
     */
    private fun setGodView(god: UserGod?, widgetId: Int, widget: WidgetBean?) {
        val context = applicationContext
        val view = getDefaulteRmoteViews(context, widgetId, widget)
        if (god != null) {
            val godInfo = QiFuDataManager.queryGodById(god.godid.toInt())
            //福德
            view.setTextViewText(R.id.qifu_fude, "福德值：" + god.god_fude)
            mXiangType = getGongPingType(god, "3")
            checkGongPingStatus(god, view)
            // update_time is in seconds and Date takes milliseconds, hence the factor: 1,000 s
            // becomes 1,000,000 ms. isToday drives the status background, text and colour below.
            val isToday =
                DateUtil.isToday(DateUtil.dateToStr(Date(god.update_time * 1000)))
            //状态
            val statusId = R.id.qifu_status
            view.setInt(statusId,"setBackgroundResource",if (isToday) R.drawable.alc_bg_b0230f_r12 else R.drawable.alc_bg_f0be2d_r12)
            view.setTextViewText(
                statusId,
                if (isToday) "今日已祈福" else "今日未祈福"
            )
            view.setTextColor(
                statusId,
                if (isToday) Color.parseColor(colorF0BE2D) else Color.parseColor(colorB0230F)
            )
            //主神
            if (god.godid == 7 || god.godid == 25 || god.godid == 23) {
                //这三位神一起显示
                loadBitmap(QiFuDataManager.queryGodById(23).url, R.id.qifu_god0,view)
                loadBitmap(QiFuDataManager.queryGodById(25).url, R.id.qifu_god,view)
                loadBitmap(QiFuDataManager.queryGodById(7).url, R.id.qifu_god2,view)
                // All three slots are shown for this group, whichever of the three is configured.
                // These images arrive through ViewBitmapCallback, which pushes nothing, so they
                // reach the widget with the final push or with a later callback's push of this
                // RemoteViews.
                view.setViewVisibility(R.id.qifu_god0, View.VISIBLE)
                view.setViewVisibility(R.id.qifu_god, View.VISIBLE)
                view.setViewVisibility(R.id.qifu_god2, View.VISIBLE)
            } else {
                // Any other god fills only the centre slot from its own url; the side slots are
                // INVISIBLE, so they keep their space.
                loadBitmap(godInfo.url, R.id.qifu_god,view)
                view.setViewVisibility(R.id.qifu_god0, View.INVISIBLE)
                view.setViewVisibility(R.id.qifu_god, View.VISIBLE)
                view.setViewVisibility(R.id.qifu_god2, View.INVISIBLE)
            }
            //背景
            if (god.wallId.toInt() <= 0) {
                //使用默认
                ImageLoadUtils.loadTopRoundResource(
                    context,
                    R.drawable.gp_149,
                    ScreenUtils2.dp2px(10f).toFloat(),
                    WallpaperResourceCallback(view, this, widgetId)
                )
            } else {
                // A positive wallId loads that item's url with the same 10dp top-corner rounding;
                // wallId <= 0, including -1 from normalisation, used gp_149 above. Both callbacks
                // act only on success, so a failed load leaves qifu_wallpaper unchanged.
                val wall = QiFuDataManager.queryGongPingById(god.wallId.toInt())
                ImageLoadUtils.loadTopRoundBitmap(
                    context,
                    wall.url,
                    ScreenUtils2.dp2px(10f).toFloat(),
                    WallpaperBitmapCallback(view, this, widgetId)
                )
            }
            //盘
            if (god.friutId == -1) {
                view.setImageViewResource(R.id.qifu_plate, R.drawable.qifu_plate)
            } else {
                val friut = QiFuDataManager.queryGongPingById(god.friutId.toInt())
                if (friut.url != null && !friut.url.isBlank()) {
                    loadBitmap(friut.url, R.id.qifu_plate,view)
                } else {
                    view.setImageViewResource(R.id.qifu_plate, R.drawable.qifu_plate)
                }
            }
            //灯
            val treasure = JsonUtils.fromJson<Treasure>(
                god.treasure,
                Treasure::class.java
            )
            // treasure is a JSON string; without a lamp and r_image, the star layout is removed
            // and lamp_default is shown. rl_star is emptied before the star layout is added, so
            // reapplying this RemoteViews does not stack a second copy.
            if (treasure != null && treasure.lamp != null && treasure.lamp!!.r_image != null) {
                val subView = RemoteViews(context.packageName, R.layout.alc_wdt_qifu_star)
                view.removeAllViews(R.id.rl_star)
                view.addView(R.id.rl_star, subView)
                ImageLoadUtils.loadImageToBitmap(
                    context,
                    treasure.lamp!!.r_image,
                    false,
                    LampBitmapCallback(view, this, widgetId)
                )
            } else {
                view.removeAllViews(R.id.rl_star)
                view.setImageViewResource(R.id.qifu_galmerio, R.drawable.lamp_default)
            }
            //瓶
            if (god.flowerId == -1) {
                view.setImageViewResource(R.id.qifu_vase1, R.drawable.qifu_vase)
                view.setImageViewResource(R.id.qifu_vase2, R.drawable.qifu_vase)
            } else {
                val flower = QiFuDataManager.queryGongPingById(god.flowerId.toInt())
                // Before the flower loads, qifu_vase2 gets gp_0 passed through reverseBitmap(…,
                // 0), the same transform VaseBitmapCallback applies, and a successful load
                // replaces it. If gp_0 cannot be decoded, both slots get the stock vase and no
                // load starts.
                val defaultFlowerBitmap = BitmapFactory.decodeResource(
                    ResourceUtils.getResources(),
                    R.drawable.gp_0
                )
                if (defaultFlowerBitmap != null) {
                    view.setImageViewBitmap(
                        R.id.qifu_vase2,
                        ImageLayoutUtils.reverseBitmap(defaultFlowerBitmap, 0)
                    )
                    ImageLoadUtils.loadImageToBitmap(
                        context,
                        flower.url,
                        false,
                        VaseBitmapCallback(view, this, widgetId)
                    )
                } else {
                    view.setImageViewResource(R.id.qifu_vase1, R.drawable.qifu_vase)
                    view.setImageViewResource(R.id.qifu_vase2, R.drawable.qifu_vase)
                }
            }
            //香炉
            if (mXiangType == 2) {
                // Only one xianglu view is visible: the big one for mXiangType 2, and the normal
                // one for any other value.
                view.setViewVisibility(R.id.qifu_xianglu, View.GONE)
                view.setViewVisibility(R.id.qifu_xianglu_big, View.VISIBLE)
            } else {
                view.setViewVisibility(R.id.qifu_xianglu, View.VISIBLE)
                view.setViewVisibility(R.id.qifu_xianglu_big, View.GONE)
            }
            // xiangId -1 resets the normal view only when mXiangType is 1; with any other type
            // nothing is drawn here.
            if (god.xiangId == -1) {
                if (mXiangType == 1) {
                    view.setImageViewResource(R.id.qifu_xianglu, R.drawable.lingji_elraro_xiang0)
                    view.setViewVisibility(R.id.qifu_xianglu, View.VISIBLE)
                    view.setViewVisibility(R.id.qifu_xianglu_big, View.GONE)
                }
            } else {
                val xiang = QiFuDataManager.queryGongPingById(god.xiangId.toInt())
                // Type 1 loads into qifu_xianglu; every other type, not only 2, loads into
                // qifu_xianglu_big.
                if (mXiangType == 1) {
                    ImageLoadUtils.loadImageToBitmap(
                        context,
                        xiang.url,
                        false,
                        XiangluBitmapCallback(view, this, widgetId)
                    )
                } else {
                    ImageLoadUtils.loadImageToBitmap(
                        context,
                        xiang.url,
                        false,
                        XiangluBigBitmapCallback(view, this, widgetId)
                    )
                }
            }
        } else {
            // Empty state, for no matching god or a failed request: each slot gets stock artwork,
            // the side god slots are hidden, the status reads not done today and the star layout
            // is removed. The fude text and wallpaper are not set here.
            view.setImageViewResource(R.id.qifu_vase1, R.drawable.lingji_elraro_vase)
            view.setImageViewResource(R.id.qifu_vase2, R.drawable.lingji_elraro_vase)
            view.setImageViewResource(R.id.qifu_plate, R.drawable.lingji_elraro_plate_empty)
            view.setViewVisibility(R.id.qifu_xianglu_big, View.GONE)
            view.setViewVisibility(R.id.qifu_xianglu, View.VISIBLE)
            view.setViewVisibility(R.id.qifu_god0, View.INVISIBLE)
            view.setViewVisibility(R.id.qifu_god2, View.INVISIBLE)
            view.setImageViewResource(R.id.qifu_xianglu, R.drawable.lingji_elraro_xiang_empty)
            view.setImageViewResource(R.id.qifu_god, R.drawable.qifu_qingxian)
            view.setImageViewResource(R.id.qifu_galmerio, R.drawable.lamp_default)
            val statusId = R.id.qifu_status
            view.setTextViewText(statusId, "今日未祈福")
            view.setTextColor(statusId, Color.parseColor(colorB0230F))
            view.setInt(statusId,"setBackgroundResource",  R.drawable.alc_bg_f0be2d_r12)
            view.removeAllViews(R.id.rl_star)
        }
        // Pushes the state built so far; callbacks that are still pending push this same
        // RemoteViews again when their images arrive.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, view)
    }

    private fun loadBitmap(url: String, ivId: Int, view: RemoteViews) {
        ImageLoadUtils.loadImageToBitmap(applicationContext, url, false,ViewBitmapCallback(view, ivId) )
    }

    /**
     * Starts from the layout each time, so no RemoteViews actions carry over between renders.
     * Tapping rlPreview opens QiFuWidgetConfigActivity for this widgetId, and tvName gets the
     * bean's name when a bean exists.
     */
    private fun getDefaulteRmoteViews(
        context: Context,
        widgetId: Int,
        widget: WidgetBean?
    ): RemoteViews {
        val view = RemoteViews(context.packageName, R.layout.alc_widget_qifu)
        view.setOnClickPendingIntent(
            R.id.rlPreview,
            WidgetUtil.getClickIntent(
                context,
                QiFuWidgetConfigActivity::class.java,
                widgetId,
                widget?.type
            )
        )
        widget?.run {
            view.setTextViewText(R.id.tvName, name)
        }
        return view
    }

    /**
     * Times are seconds; each is turned into a date string and compared with today's, so only the
     * calendar day counts, and an offering from late yesterday is stale. Stale flowerId and
     * friutId become -1, which setGodView draws as stock images.
     */
    private fun checkGongPingStatus(mGod: UserGod, view: RemoteViews) {
        val flowerTime = mGod.flowerTime
        val friutTime = mGod.friutTime
        val xiangTime = mGod.xiangTime
        val cupTime = mGod.lazhuTime
        val updateTime = mGod.update_time
        val flowerDate = java.util.Date(flowerTime * 1000)
        val friutDate = java.util.Date(friutTime * 1000)
        val xiangDate = java.util.Date(xiangTime * 1000)
        val updateDate = java.util.Date(updateTime * 1000)
        val curTime = System.currentTimeMillis() / 1000
        val today = DateUtil.getStringDateShort()
        if ((today != DateUtil.dateToStr(flowerDate))) {
            mGod.flowerId = -1
        }
        if ((today != DateUtil.dateToStr(friutDate))) {
            mGod.friutId = -1
        }
        // For mXiangType 2, a stale xiangId is cleared and the type is recomputed; with no package
        // this yields 1, because xiangId is now -1.
        if (mXiangType == 2) {
            if (today != DateUtil.dateToStr(xiangDate)) {
                mGod.xiangId = -1
                mXiangType = getGongPingType(mGod, "3")
            }
        } else {
            // For other types, today's xiangId is cleared after 2 * 60 * 60 = 7,200 seconds unless
            // it is 155 or a package is active. Example: offered at 10,000 and checked at 17,300
            // gives 7,300 and clears it, while at 15,000 it stays. Any earlier day clears it
            // outright.
            if (today == DateUtil.dateToStr(xiangDate)) {
                // 上香超过两小时或未上香时，恢复默认香炉
                if (((mGod.xiangId == null || mGod.xiangId != 155) && mGod.taocanId.toInt() <= 0)
                    && (curTime - xiangTime >= 2 * 60 * 60 || mGod.xiangId == -1)
                ) {
                    view.setInt(R.id.qifu_xianglu, "setBackgroundResource", R.drawable.lingji_elraro_xiang0)
                    view.setImageViewBitmap(R.id.qifu_xianglu, null)
                    mGod.xiangId = -1
                }
            } else {
                view.setInt(R.id.qifu_xianglu, "setBackgroundResource", R.drawable.lingji_elraro_xiang0)
                mGod.xiangId = -1
            }
        }
        var userId = ""
        if (LoginManager.getMsgHandler().userInFo != null) {
            userId = LoginManager.getMsgHandler().userId
        }
        // days is DateUtil.getTwoDay's result for today and update_time's date, parsed as Int; a
        // non-numeric result counts as 0, which skips everything below.
        val days = DateUtil.getTwoDay(today, DateUtil.dateToStr(updateDate)).toIntOrNull() ?: 0
        if (days > 1) {
            // With days above 1 and continue_days below 81, the stored continue-day counter is
            // reset to 0. This happens only when this god's id equals the one stored under the
            // index key, which defaults to 1.
            if (mGod.continue_days.toInt() < 81) {
                val firstGodId = PrefsHelper.get(
                    AlmanacApplication.getContext(),
                    "elraro_last_daxian_index$userId",
                    1
                ) as Int
                if (mGod.godid != null && firstGodId == mGod.godid.toInt()) {
                    PrefsHelper.put(
                        AlmanacApplication.getContext(),
                        "elraro_last_daxian_continue_day$userId",
                        0
                    )
                }
            }
            // Above 81 continue_days, the same reset needs days above 5; exactly 81 matches
            // neither branch.
            if (days > 2) {
                if (mGod.continue_days.toInt() > 81) {
                    if (days > 5) {
                        val firstGodId = PrefsHelper.get(
                            AlmanacApplication.getContext(),
                            "elraro_last_daxian_index$userId",
                            1
                        ) as Int
                        if (mGod.godid != null && firstGodId == mGod.godid.toInt()) {
                            PrefsHelper.put(
                                AlmanacApplication.getContext(),
                                "elraro_last_daxian_continue_day$userId",
                                0
                            )
                        }
                    }
                }
            }
            // stop_days is set only when days exceeds 1; for example, days 4 gives 3.
            mGod.stop_days = days - 1
        }
    }


    /**
     * With a package (taocanId > 0), packages_list is scanned for the first entry whose type
     * equals mLeiType: [{'type':'3','subclassification':2}] gives 2 for '3', and a match without
     * subclassification also gives 2. A parse error, including a non-object entry, gives 2, and no
     * match or a missing item gives 1. Without a package, '3' reads xiangId and '9' reads lazhuId:
     * a positive id with a subclassification returns it, otherwise '3' gives 1 and '9' gives 2.
     */
    private fun getGongPingType(mGod: UserGod, mLeiType: String): Int {
        if (mGod.taocanId.toInt() > 0) {
            val allgpall = QiFuDataManager.queryGongPingById(mGod.taocanId.toInt())
            if (allgpall != null) {
                try {
                    val tocanStr = allgpall.packages_list
                    if (!TextUtils.isEmpty(tocanStr)) {
                        val taoCan = JSONArray(tocanStr)
                        for (i in 0 until taoCan.length()) {
                            val `object` = taoCan.optJSONObject(i)
                            if (mLeiType == `object`.optString("type")) {
                                return `object`.optInt("subclassification", 2)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return 2
                }
            }
        } else {
            var itemId = 0
            if (mLeiType == "3") {
                itemId = mGod.xiangId.toInt()
            } else if (mLeiType == "9") {
                itemId = mGod.lazhuId.toInt()
            }
            if (itemId > 0) {
                val gongping = QiFuDataManager.queryGongPingById(itemId)
                if (gongping != null && gongping.subclassification != null) {
                    return gongping.subclassification.toInt()
                }
                if (mLeiType == "3") {
                } else if (mLeiType == "9") {
                    return 2
                }
            } else if (mLeiType == "3") {
            } else if (mLeiType == "9") {
                return 2
            }
        }
        return 1
    }

    /**
     * Returns the offerid of the first packages_list entry whose type matches, or -1 when the list
     * is empty or has no such type. Example: a list holding type 1 with offerid 12 gives 12 for
     * type 1 and -1 for type 2.
     */
    private fun isTaoCan(offerId: Int, type: Int): Int {
        val gp = QiFuDataManager.queryGongPingById(offerId)
        val tocanStr = gp.packages_list
        if (MmcStringUtils.isEmpty(tocanStr)) {
            return -1
        }
        val taocans = PrayJsonUtil.getInstance()
            .jsonToList(TaoCanGongPing::class.java, tocanStr)
        for (taocan in taocans) {
            if (taocan.type != null && taocan.type == type) {
                return taocan.offerid.toInt()
            }
        }
        return -1
    }

    /**
     * For types 1, 2, 3 and 9, a positive isTaoCan result puts the contained item's id in the slot
     * and the package's offerid in taocanId; otherwise the offerid itself fills the slot. Types 5
     * and 7 store offerid directly, and other types are ignored. create_time is copied only when
     * present.
     */
    private fun setNormalUserGod(offering: Offer, ug: UserGod) {
        when (offering.type) {
            1 -> {
                var offerId = -1
                if (offering.offerid != null) {
                    offerId = isTaoCan(offering.offerid.toInt(), 1)
                    if (offerId > 0) {
                        ug.flowerId = offerId
                        ug.taocanId = offering.offerid
                    } else {
                        ug.flowerId = offering.offerid
                    }
                }
                if (offering.create_time != null) {
                    ug.flowerTime = offering.create_time
                }
            }
            2 -> {
                var offerId = -1
                if (offering.offerid != null) {
                    offerId = isTaoCan(offering.offerid.toInt(), 2)
                    if (offerId > 0) {
                        ug.friutId = offerId
                        ug.taocanId = offering.offerid
                    } else {
                        ug.friutId = offering.offerid
                    }
                }
                if (offering.create_time != null) {
                    ug.friutTime = offering.create_time
                }
            }
            3 -> {
                var offerId = -1
                if (offering.offerid != null) {
                    offerId = isTaoCan(offering.offerid.toInt(), 3)
                    if (offerId > 0) {
                        ug.xiangId = offerId
                        ug.taocanId = offering.offerid
                    } else {
                        ug.xiangId = offering.offerid
                    }
                }
                if (offering.create_time != null) {
                    ug.xiangTime = offering.create_time
                }
            }
            5 -> {
                if (offering.offerid != null) {
                    ug.cupId = offering.offerid
                }
                if (offering.create_time != null) {
                    ug.cupTime = offering.create_time
                }
            }
            7 -> {
                if (offering.offerid != null) {
                    ug.wallId = offering.offerid
                }
                if (offering.create_time != null) {
                    ug.wallTime = offering.create_time
                }
            }
            9 -> {
                var offerId = -1
                if (offering.offerid != null) {
                    offerId = isTaoCan(offering.offerid.toInt(), 9)
                    if (offerId > 0) {
                        ug.lazhuId = offerId
                        ug.taocanId = offering.offerid
                    } else {
                        ug.lazhuId = offering.offerid
                    }
                }
                if (offering.create_time != null) {
                    ug.lazhuTime = offering.create_time
                }
            }
        }
    }

    companion object {

        /**
         * Starts a one-time run of this worker through BaseWidgetWorker for the given bean id and
         * widget instance.
         */
        fun start(context: Context?, id: Int, widgetId: Int) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, QiFuWidgetWorker::class.java)
        }
    }


}
