/*
 * Fetches two sets of question data from the same algorithm host and publishes them through
 * LiveData. Each request builds signed default headers for its path, merges in the common params
 * and sends a GET with query params. It then takes the string "data" field from the JSON reply,
 * AES-decrypts it and parses the result with Gson. requestQuestion publishes today's list to
 * questionList, while requestMonthQuestion sends the current archive's profile and flattens the
 * month's first question group into monthQuestions.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.bean.ZalroMexMonthBean
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import app.crypto.AesDecryptor
import app.http2.httpString
import com.lzy.okgo.OkGo
import java.util.Calendar

class FateQuestionViewModel : LoadingViewModel() {

    /**
     * 今日提问下发
     */
    val questionList = MutableLiveData<List<Question>>()

    /**
     * 每月固定提问
     */
    val monthQuestions = MutableLiveData<List<Question>>()

    /**
     * The doIOResult block's return value is what onCheckSuccess receives. The error branch is
     * empty, so on failure questionList keeps its previous value.
     */
    fun requestQuestion() {
        doUILaunch {
            val result = doIOResult {
                // Headers are generated from the host, the method and this path, so all three must
                // match the URL and the OkGo.get call below.
                val heads = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/question"
                )
                heads.put(SuperNetManager.addCommonParams())

                val params = HttpParams()
                params.put("mmc_lang", SuperNetManager.getLanguage())
                params.put("type", "today")

                val url = "${
                    ApiClient.getApi(ApiClient.getFxzHost()).plus("/algorithm/v2/bzdjp/question")
                }"

                val request = OkGo.get<String>(url)
                val body = request.httpString(params, heads, 2)
                // If "data" is missing or is not a JSON string, this throws inside the IO block
                // and no list is returned.
                val body2 = JsonParser().parse(body).asJsonObject.get("data")
                JsonUtils.fromJson<List<Question>>(
                    AesDecryptor.decryptData(body2.asString),
                    object : TypeToken<List<Question>>() {}.type
                )
            }

            result.onCheckSuccess {
                questionList.value = it
            }?.onCheckError {

            }

        }
    }

    /**
     * 每月固定提问
     */
    fun requestMonthQuestion(date: Calendar = Calendar.getInstance()) {
        doUILaunch {
            val result = doIOResult {
                // This is read once per call. If there is no current archive, name, birthday and
                // gender are all sent as null.
                val mCurrentArchives = RecordManager.currentArchives.value
                val heads = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/liuyueyunshi"
                )
                heads.put(SuperNetManager.addCommonParams())

                val params = HttpParams()
                params.put("name", mCurrentArchives?.name)
                // Reformats the stored birthday from yyyyMMddHHmmss to yyyyMMddHHmm, which drops
                // the last two (seconds) digits.
                params.put(
                    "birthday",
                    mCurrentArchives?.birthday?.toDate("yyyyMMddHHmmss")
                        ?.format("yyyyMMddHHmm")
                )
                params.put("gender", mCurrentArchives?.gender)
                params.put("mmc_lang", SuperNetManager.getLanguage())
                // The month is taken from date, which defaults to the moment of the call. Minutes
                // are the finest unit sent.
                params.put(
                    "time",
                    date.format("yyyyMMddHHmm")
                )
                val url = "${
                    ApiClient.getApi(ApiClient.getFxzHost())
                        .plus("/algorithm/v2/bzdjp/liuyueyunshi")
                }"
                val request = OkGo.get<String>(url)
                val body = request.httpString(params, heads, 2)
                val body2 = JsonParser().parse(body).asJsonObject.get("data")
                JsonUtils.fromJson<ZalroMexMonthBean>(
                    AesDecryptor.decryptData(body2.asString),
                    object : TypeToken<ZalroMexMonthBean>() {}.type
                )
            }
            // There is no error handler here, so a failed request leaves monthQuestions unchanged.
            result.onCheckSuccess {
                val list = mutableListOf<Question>()
                // 数据都有的情况下再处理
                if (it.month?.questions?.isNotEmpty() == true &&
                    it.month?.questions?.get(0)?.questions?.isNotEmpty() == true
                ) {
                    list.addAll(it.month?.questions?.get(0)?.questions!!)
                }
                // This is always assigned on success, so observers receive an update even when the
                // list is empty.
                monthQuestions.value = list
            }
        }
    }
}
