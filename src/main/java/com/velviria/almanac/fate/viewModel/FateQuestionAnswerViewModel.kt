/*
 * Fetches the daily and monthly question answers for the current archive record and publishes them
 * as LiveData for the screen. Each request builds signed headers for the host and path, then sends
 * a GET request carrying the time, the question ID and the record's name, birthday, gender and
 * language. The response's data field is decrypted and parsed into TenQuestionData. On success,
 * contentList gets the record followed by the result and status becomes 2; on error, status
 * becomes -1.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import app.crypto.AesDecryptor
import app.http2.httpString
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.bean.TenQuestionData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import com.lzy.okgo.OkGo
import java.util.Calendar

class FateQuestionAnswerViewModel : LoadingViewModel() {
    /**
     * Holds a mixed list whose first item is always the archive record, followed by the result of
     * the last successful request.
     */
    var contentList = MutableLiveData<List<Any>>(mutableListOf())
    /**
     * Starts at 0, is set to 2 after a successful request and to -1 after a failed one.
     */
    var status = MutableLiveData(0)
    /**
     * Holds the question text set through setQuestion; neither request reads it.
     */
    var questionStr = MutableLiveData("")

    /**
     * 请求每日一问结果
     * @param questionId 每日一问题目ID
     * @param time 当前选择的日期
     */
    fun requestDayQuestion(questionId: Int, time: Calendar) {

        doUILaunch {
            doIOResult {
                // May be null, so each field below is sent as null when no archive is selected.
                val record = RecordManager.currentArchives.value
                val path = "/algorithm/v2/bzdjp/answer/day"
                val headers = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), path)
                val params = HttpParams()
                // The caller's chosen date is sent to the minute, for example 202403150930.
                params.put("time", time.formatTime("yyyyMMddHHmm"))
                params.put("questionId", questionId)
                params.put("name", record?.name)
                // Reformats the stored birthday by dropping the seconds, so 19900101083000 becomes
                // 199001010830.
                params.put("birthday", record?.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm"))
                params.put("gender", record?.gender)
                params.put("mmc_lang", SuperNetManager.getLanguage())
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + path
                val request: GetRequest<String> = OkGo.get(url)
                val response = httpString(request, params, headers, 2)
                // 返回的 data 字段为加密字符串，需先解密再解析
                val data = JsonParser().parse(response).asJsonObject.get("data")
                // The parse result becomes the success value that is passed to onCheckSuccess.
                JsonUtils.fromJson<TenQuestionData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<TenQuestionData>() {}.type
                )
            }.onCheckSuccess {
                // Requires a current archive, because the !! operator throws if the value is null
                // when the response arrives.
                contentList.value = mutableListOf<Any>().also { list ->
                    // 档案
                    list.add(RecordManager.currentArchives.value!!)
                    // 结果列表
                    list.add(it)
                }
                status.value = 2
            }?.onCheckError {
                // Reached through the safe call, so it is skipped when onCheckSuccess returns
                // null.
                status.value = -1
            }
        }
    }

    /**
     * 请求每月一问结果
     * @param questionId 每月一问题目ID
     */
    fun requestMonthQuestion(questionId: Int) {

        doUILaunch {
            doIOResult {
                val archives = RecordManager.currentArchives.value
                val path = "/algorithm/v2/bzdjp/answer/month"
                val headers = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), path)
                val params = HttpParams()
                // Unlike the daily request, the monthly request always sends the current moment
                // rather than a date chosen by the caller.
                val now = Calendar.getInstance()
                params.put("time", now.formatTime("yyyyMMddHHmm"))
                params.put("questionId", questionId)
                params.put("name", archives?.name)
                params.put("birthday", archives?.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm"))
                params.put("gender", archives?.gender)
                params.put("mmc_lang", SuperNetManager.getLanguage())
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + path
                val request: GetRequest<String> = OkGo.get(url)
                val response = httpString(request, params, headers, 2)
                // 返回的 data 字段为加密字符串，需先解密再解析
                val data = JsonParser().parse(response).asJsonObject.get("data")
                JsonUtils.fromJson<TenQuestionData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<TenQuestionData>() {}.type
                )
            }.onCheckSuccess {
                // If answer is null, the list holds only the archive record, but status is still
                // set to 2.
                contentList.value = mutableListOf<Any>().also { list ->
                    // 档案
                    list.add(RecordManager.currentArchives.value!!)

                    // 结果列表
                    it.answer?.let { list.add(it) }
                }
                status.value = 2
            }?.onCheckError {
                status.value = -1
            }
        }
    }

    /**
     * A null argument leaves the current question text unchanged instead of clearing it.
     */
    fun setQuestion(question:String?) {
        question?.let {
            questionStr.value = question
        }
    }
}
