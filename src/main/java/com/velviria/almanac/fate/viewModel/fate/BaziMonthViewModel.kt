/*
 * Builds the monthly fortune screen for a birth record from two encrypted backend calls made in a
 * fixed order. requestMonthQuataTor starts it: it bumps a request counter, fetches the general
 * month reading and refills the shared list with three month items. It then calls
 * requestZalroMexQuataTor, which puts the chart and first question in front, may append a more
 * item, and publishes the list to monthContentList. Each step compares the token it captured with
 * the counter, so results from a superseded call never touch the list.
 */
package com.velviria.almanac.fate.viewModel.fate

import androidx.lifecycle.MutableLiveData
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
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.formatTime
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.bean.ZalroMexMonthBean
import com.velviria.almanac.fate.holder.month.FateMonthQuestionHolder
import com.velviria.almanac.fate.holder.month.FateMonthYunListHolder
import com.velviria.almanac.fate.holder.month.MonthChartHolder
import com.velviria.almanac.fate.holder.month.MonthSpecialHolder
import com.velviria.almanac.fate.holder.month.MonthYunHolder
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.Utils
import app.almanac.fate.QuataTorBinder
import app.crypto.AesDecryptor
import app.helper.RemoteConfig
import app.http2.httpString
import com.lzy.okgo.OkGo
import java.util.Calendar

class BaziMonthViewModel : BaseBaziViewModel() {

    /**
     * 展示列表
     */
    val monthContentList = MutableLiveData<List<Any>>()

    /**
     * 数据列表
     */
    private val monthList = mutableListOf<Any>()

    /**
     * 当前请求序号，只有最新一次请求的结果写入列表
     */
    private var requestToken = 0

    /**
     * 获取精算流月运势
     */
    private fun requestZalroMexQuataTor(model: RecordModel?, date: Calendar, hasMore: Boolean) {
        // Reads the counter without incrementing it, because this runs only from the success
        // branch of requestMonthQuataTor and must share that call's token.
        val token = requestToken
        doUILaunch {
            doIOResult {
                val heads = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v2/bzdjp/liuyueyunshi")
                heads.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                params.put("name", model?.name)
                params.put("birthday", model?.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm"))
                params.put("gender", model?.gender)
                params.put("mmc_lang", SuperNetManager.getLanguage())
                params.put("time", date.format("yyyyMMddHHmm"))
                val nameResult = OkGo.get<String>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/liuyueyunshi").httpString(params, heads, 2)
                // The response is expected to be a JSON object whose data field is a string, and
                // the decoded bean becomes the success value checked below.
                val jsonObject = JsonParser().parse(nameResult).asJsonObject
                // data 字段是加密串，需先解密
                val data = jsonObject.get("data")
                JsonUtils.fromJson<ZalroMexMonthBean>(AesDecryptor.decryptData(data.asString), object : TypeToken<ZalroMexMonthBean>() {}.type)
            }.onCheckSuccess {
                // A newer requestMonthQuataTor has cleared and refilled monthList, so a stale
                // chart must not be inserted into it.
                if (token != requestToken) return@onCheckSuccess
                it as ZalroMexMonthBean
                // Index 0 puts the chart ahead of the three month items added by
                // requestMonthQuataTor, and index 1 puts the question right after the chart.
                monthList.add(0, MonthChartHolder.MonthChartItem(it, date))
                // Only the first question is shown, and a null or empty list simply leaves the
                // chart followed by the month items.
                if (it.month?.questions != null && it.month.questions.isNotEmpty()) {
                    monthList.add(1, FateMonthQuestionHolder.MonthQuestionItem(it.month.questions[0], date))
                }
                // The more item is appended after all content items, so it always ends up last.
                if (hasMore) {
                    monthList.add(QuataTorBinder.QuataTorListData(getMoreItem(Utils.getApp())))
                }
                monthContentList.value = monthList
                loadingSuccess()
            }?.onCheckError {
                // A failed chart call still publishes the three month items already in the list
                // and ends loading as a success, not an error.
                if (token != requestToken) return@onCheckError
                monthContentList.value = monthList
                loadingSuccess()
            }
        }
    }

    /**
     * Steps one month at a time from January 1, 2025 while before December 31 of the year after
     * the remote year. For example, if the remote year is 2025, this yields 24 entries from
     * January 2025 through December 2026. If the remote year is before 2024, the list is empty.
     */
    fun generateMonthList(recordModel: RecordModel?): List<Calendar> {
        val list = mutableListOf<Calendar>()

        val yl = RemoteConfig.getBaziYear()

        val endCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, yl + 1)
            set(Calendar.MONTH, Calendar.DECEMBER)
            set(Calendar.DAY_OF_MONTH, 31)
        }

        val startCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2025)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // A separate cursor is advanced so startCalendar stays unchanged, and each entry is a
        // fresh copy so later add calls do not change entries already stored.
        val currentCalendar = Calendar.getInstance().apply { timeInMillis = startCalendar.timeInMillis }

        while (currentCalendar.before(endCalendar)) {
            val newCalendar = Calendar.getInstance().apply {
                timeInMillis = currentCalendar.timeInMillis
            }
            list.add(newCalendar)
            currentCalendar.add(Calendar.MONTH, 1)
        }

        return list
    }

    fun requestMonthQuataTor(user: RecordModel?, date: Calendar, hasMore: Boolean) {
        // A null user or any non-male record sends gender 0.
        val gender = if (user?.isMale == true) 1 else 0
        val birthdayFateStr = (user?.birthday ?: "").formatTime("yyyyMMddHHmm", "yyyy-MM-dd HH:mm:ss")
        // Incrementing before launching makes this the latest request, so responses from any
        // earlier call are ignored when they arrive.
        val token = ++requestToken
        doUILaunch {
            doIOResult {
                val name = user?.name
                val heads = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v1/newyunshi")
                val params = HttpParams()
                params.put("name", name)
                params.put("gender", gender.toString())
                params.put("birthday", birthdayFateStr)
                params.put("processTime", date.time.format("yyyy-MM-dd HH:mm:ss"))
                params.put("homePlace", "北京市-北京市-北京市")
                params.put("optionalList", 2)
                val result = OkGo.get<String>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/newyunshi").httpString(params, heads, 2)
                val data = JsonParser().parse(result).asJsonObject.get("data")
                val json = AesDecryptor.decryptData(data.asString)
                // Gson returns null for empty input, so an empty BaseBean is used and the success
                // branch still runs with no month data.
                Gson().fromJson<BaseBean<QuataTorData>>(json, object : TypeToken<BaseBean<QuataTorData>>() {}.type) ?: BaseBean<QuataTorData>()
            }.onCheckSuccess {
                if (token != requestToken) return@onCheckSuccess
                it as BaseBean<QuataTorData>
                // Clearing here, after the token check, discards items from the previous date
                // before the new ones are added.
                monthList.clear()
                it.data?.month?.let { month ->
                    monthList.add(MonthYunHolder.MonthYunItem(month, date))
                    monthList.add(MonthSpecialHolder.MonthSpecialItem(month, date))
                    monthList.add(FateMonthYunListHolder.MonthYunItem(month, date))
                }
                // The chart request is chained only after a successful month response, even when
                // month is null and no items were added.
                requestZalroMexQuataTor(user, date, hasMore)
            }?.onCheckError {
                // Only this first request reports a loading error, and a stale failure is ignored.
                if (token != requestToken) return@onCheckError
                loadingError()
            }
        }
    }

}
