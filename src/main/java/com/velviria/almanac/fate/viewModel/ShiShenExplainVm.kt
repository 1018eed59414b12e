/*
 * Fetches two views of a person's birth chart from the same algorithm host and publishes each
 * through its own LiveData. Both methods take the same path: format the record's birthday, build
 * default headers for the endpoint path, and put name, birthday, gender, current year and type
 * into parameters. They then encrypt the parameters and send a GET, and finally AES-decrypt the
 * response's "data" string and parse it with Gson into the bean. loadData also drives the
 * inherited loading state, while loadReport only clears and refills its report.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.BzReportData
import com.velviria.almanac.fate.bean.QuataTorPaiPanData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import app.crypto.AesDecryptor
import app.http2.httpString
import com.lzy.okgo.OkGo
import java.util.Calendar
import java.util.Date

class ShiShenExplainVm : LoadingViewModel() {
    /**
     * Holds the chart parsed from the paipan endpoint; it is set only on a successful loadData.
     */
    val bzppData: MutableLiveData<QuataTorPaiPanData?> = MutableLiveData<QuataTorPaiPanData?>()
    /**
     * Holds the report; loadReport clears it to null first, so observers see the old report vanish
     * before a new one arrives.
     */
    val reportData: MutableLiveData<BzReportData?> = MutableLiveData<BzReportData?>()

    fun loadData(record: RecordModel) {
        doUILaunch{
            // Enters the loading state before the network work; loadingSuccess below ends it on
            // success, and errors go to pullErrorConsumer.
            loading()
            doIOResult {
                // The current calendar year, not the birth year, is what gets sent as the year
                // parameter.
                val year: Int = Calendar.getInstance().get(Calendar.YEAR)

                // The birthday is parsed as yyyyMMddHHmmss; a null birthday gives a null date.
                val date: Date? = record.getBirthday()?.run {
                    DateFormatUtils.toDate(this, "yyyyMMddHHmmss")
                }
                // Trims to hour precision, so "19900515083000" becomes "1990051508"; with no date
                // the birthday parameter is null.
                val dateStr = if (date != null)
                    DateFormatUtils.format(date, "yyyyMMddHH")
                else
                    null

                val name: String? = record.getName()
                val gender: String? = record.getGender()
                val yearStr: String = year.toString()

                // The headers are generated for the same path that is appended to the URL below,
                // so the two must stay in step.
                val heads =
                    PayHttpApi.genDefaultHeads(
                        PayHttpApi.getAppHost(),
                        HttpMethod.GET.toString(),
                        "/algorithm/v1/bazi/paipan"
                    )

                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", dateStr)
                params.put("gender", gender)
                params.put("year", yearStr)
                params.put("type", "All")

                // Only this encrypted copy is sent; the plain params are not used after this line.
                val httpParams: HttpParams =
                    ApiClient.encryptionForHttpParams(params)

                val url = "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/v1/bazi/paipan"

                val getRequest: GetRequest<String> = OkGo.get(url)

                val response: String? = httpString(
                    getRequest,
                    httpParams,
                    heads,
                    1
                )

                // The "data" field carries an encrypted JSON payload
                val data = JsonParser().parse(response).asJsonObject.get("data")
                // The decrypted string is parsed into QuataTorPaiPanData, which becomes the result
                // handed to onCheckSuccess.
                JsonUtils.fromJson<QuataTorPaiPanData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<QuataTorPaiPanData>() {}
                        .type)
            }.onCheckSuccess{
                // The chart is published before the loading state is cleared.
                bzppData.setValue(it)
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadReport(record: RecordModel) {
        doUILaunch {
            reportData.setValue(null)
            doIOResult {
                val date: Date? = record.getBirthday()?.run {
                    DateFormatUtils.toDate(this, "yyyyMMddHHmmss")
                }
                // Unlike loadData this keeps minutes, so "19900515083000" becomes "199005150830".
                val dateStr = if (date != null)
                    DateFormatUtils.format(date, "yyyyMMddHHmm")
                else
                    null

                val name: String? = record.getName()
                val gender: String? = record.getGender()
                val year: Int = Calendar.getInstance().get(Calendar.YEAR)

                val heads =
                    PayHttpApi.genDefaultHeads(
                        PayHttpApi.getAppHost(),
                        HttpMethod.GET.toString(),
                        "/algorithm/v2/bzdjp/bazi/index"
                    )

                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", dateStr)
                params.put("gender", gender)
                // Here the year goes in as an Int, whereas loadData sends its string form.
                params.put("year", year)
                params.put("type", "All")

                val httpParams: HttpParams =
                    ApiClient.encryptionForHttpParams(params)

                val url = "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/v2/bzdjp/bazi/index"

                val getRequest: GetRequest<String> = OkGo.get(url)

                val response: String? = httpString(
                    getRequest,
                    httpParams,
                    heads,
                    1
                )

                // The "data" field carries an encrypted JSON payload
                val data = JsonParser().parse(response).asJsonObject.get("data")
                // Parsed into BzReportData with the same decrypt-then-Gson steps as loadData.
                JsonUtils.fromJson<BzReportData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<BzReportData>() {}
                        .type)
            }.onCheckSuccess{
                // This method makes no loading-state calls, so a failed report leaves the screen
                // state untouched and reportData stays null.
                reportData.setValue(it)
            }?.onCheckError{
                // Report errors are ignored
            }
        }
    }
}
