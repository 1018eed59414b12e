/*
 * Turns a module name string plus an optional JSON extra into navigation to a screen, and offers
 * direct helpers for many of the same screens. moduleStart matches the name against Module
 * entries. Most branches read fields such as "data" from the extra through parseJsonField, turn
 * them into numbers with fallback values, and pass them to a provider from
 * ModuleProviders.getInstance(). Names that match nothing go to the notMatchModule callback. A few
 * paths build Intents for the home activity with an "action_tab_type" extra, and goCustomService
 * opens a web page with an encoded query string built from user and app details. The record picker
 * methods launch an Intent through a FragmentLauncher and hand its ActivityResult to
 * onRecordResult or onRecordListResult, which decode the "Data" extra with Gson.
 */
package almanac.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.bean.PictureType
import com.velviria.almanac.base.bean.getPictureType
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.system.FragmentLauncher
import app.provider.ModuleProviders
import login.config.LoginManager
import almanac.festival2.AlmanacLauncher
import almanac.calendar.DateUtils
import app.galmerio.GalmeRioLauncher
import app.note.router.NoteNavigator
import app.helper.RemoteConfig
import oms.mmc.app.utils.DalroZaLauncher
import city.WeatherRouter
import app.launch2.HomeNavigator
import app.route.WebLauncher
import java.net.URLEncoder
import java.util.Calendar
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object ModuleRouter {
    /**
     * Returns one field of a JSON object as a string, or null on any failure. That covers
     * malformed text, a root that is not an object (the cast throws), a missing field (get yields
     * null, then asString throws) and an array or object value. Example: '{"data":3}' with "data"
     * gives "3", while '[3]' gives null. Because of this, callers only need a null fallback and
     * never see a parse exception.
     */
    private fun parseJsonField(json: String, field: String): String? {
        return try { (JsonParser.parseString(json) as JsonObject).get(field).asString } catch (e: Throwable) { null }
    }

    /**通用跳转**/
    fun moduleStart(context: Context, type: String?, extra: String?, canRedirectAct: Boolean, notMatchModule: () -> Unit) {
        // Dispatches on the module name; a type equal to no listed moduleName reaches the else
        // branch. In the extra, "data" is the usual field, and some branches read more keys such
        // as "tab", "year" or "time".
        when (type) {
            Module.LuoPan.moduleName -> {
                if (extra != null) {
                    try { JSONObject(extra).optString("data") } catch (_: Throwable) {}
                }
                // The compass always opens at the current time, whatever the extra holds.
                AlmanacLauncher.launchLupPan(context, Calendar.getInstance())
            }
            Module.GarraTix.moduleName -> {
                ModuleProviders.getInstance().featureProvider?.openGarraTixMain(context)
            }
            Module.Dream.moduleName -> {
                ModuleProviders.getInstance().featureProvider?.openDreamMain(context)
            }
            Module.FeiXing.moduleName -> {
                // Passing null makes the Calendar overload fall back to the current time.
                openFeiXingUi(context, null)
            }
            Module.GalmeRio.moduleName -> {
                // A null extra, bad JSON or a missing field all hand null to the launcher.
                val data = if (extra != null) parseJsonField(extra, "data") else null
                GalmeRioLauncher.goGalmeRioAct(context, data)
            }
            Module.Schedule.moduleName -> {
                // NoteNavigator gets a different int per module: 2 here, 1 for BianQian and 4 for
                // HabitOfDay.
                NoteNavigator.launchNoteMain(context, 2)
            }
            Module.BianQian.moduleName -> {
                NoteNavigator.launchNoteMain(context, 1)
            }
            Module.BirthdayEdit.moduleName -> {
                NoteNavigator.launchAddRicheng(context, true)
            }
            Module.HabitOfDay.moduleName -> {
                NoteNavigator.launchNoteMain(context, 4)
            }
            Module.ZeRi.moduleName -> {
                AlmanacLauncher.launchZeriPush(context)
            }
            Module.SolarTermsDetails.moduleName -> {
                try {
                    // A null extra becomes "", which JSONObject rejects; the catch then logs it,
                    // and no screen opens. A "timeInMillis" that is not numeric, such as "abc",
                    // makes toLong throw and also stops the launch. When the key is absent, the
                    // current time is used.
                    val jsonObject = JSONObject(extra ?: "")
                    val jieqiID = jsonObject.optString("data")
                    val timeInMillis = jsonObject.optString("timeInMillis", Calendar.getInstance().timeInMillis.toString())
                    val childPageAction = jsonObject.optString("childPage")
                    openSolarTermsDetails(context, jieqiID, timeInMillis.toLong(), childPageAction)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            Module.AuspiciousTime.moduleName -> {
                // Always the current moment; the extra is ignored for this module.
                val msg = Calendar.getInstance()
                ModuleProviders.getInstance().almanacProvider.openShiChenDetailsUI(context, msg.timeInMillis)
            }
            Module.Pictures.moduleName -> {
                // 获取杂图类型
                val picTypeStr = extra?.let { parseJsonField(it, "data") } ?: "0"
                // A missing extra or field gives "0", which getPictureType converts.
                val picType = picTypeStr.getPictureType()
                // BaiSui has its own screen. Every other picture type opens a handbook detail:
                // ChunNiu and DiMu map to text id "13", and all remaining types map to "14".
                if (picType == PictureType.BaiSui) {
                    ModuleProviders.getInstance().almanacProvider.openBaiSuiUI(context)
                } else{
                    val textId = when (picType) {
                        PictureType.ChunNiu -> "13"
                        PictureType.DiMu -> "13"
                        else -> "14"
                    }
                    ModuleProviders.getInstance().featureProvider.openHandBookDetail(context, textId)
                }
            }
            Module.Festival.moduleName -> {
                // A missing field or non-numeric text such as "abc" gives 0, and '{"data":"5"}'
                // gives 5.
                val festivalId = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().almanacProvider.openFestivalUtils(context, festivalId)
            }
            Module.XingYao.moduleName -> {
                AlmanacLauncher.launchXinyaoDetail(context, Calendar.getInstance().timeInMillis)
            }
            Module.XiongSha.moduleName -> {
                // 导航到详情页吉凶宜忌
                val type = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                // Clamps the value into 0..1: -3 becomes 0, 7 becomes 1, and 0 or 1 stay as they
                // are.
                val max = Math.max(0, Math.min(1, type))
                AlmanacLauncher.launchTabCardDetail(context, false, Calendar.getInstance().timeInMillis, max)
            }
            Module.ServiceConsultation.moduleName -> {
                goCustomService()
            }
            Module.WALLPAPER.moduleName -> {
                // 开运壁纸
                val topic = extra?.let { parseJsonField(it, "data") }
                ModuleProviders.getInstance().featureProvider?.openWallpaperUI(context, topic)
            }
            Module.BOOK.moduleName -> {
                // 开运书籍
                val bookId = extra?.let { parseJsonField(it, "data") }
                // A non-empty id opens that book. Otherwise the shared book/course main screen
                // opens, and the COURSE branch uses the same fallback.
                if (!bookId.isNullOrEmpty()) {
                    ModuleProviders.getInstance().featureProvider?.openBookUI(context, bookId)
                } else {
                    ModuleProviders.getInstance().featureProvider?.openBookCourseMainUi(context)
                }
            }
            Module.COURSE.moduleName -> {
                // 开运课程
                val courseId = extra?.let { parseJsonField(it, "data") }
                if (!courseId.isNullOrEmpty()) {
                    ModuleProviders.getInstance().featureProvider?.openCourseUI(context, courseId)
                } else {
                    ModuleProviders.getInstance().featureProvider?.openBookCourseMainUi(context)
                }
            }
            Module.ALMANAC_DETAILS.moduleName -> {
                // 黄历详情
                val moduleName = extra
                val data = Calendar.getInstance()
                var tabIndex: String? = null
                try {
                    // The parse runs step by step, so a partial failure keeps what was already
                    // read. With '{"data":"2"}' and no timeInMillis, optString returns "" and
                    // toLong throws. tabIndex stays "2" while the time stays at now. A null extra
                    // or bad JSON leaves tabIndex null.
                    val moduleObject = JSONObject(moduleName ?: "")
                    tabIndex = moduleObject.optString("data", "")
                    val mills = moduleObject.optString("timeInMillis")
                        ?: (Calendar.getInstance().timeInMillis / 1000).toString()
                    // The extra carries seconds, so the value is scaled to milliseconds: "1000"
                    // becomes 1000000.
                    data.timeInMillis = mills.toLong() * 1000
                } catch (e: Throwable) {
                }
                ModuleProviders.getInstance().almanacProvider?.openHuangLiDetailsMain(
                    context,
                    tabIndex,
                    data.timeInMillis
                )
            }
            Module.TOOLS_MORE.moduleName -> {
                //更多工具
                ModuleProviders.getInstance().featureProvider?.openToolsListUi(context)
            }
            Module.CALRAVIO_MORE.moduleName -> {
                //更多排盘工具

                ModuleProviders.getInstance().featureProvider?.openCalravioListUi(context)
            }
            Module.WEATHERS.moduleName -> {
                //天气详情
                WeatherRouter.launchWethDetail(context)
            }
            Module.ELRARO.moduleName -> {
                // 祈福台
                val data = extra
                // -1 marks "no god id" for goElraRo. This covers a missing value and non-numeric
                // text alike.
                val godId = data?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: -1
                goElraRo(context, godId)
            }
            Module.TOUZHUXIANG.moduleName -> {
                // 投筒香
                ModuleProviders.getInstance().qifuProvider.gotoElraRo(context, 3, null)
            }
            Module.QIFU.moduleName -> {
                // 线上祈福
                HomeNavigator.launchQifu(context)
            }
            Module.QUATATOR.moduleName, Module.FATE.moduleName -> {
                // 运势
                val TabId = extra?.let { parseJsonField(it, "data") }
                // An empty or absent tab id falls back to the quatator tab on the home screen.
                if (!TabId.isNullOrEmpty()) {
                    ModuleProviders.getInstance().fateProvide?.goToFateModule(context, TabId)
                } else {
                    openQuataTorTab(context)
                }
            }

            Module.VIP.moduleName, Module.VipIntro.moduleName -> {
                ModuleProviders.getInstance().featureProvider.openVipIntroUI(context)
            }
            Module.ShengXiao.moduleName -> {
                //生肖
                val animal = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                // Missing or non-numeric fields fall back to 0 for the animal and tab, and to -1
                // for year and month. ShengXiaoMonthActivity below passes null instead of -1.
                val tap = extra?.let { parseJsonField(it, "tab") }?.toIntOrNull() ?: 0
                val year = extra?.let { parseJsonField(it, "year") }?.toIntOrNull() ?: -1
                val month = extra?.let { parseJsonField(it, "month") }?.toIntOrNull() ?: -1
                ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoMainUI(context, animal, tap, year, month)
            }
            Module.ShengXiaoXingGe.moduleName -> {
                //十二生肖-性格
                val animal = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().shengxiaoProvider.openXingGeUI(context, animal)
            }
            Module.ShengXiaoPeiDui.moduleName -> {
                //十二生肖-配对
                val animal = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                val itsAnimal = extra?.let { parseJsonField(it, "itsAnimal") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoPeiDuiUI(context, animal, itsAnimal)
            }
            Module.ShengXiaoRank.moduleName -> {
                //十二生肖-排行
                val animal = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().shengxiaoProvider.openPaiHangUI(context, animal)
            }
            Module.ShengXiaoBlood.moduleName -> {
                //血型星座
                val animal = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                val blood = extra?.let { parseJsonField(it, "blood") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoXueXingUI(context, animal, blood)
            }
            Module.ShengXiaoStar.moduleName -> {
                //十二生肖-星座
                val animal = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                val star = extra?.let { parseJsonField(it, "star") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoXingZuoUI(context, animal, star)
            }
            Module.HolidayStrategy.moduleName -> {
                //节假日攻略
                openHolidayStrategy(context)
            }
            Module.CalleRel.moduleName -> {
                //藏宝阁
                val tabId = extra?.let { parseJsonField(it, "data") }?.toIntOrNull()
                // Unlike most branches, a missing or non-numeric tab id stays null here instead of
                // becoming 0.
                ModuleProviders.getInstance().qifuProvider.gotoCalleRel(context, tabId)
            }
            Module.MyCoupons.moduleName -> {
                //我的优惠券
                ModuleProviders.getInstance().userProvider.openCouponListUi(context)
            }
            Module.MyFuBi.moduleName -> {
                //我的福币界面
                ModuleProviders.getInstance().qifuProvider.gotoMyFuBi(context)
            }
            Module.FuBiRecord.moduleName -> {
                //福币记录界面
                ModuleProviders.getInstance().qifuProvider.gotoFuBiRecord(context)
            }
            Module.FuDeRecord.moduleName -> {
                ModuleProviders.getInstance().qifuProvider.gotoFuDeRecord(context)
            }
            Module.DaDeDalroZa.moduleName -> {
                //大德灵符
                val scorllnum = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().qifuProvider.gotoDalroZa(context, scorllnum)
            }
            Module.YingCaiShen.moduleName -> {
                //迎财神
                ModuleProviders.getInstance().torraNixProvider.openYingCaiShen(context)
            }
            Module.DaPaiWei.moduleName -> {
                //拜佛
                val scorllnum = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().torraNixProvider.openDaPai(context, scorllnum)
            }
            Module.ZhuangZhong.moduleName -> {
                //随喜
                ModuleProviders.getInstance().torraNixProvider.openZhuangZhong(context)
            }
            Module.FangSheng.moduleName -> {
                //放生
                ModuleProviders.getInstance().torraNixProvider.openFangSheng(context)
            }
            Module.TorraNix.moduleName -> {
                //顺礼宫
                ModuleProviders.getInstance().torraNixProvider.openTorraNix(context)
            }
            Module.ResourceImg.moduleName -> {
                //资源图
                val imgType = extra?.let { parseJsonField(it, "data") }
                // The title falls back to "", while imgType may still reach the provider as null.
                val title = extra?.let { parseJsonField(it, "title") } ?: ""
                ModuleProviders.getInstance().homeProvider.openResourceActivity(context, imgType, title)

            }
            Module.ShengXiaoActivity.moduleName -> {
                val tab = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoActivityUI(context, tab)
            }
            Module.Widget.moduleName -> {
                val position = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().widgetProvider?.openWidgetMain(context, position)
            }

            Module.ShengXiaoMonthActivity.moduleName -> {
                val animal = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                val year = extra?.let { parseJsonField(it, "year") }?.toIntOrNull()
                val month = extra?.let { parseJsonField(it, "month") }?.toIntOrNull()
                ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoMActivityUI(context, animal, year, month)
            }

            Module.RemindSetting.moduleName -> {
                val reminderTime = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().homeProvider.openRemindSetting(context, reminderTime)
            }

            Module.Setting.moduleName -> {
                ModuleProviders.getInstance().settingProvider.openModeSettingUI(context)
            }

            Module.SpecialDay.moduleName -> {
                val type = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                ModuleProviders.getInstance().almanacProvider.openSpecialDay(context, type)
            }

            Module.ELREVAN.moduleName -> {
                //紫微运势
                val data = extra?.let { parseJsonField(it, "data") }
                // A non-empty "data" value goes to the helper with true as its last argument.
                if (!data.isNullOrEmpty()) {
                    ModuleProviders.getInstance().elreVanProvider?.elrevanIntentHelper(context, data, true)
                } else {
                    // With no "data" field, the home screen opens on the elrevan tab instead of
                    // calling elreVanIntentHelper.
                    val intent = Intent(context, ModuleProviders.getInstance().homeProvider.homeClass)
                    // The home activity reads this extra to choose which tab to show.
                    intent.putExtra("action_tab_type", "/library_elrevan2014/main")
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-Activity context, such as an application context.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            Module.BaZiVip.moduleName -> {
                //八字会员页
                ModuleProviders.getInstance().fateProvide.goToFateVip(context)
            }
            Module.ElreVanVip.moduleName -> {
                //紫微会员页
                ModuleProviders.getInstance().elreVanProvider.goToElreVanVip(context)
            }
            Module.SuanMing.moduleName -> {
                //完整算命
                ModuleProviders.getInstance().fateProvide.goToSuanMing(context)

            }
            Module.BaZiPaiPan.moduleName -> {
                //算命排盘
               ModuleProviders.getInstance().fateProvide?.openCalravioTab(context)
            }

            Module.TongSheng.moduleName -> {
                ModuleProviders.getInstance().almanacProvider.openTongSheng(context)
            }

            Module.WuXingDress.moduleName -> {
                ModuleProviders.getInstance().almanacProvider.openWuXingDress(context)
            }

            Module.ProCalendar.moduleName -> {
                val type = extra?.let { parseJsonField(it, "data") }?.toIntOrNull() ?: 0
                // A missing or non-numeric "time" uses the current clock in milliseconds.
                val time = extra?.let { parseJsonField(it, "time") }?.toLongOrNull() ?: System.currentTimeMillis()
                ModuleProviders.getInstance().calendarProvider.openProCalendar(context, type, time)
            }

            else -> {
                // Unknown module names are left to the caller through this callback.
                notMatchModule.invoke()
            }
        }
    }

    /**
     * A null type sends a null tab action, and a null calendar sends the current time.
     */
    fun openAlmanacDetailsUI(context: Context, clanedar: Calendar? = null, type: AlmanacType? = null) {
        ModuleProviders.getInstance().almanacProvider?.openHuangLiDetailsMain(context, type?.action, clanedar?.timeInMillis ?: System.currentTimeMillis())
    }

    /**
    开运书籍
     */
    fun openBookUi(context: Context, bookId: String?) {
        ModuleProviders.getInstance().featureProvider?.openBookUI(context, bookId)
    }

    /**
    开运罗盘
     */
    fun openCompassUi(context: Context, calendar: Calendar = Calendar.getInstance()) {
        // Delegates to the Long overload, which fills in the default direction and a null compass
        // name.
        openCompassUi(context, calendar.timeInMillis)
    }

    /**
     * By default the direction is the ordinal of DirectionType.Cai and the time is now.
     */
    fun openCompassUi(context: Context, timeInMillis: Long = Calendar.getInstance().timeInMillis,
                      directionIndex: Int = DirectionType.Cai.ordinal,
                      compassName: String? = null) {

        ModuleProviders.getInstance()?.almanacProvider?.openCompassUI(context, timeInMillis, directionIndex, compassName)
    }

    /**开运课程**/
    fun openCourseUi(context: Context, courseId: String?) {
        ModuleProviders.getInstance().featureProvider?.openCourseUI(context, courseId)
    }

    /**
        飞星详情

     */
    fun openFeiXingUi(context: Context, calendar: Calendar? = null) {
        // A null calendar is replaced by the current time before it is handed to the Long
        // overload.
        openFeiXingUi(context, (calendar ?: Calendar.getInstance()).timeInMillis)
    }

    fun openFeiXingUi(context: Context, timeInMillis: Long = Calendar.getInstance().timeInMillis) {
        ModuleProviders.getInstance()?.almanacProvider?.openFeiXingUI(context, timeInMillis)
    }

    /**
     * 打开节日
     */
    fun openFestivalHelper(context: Context, type: FestivalType? = null) {
        // The type's status string is parsed to an int. A null type, a null status or non-numeric
        // text gives 0, the same fallback as the Festival branch of moduleStart.
        ModuleProviders.getInstance().almanacProvider.openFestivalUtils(context, type?.status?.toIntOrNull() ?: 0)
    }

    /**
     * 节假日攻略
     */

    fun openHolidayStrategy(context: Context) {
        ModuleProviders.getInstance().almanacProvider.openHolidayUI(context)
    }

    /**
     * 档案管理
     */
    fun openRecordManagerSingle(
        context: Context?) {
        ModuleProviders.getInstance().featureProvider.openArchivesMain(context)
    }

    /**
     * The default data is read from RecordManager.currentArchives at call time, so the picker
     * starts from the current archive unless the caller passes another one.
     */
    fun openRecordManagerSingle(
        launcher: FragmentLauncher,
        data: RecordModel? = RecordManager.currentArchives.value,
        canDelete: Boolean = true,
        function: ((RecordModel) ->Unit)? = null
    ) {
        // With no provider or no Intent, the method returns without launching, and the callback is
        // never called.
        val intent = ModuleProviders.getInstance().featureProvider?.getArchivesPickerSingleIntent(data, canDelete) ?: return
        // The picker result is decoded by onRecordResult, which either calls the given function or
        // updates RecordManager.
        launcher.launch(intent) { result -> onRecordResult(function, result) }
    }

    fun openRecordManagerMultiple(
        launcher: FragmentLauncher,
        data: ArrayList<RecordModel>? = null,
        canDelete: Boolean = true,
        maxSize: Int = Int.MAX_VALUE,
        onResult: (ArrayList<RecordModel>?) -> Unit
    ) {
        // maxSize defaults to Int.MAX_VALUE, which sets no practical limit. As with the single
        // picker, a missing Intent skips the launch and onResult is never called.
        val intent = ModuleProviders.getInstance().featureProvider?.getArchivesPickerMultipleIntent(data, canDelete, maxSize) ?: return
        launcher.launch(intent) { result -> onRecordListResult(onResult, result) }
    }

    fun openShiChenUi(context: Context, calendar: Calendar? = null) {
        // A given calendar for which DateUtils.isSameDay reports true is swapped for a fresh
        // Calendar.getInstance(), so the current time of day is sent. A calendar for any other day
        // is used unchanged, and a null calendar also means now.
        val nattalCalendar = if (calendar != null) {
            if (DateUtils.isSameDay(calendar)) {
                Calendar.getInstance()
            } else {
                calendar
            }
        } else {
            Calendar.getInstance()
        }
        ModuleProviders.getInstance().almanacProvider.openShiChenDetailsUI(context, nattalCalendar.timeInMillis)
    }

    @JvmStatic
    fun openSolarTermsDetails(
        context: Context, mapId: String, timeInMillis: Long? = null, childPage: String? = null) {

        // A null timeInMillis uses the current time.
        ModuleProviders.getInstance().almanacProvider?.openSolarTermsDetailUI(context, mapId,
            timeInMillis ?: Calendar.getInstance().timeInMillis, childPage)
    }

    fun goCustomService() {
        // LinkedHashMap keeps insertion order, so the query parameters appear in the order they
        // are put below.
        val params: MutableMap<String, String> = LinkedHashMap()
        val channel = "appzxcs_az_2059"
        val user = LoginManager.getMsgHandler().userInFo
        val userId = user?.userId ?: ""

        params["channel"] = channel
        params["u_id"] = userId
        // The user id is an empty string when no user info is available.
        params["device_id"] = AppManager.deviceId
        // Built as "Android_" + app name + "_V" + version; for example, app name "X" and version
        // "1.2" give "Android_X_V1.2".
        params["origin"] = "Android_" + AppManager.appName + "_V" +
                AppManager.getVersionName(Utils.getApp())
        params["market_channel"] = AppManager.getChannel(Utils.getApp())
        params["app_version"] = AppManager.getVersionName(Utils.getApp()) ?: ""
        params["device_info"] = AppManager.phoneModel
        params["app_id"] = "YOUR_APP_ID"
        params["scene"] = "11230000"

        // Each pair is added as "&key=value". Only the value is URL-encoded with UTF-8, and the
        // keys go in as written.
        val sb = StringBuffer()
        sb.append("?")
        for ((key, value) in params) {
            sb.append("&")
            sb.append(key)
            sb.append("=")
            sb.append(URLEncoder.encode(value, "UTF-8"))
        }
        var parString = ""
        if (params.isNotEmpty()) {
            // Removing the first "&" turns the leading "?&channel=..." into "?channel=...".
            parString = sb.toString().replaceFirst("&", "")
        }
        // The query string is appended to the URL returned by RemoteConfig.getOnlineKefuUrl, and
        // the result opens in the web launcher.
        WebLauncher.launchWeb(
            RemoteConfig.getOnlineKefuUrl(
                "https://support.example"
            ) + parString
        )
    }

    fun openVipIntroPage(context: Context?) {
        ModuleProviders.getInstance().featureProvider.openVipIntroUI(context)
    }

    /**
     * Opens the home activity on the quatator tab. It adds FLAG_ACTIVITY_NEW_TASK when the context
     * is not an Activity, as the ELREVAN branch does.
     */
    fun openQuataTorTab(mContext: Context) {
        val intent = Intent(mContext, ModuleProviders.getInstance().homeProvider.homeClass)
        intent.putExtra("action_tab_type", "/quatator/service/main")
        if (mContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        mContext.startActivity(intent)
    }

    fun goDaDe(context: Context) {
        DalroZaLauncher.launchDalroZaChoice(context)
    }

    /**
     * The bundle always carries "godid", even when it is -1. A value of -1 selects mode 0, and any
     * other id selects mode 8.
     */
    fun goElraRo(context: Context, godId: Int = -1) {
        val b = Bundle()

        b.putInt("godid", godId)
        if (godId != -1) {
            ModuleProviders.getInstance().qifuProvider.gotoElraRo(context, 8, b)
        } else {
            ModuleProviders.getInstance().qifuProvider.gotoElraRo(context, 0, b)
        }
    }

    fun goGalmeRio(context: Context, lampId: String) {
        ModuleProviders.getInstance().qifuProvider.openGalmeRioMainAct(context, lampId)
    }

    /**
     * Acts only on RESULT_OK, so a cancelled picker changes nothing.
     */
    private fun onRecordResult(function: ((RecordModel) -> Unit)?, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // 获取传递过来的数据
            val json = result.data?.getStringExtra("Data")

            // 将数据转换为对应的数据结构
            var data: RecordModel? = null
            // An empty or missing "Data" extra, or JSON that Gson cannot map, leaves data null. A
            // null record then reaches neither the callback nor RecordManager.
            if (!json.isNullOrEmpty()) {
                try {
                    // The TypeToken gives Gson the full target type for deserialization.
                    val type = object : TypeToken<RecordModel>() {}.type
                    data = Gson().fromJson(json, type)
                } catch (e: Exception) {
                }
            }

            // 处理结果
            if (function != null) {
                // A caller-supplied function takes priority. Only when it is null does the picked
                // record go to RecordManager.onPickerRecord.
                data?.let { function.invoke(it) }
            } else {
                data?.let { RecordManager.onPickerRecord(it) }
            }
        }
    }

    /**
     * Unlike the single version, this one calls the callback on RESULT_OK even when decoding
     * fails. The callback then gets null, so callers must handle a null list.
     */
    private fun onRecordListResult(function: (ArrayList<RecordModel>?) -> Unit, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val json = result.data?.getStringExtra("Data")

            var data: ArrayList<RecordModel>? = null
            if (!json.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<ArrayList<RecordModel>>() {}.type
                    data = Gson().fromJson(json, type)
                } catch (ignored: Exception) {
                }
            }

            // Not reached for a cancelled result, so onResult only ever sees the outcome of a
            // confirmed pick.
            function(data)
        }
    }
}
