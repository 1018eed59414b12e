/*
 * Builds and publishes the ordered list of cards shown for one day's fortune page.
 * requestDayQuataTor runs three requests one after another on the IO side: an encrypted fortune
 * reply, the shared daily-content feed, and an encrypted daily-question reply. It bundles them
 * into DayQuataTorResp, then on the UI side rebuilds dataItems from the card-item fields and posts
 * that list to dayContentList. requestDaily and requestQuestion reuse the same request code to
 * patch or republish a list built earlier, so they depend on requestDayQuataTor having filled
 * dataItems and tagItem first. generateDayList separately produces the run of calendar days
 * starting on 1 January 2025.
 */
package com.velviria.almanac.fate.viewModel.fate

import app.almanac.fate.QuataTorBinder
import androidx.lifecycle.MutableLiveData
import almanac.calendar.DateUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.DailyBean
import com.velviria.almanac.fate.bean.ZalroMexDayBean
import com.velviria.almanac.fate.holder.today.FateDayShiChenHolder
import com.velviria.almanac.fate.holder.today.FateQuestionHolder
import com.velviria.almanac.fate.holder.today.TodayChartHolder
import com.velviria.almanac.fate.holder.today.TodayTagHolder
import com.velviria.almanac.fate.holder.today.TodayYunHolder
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.Utils
import app.helper.LanguageHelper
import app.helper.RemoteConfig
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import app.http2.httpString
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Shares doUILaunch, doIOResult, loadingSuccess, loadingError and getMoreItem with
 * BaseBaziViewModel. The card-item fields keep the last values built, and later calls reuse them.
 */
class BaziDayViewModel : BaseBaziViewModel() {

    /**
     * Rebuilt in place by requestDayQuataTor and patched by index in requestDaily; dayContentList
     * is given this same list object each time it is published.
     */
    val dataItems = mutableListOf<Any>()
    /**
     * Observers receive the ordered card list: chart, yun, optional shi chen, optional tag,
     * optional question, then the optional more-item.
     */
    val dayContentList = MutableLiveData<List<Any>?>()
    /**
     * Read back by requestDaily, which sets its daily content and puts it at position 1 of
     * dataItems.
     */
    var tagItem: TodayTagHolder.TodayTagItem? = null
    var chartItem: TodayChartHolder.TodayChartItem? = null
    var yunItem: TodayYunHolder.Item? = null
    var shiChenItem: FateDayShiChenHolder.ShiChenItem? = null
    var questionItem: FateQuestionHolder.QuestionItem? = null

    /**
     * Looks up the daily-content entry for date and writes its body into the existing tag card.
     */
    private fun requestDaily(date: Calendar) {
        doUILaunch {
            val res = async {
                val params = HttpParams()
                params.put("lang", LanguageHelper.getLocaleParam(Utils.getApp()))
                params.put("timezone", TimeZone.getDefault().id)
                val url = "https://daily-api.example" + "/api/v3/daily/contents"
                val request = OkGo.get<DailyBean>(url)
                suspendCancellableCoroutine<DailyBean> { continuation ->
                    val type = object : TypeToken<DailyBean>() {}.type
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonStreamCallback<DailyBean>(type))
                    // execute() is a blocking call, so the continuation is resumed inside this
                    // block. A null or unsuccessful response resumes with that response's
                    // exception, or UnknownError when there is none.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.await()
            // Same daily-content request as above, but wrapped by doIOResult so onCheckSuccess can
            // inspect the outcome.
            val dailyRes = doIOResult {
                val params = HttpParams()
                params.put("lang", LanguageHelper.getLocaleParam(Utils.getApp()))
                params.put("timezone", TimeZone.getDefault().id)
                val url = "https://daily-api.example" + "/api/v3/daily/contents"
                val request = OkGo.get<DailyBean>(url)
                suspendCancellableCoroutine<DailyBean> { continuation ->
                    val type = object : TypeToken<DailyBean>() {}.type
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonStreamCallback<DailyBean>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            // Only the first entry whose day matches date is applied; break stops the scan there.
            onCheckSuccess(dailyRes) {
                val data = it.data
                for (item in data) {
                    val tomorrow = Calendar.getInstance()
                    tomorrow.add(Calendar.DAY_OF_MONTH, 1)
                    // daily item times are given in seconds
                    if (DateUtils.isSameDay(item.time * 1000, date.timeInMillis)) {
                        tagItem?.dailyContent = item.body
                        // Requires tagItem to be non-null and dataItems to hold at least two
                        // entries; otherwise the !! or the index assignment throws.
                        dataItems[1] = tagItem!!
                        dayContentList.value = dataItems
                        break
                    }
                }
            }

        }
    }

    /**
     * Fetches the daily question reply for model and date; whatever the outcome, only the error
     * branch touches the published list.
     */
    private fun requestQuestion(model: RecordModel?, date: Calendar) {
        doUILaunch {

            val res = doIOResult {
                // Headers come from PayHttpApi for the same host, method and path as the request
                // below, and then the common parameters are added.
                val header = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/meiriyunshi"
                )
                header.put(SuperNetManager.addCommonParams())
                val httpParams = HttpParams()
                httpParams.put("name", model?.name)
                httpParams.put("time", DateFormatUtils.format(date, "yyyyMMddHHmm"))
                // The stored birthday is parsed with seconds and re-sent without them, so
                // "19900105083015" becomes "199001050830"; a null birthday sends null.
                httpParams.put(
                    "birthday",
                    model?.birthday?.let {
                        DateFormatUtils.toDate(
                            it,
                            "yyyyMMddHHmmss"
                        )
                    }?.let { DateFormatUtils.format(it, "yyyyMMddHHmm") })
                httpParams.put("gender", model?.gender)
                httpParams.put("mmc_lang", SuperNetManager.getLanguage())
                httpParams.put("type", "today")
                val request = OkGo.get<String>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v2/bzdjp/meiriyunshi"
                )
                // The reply body is a JSON object whose "data" string is AES-decrypted and only
                // then parsed as ZalroMexDayBean.
                val responseJson = httpString(request, httpParams, header, 2)
                val rootObject = JsonParser().parse(responseJson).asJsonObject
                val fateMap = rootObject.get("data")
                val decryptData = AesDecryptor.decryptData(fateMap.asString)
                JsonUtils.fromJson<ZalroMexDayBean>(
                    decryptData,
                    object : TypeToken<ZalroMexDayBean>() {}.type)
            }
            // On error the current dataItems is republished unchanged.
            onCheckSuccess(res) {
            }?.onCheckError {
                dayContentList.value = dataItems
            }
        }
    }

    /**
     * Carries the three parsed replies from the IO block to the UI block; each one may be null.
     */
    data class DayQuataTorResp(
        val dayQuataTor: QuataTorData?,
        val dailyContent: DailyBean?,
        val questionRes: ZalroMexDayBean?
    )

    /**
     * Returns one Calendar per day from 1 January 2025 up to, but not including, 31 January of the
     * year after RemoteConfig.getBaziYear().
     */
    fun generateDayList(): List<Calendar> {
        val dateList = mutableListOf<Calendar>()
        val currentYear = RemoteConfig.getBaziYear()
        /**
         * Hour, minute and millisecond come from the moment of creation. Because this instance is
         * made before currentCalendar, its time of day is never later than the cursor's.
         */
        val endCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, currentYear + 1) // 设置为下一个年
            set(Calendar.MONTH, 0) // 月份从0开始，0表示一月
            set(Calendar.DAY_OF_MONTH, 31) // 天数从1开始
        }
        /**
         * The cursor keeps the current time of day. On the final 31 January it is therefore not
         * before endCalendar, so that day is left out. With bazi year 2025 the list runs from 1
         * January 2025 to 30 January 2026, which is 395 days.
         */
        val currentCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2025)
            set(Calendar.MONTH, 0) // 设置为0表示1月，因为月份从0开始计数
            set(Calendar.DAY_OF_MONTH, 1) // 设置为1号
        }
        /**
         * If the bazi year is 2023 or earlier, endCalendar falls before the start and the list is
         * empty.
         */
        while (currentCalendar.before(endCalendar)) {
            // A fresh copy is stored because the cursor itself keeps being advanced.
            val newCalendar = Calendar.getInstance().apply {
                timeInMillis = currentCalendar.timeInMillis
            }
            dateList.add(newCalendar)
            currentCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dateList

    }

    /**
     * Loads the fortune, the daily content and the question for user on date, then rebuilds
     * dataItems. hasMore controls whether the trailing more-item card is appended.
     */
    fun requestDayQuataTor(user: RecordModel?, date: Calendar, hasMore: Boolean = true) {

        // A null user or null birthday yields an empty string, which is passed on to formatTime.
        val birthday = user?.birthday ?: ""
        val birthdayFateStr =
            DateFormatUtils.formatTime(birthday, "yyyyMMddHHmm", "yyyy-MM-dd HH:mm:ss");
        // Gender is 1 only when isMale() returns true; a null user also gives 0.
        val gender = if (user?.isMale() == true) {
            1
        } else {
            0
        }
        doUILaunch {
            // Each async is awaited before the next one starts, so the three requests run in
            // sequence. An exception in any of them fails the whole result.
            val res = doIOResult {

                val dayRes = async {
                    val headers =
                        PayHttpApi.genDefaultHeads(
                            ApiClient.getFxzHost(),
                            HttpMethod.GET.toString(),
                            "/algorithm/v1/newyunshi"
                        )
                    val query = HttpParams()
                    query.put("name", user?.name)
                    query.put("gender", (gender).toString())
                    query.put("birthday", birthdayFateStr)
                    query.put("processTime", DateFormatUtils.format(date.time, "yyyy-MM-dd HH:mm:ss"))
                    // homePlace is always sent as this fixed value, not taken from user.
                    query.put("homePlace", "北京市-北京市-北京市")
                    query.put("optionalList", 0)
                    val request = OkGo.get<String>(
                        ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v1/newyunshi"
                    )
                    // The reply's "data" field is an encrypted string. It is decrypted and only
                    // then parsed as BaseBean<QuataTorData>.
                    val quataTorJson = httpString(request, query, headers, 2)
                    val rootObject = JsonParser().parse(quataTorJson).asJsonObject
                    val fateMap = rootObject.get("data")
                    val decryptData = AesDecryptor.decryptData(fateMap.asString)

                    Gson().fromJson<BaseBean<QuataTorData>>(
                        decryptData,
                        object : TypeToken<BaseBean<QuataTorData>>() {}.type
                    )
                }.await()

                // Identical to the daily-content request in requestDaily: it uses OkGo's
                // VALID_FOR_TODAY cache mode and resumes directly from the synchronous execute().
                val dailyRes = async {
                    val params = HttpParams()
                    params.put("lang", LanguageHelper.getLocaleParam(Utils.getApp()))
                    params.put("timezone", TimeZone.getDefault().id)
                    val url = "https://daily-api.example" + "/api/v3/daily/contents"
                    val request = OkGo.get<DailyBean>(url)
                    suspendCancellableCoroutine<DailyBean> { continuation ->
                        val type = object : TypeToken<DailyBean>() {}.type
                        request.params(params)
                        request.cacheMode(CacheMode.VALID_FOR_TODAY)
                        request.cacheTime(2L)
                        request.converter(JsonStreamCallback<DailyBean>(type))
                        val response = request.adapt().execute()
                        if (response != null && response.isSuccessful) {
                            continuation.resume(response.body())
                        } else {
                            continuation.resumeWithException(response?.exception ?: UnknownError())
                        }
                    }
                }.await()
                // Builds the same question request as requestQuestion, with user in place of
                // model.
                val questionRes = async {
                    val header = PayHttpApi.genDefaultHeads(
                        ApiClient.getFxzHost(),
                        HttpMethod.GET.toString(),
                        "/algorithm/v2/bzdjp/meiriyunshi"
                    )
                    header.put(SuperNetManager.addCommonParams())
                    val httpParams = HttpParams()
                    httpParams.put("name", user?.name)
                    httpParams.put("time", DateFormatUtils.format(date, "yyyyMMddHHmm"))
                    httpParams.put(
                        "birthday",
                        user?.birthday?.let {
                            DateFormatUtils.toDate(
                                it,
                                "yyyyMMddHHmmss"
                            )
                        }?.let { DateFormatUtils.format(it, "yyyyMMddHHmm") })
                    httpParams.put("gender", user?.gender)
                    httpParams.put("mmc_lang", SuperNetManager.getLanguage())
                    httpParams.put("type", "today")
                    val request = OkGo.get<String>(
                        ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v2/bzdjp/meiriyunshi"
                    )
                    val responseJson = httpString(request, httpParams, header, 2)
                    val rootObject = JsonParser().parse(responseJson).asJsonObject
                    val fateMap = rootObject.get("data")
                    val decryptData = AesDecryptor.decryptData(fateMap.asString)
                    JsonUtils.fromJson<ZalroMexDayBean>(
                        decryptData,
                        object : TypeToken<ZalroMexDayBean>() {}.type)
                }.await()

                // Only the data field of the fortune BaseBean is kept; a null dayRes gives a null
                // dayQuataTor.
                DayQuataTorResp(
                    dayRes?.data,
                    dailyRes,
                    questionRes
                )
            }

            // The list is rebuilt only when the fortune data is present; otherwise loadingError is
            // called and the previous list stays in place.
            onCheckSuccess(res) {
                val dayQuataTor = it.dayQuataTor
                val dailyContent = it.dailyContent
                val questionRes = it.questionRes
                if (dayQuataTor != null) {
                    // The list is cleared before today is checked, so a null today republishes an
                    // empty list.
                    dataItems.clear()
                    val today = dayQuataTor.today
                    if (today != null) {
                        yunItem = TodayYunHolder.Item(today, date)
                        chartItem = TodayChartHolder.TodayChartItem(today, date)
                        val newFigures = today.new_figures
                        // shiChenItem is reset so that an earlier day's value is not carried over.
                        // tagItem and questionItem are not reset: when nothing matches, they keep
                        // earlier values but are not added to the list.
                        shiChenItem = null
                        if (newFigures != null) {
                            shiChenItem = FateDayShiChenHolder.ShiChenItem(newFigures, date)
                        }
                        if (chartItem != null) {
                            dataItems.add(chartItem!!)
                        }
                        if (yunItem != null) {
                            dataItems.add(yunItem!!)
                        }
                        if (shiChenItem != null) {
                            dataItems.add(shiChenItem!!)
                        }

                        // A daily entry counts only when it falls on the same day as date, so at
                        // most one tag card is added.
                        if (dailyContent != null) {
                            for (item in dailyContent.data) {
                                // daily item times are given in seconds
                                if (DateUtils.isSameDay(item.time * 1000, date.timeInMillis)
                                ) {
                                    tagItem = TodayTagHolder.TodayTagItem(
                                        dayQuataTor.today, date, item.body
                                    )
                                    if (tagItem != null) {
                                        dataItems.add(tagItem!!)
                                    }
                                    break
                                }
                            }
                        }
                        // The question card is added only when today's question list exists and is
                        // not empty.
                        if (!questionRes?.today?.questions.isNullOrEmpty()) {
                            questionItem = FateQuestionHolder.QuestionItem(
                                questionRes?.today,
                                date
                            )
                            if (questionItem != null) {
                                dataItems.add(questionItem!!)
                            }

                        }
                        // The more-item wraps whatever getMoreItem returns for the application
                        // context and always goes last.
                        if (hasMore) {
                            dataItems.add(
                                QuataTorBinder.QuataTorListData(
                                    getMoreItem(
                                        Utils.getApp(),
                                    )
                                )
                            )
                        }
                    }
                    // This is reached even when getToday() returns null. In that case the cleared
                    // list is republished.
                    dayContentList.value = dataItems
                    loadingSuccess()
                } else loadingError()
            }?.onCheckError {
                loadingError()
            }
        }

    }


}
