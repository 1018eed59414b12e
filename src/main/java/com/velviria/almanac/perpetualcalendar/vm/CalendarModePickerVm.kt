/*
 * Holds the filter state behind the calendar's mode picker and draws each day cell to match it.
 * The UI chooses a CalendarMode and one filter per mode (luck-day type, festival types, direction,
 * city), and each choice sets onFilterOptionsSelected so the month view redraws. The view paints
 * cells through the decorator from getCalendarDecor, which reads this model's current mode and
 * filters on every draw call. Two coroutine jobs fill the remote data the decorator reads:
 * loadWeatherData fills weatherData for a city, and loadDateImage fills dateImageData and
 * holidayData. Each loader cancels its previous job before starting a new one.
 */
package com.velviria.almanac.perpetualcalendar.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.almanac.api2.ApiUrls
import city.WeatherHelper
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.DateImageResp
import com.velviria.almanac.base.bean.weather.WeatherDaliyData
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo
import com.velviria.almanac.base.helper.DaoFestivalUtil
import com.velviria.almanac.base.helper.FoDayHelper
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.calendar.FestivalTypeOptions
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.textToSimpleContains
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.utils.dp
import com.velviria.almanac.utils.dp2px
import com.velviria.feast.core.Feast
import almanac.calendar.DateUtils
import app.calendar.draw.DayCellDecorator
import app.helper.LanguageHelper
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.LogUtil
import app.provider.ModuleProviders
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs

class CalendarModePickerVm : LoadingViewModel() {
    /**
     * Null until the first onModePicker call; the decorator treats null as TraditionalMode.
     */
    var calendarMode: CalendarMode? = null

    /*
    * 运势筛选项
    * */
    val luckDayFilterOptions: List<ZeriType> by lazy {
        // Built once on first access. The constructor touches it through luckDayFilter's
        // initializer, so the almanac provider is queried when the view model is created.
        createLuckDayFilterOptions()
    }
    val festivalFilterOptions: List<FestivalTypeOptions> by lazy {
        mutableListOf(
                FestivalTypeOptions.GuoNei, FestivalTypeOptions.ChuanTong,
                FestivalTypeOptions.Fo, FestivalTypeOptions.Dao, FestivalTypeOptions.GuoJi
        )
    }

    /*
    * 中国城市选择
    * */
    val cityOptions: MutableList<CityInfo> by lazy {
        // Mutable because updateCityList clears and refills this same list instance, which the
        // adapter is then reset with.
        getCityList()
    }
    /**
     * The picked city, or null until one is chosen; it can only be changed through onCityPicker or
     * the default in onModePicker.
     */
    var cityFilter: CityInfo? = null
        private set

    /*
     * DirectionTab选项
     * */
    val directionFilterOptions: List<DirectionOptions> by lazy {
        mutableListOf(
                DirectionOptions.CaiShen, DirectionOptions.XiShen,
                DirectionOptions.GuiShen, DirectionOptions.ShengMen)
    }

    /**
     * Starts at the first luck-day option; onLuckDayPicker may later set it to null, and then no
     * day counts as a luck day.
     */
    private var luckDayFilter: ZeriType? = luckDayFilterOptions[0]
    /**
     * A separate copy of all festival options, so every festival type starts selected.
     * onFestivalChange toggles entries here without touching festivalFilterOptions.
     */
    private val festivalFilter: MutableList<FestivalTypeOptions> = ArrayList(festivalFilterOptions)
    private var directionFilter: DirectionOptions = directionFilterOptions[0]
    /**
     * Used only as a redraw signal: updateMonthView always sets true. Observers must react to each
     * emission rather than to a change of value.
     */
    val onFilterOptionsSelected = MutableLiveData<Boolean>()
    /**
     * Posted from loadDateImage; getFestivalTextFromNet reads its current value when drawing in
     * ImageMode.
     */
    val dateImageData = MutableLiveData<DateImageResp>()

    /**
     * Returns every city WeatherHelper reports, in its order, followed by one placeholder entry
     * with cityId "-1" and the city-choice title. If WeatherHelper returns null, the list holds
     * only the placeholder.
     */
    private fun getCityList(): MutableList<CityInfo> {
        val list = mutableListOf<CityInfo>()
        WeatherHelper.getAllCity(Utils.getApp())?.let {
            list.addAll(it)
        }
        val cityInfo = CityInfo()
        cityInfo.cityId = "-1"
        cityInfo.city = ResourceUtils.getString(R.string.alc_title_citychoice)
        list.add(cityInfo)

        return list
    }

    /**
     * Rebuilds cityOptions in place, gives it to the adapter, then selects cityInfo. It returns
     * cityInfo's position, matched by cityId, for the caller to scroll or highlight. The loop
     * keeps the last match, and the result is -1 when the id is not in the list.
     */
    fun updateCityList(
        mAdapter: BaseMultiTypeAdapter,
        cityInfo: CityInfo
    ): Int {
        cityOptions.clear()
        cityOptions.addAll(getCityList())
        mAdapter.resetNotify(cityOptions)
        var index = -1
        cityOptions.forEachIndexed { i, it ->
            if (it.cityId == cityInfo.cityId) index = i
        }
        // Selection runs even when the index is -1, so the weather reload happens anyway.
        onCityPicker(cityInfo)
        return index
    }

    /*
    * 选择中国地区
    * */
    fun onCityPicker(cityInfo: CityInfo) {
        // The forecast is cleared before the redraw so cells do not show the previous city's
        // weather while the new request is in flight.
        this.cityFilter = cityInfo
        weatherData = null
        updateMonthView()
        loadWeatherData(cityInfo)
    }

    /*
    * 选择运势
    * */
    fun onLuckDayPicker(type: ZeriType?) {
        this.luckDayFilter = type
        updateMonthView()
    }

    /**
     * Only WeatherMode has side effects here. Other modes just record the mode, and this method
     * does not request a redraw itself.
     */
    fun onModePicker(mode: CalendarMode) {
        this.calendarMode = mode
        when (mode) {
            is CalendarMode.WeatherMode -> {
                // With no city chosen yet, it defaults to the first list entry. It skips that
                // entry when it is the "-1" placeholder, which is first only when WeatherHelper
                // supplied no cities.
                if (this.cityFilter == null) {
                    val options = cityOptions
                    if (options.isNotEmpty() && options[0].cityId != "-1") this.cityFilter =
                        options[0]
                }
                // No updateMonthView here: the weather loader redraws after its data arrives, and
                // only if WeatherMode is still active.
                this.cityFilter?.let { this.loadWeatherData(it) }
            }
            else -> {
            }
        }
    }

    fun onDirectionPicker(direction: DirectionOptions) {
        this.directionFilter = direction
        updateMonthView()
    }

    fun isDirectionSelected(direction: DirectionOptions): Boolean {
        return this.directionFilter == direction
    }

    fun isFestivalSelected(type: FestivalTypeOptions) = festivalFilter.contains(type)

    fun onFestivalChange(type: FestivalTypeOptions) {
        // Toggles membership, so calling it twice with the same type restores the previous
        // selection. Because add happens only when the type is absent, the list never holds
        // duplicates.
        if (festivalFilter.contains(type)) festivalFilter.remove(type)
        else festivalFilter.add(type)
        updateMonthView()
    }

    fun isCitySelected(info: CityInfo): Boolean {
        return this.cityFilter?.cityId == info.cityId
    }

    fun isLuckDaySelected(type: ZeriType): Boolean {
        return this.luckDayFilter?.id == type.id
    }

    /**
     * Setting value rather than posting it means this must run on the main thread, as LiveData
     * requires for setValue.
     */
    fun updateMonthView() {
        onFilterOptionsSelected.value = true
    }

    /**
     * Each call builds a new decorator and decodes both corner icons again, so callers should keep
     * the returned instance. The decorator holds a reference back to this view model and reads its
     * state on every draw.
     */
    fun getCalendarDecor() = object : DayCellDecorator() {
        // A REGION of 1 selects the alternative holiday badge drawable; any other value uses the
        // default one.
        val resIcon =
                if (LanguageHelper.REGION == 1) R.drawable.alc_yueli_holiday_hk_bg else R.drawable.alc_yueli_holiday_bg
        val icon1 = BitmapFactory.decodeResource(ResourceUtils.getResources(), resIcon)
        val icon2 = BitmapFactory.decodeResource(
                ResourceUtils.getResources(),
                R.drawable.alc_yueli_tiaoxiu_bg
        )

        // Two shared paints for this decorator's own drawing. The plain one copies style or alpha
        // from the caller's paint before each use, and the anti-aliased one is used only for
        // weather icons.
        private val plainPaint by lazy { createPlainPaint() }
        private val antiAliasPaint by lazy { createAntiAliasPaint() }
        @JvmName("plainPaintOf") private fun getPlainPaint() = plainPaint
        @JvmName("antiAliasPaintOf") private fun getAntiAliasPaint() = antiAliasPaint

        private fun createPlainPaint() = Paint()
        private fun createAntiAliasPaint() = Paint().apply { isAntiAlias = true }


        // Falls back to TraditionalMode while no mode has been picked.
        override val calendarMode: CalendarMode
            get() = this@CalendarModePickerVm.calendarMode
                ?: CalendarMode.TraditionalMode

        // The image path is enabled for every day while the mode is ImageMode, whatever the day's
        // data.
        override fun isDrawImage(data: CalendarDayInfo): Boolean {
            return this@CalendarModePickerVm.calendarMode is CalendarMode.ImageMode
        }

        /**
         *  绘制日期背景
         */
        override fun drawDayBg(
                canvas: Canvas,
                rect: Rect,
                radius: Float,
                paint: Paint,
                data: CalendarDayInfo
        ): Boolean {
            // Style and alpha are copied from the caller's paint so this fill fades like the rest
            // of the cell, e.g. for days outside the current month.
            this.getPlainPaint().style = paint.style
            this.getPlainPaint().alpha = paint.alpha
            when {
                // Only luck days in LuckDayMode get a filled rounded background. Returning true
                // reports that this method drew; every other case returns false with nothing
                // drawn.
                this@CalendarModePickerVm.calendarMode is CalendarMode.LuckDayMode && this@CalendarModePickerVm.isLuckDay(
                        data
                ) -> {
                    //背景
                    val color = Color.parseColor("#33C69B70")
                    getPlainPaint().color = color
                    canvas.drawRoundRect(RectF(rect), radius, radius, getPlainPaint())
                    return true
                }
            }
            return false
        }

        /**
         * 绘制日期背景图片
         */
        override fun drawDayBgImage(
                canvas: Canvas,
                rect: Rect,
                radius: Float,
                paint: Paint,
                data: CalendarDayInfo,
                bitmap: Bitmap
        ) {
            // Only alpha is copied here. The source rect below is the whole bitmap, so the image
            // is scaled to fill the cell rect whatever its own size.
            getPlainPaint().alpha = paint.alpha
            val dst = Rect()
            dst.left = 0
            dst.top = 0
            dst.right = bitmap.width
            dst.bottom = bitmap.height
            canvas.drawBitmap(bitmap, dst, RectF(rect), getPlainPaint())
        }

        /**
         * 绘制日期角标
         */
        override fun drawDecorTR(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDayInfo) {
            // Badges sit 1dp inside the cell's top-right corner. A public holiday wins over
            // tiaoxiu, so a day with both flags shows only icon1.
            val gap = 1.dp.toFloat()
            val top = rect.top + gap
            val right = rect.right - gap
            when {
                data.isPublicHoliday -> canvas.drawBitmap(icon1, right - icon1.width, top, paint)
                data.isTiaoXiu -> canvas.drawBitmap(icon2, right - icon2.width, top, paint)
            }
        }

        /**
         *  绘制日期下面信息
         */
        override fun drawLunarDayText(
                canvas: Canvas,
                rect: Rect,
                x: Float,
                y: Float,
                paint: Paint,
                data: CalendarDayInfo
        ) {
            // Picks the small line under the date by mode. A null result (e.g. a missing direction
            // string) becomes an empty string, which also suppresses the background pill below.
            val text = when (this@CalendarModePickerVm.calendarMode) {
                is CalendarMode.FestivalMode -> {
                    this@CalendarModePickerVm.getFestivalText(data)
                }
                CalendarMode.DirectionMode -> {
                    this@CalendarModePickerVm.getDirectionText(data)
                }
                CalendarMode.FoMode -> {
                    this@CalendarModePickerVm.getFoDaoFestivalText(data, true)
                }
                CalendarMode.DaoMode -> {
                    this@CalendarModePickerVm.getFoDaoFestivalText(data, false)
                }
                CalendarMode.WeatherMode -> {
                    val weatherData = this@CalendarModePickerVm.getWeatherData(data.solar)
                    // When weather exists for the day the text is a "~" placeholder. It only keeps
                    // the background pill from being skipped; drawWeather replaces the text
                    // itself.
                    if (weatherData != null) "~" else this@CalendarModePickerVm.getFestivalTextFromNet(
                            data
                    )
                }
                else -> {
                    this@CalendarModePickerVm.getFestivalTextFromNet(data)
                }
            } ?: ""

            val monthIsCurrent = data.monthOffset == 0
            var fittedText = text

            // Public holidays, weekends and solar-term days share the same background colour.
            val holidayFlag = data.isPublicHoliday or data.isWeekEnd or data.isJieQi
            //文字超出格子宽度时，按最宽字符的宽度截断
            if (paint.measureText(text) > rect.width()) {
                val charArray = text.toCharArray()
                val eTextWidth =
                        charArray.map { paint.measureText(it.toString()) }.maxByOrNull { it }
                                ?: 0f
                // The kept length is the cell width divided by the widest single character. For
                // example, a 60px cell and a widest character of 14px keep 60 / 14 = 4.28,
                // truncated to 4 characters, so wide glyphs are never cut mid-character.
                fittedText = text.substring(0, (rect.width() / eTextWidth).toInt())
            }
            when {
                //吉日、今日或无文字时不画背景
                this@CalendarModePickerVm.calendarMode is CalendarMode.LuckDayMode && this@CalendarModePickerVm.isLuckDay(
                        data
                ) ||
                        data.isToday || fittedText.isEmpty() -> {
                }
                else -> {
                    // Colour priority is weather data first, then tiaoxiu, then the holiday group,
                    // then the default colour.
                    paint.color = when {
                        this@CalendarModePickerVm.calendarMode is CalendarMode.WeatherMode && this@CalendarModePickerVm.getWeatherData(
                                data.solar
                        ) != null ->
                            Color.parseColor("#528EF3")
                        data.isTiaoXiu -> Color.parseColor("#557BD4")
                        holidayFlag -> Color.parseColor("#F24A3E")
                        else -> Color.parseColor("#F59B26")
                    }
                    // Days outside the shown month use alpha 102 of 255, about 40% opacity; the
                    // text alpha below follows the same rule.
                    paint.alpha = if (monthIsCurrent) 255 else 102
                    canvas.drawRoundRect(
                            RectF(rect),
                            2.dp.toFloat(),
                            2.dp.toFloat(),
                            paint
                    )
                }
            }
            // Black text is used only for a luck day that is not today, because that cell has the
            // light luck-day background from drawDayBg instead of a coloured pill.
            paint.color = when {
                this@CalendarModePickerVm.calendarMode is CalendarMode.LuckDayMode && this@CalendarModePickerVm.isLuckDay(
                        data
                ) && !data.isToday -> Color.BLACK
                else -> Color.WHITE
            }
            paint.alpha = if (monthIsCurrent) 255 else 102
            // Adding half the font's descent-to-ascent height (minus 2dp) to centerY puts the
            // baseline so the text sits roughly centred vertically in the cell.
            val halfDescentAscent = (paint.descent() - paint.ascent()).div(2) - 2f.dp2px()

            when {
                // In WeatherMode, a day with forecast data gets an icon and temperature range
                // instead of the fitted text.
                CalendarMode.WeatherMode == this@CalendarModePickerVm.calendarMode -> {
                    val weatherData = this@CalendarModePickerVm.getWeatherData(data.solar)
                    if (weatherData == null) {
                        canvas.drawText(
                                fittedText, rect.centerX().toFloat(), halfDescentAscent + rect.centerY(),
                                paint
                        )
                    } else {
                        drawWeather(
                                canvas,
                                rect,
                                x,
                                halfDescentAscent + rect.centerY(),
                                paint,
                                weatherData
                        )
                    }
                }
                else -> {
                    canvas.drawText(
                        fittedText, rect.centerX().toFloat(), halfDescentAscent + rect.centerY(),
                        paint
                    )
                }
            }
        }

        /**
         * 绘制天气信息
         */
        private fun drawWeather(
            canvas: Canvas, rect: Rect, x: Float, y: Float,
            paint: Paint, daliy: WeatherDaliy
        ) {
            // Any failure while resolving, decoding or scaling the icon is printed and swallowed,
            // so the cell simply shows no weather rather than breaking the draw pass.
            try {
                getAntiAliasPaint().alpha = paint.alpha
                // The icon resource id comes from the weather provider using the day's code_day.
                // toInt() throws for a non-numeric code, and that throw lands in the catch.
                val weatherIconId = ModuleProviders.getInstance().weatherProvider
                    .getWeatherIconId(Utils.getApp(), daliy.code_day.toInt())
                //解码后的图标缓存起来复用
                var bitmap = iconCache.get(weatherIconId)?.get()
                // The cache holds weak references, so a bitmap the GC has reclaimed comes back as
                // null and is decoded and scaled again.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        weatherIconId
                    )
                    // Icons are scaled to a square 2dp shorter than the cell height. The cache is
                    // keyed only by resource id, so the first cell height to decode an icon fixes
                    // its size for later cells.
                    val real = rect.height() - 2.dp
                    bitmap = Bitmap.createScaledBitmap(bitmap, real, real, true)
                    iconCache.put(weatherIconId, WeakReference(bitmap))
                }
                val l = (rect.left + 2.dp).toFloat()
                // Vertically centres the icon on the text baseline y, then lifts it 3dp.
                val t = y - bitmap.height / 2f - 3.dp
                canvas.drawBitmap(bitmap, l, t, getAntiAliasPaint())
                // Sets the caller's paint to white for the temperature text, so that paint stays
                // white after this call returns.
                paint.color = Color.WHITE
                val text = daliy.low + "°" + "~" + daliy.high + "°"
                val measureText = paint.measureText(text)
                // The x passed is half the text width past the icon's right edge. When the paint
                // centres text on x, the range starts right after the icon.
                canvas.drawText(text, l + bitmap.width + measureText / 2, y, paint)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        //天气图标Cache缓存池
        private val iconCache = SparseArray<WeakReference<Bitmap>>()

        /**
         * 绘制中间图标
         */
        override fun drawCenter(
                canvas: Canvas,
                rect: Rect,
                x: Float,
                y: Float,
                paint: Paint,
                bitmap: Bitmap
        ) {
            // The clip limits an oversized image to this cell. restore() runs after the try/catch,
            // so the clip is undone even if drawing throws.
            canvas.save()
            canvas.clipRect(rect)
            try {
                getPlainPaint().alpha = paint.alpha
                // A bitmap wider than the cell is drawn 20px wider than the cell and clipped; a
                // narrower one keeps its own width. Height keeps the aspect ratio with integer
                // division. For example, a 200x100 bitmap in an 80px cell gives width 100 and
                // height 100 * 100 / 200 = 50.
                val width = if (bitmap.width > rect.width())
                    (rect.width() + 20)
                else bitmap.width
                val height = bitmap.height * width / bitmap.width
                //距离日视图的（dp）
                val padding = 5f.dp2px()
                val left = rect.centerX() - width / 2.0f
                val top = (rect.top + padding).toFloat()
                val dst = RectF(left, top, left + width, top + height)
                canvas.drawBitmap(
                        bitmap,
                        Rect(0, 0, bitmap.width, bitmap.height),
                        dst,
                        getPlainPaint()
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            canvas.restore()

        }
    }

    /*
    * 天气
    * */
    private var weatherDataJob: Job? = null
    private var weatherData: List<WeatherDaliy>? = null

    /**
     * Returns the forecast entry whose yyyy-MM-dd date equals the given day, or null. A day more
     * than 16 days (1,382,400,000 ms) from the first forecast entry is rejected before any string
     * matching; the request asks for 15 days.
     */
    fun getWeatherData(calendar: Calendar): WeatherDaliy? {
        val weatherData = this.weatherData
        if (weatherData != null) {
            val time = weatherData[0].date
            // If the first entry's date cannot be parsed, the current time is used as the
            // reference instead.
            val l = DateFormatUtils.toDate(time, "yyyy-MM-dd")?.time
                    ?: System.currentTimeMillis()
            val realTime = DateUtils.convertSystemTime(l)
            if (abs(realTime - calendar.timeInMillis) > 16 * 24 * 60 * 60 * 1000L) return null
        }
        val ds: String = DateFormatUtils.calendarFormat(calendar, "yyyy-MM-dd")
        // Reads the property again rather than the local copy; when no forecast is loaded this
        // yields null.
        return this.weatherData?.firstOrNull { it.date == ds }
    }

    /**
     * Only one weather request runs at a time: the earlier job is cancelled first, so a late reply
     * for a previously picked city is never applied.
     */
    private fun loadWeatherData(cityInfo: CityInfo) {
        weatherDataJob?.cancel()
        weatherDataJob = doUILaunch {
            doIOResult {
                // The city name, converted by traditionalToSimple, is the location parameter; an
                // unconvertible name sends an empty location.
                val location = LanguageHelper.traditionalToSimple(cityInfo.city) ?: ""
                val params = HttpParams()
                params.put("location", location)
                params.put("start", 0.toString())
                params.put("days", 15.toString())
                val url = ApiClient.getWeatherApi() + "/weather/daily.json"
                val request = OkGo.get<WeatherDaliyData>(url)
                // The OkGo call blocks inside this suspending block and resumes the coroutine with
                // the parsed body, or with the response's exception (UnknownError when there is
                // none).
                suspendCancellableCoroutine<WeatherDaliyData> { continuation ->
                    val type = object : TypeToken<WeatherDaliyData>() {}.type
                    request.params(params)
                    // A cached reply younger than two hours is used when present; otherwise the
                    // network is queried.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                    request.converter(JsonStreamCallback<WeatherDaliyData>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.onCheckSuccess {
                // Only the first result's daily list is kept. When results is null, the previous
                // forecast stays (onCityPicker has already cleared it to null).
                val results = it.results
                if (results != null) {
                    weatherData = results[0].daily
                }
                // Redraws only when the user is still in WeatherMode; otherwise the data waits for
                // the next redraw.
                when (this@CalendarModePickerVm.calendarMode) {
                    is CalendarMode.WeatherMode -> updateMonthView()
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps the selected direction filter to the matching direction string of the day. The string
     * may be null, which the caller turns into empty text.
     */
    private fun getDirectionText(dayInfo: CalendarDayInfo): String? {
        return when (directionFilter) {
            DirectionOptions.CaiShen -> {
                dayInfo.caishenfwStr
            }
            DirectionOptions.XiShen -> {
                dayInfo.xishenfwStr
            }
            DirectionOptions.GuiShen -> {
                dayInfo.guishenfwStr
            }
            DirectionOptions.ShengMen -> {
                dayInfo.shengmenfwStr
            }
        }
    }

    /**
     * Returns the name of the first festival of the day whose festivalType matches any selected
     * festival option, or "" when none match or the day has no festival list.
     */
    private fun getFestivalText(dayInfo: CalendarDayInfo): String {
        val validFestival = mutableListOf<Feast>()
        dayInfo.festivalList?.forEach { festival ->
            festivalFilter.forEach {
                if (it.type == festival.festivalType) {
                    validFestival.add(festival)
                    // This return leaves only the inner lambda call for the current option. Since
                    // festivalFilter has no duplicates, each festival is still added at most once.
                    return@forEach
                }
            }
        }
        return validFestival.getOrNull(0)?.name ?: ""
    }

    /**
     * In ImageMode, a festival label from the downloaded date images takes priority. Otherwise the
     * day's own festivals are filtered by the user's preference switches.
     */
    private fun getFestivalTextFromNet(dayInfo: CalendarDayInfo): String {
        //优先判断是否是图片模式的节日

        when (calendarMode) {
            is CalendarMode.ImageMode -> {
                dateImageData.value?.default?.forEach {
                    val calendar = Calendar.getInstance()
                    // Entry times are seconds as strings and are converted to milliseconds before
                    // DateUtils.convertSystemTime. A missing time becomes 0, which will not match
                    // a shown day in normal use.
                    calendar.timeInMillis = if (it.time.isNullOrEmpty()) 0L
                    else DateUtils.convertSystemTime(it.time!!.toLong() * 1000L)
                    if (DateUtils.isSameDay(dayInfo.solar, calendar) && !it.festival.isNullOrBlank()) {
                        // Carriage returns and "..." are removed from the label before it is
                        // shown.
                        return it.festival?.replace("\r", "")?.replace("...", "") ?: ""
                    }
                }
            }
            else -> {}
        }

        // Each festivalType code 0 to 4 is included only while its matching preference getter
        // returns true. All matching festivals are collected, and only the first one in the day's
        // order is returned.
        val list = mutableListOf<Feast>()
        dayInfo.festivalList?.forEach {
            when {
                AlmanacPreferences.getWNLJrTraditional(Utils.getApp()) && it.festivalType == 2 -> list.add(
                        it
                )
                AlmanacPreferences.getWNLJrNative(Utils.getApp()) && it.festivalType == 1 -> list.add(it)
                AlmanacPreferences.getWNLJrInternational(Utils.getApp()) && it.festivalType == 0 -> list.add(
                        it
                )
                AlmanacPreferences.getWNLJrFojiao(Utils.getApp()) && it.festivalType == 4 -> list.add(it)
                AlmanacPreferences.getWNLJrDaoJiao(Utils.getApp()) && it.festivalType == 3 -> list.add(it)
                else -> return@forEach
            }
            //节日只取一个最重要的节日
            return@forEach
        }
        return list.getOrNull(0)?.name ?: ""
    }

    /**
     * Returns the first Fo festival (isBuddha true) or the first Dao festival for the day's solar
     * date, or "" when there is none.
     */
    private fun getFoDaoFestivalText(dayInfo: CalendarDayInfo, isBuddha: Boolean): String {
        return if (isBuddha) {
            FoDayHelper.getFoFestival(Utils.getApp(), dayInfo.solar).getOrNull(0)?.name ?: ""
        } else {
            DaoFestivalUtil.getDaoFestival(Utils.getApp(), dayInfo.solar).getOrNull(0)?.name ?: ""
        }
    }

    /**
     * Fetches the festival image data and holiday timestamps. The region is sent only when
     * non-blank, and the request carries the default signed headers plus the common header.
     */
    fun loadDateImage() {
        val region = LanguageHelper.getRegion(LanguageHelper.REGION)
        imgDataJob?.cancel()
        imgDataJob = doUILaunch {
            try {
                val bean = doIOAsync {
                    val path = ApiUrls.FESTIVAL_IMAGE
                    val params = HttpParams()
                    if (!region.isNullOrBlank()) {
                        params.put("region", region)
                    }
                    val headers = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), path)
                    headers.put(ApiClient.commonHeader)
                    val url = ApiClient.getApi(ApiClient.getFxzHost()) + path
                    val request = OkGo.get<BaseBean<DateImageResp>>(url)
                    suspendCancellableCoroutine<BaseBean<DateImageResp>> { continuation ->
                        val type = object : TypeToken<BaseBean<DateImageResp>>() {}.type
                        request.params(params)
                        request.headers(headers)
                        request.converter(JsonStreamCallback<BaseBean<DateImageResp>>(type))
                        // Runs the blocking OkGo call and resumes with the body, or with the
                        // response's exception (UnknownError when there is none); the outer
                        // try/catch logs any failure.
                        val response = request.adapt().execute()
                        if (response != null && response.isSuccessful) {
                            continuation.resume(response.body())
                        } else {
                            continuation.resumeWithException(response?.exception ?: UnknownError())
                        }
                    }
                }.await()
                // Replaced only after a successful response. Each school entry is seconds as a
                // string, turned into converted milliseconds, and a blank entry becomes 0.
                holidayData = mutableListOf()
                bean.data?.school?.forEach {
                    val send = if (it.isNullOrBlank()) 0L else DateUtils.convertSystemTime(
                            it.toLong() * 1000L
                    )
                    holidayData?.add(send)
                }
                // postValue is used here, so delivery to observers does not depend on the calling
                // thread.
                dateImageData.postValue(bean.data)
            } catch (e: Exception) {
                LogUtil.e("打印", e)
            }

        }
    }

    private var imgDataJob: Job? = null
    private var holidayData: MutableList<Long>? = null

    /**
     * A day counts as lucky only when a filter is set and the day's yi data, as a string, contains
     * the filter's name according to textToSimpleContains. A null yiData means not lucky.
     */
    private fun isLuckDay(dayInfo: CalendarDayInfo): Boolean {
        val luckDayFilter = this.luckDayFilter
        return if (luckDayFilter == null) false
        else dayInfo.yiData?.toString()
            ?.let { it.textToSimpleContains(luckDayFilter.name) } ?: false
    }

    /*
    *吉日操作
    * */
    private fun createLuckDayFilterOptions(): List<ZeriType> {
        // Builds the luck-day options in a fixed order from the almanac provider. A label the
        // provider returns as null is skipped, so later entries move up. With no provider, the
        // list is empty.
        val list = mutableListOf<ZeriType>()
        ModuleProviders.getInstance().almanacProvider?.let {
            val yiJiArray = it.getYiJiArray()
            val ziRiLabel1 = it.getZeRiLabel(1, 13)
            if (ziRiLabel1 != null) list.add(ziRiLabel1 as ZeriType)

            val ziRiLabel2 = it.getZeRiLabel(2, 70)
            if (ziRiLabel2 != null) list.add(ziRiLabel2 as ZeriType)

            val ziRiLabel3 = it.getZeRiLabel(2, 49)
            if (ziRiLabel3 != null) list.add(ziRiLabel3 as ZeriType)

            val ziRiLabel4 = it.getZeRiLabel(2, 18)
            if (ziRiLabel4 != null) list.add(ziRiLabel4 as ZeriType)

            val ziRiLabel5 = it.getZeRiLabel(4, 21)
            if (ziRiLabel5 != null) list.add(ziRiLabel5 as ZeriType)

            val ziRiLabel6 = it.getZeRiLabel(2, 42)
            if (ziRiLabel6 != null) list.add(ziRiLabel6 as ZeriType)

            //该选项由宜忌数组直接构建
            val zeYi1 = ZeriType.newZeYiType(yiJiArray, 47, 46)
            list.add(zeYi1)

            val ziRiLabel7 = it.getZeRiLabel(5, 33)
            if (ziRiLabel7 != null) list.add(ziRiLabel7 as ZeriType)

            val ziRiLabel8 = it.getZeRiLabel(2, 52)
            if (ziRiLabel8 != null) list.add(ziRiLabel8 as ZeriType)

            val ziRiLabel9 = it.getZeRiLabel(2, 6)
            if (ziRiLabel9 != null) list.add(ziRiLabel9 as ZeriType)

            val ziRiLabel10 = it.getZeRiLabel(4, 22)
            if (ziRiLabel10 != null) list.add(ziRiLabel10 as ZeriType)

            val ziRiLabel11 = it.getZeRiLabel(2, 16)
            if (ziRiLabel11 != null) list.add(ziRiLabel11 as ZeriType)
        }

        return list
    }
}
