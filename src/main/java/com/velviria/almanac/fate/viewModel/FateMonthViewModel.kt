/*
 * Requests a month's fortune data for the default user file and publishes the result as a
 * three-item list in contentList. requestMonthData moves today's date into the chosen month and
 * formats it two ways. It then sends it with the profile, language and generated headers through
 * OkGo. The call is cached for two hours and runs synchronously on the IO dispatcher inside a
 * suspended coroutine. Request failures do not reach the caller: they become a Response with a
 * null body, and the list then falls back to an empty bean and an empty question list.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.ZalroMexMonthBean
import com.velviria.almanac.fate.bean.MonthQuestion
import com.lzy.okgo.OkGo
import userfile.UserFileManager
import app.net.convert.GsonResponseConverter
import app.zalromex.config.ZalroMexHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

class FateMonthViewModel : BaseViewModel() {
    var tabContentList:MutableLiveData<List<Any>> = MutableLiveData(arrayListOf())
    var contentList:MutableLiveData<List<Any>> = MutableLiveData(arrayListOf())
    fun requestMonthData(position:Int){
        doUILaunch{
            val mCalendar = Calendar.getInstance()
            // MONTH is zero-based, so position 0 means January. Year, day and time stay at now,
            // and a day past the end of a shorter chosen month is clamped to its last day.
            val day = mCalendar[Calendar.DAY_OF_MONTH]
            // The day is set to 1 before the month changes so a lenient Calendar cannot roll over.
            // For example, on 31 March with position 1 in a non-leap year, February is set on day
            // 1 and the day is then clamped to 28, instead of landing in early March.
            mCalendar[Calendar.DAY_OF_MONTH] = 1
            mCalendar[Calendar.MONTH] = position
            mCalendar[Calendar.DAY_OF_MONTH] = minOf(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))

            // On 28 February 2024 at 15:30 this gives 202402281530 and the next line gives
            // 2024-02-28.
            val dateTime = DateFormatUtils.format(mCalendar, "yyyyMMddHHmm")
            val date = DateFormatUtils.format(mCalendar, "yyyy-MM-dd")
            val file =  UserFileManager.getDefaultUserFile()
            val name = file.username ?:""
            val birthday = file.birthday ?:""
            // Gender 0 is sent as female and every other value as male.
            val sex = when(file.gender){
              0 ->  "female"
                else -> "male"
            }
            val params = HttpParams()
            params.put("name", name)
            params.put("birthday", birthday)
            params.put("gender", sex)
            params.put("time", dateTime)
            params.put("date", date)
            val mmcLang: String = SuperNetManager.getLanguage()
            params.put("mmc_lang", mmcLang)
            val headers: HttpHeaders = SuperNetManager.addCommonParams()
            // The generated headers are built for the same host, method and path that the url
            // below requests.
            headers.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/quatator/liuYue"))
            val url = ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/quatator/liuYue"
            val response = withContext(Dispatchers.IO) {
                val request = OkGo.get<ZalroMexMonthBean>(url)
                suspendCancellableCoroutine<Response<ZalroMexMonthBean>> { continuation ->
                    val type = object : TypeToken<ZalroMexMonthBean>() {}.type
                    request.params(params)
                    request.headers(headers)
                    // A response cached for this url and these parameters within the last two hours is returned
                    // instead of a network call.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    // The key leaves out the minute-precise time, so requests for the same date,
                    // profile and language share one cached entry even when made at different
                    // minutes.
                    request.cacheKey("$url?$name|$birthday|$sex|$date|$mmcLang")
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                    if (type.toString() != "class java.lang.String") {
                        request.converter(GsonResponseConverter<ZalroMexMonthBean>(type))
                    } else {
                        // String results: the raw body text is parsed into the bean
                        request.converter(object : GsonResponseConverter<ZalroMexMonthBean>(type) {
                            override fun convertResponse(response: okhttp3.Response?): ZalroMexMonthBean? {
                                return Gson().fromJson(response!!.body()?.string(), ZalroMexMonthBean::class.java)
                            }
                        })
                    }
                    try {
                        // execute blocks the IO thread until the response is converted. Errors it
                        // reports without throwing arrive in result.exception, and thrown ones are
                        // caught below, so the continuation is resumed exactly once either way.
                        val result = request.adapt().execute()
                        continuation.resume(Response(result.body(), result.exception))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        continuation.resume(Response(null, e))
                    }
                }
            }
            // The list always holds exactly three entries in this order: the bean, its question
            // list, then an empty string, even when the request failed.
            val list = mutableListOf<Any>()
            val data = response.data as? ZalroMexMonthBean
            list.add(data ?: ZalroMexMonthBean())
            val data2 = response.data as? ZalroMexMonthBean
            val questions = data2?.month?.questions
            list.add(questions ?: arrayListOf<MonthQuestion>())
            list.add("")
            contentList.value = list
        }
    }

}
