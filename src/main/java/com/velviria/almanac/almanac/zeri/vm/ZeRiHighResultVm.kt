/*
 * Searches a date range day by day for days that suit, or should be avoided for, a chosen
 * activity, and feeds the results and a month calendar to a screen through LiveData. findLuckDay
 * stores the filter settings in fields, builds the month pages, and then on a background coroutine
 * picks one of four loaders by the type's flags and id. It holds the finished list back until at
 * least 1.2 seconds have passed, then stores it in resultItem. The filter helpers read those
 * fields, so findLuckDay must run before them, and isInRangeDate also needs the two lateinit
 * bounds it sets. Calendar taps set or clear pickerCalendar, and updatePreviewObserver rebuilds
 * the shown list from resultItem and that pick; page ad blocks load once when the model is built.
 */
package com.velviria.almanac.almanac.zeri.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.dialog.ZeRiOptionDialog
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriResult
import com.velviria.almanac.almanac.zeri.database.ZeriDatabase
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.ExpansionTextUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.almanac.R
import almanac.ui.ZeriResultFactory
import almanac.zeri.AlmanacDayChecker
import almanac2.AnMenChecker
import almanac2.AnXiangChecker
import almanac2.DayFitness
import almanac.calendar.DateUtils
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.repository.dto.model.AdBlockModel
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlin.math.min

class ZeRiHighResultVm : LoadingViewModel() {

    /**
     * 黄历数据
     */
    val itemsObserver = MutableLiveData<List<Any>>()

    /**
     * 全部的月份列表
     */
    val monthPageList = MutableLiveData<List<MonthData>>()

    /**
     * 选择的月份
     */
    val monthData = MutableLiveData<MonthData>()

    /**
     * 选择日子列表
     */
    private val resultItem = ArrayList<ResultData.Item>()

    /**
     * Assigned only in findLuckDay; isInRangeDate reads both, so calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startCalendar: Calendar
    private lateinit var endCalendar: Calendar
    /**
     * The day the user tapped on the calendar; null means no day is picked and the preview lists
     * every result.
     */
    private var pickerCalendar: Calendar? = null
    /**
     * Filter settings copied from findLuckDay; for the luck hour and holiday filters, null or
     * empty means no restriction.
     */
    private var zodiacFilters: List<String>? = null
    private var luckHourFilters: List<String>? = null
    private var holidayFilters: List<HolidayType>? = null
    private var recordsFilters: List<RecordModel>? = null
    /**
     * In the 安门 and 安香 loaders this lowers the score bar from above 20 to 20 or more; in
     * loadNativeData it turns score-based acceptance on at all.
     */
    private var showPingDay = false

    /**
     * 宜忌列表
     */
    private val yijiLabels by lazy { ToastUtils.getStringArray(R.array.almanac_yiji_list) }

    /**
     * timeInMillis is the month's anchor day from getMonthPageList with time cleared, and list is
     * the month grid's week rows flattened into one list.
     */
    data class MonthData(val timeInMillis: Long, val list: List<CalendarDayInfo>)

    /**
     * 日结果是否有冲一些属相的日期
     */
    private fun hasClashZodiac(todayClashZodiac: Int): Boolean {
        /**
         * Records come first: the day clashes if its clash animal equals the lunar animal of any
         * record's birthday, and a record whose birthday fails to parse is logged and skipped.
         */
        recordsFilters?.forEach {
            try {
                val birthdayDate = DateFormatUtils.toCalendar(it.birthday, "yyyyMMddHHmmss")
                val birthdayLunar = LunarConverter.solarToLundar(birthdayDate)
                if (todayClashZodiac == birthdayLunar.animal) {
                    return true
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        zodiacFilters?.forEach {
            try {
                // The clash value is used as an index into ZeRiOptionDialog.animals; an index
                // outside that array is caught and logged, so that filter simply doesn't match.
                if (ExpansionTextUtils.textToSimpleEquals(it, ZeRiOptionDialog.animals[todayClashZodiac])) {
                    return true
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * With no hour filter every day passes; otherwise only slots of shichenxiongji whose value is
     * 1 are checked, so for values 0,1,0… only index 1 is compared against the filters through
     * dizhi[1].
     */
    private fun hasFilterLuckTime(huangli: AlmanacData): Boolean {//符合吉时
        if (luckHourFilters.isNullOrEmpty()) return true
        huangli.shichenxiongji.forEachIndexed { index, i ->
            if (i == 1) {
                luckHourFilters?.forEach {
                    try {
                        if (ExpansionTextUtils.textToSimpleEquals(it, ZeRiOptionDialog.dizhi[index])) {
                            return true
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return false
    }

    /**
     * 是否是坏日子
     */
    private fun isBadDay(huangli: AlmanacData): Boolean {
        val hasClashZodiac = hasClashZodiac(huangli.animalzc)//记录的属相
        val hasFilterLuckTime = hasFilterLuckTime(huangli) //符合吉时
        val notHoliday = !isFilterHoliday(huangli)
        return hasClashZodiac || !hasFilterLuckTime || notHoliday
    }

    /**
     * 是否是符合条件的假期
     */
    private fun isFilterHoliday(huangli: AlmanacData): Boolean {
        // No holiday filter lets every day through; otherwise a day passes as soon as any chosen
        // type matches its week value or public holiday flag.
        if (holidayFilters.isNullOrEmpty()) return true
        holidayFilters?.forEach {
            if (it == HolidayType.SaturdayHoliday) {
                //周六休假
                if (huangli.week == Calendar.SATURDAY) {
                    return true
                }
            }
            if (it == HolidayType.SundayHoliday) {
                //周日休假
                if (huangli.week == Calendar.SUNDAY) {
                    return true
                }
            }
            if (it == HolidayType.WeekendHoliday) {
                //周末休假
                if (huangli.week == Calendar.SUNDAY || huangli.week == Calendar.SATURDAY) {
                    return true
                }
            }
            if (it == HolidayType.StatutoryHoliday) {
                //法定节假日
                if (huangli.isPublicHoliday) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 安门日
     */
    private suspend fun loadAnMenDay(
        type: ZeriType,
        cal: Calendar,
        endDate: Calendar
    ): List<ResultData.Item> = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            continuation.resumeWithException(it ?: CancellationException())
        }
        // The whole walk runs synchronously inside the suspend block, moving the caller's Calendar
        // forward one day per pass, so startDate ends past the range; being a do-while, the first
        // day is always examined.
        val context = Utils.getApp()
        val resultList = ArrayList<ResultData.Item>()
        do {
            //获取黄历信息
            val huangli = AlmanacDataProvider.getFullData(context, cal, false)
            // A 择吉 day is kept if the checker marks it a 安门 yi day, or if it scores as a ping day
            // and isn't a 安门 ji day; a score of exactly 20 qualifies only when showPingDay is set.
            if (type.isYi) {//择吉安门
                if (isBadDay(huangli)) {
                    // continue in a do-while jumps straight to the loop test, so the date has to
                    // be advanced here or the same day would be read again forever.
                    cal.add(Calendar.DATE, 1)
                    continue
                }
                val score = DayFitness.getFinalScore(huangli, "安门")
                val pingDay = if (showPingDay) {
                    score >= 20
                } else {
                    score > 20
                }
                if (AnMenChecker.isAnMenYiDay(huangli)) {
                    resultList.add(ZeriResultFactory.createResult(type, huangli))
                } else if (pingDay && !AnMenChecker.isAnMenJiDay(huangli)) {
                    resultList.add(ZeriResultFactory.createResult(type, huangli))

                }
            } else {//避凶安门
                // 避凶 lists days to avoid: 安门 ji days that pass the holiday filter; zodiac, record
                // and luck hour filters don't apply here.
                val isAnMenJiDay = AnMenChecker.isAnMenJiDay(huangli)
                if (isAnMenJiDay && isFilterHoliday(huangli)) {
                    resultList.add(ZeriResultFactory.createResult(type, huangli))
                }
            }
            cal.add(Calendar.DATE, 1)
        } while (continuation.isActive && !endDate.before(cal))
        // Results are delivered only if the coroutine wasn't cancelled during the walk.
        if (!continuation.isCancelled) {
            continuation.resume(resultList)
        }

    }

    /**
     * 安香日
     */
    private suspend fun loadAnXiangDay(
        type: ZeriType,
        cal: Calendar,
        endDate: Calendar
    ): List<ResultData.Item> = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            continuation.resumeWithException(it ?: CancellationException())
        }
        val context = Utils.getApp()
        val resultList = ArrayList<ResultData.Item>()
        do {
            //获取黄历信息
            val huangli = AlmanacDataProvider.getFullData(context, cal, false)
            // Same shape as the 安门 search, but with AnXiangChecker's luck and bad tests and the
            // "安香" score.
            if (type.isYi) {//择吉安香
                if (isBadDay(huangli)) {
                    cal.add(Calendar.DATE, 1)
                    continue
                }
                val score = DayFitness.getFinalScore(huangli, "安香")
                val pingDay = if (showPingDay) {
                    score >= 20
                } else {
                    score > 20
                }
                if (AnXiangChecker.isAnXiangLuck(huangli)) {
                    resultList.add(ZeriResultFactory.createResult(type, huangli))
                } else if (pingDay && !AnXiangChecker.isAnXiangBad(huangli)) {
                    resultList.add(ZeriResultFactory.createResult(type, huangli))
                }
            } else {//避凶安香
                // 避凶 keeps 安香 bad days that pass the holiday filter.
                val isAnXiangBadDay = AnXiangChecker.isAnXiangBad(huangli)
                if (isAnXiangBadDay && isFilterHoliday(huangli)) {
                    resultList.add(ZeriResultFactory.createResult(type, huangli))
                }
            }
            cal.add(Calendar.DATE, 1)
        } while (continuation.isActive && !endDate.before(cal))
        if (!continuation.isCancelled) {
            continuation.resume(resultList)
        }
    }

    /**
     * 处理结果列表
     */
    private fun marryResultFilter(
        zeriType: ZeriType,
        data: List<ResultData.Item>?,
        male: Calendar,
        female: Calendar
    ): List<ResultData.Item> {
        // Every item gets both birth calendars, including items later dropped; in 避凶 the server
        // list is returned as given, and null data gives an empty list.
        val dataResult = ArrayList<ResultData.Item>()
        data?.forEach {
            it.maleCalendar = male
            it.femaleCalendar = female
        }
        if (!zeriType.isYi) {//避凶
            data?.let { dataResult.addAll(it) }
            return dataResult
        } else {//择吉
            data?.forEach {
                val calendar = Calendar.getInstance()
                val year = it.year.toInt()
                val month = it.month.toInt()
                val day = it.day.toInt()
                // clear() zeroes the fields before set, so the date has no leftover time; month -
                // 1 maps a 1-based month such as 3 to Calendar's zero-based MARCH, and toDayEnd
                // then moves the lookup to that day's end.
                calendar.clear()
                calendar.set(year, month - 1, day)
                DateFormatUtils.toDayEnd(calendar)
                val item = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
                //男属相不应该冲为0,女属相不应该冲为0，考虑吉时,节假日休息
                val maleLunar = LunarConverter.solarToLundar(male)
                if (item.animalzc == maleLunar.animal) {
                    // return@forEach skips only this item, acting like continue.
                    return@forEach
                }
                val femaleLunar = LunarConverter.solarToLundar(female)
                if (item.animalzc == femaleLunar.animal) {
                    return@forEach
                }
                val hasClashZodiac = hasClashZodiac(item.animalzc)//记录的属相
                val hasFilterLuckTime = hasFilterLuckTime(item) //符合吉时
                val notHoliday = !isFilterHoliday(item)
                // notHoliday is itself a negation, so !notHoliday means the day passes the holiday
                // filter; kept items are tagged with the searched type.
                if (!hasClashZodiac && hasFilterLuckTime && !notHoliday) {//全部检测通过了才添加
                    it.zeriType = zeriType
                    dataResult.add(it)
                }
            }
        }
        return dataResult
    }

    val resultButtonObserver = MutableLiveData<AdBlockModel>()
    val pageListObserver = MutableLiveData<List<AdBlockModel>>()

    /**
     * The ad page request starts as soon as the model is created.
     */
    init {
        loadPageData()
    }

    fun loadPageData() {
        // Blocks are sorted by flag: a result button block goes to resultButtonObserver (a later
        // one overwrites an earlier one), the two banner flags are dropped, and the rest keep
        // server order in pageListObserver; null data leaves both unchanged.
        ApiClient.getPageData("182") { data ->
            data?.let {
                val arrayList = ArrayList<AdBlockModel>()
                it.data.forEach { model ->
                    when (model.flag) {
                        "flag_result_button" -> {
                            resultButtonObserver.value = model
                        }
                        "banner_transaction", "banner_default" -> {
                            // 这两类广告位不放入页面列表
                        }
                        else -> {
                            arrayList.add(model)
                        }
                    }
                }
                pageListObserver.value = arrayList
            }
        }
    }

    /**
     * 更新预览
     */
    private fun updatePreviewObserver() {
        // No results gives an empty list with no header; otherwise the "月历视图" header comes first,
        // then all results, or just the first result on the picked day, or nothing more if none
        // falls on it.
        val newList = ArrayList<Any>()

        if (resultItem.isEmpty()) {
            itemsObserver.value = newList
            return
        }
        newList.add("月历视图")

        val pickerCalendar = pickerCalendar
        if (pickerCalendar == null) {
            newList.addAll(resultItem)
            //显示主页面的结果
            itemsObserver.value = newList
            return
        }

        resultItem.forEach {
            if (DateUtils.isSameDay(it.timeStamp, pickerCalendar.timeInMillis)) {
                newList.add(it)
                itemsObserver.value = newList
                return
            }
        }
        itemsObserver.value = newList
    }

    /**
     * 收藏日期
     */
    fun dateCollected(isCollected: Boolean, data: ResultData.Item, type: ZeriType) {
        // The caller decides whether the day is already stored; only a new one is written to
        // ZeriDatabase before the success toast.
        if (isCollected) {
            ToastUtils.showToast(R.string.alc_zeri_result_collect_success_text_already)
        } else {
            ZeriDatabase.getInstance(Utils.getApp()).insert(data, type)
            ToastUtils.showToast(R.string.alc_zeri_result_collect_success_text)
        }
    }

    /**
     * 加载日历数据
     */
    fun findLuckDay(
        zeriType: ZeriType,
        maleCalendar: Calendar,
        femaleCalendar: Calendar,
        startCalendar: Calendar,
        endCalendar: Calendar,
        holidayFilters: List<HolidayType>? = null,
        zodiacFilters: List<String>? = null,
        luckHourFilters: List<String>? = null,
        showPingDay: Boolean,
        recordsFilters: List<RecordModel>? = null
    ) {
        // The filters are stored before any loader starts because isBadDay and the other helpers
        // read these fields, not arguments.
        this.startCalendar = startCalendar
        this.endCalendar = endCalendar
        this.showPingDay = showPingDay
        this.holidayFilters = holidayFilters
        this.zodiacFilters = zodiacFilters
        this.luckHourFilters = luckHourFilters
        this.recordsFilters = recordsFilters

        // New Calendars ordered with min/max, so passing the bounds in either order works, and the
        // loaders can advance startDate without touching the caller's objects.
        val startDate = Calendar.getInstance().apply {
            this.timeInMillis = min(startCalendar.timeInMillis, endCalendar.timeInMillis)
        }
        val endDate = Calendar.getInstance().apply {
            this.timeInMillis = max(startCalendar.timeInMillis, endCalendar.timeInMillis)
        }

        // Month pages are built on the calling thread before the search; LiveData's value setter
        // requires the main thread.
        monthPageList.value = getMonthPageList(startDate, endDate)

        doUILaunch {
            val deferred = doIOResult {
                val startTime = System.currentTimeMillis()
                // Order matters: only a 择吉 type with id 13 goes to the remote loader, so a 避凶 type
                // with that id falls through to loadNativeData, as do all ids without their own
                // branch.
                val resultList = when {
                    zeriType.isYi && zeriType.id == 13 ->
                        loadMarryData(zeriType, maleCalendar, femaleCalendar, startDate, endDate)
                    zeriType.id == 77 ->
                        loadAnXiangDay(zeriType, startDate, endDate)
                    zeriType.id == 78 ->
                        loadAnMenDay(zeriType, startDate, endDate)
                    else -> loadNativeData(zeriType, startDate, endDate)
                }

                // Sets a minimum load time: a search taking 300 ms waits another 900 ms, one
                // taking 1500 ms waits 0.
                val useTime = max(0L, System.currentTimeMillis() - startTime)
                val maxDelay = max(0L, 1_200L - useTime)
                delay(maxDelay)

                return@doIOResult resultList
            }

            // A successful result replaces the previous list completely before the preview is
            // rebuilt; failures go to pullErrorConsumer.
            deferred.onCheckSuccess {
                resultItem.clear()
                resultItem.addAll(it)
                updatePreviewObserver()
                pullSuccess(true, false, false)
            }.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 从接口加载择日数据
     */
    private suspend fun loadMarryData(
        type: ZeriType,
        male: Calendar,
        female: Calendar,
        startCalendar: Calendar,
        endCalendar: Calendar
    ): List<ResultData.Item> {
        val client = OkGo.get<ZeriResult>("https://api.example/api/v3/choice.json")

        val params = HttpParams()
        params.put("choice", type.name)
        params.put("choice_id", type.id)
        // Timestamps are sent as whole seconds, so 1,700,000,000,123 ms becomes 1,700,000,000; a
        // single page of up to 1000 items is requested.
        params.put("start", startCalendar.timeInMillis / 1000)
        params.put("end", endCalendar.timeInMillis / 1000)
        params.put("male", male.timeInMillis / 1000)
        params.put("female", female.timeInMillis / 1000)
        params.put("page", 1)
        params.put("limit", 1000)

        // execute() runs the request synchronously inside the suspend block; a failed response
        // resumes with its exception, or UnknownError when there is none.
        val data = suspendCancellableCoroutine<ZeriResult> { continuation ->
            client.params(params)
            client.converter(JsonStreamCallback<ZeriResult>(object : TypeToken<ZeriResult>() {}.type))
            val execute = client.adapt().execute()
            if (execute != null && execute.isSuccessful()) {
                continuation.resume(execute.body())
            } else {
                continuation.resumeWithException(execute?.exception ?: UnknownError())
            }
        }
        // Each item's timeStamp is set to the start of its date so the isSameDay checks in
        // isLuckDay and the preview can match it.
        val list = marryResultFilter(type, data.dates?.list, male, female)
        list.forEach {
            val calendar = Calendar.getInstance()
            val year = it.year.toInt()
            val month = it.month.toInt()
            val day = it.day.toInt()
            calendar.clear()
            calendar.set(year, month - 1, day)
            it.timeStamp = calendar.timeInMillis
        }
        return list
    }

    /**
     * 加载本地黄历数据
     */
    suspend fun loadNativeData(
        type: ZeriType,
        cal: Calendar,
        endDate: Calendar
    ): List<ResultData.Item> = suspendCancellableCoroutine { continuation ->
        val context = Utils.getApp()
        // For type id 47 the search label comes from the yiji string array at index 46 rather than
        // from the type's name.
        val name = if (type.id == 47) {
            yijiLabels[46]//特殊处理
        } else {
            type.name
        }
        continuation.invokeOnCancellation {
            continuation.resumeWithException(it ?: CancellationException())
        }
        val resultList = ArrayList<ResultData.Item>()
        do {
            //获取黄历信息
            val huangli = AlmanacDataProvider.getFullData(context, cal, false)
            // In 择吉 mode, clash, hour and holiday rejection happen before the yi/ji text is read.
            if (type.isYi) {
                //达到吉时才触发吉日
                if (isBadDay(huangli)) {
                    cal.add(Calendar.DATE, 1)
                    continue
                }
            }

            val yiData = huangli.yidata.toString()
            val jiData = huangli.jidata.toString()

            if (type.isYi) {//择吉
                // A day whose ji text contains the label is never a 择吉 result, even if its yi text
                // also contains it.
                if (ExpansionTextUtils.textToSimpleContains(jiData, name)) {
                    cal.add(Calendar.DATE, 1)
                    continue
                }
                // Days failing isJiDay or isYuShiJi are dropped; the rest are kept if the yi text
                // holds the label, or with showPingDay if the score is 20 or more.
                if (!AlmanacDayChecker.isJiDay(huangli)) {//不是忌日专用
                    if (!AlmanacDayChecker.isYuShiJi(huangli, name)) {//与宜忌冲突
                        //开启平日时,评分达到20也算
                        val pingDay = showPingDay && DayFitness.getFinalScore(huangli, name) >= 20
                        //理想大吉 +平日
                        if (pingDay || ExpansionTextUtils.textToSimpleContains(yiData, name)) {
                            resultList.add(ZeriResultFactory.createResult(type, huangli))
                        }
                    }
                }
            } else {//避凶
                //减去日
                if (jiData.isNotEmpty() && ExpansionTextUtils.textToSimpleContains(jiData, name)) {
                    //此日宜 刻意避凶
                    if (isFilterHoliday(huangli)) {
                        resultList.add(ZeriResultFactory.createResult(type, huangli))
                    }
                } else if (AlmanacDayChecker.isYuShiJi(huangli, name) || AlmanacDayChecker.isJiDay(huangli)) {//与宜忌冲突
                    if (isFilterHoliday(huangli)) {
                        resultList.add(ZeriResultFactory.createResult(type, huangli))
                    }
                }
            }
            cal.add(Calendar.DATE, 1)
        } while (continuation.isActive && !endDate.before(cal))
        if (!continuation.isCancelled) {
            continuation.resume(resultList)
        }
    }

    /**
     * 获取时间范围内的月份
     */
    private fun getMonthPageList(
        startCalendar: Calendar,
        endCalendar: Calendar
    ): ArrayList<MonthData> {
        // Builds one page per calendar month from the start's month through the end's month, both
        // inclusive.
        val context = Utils.getApp()

        val startCal = Calendar.getInstance().apply {
            this.timeInMillis = startCalendar.timeInMillis
            DateFormatUtils.clearHour(this)
        }
        val endCal = Calendar.getInstance().apply {
            this.timeInMillis = endCalendar.timeInMillis
            DateFormatUtils.clearHour(this)
        }

        val monthList = ArrayList<MonthData>()

        // The first month is always added. The loop stops once the next anchor's month passes
        // endCal's month.
        while (true) {
            val list = ArrayList<CalendarDayInfo>()
            AlmanacDataProvider.getMonthCalendar(context, startCal).forEach { weekList ->
                list.addAll(weekList)
            }
            // The anchor keeps the start's day of month, clamped by Calendar: starting on the 31st
            // steps to the 28th or 29th of the next month and stays there afterwards.
            monthList.add(MonthData(startCal.timeInMillis, list))
            startCal.add(Calendar.MONTH, 1)

            // year*12+month turns each month into one rising number, so December of year Y
            // (12Y+11) sorts below the next January (12Y+12) and year boundaries compare
            // correctly.
            if (startCal.get(Calendar.YEAR) * 12 + startCal.get(Calendar.MONTH) >
                endCal.get(Calendar.YEAR) * 12 + endCal.get(Calendar.MONTH)
            ) {
                break
            }
        }

        return monthList
    }

    fun onPickerMonth(position: Int) {
        monthPageList.value?.let { list ->
            val index = max(0, min(list.size - 1, position))
            monthData.value = list[index]
        }
    }

    fun isCalendarPicker(day: CalendarDayInfo): Boolean {
        // With no picked day no cell counts as picked.
        val pickerCalendar = pickerCalendar ?: return false
        return DateUtils.isSameDay(pickerCalendar, day.solar)
    }

    fun isLuckDay(day: CalendarDayInfo): Boolean {
        // A linear scan comparing by calendar day, so any result on the same day marks the cell.
        resultItem.forEach {
            if (DateUtils.isSameDay(it.timeStamp, day.solar.timeInMillis)) {
                return true
            }
        }
        return false
    }

    fun isInRangeDate(day: CalendarDayInfo): Boolean {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = day.solar.timeInMillis
        }

        val startDate = Calendar.getInstance().apply {
            this.timeInMillis = min(startCalendar.timeInMillis, endCalendar.timeInMillis)
        }
        val endDate = Calendar.getInstance().apply {
            this.timeInMillis = max(startCalendar.timeInMillis, endCalendar.timeInMillis)
        }

        // The earlier bound is taken from its start of day and the later bound to its end of day,
        // so both boundary days count in full; the cell is compared by its own end of day.
        val startTime = DateFormatUtils.clearHour(startDate).timeInMillis
        val endTime = DateFormatUtils.toDayEnd(endDate).timeInMillis
        val calendarTime = DateFormatUtils.toDayEnd(calendar).timeInMillis

        return startTime <= calendarTime && calendarTime <= endTime
    }

    fun onCalendarClick(day: CalendarDayInfo) {
        // Tapping the already picked day clears the pick; any other day replaces it with a fresh
        // Calendar copied from the cell.
        if (pickerCalendar != null && DateUtils.isSameDay(
                day.solar,
                this.pickerCalendar as Calendar
            )
        ) {
            pickerCalendar = null
            updatePreviewObserver()
            return
        }
        pickerCalendar = Calendar.getInstance().apply {
            timeInMillis = day.solar.timeInMillis
        }
        updatePreviewObserver()
    }
}
