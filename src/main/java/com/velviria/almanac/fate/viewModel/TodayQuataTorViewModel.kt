/*
 * Fetches two daily readings for a record and publishes them through LiveData. Each request builds
 * signed headers with PayHttpApi plus common parameters, sends a GET with the record's name,
 * birthday, gender and language, reads the "data" string from the JSON reply, AES-decrypts it and
 * parses it with Gson. The first request keeps its decrypted text in MMKV, keyed by record id and
 * date, and reads it back on later calls that day. Observers read todayQuataTor and todayQuestion.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import app.crypto.AesDecryptor
import app.http2.httpString
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.ZalroMexDayBean
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils as GsonUtils
import com.velviria.almanac.utils.MmkvStore
import com.lzy.okgo.OkGo
import java.util.Calendar

class TodayQuataTorViewModel : LoadingViewModel() {

    /**
     * Set only when a parsed result carries a non-null today; a failed request leaves the previous
     * value in place.
     */
    var todayQuataTor = MutableLiveData<QuatatorToday>()
    var todayQuestion = MutableLiveData<Question>()

    fun requestDayQuataTor(recordModel: RecordModel?) {
        doUILaunch {
            val result = doIOResult {
                val headers = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(),"/algorithm/meiriyiwen/newyunshi")
                headers.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                params.put("name", recordModel?.getName())
                // The stored birthday uses the yyyyMMddHHmmss form and is sent with separators, so
                // 19900102030405 becomes "1990-01-02 03:04:05". With no record or no birthday,
                // null is sent.
                val date = recordModel?.getBirthday()?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }
                val birth = date?.let { DateFormatUtils.format(it, "yyyy-MM-dd HH:mm:ss") }
                params.put("birthday", birth)
                // Sends 1 for a male record and 0 otherwise, including when there is no record.
                params.put("gender", if (recordModel != null && recordModel.isMale()) 1 else 0)
                params.put("mmc_lang", SuperNetManager.getLanguage())
                val cal = Calendar.getInstance()
                val calToday = Calendar.getInstance()
                // After this step calToday holds the previous day, so it feeds the yesterday key
                // below.
                calToday.add(Calendar.DATE,-1)
                // The result is cached per record and day; yesterday's entry is dropped
                val today = "day_quatator_${recordModel?.getId()}_" + DateFormatUtils.format(cal, "yyyyMMdd")
                // A null record puts the text "null" in both keys, so every request without a
                // record shares one cache entry.
                val yesterday="day_quatator_${recordModel?.getId()}_" + DateFormatUtils.format(calToday, "yyyyMMdd")
                MmkvStore.removeValueForKey(yesterday)
                val cache = MmkvStore.getStringData(today)
                val result: String?
                result = if (cache.isNullOrEmpty()) {
                    val httpRequest = OkGo.get<String>(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/meiriyiwen/newyunshi")
                    val body = httpRequest.httpString(params,headers, 2)
                    // Expects the reply to be a JSON object whose "data" member is a string; any
                    // other shape throws inside this block.
                    val needJson = JsonParser().parse(body).asJsonObject.get("data")
                    val decryptData = AesDecryptor.decryptData(needJson.asString)
                    // Saved before parsing, so decrypted text that fails to parse stays cached for
                    // the rest of the day.
                    MmkvStore.saveData(today,decryptData)
                    decryptData
                } else {
                    cache
                }
                JsonUtils.fromJson<QuataTorData>(result,
                        object : TypeToken<QuataTorData>() {}.type)
            }
            // The error handler is empty, so a failure changes no LiveData.
            onCheckSuccess(result) {
                run {
                    val today = it.today
                    if (today != null) {
                        this@TodayQuataTorViewModel.todayQuataTor.value = today
                    }
                }
            }?.onCheckError {
            }
        }

    }


    /**
     * Unlike requestDayQuataTor, this result is never cached, so every call goes to the network.
     */
    fun requestTodayQuestion(recordModel: RecordModel?) {

        doUILaunch{
            val result = doIOResult {
                val headers = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(),"/algorithm/v2/bzdjp/meiriyunshi")
                headers.put(SuperNetManager.addCommonParams())

                val params = HttpParams().apply {
                    put("name",recordModel?.getName())
                    // The current time is sent to the minute as yyyyMMddHHmm.
                    put("time", Calendar.getInstance().formatTime("yyyyMMddHHmm"))
                    // This endpoint takes the birthday as yyyyMMddHHmm with no separators, so
                    // seconds are dropped; for example, 19900102030405 becomes 199001020304.
                    put("birthday",recordModel?.getBirthday()?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }?.let { date ->
                        DateFormatUtils.format(
                            date,
                            "yyyyMMddHHmm"
                        )
                    })
                    // Gender is passed on as getGender returns it, without the 1 or 0 mapping used
                    // by requestDayQuataTor.
                    put("gender",recordModel?.getGender())
                    put("mmc_lang",SuperNetManager.getLanguage())
                    put("type","today")
                }

                val requestUrl = ApiClient.getApi(ApiClient.getFxzHost())
                val httpRequest = OkGo.get<String>("$requestUrl/algorithm/v2/bzdjp/meiriyunshi")
                val bodyString = httpRequest.httpString(
                    params,
                    headers,
                    2
                )

                val jsonObject = JsonParser().parse(bodyString)

                GsonUtils.fromJson<ZalroMexDayBean>(
                    AesDecryptor.decryptData(jsonObject.asJsonObject.get("data").asString),
                    object : TypeToken<ZalroMexDayBean>() {}.type
                )
            }
            onCheckSuccess(result) {
                val questions = it.today?.questions
                if (!questions.isNullOrEmpty()){
                    // Only the first question is published; an empty or missing list leaves
                    // todayQuestion unchanged.
                    this@TodayQuataTorViewModel.todayQuestion.value = questions[0]
                }
            }
        }
    }
}
