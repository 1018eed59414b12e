/*
 * Builds the content of the weekly fortune screen for one person's record. requestWeekQuataTor
 * increments requestToken, fetches and decrypts the week reading, and rebuilds weekList with a
 * chart item and a reading item. It then calls requestWeekTag, which attaches tags to the chart
 * item, may append a more item and publishes weekList through weekContentList. Both requests
 * compare their captured token with requestToken, so replies that belong to an older selection are
 * dropped. generateWeekList separately builds the Monday-to-Sunday ranges offered for picking a
 * week.
 */
package com.velviria.almanac.fate.viewModel.fate

import androidx.lifecycle.MutableLiveData
import app.almanac.fate.QuataTorBinder
import app.crypto.AesDecryptor
import app.helper.RemoteConfig
import app.http2.httpString
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.FateWeekTag
import com.velviria.almanac.fate.bean.FateWeekTagList
import com.velviria.almanac.fate.adapter.WeekPickAdapter
import com.velviria.almanac.fate.holder.week.FateWeekYunHolder
import com.velviria.almanac.fate.holder.week.WeekChartHolder
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.util.res.JsonUtils
import com.lzy.okgo.OkGo
import java.util.Calendar

class BaziWeekViewModel : BaseBaziViewModel() {

    /**
     * Observed list of rendered items; it receives the same weekList instance each time, and only
     * requestWeekTag's callbacks publish it.
     */
    val weekContentList = MutableLiveData<List<Any>>()
    /**
     * Shared buffer used by the main-thread callbacks: requestWeekQuataTor clears and refills it,
     * then requestWeekTag extends it.
     */
    val weekList = mutableListOf<Any>()

    /**
     * 当前请求序号，只有最新一次请求的结果写入列表
     */
    private var requestToken = 0

    private fun requestWeekTag(model: RecordModel?, date: Calendar, hasMore: Boolean) {
        // The token is read without incrementing, so the tag request shares the token of the
        // requestWeekQuataTor call that started it and is dropped along with it when a newer week
        // is requested.
        val token = requestToken
        doUILaunch {
            val weekTagResult = doIOResult {
                //个性化
                val httpHeaders = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/meiriyiwen/zhounewyunshi"
                )
                httpHeaders.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                // The selected date is sent as whole Unix seconds, e.g. 1735689600000 ms becomes
                // 1735689600.
                params.put("time", (date.timeInMillis / 1000).toString())
                params.put("name", model?.name)
                params.put(
                    "birthday",
                    model?.birthday?.let {
                        DateFormatUtils.toDate(it, "yyyyMMddHHmmss")
                            ?.let { date ->
                                DateFormatUtils.format(
                                    date,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            }
                    })
                // Male records send 1; anything else, including a null record, sends 0.
                params.put("gender", if (model?.isMale == true) 1 else 0)

                val weekUrl = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/meiriyiwen/zhounewyunshi"
                val request = OkGo.get<String>(weekUrl)
                val resultData = httpString(request, params, httpHeaders, 2)
                // The reply is a JSON object whose data field is an encrypted string; it is
                // decrypted and then parsed as the tag list.
                val contentJson =
                    JsonParser().parse(resultData).asJsonObject.get("data")
                JsonUtils.fromJson<List<FateWeekTag>>(
                    AesDecryptor.decryptData(contentJson.asString),
                    object : TypeToken<List<FateWeekTag>>() {}.type
                )
            }

            onCheckSuccess(weekTagResult) {
                if (token != requestToken) return@onCheckSuccess
                // Tags go onto the chart item only while it is still the first entry by identity,
                // meaning no later rebuild has replaced it; an empty tag list leaves the item
                // unchanged.
                if (it.isNotEmpty() == true && charItem != null && weekList.firstOrNull() === charItem) {
                    charItem?.tagList = FateWeekTagList(it)
                    weekList[0] = charItem!!
                }

                //显示更多
                if (hasMore) {
                    weekList.add(
                        QuataTorBinder.QuataTorListData(
                            getMoreItem(Utils.getApp())
                        )
                    )

                }
                // Publish the list on success and on error alike, so the week content from
                // requestWeekQuataTor still shows when the tag request fails.
                weekContentList.value = weekList
            }?.onCheckError { err ->
                if (token != requestToken) return@onCheckError
                //显示更多
                if (hasMore) {
                    weekList.add(
                        QuataTorBinder.QuataTorListData(
                            getMoreItem(Utils.getApp())
                        )
                    )
                }
                // On failure the list is still published, without tags, so the week reading and
                // any more item still appear.
                weekContentList.value = weekList
            }
        }
    }

    /**
     * Chart item from the latest successful requestWeekQuataTor; it is not reset when a later
     * reply has no week data, which is why requestWeekTag checks it against the list head.
     */
    var charItem: WeekChartHolder.WeekItem? = null

    //获取周列表
    fun generateWeekList(recordModel: RecordModel?): MutableList<WeekPickAdapter.WeekRange> {
        // This local list shadows the weekList property, so building ranges never touches the
        // view-model state.
        val weekList = mutableListOf<WeekPickAdapter.WeekRange>()
        val baziYear = RemoteConfig.getBaziYear()
        // The upper bound is 31 January of the year after the configured bazi year, and the lower
        // bound is fixed at 1 January 2025; both keep the current time of day.
        val end =
            Calendar.getInstance().apply {
                set(Calendar.YEAR, baziYear + 1)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 31)
            }
        val start = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2025)
            set(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val current = Calendar.getInstance()
        current.timeInMillis = end.timeInMillis
        //选择结束周，周一为第一天
        current.firstDayOfWeek = Calendar.MONDAY
        current[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        // Zeroing the time makes each weekEnd fall at the start of its Sunday; milliseconds are
        // left as they were.
        current[Calendar.HOUR_OF_DAY] = 0
        current[Calendar.MINUTE] = 0
        current[Calendar.SECOND] = 0

        // 遍历每周
        while (current.after(start)) {
            val weekEnd = Calendar.getInstance()
                .apply { timeInMillis = current.timeInMillis } // 周末（周日）
            val weekStart = Calendar.getInstance().apply {
                timeInMillis = current.timeInMillis
                // Six days back from the Sunday is the Monday, e.g. Sunday 1 February 2026 gives
                // Monday 26 January 2026.
                add(Calendar.DAY_OF_MONTH, -6) // 周一
            }
            weekList.add(
                WeekPickAdapter.WeekRange(
                    weekStart,
                    weekEnd
                )
            )

            // 向前移动一周
            current.add(Calendar.DAY_OF_MONTH, -7)
        }
        weekList.reverse() // 反转列表，最早的周在最前面
        return weekList
    }

    fun requestWeekQuataTor(
        user: RecordModel?,
        date: Calendar,
        hasMore: Boolean
    ) {

        //请求参数
        val birthdayDate = user?.birthday ?: ""
        val birthdayFateStr = DateFormatUtils.formatTime(
            birthdayDate,
            "yyyyMMddHHmm",
            "yyyy-MM-dd HH:mm:ss"
        )
        val gender = if (user?.isMale == true) 1 else 0
        // Pre-increment claims a new generation and invalidates replies of any request still in
        // flight, including its chained tag request.
        val token = ++requestToken

        doUILaunch {
            val weekContent = doIOResult {
                //个性化
                val httpHeaders = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v1/newyunshi"
                )

                val params = HttpParams()
                params.put("name", user?.name)
                params.put("gender", gender.toString())
                params.put("birthday", birthdayFateStr)
                // processTime carries the selected date with its time of day, unlike the seconds
                // value sent for tags.
                params.put("processTime", DateFormatUtils.format(date.time, "yyyy-MM-dd HH:mm:ss"))
                params.put(
                    "homePlace",
                    "北京市-北京市-北京市"
                )
                params.put("optionalList", 1)
                val quataTorUrl = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v1/newyunshi"
                val request = OkGo.get<String>(quataTorUrl)
                val resultData = httpString(request, params, httpHeaders, 2)
                val contentJson =
                    JsonParser().parse(resultData).asJsonObject.get("data")
                // A null parse result becomes an empty BaseBean, so the success path still runs,
                // clearing the list and then requesting tags.
                Gson().fromJson<BaseBean<QuataTorData>>(
                    AesDecryptor.decryptData(contentJson.asString),
                    object : TypeToken<BaseBean<QuataTorData>>() {}.type
                ) ?: BaseBean()
            }

            onCheckSuccess(weekContent) {
                if (token != requestToken) return@onCheckSuccess
                // Clearing drops the previous week's items and any more item; when the reply has
                // no week, the list stays empty apart from what requestWeekTag appends.
                weekList.clear()
                //选择周
                it.data?.week?.let { week ->
                    charItem = WeekChartHolder.WeekItem(
                        week,
                        date
                    )
                    charItem?.let { item -> weekList.add(item) }

                    //选择周运势
                    weekList.add(
                        FateWeekYunHolder.Item(
                            week,
                            date
                        )
                    )
                }

                //周上的标签
                requestWeekTag(user, date, hasMore)
                // Loading success is signalled right after the tag request starts, but the list
                // itself is published only when that tag request finishes.
                loadingSuccess()
            }?.onCheckError { err ->
                if (token != requestToken) return@onCheckError
                // On failure the list is neither cleared nor published, so the previously shown
                // week stays on screen.
                loadingError()
            }
        }

    }
}
