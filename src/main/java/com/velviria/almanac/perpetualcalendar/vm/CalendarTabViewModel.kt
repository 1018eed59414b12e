/*
 * Builds and refreshes the ordered list of cards shown on a calendar tab and hands it to a
 * multi-type adapter. loadData fills some card items at once from local almanac calculations and
 * resource arrays, and starts network requests for others. Each request that succeeds stores its
 * item in a field and calls updateList, which rebuilds the shared itemsObserver list from the
 * current fields (filtered by settingProvider switches) and posts it to the adapter on the main
 * thread. Date changes recompute almanacData and rebuild the top items; mode changes rebuild only
 * the lunar day item, whose ad content is picked per mode from lunarAdBlock.
 */
package com.velviria.almanac.perpetualcalendar.vm

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.almanac.model.FestivalInfo
import app.almanac.model.JiuGongChart
import app.crypto.AesDecryptor
import app.http2.httpString
import app.json.JsonStreamCallback
import app.provider.ModuleProviders
import util.result.Result2
import app.wuxing.WuXingColorRepository
import almanac.calendar.DateUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.FeiXingGongCalculator
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.HotGarraTixData
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.bean.dream.DreamMainData
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.dress.bean.WuXingResp
import com.velviria.almanac.expansion.dateFormat
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toCalendar
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.binder.BaiBaoBinder
import com.velviria.almanac.perpetualcalendar.binder.DirectCardBinder
import com.velviria.almanac.perpetualcalendar.binder.DreamBinder
import com.velviria.almanac.perpetualcalendar.binder.FestivalBinder
import com.velviria.almanac.perpetualcalendar.binder.FestivalTagBinder
import com.velviria.almanac.perpetualcalendar.binder.FeixingCardBinder
import com.velviria.almanac.perpetualcalendar.binder.GarraTixBinder
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.perpetualcalendar.binder.MonthViewBinder
import com.velviria.almanac.perpetualcalendar.binder.TodayFateBinder
import com.velviria.almanac.perpetualcalendar.binder.WuXingDressBinder
import com.velviria.almanac.perpetualcalendar.binder.ZeRiBinder
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.lzy.okgo.OkGo
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import app.analytics2.UrlConfig
import java.util.Calendar
import java.util.Date

class CalendarTabViewModel : LoadingViewModel() {
    /**
     * Observed by the UI; set from page data with flag "title_left_icon" even when its adList is
     * empty, while titleRightIcon is set only when adList has entries.
     */
    val titleLeftIcon: MutableLiveData<AdBlockModel> = MutableLiveData<AdBlockModel>()
    val titleRightIcon: MutableLiveData<AdBlockModel> = MutableLiveData<AdBlockModel>()

    /**
     * One list instance is reused: updateList and updatePreviewList clear and refill it, then pass
     * this same instance to adapter.resetNotify in a posted task, so the adapter sees whatever the
     * list holds when that task runs.
     */
    private val itemsObserver = mutableListOf<Any>()

    // 万年历数据
    private var almanacData: AlmanacData = AlmanacDataProvider.getFullData(Utils.getApp(), Calendar.getInstance())

    // 选择的时间
    val pickerCalendar: Calendar get() = selectCalendar
    /**
     * Replaced by reference in onUpdateCalendar and onUpdatePreviewCalendar; the caller's Calendar
     * object is stored, not copied.
     */
    private var selectCalendar: Calendar = Calendar.getInstance()

    /** 数据适配器 */
    val adapter: BaseMultiTypeAdapter by lazy {
        BaseMultiTypeAdapter()
    }

    /*-----------------------------Binders-----------------------------*/

    private val monthBinder = MonthViewBinder.MonthViewItem() // 月份

    /**
     * Starts without a mode or ad content; onModeChange and the two date-update methods replace it
     * with one built from the mode and getLunarCardAdContent.
     */
    private var lunarDayData: LunarDayBinder.CalendarItem = LunarDayBinder.CalendarItem(almanacData) // 日历

    private var festivalTagBinder: FestivalTagBinder.FestivalTagItem = FestivalTagBinder.FestivalTagItem(almanacData)

    /**
     * Built once from the initial almanacData; no method here rebuilds it, so it keeps the data of
     * the day the view model was created.
     */
    private var directBinder: DirectCardBinder.DirectCardItem = DirectCardBinder.DirectCardItem(almanacData)

    /**
     * Always added to the full list, without a settings check; it starts with null data and
     * loadWuXingData fills its list later.
     */
    internal val wuXingDressItem: WuXingDressBinder.Item by lazy {
        WuXingDressBinder.Item(null, 4F)
    }

    /**
     * For this and the nullable items below, null means the card is left out of the list; each
     * loader sets its field to null when its setting is off and otherwise creates the item once
     * and only replaces its data afterwards.
     */
    private var baiBaoBinder: BaiBaoBinder.BaiBaoItem? = null

    private var feiXingBinder: FeixingCardBinder.FeixingCardItem? = null

    private var garraTixBinder: GarraTixBinder.GarraTixItem? = null

    private var dreamBinder: DreamBinder.DreamItem? = null

    private var zeRiBinder: ZeRiBinder.ZeRiItem? = null

    private var festivalBinder: FestivalBinder.FestivalItem? = null

    /**
     * Set to null at the start of every requestDayQuataTor call and rebuilt only when that request
     * succeeds.
     */
    private var quatatorBinder: TodayFateBinder.Item? = null

    /** 运势卡片数据 */
    private var quatatorToday: QuatatorToday? = null

    /** 市场卡片广告数据 */
    private var lunarAdBlock: AdBlockModel? = null
    /** 运势卡片广告数据 */
    private var quatatorAdBlock: AdBlockModel? = null

    /** 广告数据列表 */
    private val pageSourceList: MutableList<AdBlockModel> by lazy {
        mutableListOf()
    }

    /**
     * Written only by onModeChange; updateLunarBinder reads it to pick the ad content for the
     * current mode.
     */
    var currentMode: CalendarMode = CalendarMode.TraditionalMode

    /**
     * 飞星数据
     */
    private fun getFeiXing() {
        // With the setting off, the item is cleared and nothing is computed.
        if (!ModuleProviders.getInstance().settingProvider.isFeiXingOpen) {
            feiXingBinder = null
            return
        }
        // Uses the current time, not selectCalendar, so this card does not follow the selected
        // date.
        val calendar = Calendar.getInstance()
        val data = AlmanacDataProvider.getFeixingData(Utils.getApp(), calendar) // 飞星
        val datas = FeiXingGongCalculator.getInstance(Utils.getApp()).getFeixingYM(data.lunar) // 流年数据
        // The first two elements of the returned data are turned into strings and split into
        // single digits; any character that is not a digit becomes 0, so a value of 123 gives [1,
        // 2, 3].
        val year = datas[0].toString().map {
            it.toString().toIntOrNull() ?: 0
        }.toList()
        val month = datas[1].toString().map {
            it.toString().toIntOrNull() ?: 0
        }.toList()
        val list = mutableListOf<Int>()
        // Concatenates the rows of feixing in order into one flat list; a null feixing leaves the
        // list empty.
        data.feixing?.forEach {
            list.addAll(it.toList())
        }
        val chart = JiuGongChart(
            data.solar,
            year,
            month,
            list
        )
        if (feiXingBinder == null) {
            feiXingBinder = FeixingCardBinder.FeixingCardItem()
        }
        feiXingBinder?.data = chart
    }


    /**
     * 获取节日信息
     */
    private fun getFestivals(context: Context, value: Calendar): List<FestivalInfo> {
        // Returns the almanac entries for the month that contains value.
        val monthAlc = AlmanacDataProvider.getMonthDatas(context, value)
        val list = mutableListOf<FestivalInfo>()
        if (monthAlc.size > 0) {
            for (alc in monthAlc) {
                // Skips entries for which DateUtils.offsetDays returns a negative value.
                if (DateUtils.offsetDays(alc.solar) < 0) continue
                // A jieqi of -1 means the day has no solar term; otherwise jieqi indexes
                // R.array.alc_jieqi_id, that entry becomes the id, and the festival type is set to
                // -1.
                if (alc.jieqi != -1) {
                    list.add(
                        FestivalInfo(
                            alc.jieQiName,
                            -1,
                            ResourceUtils.getStringArray(R.array.alc_jieqi_id)[alc.jieqi],
                            alc
                        )
                    )
                }
                // The size check follows the whole day, so one day can push the list past 6: with
                // 5 entries already collected, a day with two festivals ends the loop at 7.
                if (alc.festivalList != null && alc.festivalList.isNotEmpty()) {
                    for (bean in alc.festivalList) {
                        list.add(FestivalInfo(bean.name, bean.festivalType, bean.id.toString(), alc))
                    }
                }
                if (list.size >= 6) {
                    break
                }
            }
            // With fewer than 6 entries, value is moved forward one month in place and the method
            // recurses; the caller's Calendar is changed. Entries from the next month are appended
            // until the list reaches 6, e.g. 4 from this month plus the first 2 from the next.
            if (list.size < 6) {
                value.add(Calendar.MONTH, 1)
                val nextMonth = getFestivals(context, value)
                for (bean in nextMonth) {
                    list.add(bean)
                    if (list.size >= 6) {
                        break
                    }
                }
            }
        }
        return list
    }

    /**
     * 返回 黄历卡片 当前模式对应的广告内容
     */
    private fun getLunarCardAdContent(mode: CalendarMode): AdContentModel? {
        // Returns the first ad in lunarAdBlock whose title maps to the given mode; the result is
        // null when no block has arrived yet, when adList is null, or when no title matches.
        lunarAdBlock?.let {
            return@getLunarCardAdContent it.adList?.find { ad ->
                when (ad.title) {
                    "lunar_card_fo" -> mode == CalendarMode.FoMode
                    "lunar_card_dao" -> mode == CalendarMode.DaoMode
                    "lunar_card_festival" -> mode == CalendarMode.FestivalMode
                    "lunar_card_zeri" -> mode == CalendarMode.LuckDayMode
                    "lunar_card_weather" -> mode == CalendarMode.WeatherMode
                    "lunar_card_image" -> mode == CalendarMode.ImageMode
                    "lunar_card_direction" -> mode == CalendarMode.DirectionMode
                    "lunar_card_default" -> mode == CalendarMode.TraditionalMode
                    else -> false
                }
            }
        }
        // Reached only when lunarAdBlock is null.
        return null
    }

    /**
     * 获取接梦数据
     */
    private fun loadDream() {
        // With the setting off, the item is cleared and no request is made.
        if (!ModuleProviders.getInstance().settingProvider.isJieMengOpen) {
            dreamBinder = null
            return
        }
        doUILaunch {
            // The block runs a blocking request and returns the response body; a null or failed
            // response makes it throw the response's exception, or UnknownError when there is
            // none.
            val checkedResp = doIOResult {
                val headers: HttpHeaders? = PayHttpApi.genDefaultHeads(
                    UrlConfig.appHost,
                    HttpMethod.GET.toString(),
                    UrlConfig.URL_DREAM
                )
                val params: HttpParams = HttpParams().apply {
                    put("encryption", "no")
                    put("mmc_lang", SuperNetManager.getLanguage())
                }
                val request = OkGo.get<BaseBean<DreamMainData>>(
                    "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/tool/jiemeng/title").apply {
                    this.params(params)
                    headers?.let {
                        this.headers(it)
                    }
                    // OkGo cache mode: a cached response from the same day can be returned instead
                    // of a network call.
                    cacheMode(CacheMode.VALID_FOR_TODAY)
                    cacheTime(2)
                    converter(JsonStreamCallback(object : TypeToken<BaseBean<DreamMainData>>() {}.type))
                }.adapt()
                val response = request.execute()
                if (response != null && response.isSuccessful) {
                    response.body()
                } else {
                    throw response?.exception ?: UnknownError()
                }
            }
            // 出错数据不做更新
            checkedResp.checkResult(dataConsumer { data: DreamMainData? ->
                if (dreamBinder == null) {
                    dreamBinder = DreamBinder.DreamItem()
                }
                // Keeps at most the first 6 hot entries (10 give 6, 4 stay 4); a null hot list
                // sets the data to null, but the item is still created and added.
                dreamBinder?.data = data?.hot?.let { it.subList(0, minOf(it.size, 6)) }
                updateList()
            }, pullErrorConsumer())
        }
    }

    /**
     * 获取节日数据
     */
    private fun loadFestivals(context: Context) {
        // With the setting off, the item is cleared and nothing is computed.
        if (!ModuleProviders.getInstance().settingProvider.isJieQiOpen) {
            festivalBinder = null
            return
        }
        // Passes a fresh Calendar for now, since getFestivals moves the Calendar it gets; the card
        // lists upcoming festivals from today, not from selectCalendar.
        val festivals = getFestivals(context, Calendar.getInstance())
        if (festivalBinder == null) {
            festivalBinder = FestivalBinder.FestivalItem()
        }
        festivalBinder?.data = festivals
    }

    /**
     * 获取灵签数据
     */
    private fun loadGarraTixData() {
        // With the setting off, the item is cleared and no request is made.
        if (!ModuleProviders.getInstance().settingProvider.isGarraTixOpen) {
            garraTixBinder = null
            return
        }
        doUILaunch {
            val checkedResp = doIOResult {
                val params = HttpParams().apply {
                    put("encryption", "no")
                }
                OkGo.get<BaseBean<HotGarraTixData>>("${ApiClient.appV3Api}/garratix/icon").apply {
                    this.params(params)
                    converter(JsonStreamCallback(object : TypeToken<BaseBean<HotGarraTixData>>() {}.type))
                }.adapt().execute().run {
                    if (this != null && this.isSuccessful) {
                        this.body()
                    } else {
                        throw this?.exception ?: UnknownError()
                    }
                }
            }
            // 出错数据不做更新
            checkedResp.checkResult(dataConsumer { res: HotGarraTixData? ->
                val data = res?.lao
                // 只有在请求成功之后，占位卡片才会真正展示
                if (garraTixBinder == null) {
                    garraTixBinder = GarraTixBinder.GarraTixItem()
                }
                garraTixBinder?.data = data
                updateList()
            }, pullErrorConsumer())
        }
    }

    /**
     * 加载平台广告数据
     */
    private fun loadPageData() {
        // Cleared before the request, so until the callback runs the list rebuilt by updateList
        // holds no page ads.
        pageSourceList.clear() // 清除一下之前的数据
        ApiClient.getPageData("688") { pageData ->
            if (pageData?.data != null) {
                // Each block goes to a dedicated field by its flag; any other flag is added to
                // pageSourceList in the order received, and those blocks appear right after the
                // five-element dress card in updateList.
                pageData.data.forEach { ad ->
                    when (ad.flag) {
                        "title_left_icon" -> titleLeftIcon.value = ad
                        "title_right_icon" -> { if (!ad.adList.isNullOrEmpty()) titleRightIcon.value = ad }
                        "wnl_baibaoxiang" -> {
                            if (!ad.adList.isNullOrEmpty()) {
                                if (baiBaoBinder == null) {
                                    baiBaoBinder = BaiBaoBinder.BaiBaoItem()
                                }
                                // Stores a copy of adList; the item is created only when the list
                                // has entries.
                                baiBaoBinder?.data = ad.adList!!.toMutableList()
                            }
                        }
                        "lunar_card" -> { // 市场卡片
                            // Only stored here; lunarDayData picks it up the next time it is
                            // rebuilt or when updateLunarBinder is called with a block.
                            lunarAdBlock = ad
                        }
                        "calendar_quatator" -> {
                            // Stored before the request starts, so the item built when the request
                            // succeeds carries this block.
                            quatatorAdBlock = ad
                            // Requires RecordManager.currentArchives to hold a value whenever the
                            // page data contains calendar_quatator, or the !! throws.
                            requestDayQuataTor(RecordManager.currentArchives.value!!)
                        }
                        else -> pageSourceList.add(ad)
                    }
                }
                updateList()
            } else {
                // When no page data arrives, only the treasure-box item is cleared; the other ad
                // fields keep their earlier values.
                baiBaoBinder = null
                updateList()
            }
        }
    }

    /**
     * 获取五行穿衣数据
     */
    private fun loadWuXingData() {
        doUILaunch {
            // Shows the loading state from LoadingViewModel before the request.
            loading()
            val checkResult = doIOResult {
                val calendar: Calendar = Calendar.getInstance()
                // Minute precision, e.g. 2 March 9:05 gives a value ending in "03020905".
                val quatatorTime: String = calendar.formatTime("yyyyMMddHHmm")

                val headers: HttpHeaders? = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v2/bazi/huangli")
                val params: HttpParams = HttpParams()
                params.put("quatator_time", quatatorTime)
                params.put("optional_list", "7")

                val httpString = httpString(OkGo.get<String>(
                        "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/v2/bazi/huangli"),
                        params,
                        headers,
                        1)
                // The response is a JSON object whose "data" field is an encrypted string; it is
                // decrypted with AesDecryptor and the plain JSON is parsed into WuXingResp.
                val asJsonObject = JsonParser().parse(httpString).asJsonObject
                val data = asJsonObject.get("data")
                val decryptData = AesDecryptor.decryptData(data.asString)
                JsonUtils.fromJson<WuXingResp>(decryptData, object : TypeToken<WuXingResp?>() {}.type)
            }

            // On success the colors are saved as nested mutable lists (null when there are none)
            // and only this item is refreshed in the adapter, without rebuilding the list.
            checkResult.onCheckSuccess {
                WuXingColorRepository.saveWuXingColors(it.color?.map { c -> c.toMutableList() }?.toMutableList())
                wuXingDressItem.list = it
                adapter.updateItem(wuXingDressItem)
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 获取择日数据
     */
    private fun loadZeRi(context: Context) {
        if (!ModuleProviders.getInstance().settingProvider.isZeRiOpen) {
            zeRiBinder = null
            return
        }
        // The card's content comes from a resource array; no request is made.
        val zeRiData = context.resources.getStringArray(R.array.alc_zeri_items)
        // Both branches end with the item's data set to a fresh mutable copy of the array.
        zeRiBinder?.apply {
            data = zeRiData.toMutableList()
        } ?: run {
            zeRiBinder = ZeRiBinder.ZeRiItem()
            zeRiBinder?.apply {
                data = zeRiData.toMutableList()
            }
        }
    }

    /**
     * 请求当日运势
     */
    private fun requestDayQuataTor(archives: RecordModel) {
        // Cleared before the request, but no rebuild follows here, so the old card stays on screen
        // until the next updateList.
        quatatorBinder = null
        doUILaunch {
            val checkResult: Result2<BaseBean<QuataTorData>> = doIOResult {
                // Gender is sent as "1" for male and "0" otherwise.
                val sex: String = if (archives.isMale) "1" else "0"
                val rawBirthday: String? = archives.birthday
                // Reformats the stored birthday, e.g. "19900102030405" becomes "1990-01-02
                // 03:04:05"; a missing or unparseable value sends a null birthday.
                val calendar: Calendar? = rawBirthday?.toCalendar("yyyyMMddHHmmss")
                val birthDate: Date? = calendar?.time
                val birthday: String? = if (rawBirthday != null && calendar != null && birthDate != null) {
                    birthDate.dateFormat("yyyy-MM-dd HH:mm:ss")
                } else {
                    null
                }
                val name = archives.name
                val processCalendar: Calendar = Calendar.getInstance()
                val headers: HttpHeaders? = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v1/newyunshi")
                val params: HttpParams = HttpParams()
                params.put("name", name)
                params.put("gender", sex)
                params.put("birthday", birthday)
                params.put("processTime", processCalendar.time.format("yyyy-MM-dd HH:mm:ss"))
                // A fixed home place is sent for every profile.
                params.put("homePlace", "北京市-北京市-北京市")
                params.put("optionalList", 0)
                val httpString = httpString(OkGo.get<String>("${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/v1/newyunshi"),
                        params,
                        headers,
                        2)
                // Same decrypt path as loadWuXingData, but the decrypted JSON is parsed as a whole
                // BaseBean.
                val asJsonObject = JsonParser().parse(httpString).asJsonObject
                val data = asJsonObject.get("data")
                val decryptData = AesDecryptor.decryptData(data.asString)
                Gson().fromJson<BaseBean<QuataTorData>>(decryptData, object : TypeToken<BaseBean<QuataTorData>?>() {}.type)
            }
            // Only success is handled; on failure quatatorBinder stays null and the card stays out
            // of the list.
            checkResult.onCheckSuccess(dataConsumer { data: QuataTorData? ->
                quatatorToday = data?.today
                quatatorBinder = TodayFateBinder.Item(quatatorToday, quatatorAdBlock)
                updateList()
            })
        }
    }

    /**
     * 加载日历数据
     */
    fun loadData(context: Activity) {
        // The festival, ZeRi and FeiXing items are filled synchronously before the final
        // updateList; page data, GarraTix, dream and dress data arrive later and each triggers its
        // own refresh.
        loadFestivals(context)
        loadZeRi(context)
        loadPageData()
        getFeiXing()
        loadGarraTixData()
        loadDream()
        loadWuXingData()
        updateList()
    }

    fun onModeChange(mode: CalendarMode) {
        currentMode = mode
        // Rebuilds only the lunar day item and refreshes it in the adapter directly on the calling
        // thread.
        lunarDayData = LunarDayBinder.CalendarItem(almanacData, mode, getLunarCardAdContent(mode))
        adapter.updateItem(lunarDayData)
    }

    fun onUpdateCalendar(calendar: Calendar, mode: CalendarMode) {
        selectCalendar = calendar
        // Recomputes the almanac for the chosen date and rebuilds the festival tag and lunar day
        // items, then rebuilds the full list.
        almanacData = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
        festivalTagBinder = FestivalTagBinder.FestivalTagItem(almanacData)
        lunarDayData = LunarDayBinder.CalendarItem(almanacData, mode, getLunarCardAdContent(mode))
        updateList()
    }

    /**
     * Same rebuild as onUpdateCalendar, but the list is cut down to the three preview items.
     */
    fun onUpdatePreviewCalendar(calendar: Calendar, mode: CalendarMode) {
        selectCalendar = calendar
        almanacData = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
        festivalTagBinder = FestivalTagBinder.FestivalTagItem(almanacData)
        lunarDayData = LunarDayBinder.CalendarItem(almanacData, mode, getLunarCardAdContent(mode))
        updatePreviewList()
    }

    /**
     * 监听 个人档案 变化
     */
    fun onUserProfileChange(archives: RecordModel) {
        // Starts a new fortune request for the given profile; the card is rebuilt only if it
        // succeeds.
        requestDayQuataTor(archives)
    }

    /**
     * Order is fixed: month, festival tag, lunar day, fortune, dress, page ads, festivals, ZeRi,
     * treasure box, direction, FeiXing, GarraTix, dream.
     */
    fun updateList() {
        itemsObserver.clear()
        itemsObserver.add(monthBinder)
        itemsObserver.add(festivalTagBinder)
        itemsObserver.add(lunarDayData)
        // Settings are checked again on each rebuild, so turning one off hides its card at the
        // next rebuild even while its item still exists.
        if (ModuleProviders.getInstance().settingProvider.isTodayQuataTorOpen) {
            quatatorBinder?.let {
                itemsObserver.add(it)
            }
        }

        itemsObserver.add(wuXingDressItem)

        pageSourceList.forEach { itemsObserver.add(it) }

        if (ModuleProviders.getInstance().settingProvider.isJieQiOpen) {
            festivalBinder?.let {
                itemsObserver.add(it)
            }
        }
        if (ModuleProviders.getInstance().settingProvider.isZeRiOpen) {
            zeRiBinder?.let {
                itemsObserver.add(it)
            }
        }
        if (ModuleProviders.getInstance().settingProvider.isBaiBaoXiangOpen) {
            baiBaoBinder?.let {
                itemsObserver.add(it)
            }
        }
        if (ModuleProviders.getInstance().settingProvider.isJiShenDirectOpen) {
            itemsObserver.add(directBinder)
        }
        if (ModuleProviders.getInstance().settingProvider.isFeiXingOpen) {
            feiXingBinder?.let {
                itemsObserver.add(it)
            }
        }
        if (ModuleProviders.getInstance().settingProvider.isGarraTixOpen) {
            garraTixBinder?.let {
                itemsObserver.add(it)
            }
        }
        if (ModuleProviders.getInstance().settingProvider.isJieMengOpen) {
            dreamBinder?.let {
                itemsObserver.add(it)
            }
        }
        // Posting to the main looper lets this be called from any thread, such as the page data
        // callback or coroutine consumers.
        Handler(Looper.getMainLooper()).post {
            adapter.resetNotify(itemsObserver)
        }
    }

    /**
     * The argument only decides whether the ad content is looked up again from lunarAdBlock for
     * currentMode; its own content is not used. Without it, the item is only re-notified.
     */
    fun updateLunarBinder(adBlockModel: AdBlockModel? = null) {
        adBlockModel?.let {
            lunarDayData.adContent = getLunarCardAdContent(currentMode)
        }
        Handler(Looper.getMainLooper()).post {
            adapter.updateItem(lunarDayData)
        }
    }

    /**
     * Leaves only the first three items; the other cards stay hidden until the next updateList.
     */
    fun updatePreviewList() {
        itemsObserver.clear()
        itemsObserver.add(monthBinder)
        itemsObserver.add(festivalTagBinder)
        itemsObserver.add(lunarDayData)
        Handler(Looper.getMainLooper()).post {
            adapter.resetNotify(itemsObserver)
        }
    }

}
