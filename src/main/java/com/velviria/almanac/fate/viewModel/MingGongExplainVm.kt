/*
 * Loads two birth-chart results for a RecordModel from algorithm endpoints and publishes them
 * through LiveData. Each load runs its request inside doIOResult off the UI coroutine: it builds
 * query parameters from the record's name, birthday, gender and the current year, encrypts them
 * through ApiClient and sends a GET with headers from PayHttpApi. It then reads the "data" string
 * from the JSON reply, decrypts it with AesDecryptor and parses it into the bean type. loadData
 * drives the loading state, while loadReport leaves that state alone and ignores its errors.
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
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.bean.BzReportData
import com.velviria.almanac.fate.bean.QuataTorPaiPanData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import app.crypto.AesDecryptor
import app.http2.httpString
import com.lzy.okgo.OkGo
import java.util.Calendar

class MingGongExplainVm : LoadingViewModel() {

    /**
     * Set only by loadData on success; observers receive the parsed chart data.
     */
    val bzppData = MutableLiveData<QuataTorPaiPanData>()
    /**
     * Set to null at the start of each loadReport call and to the parsed report on success.
     */
    val reportData = MutableLiveData<BzReportData>()
    fun loadData(record: RecordModel) {
        doUILaunch {
            // Switches to the loading state before the request; loadingSuccess or
            // pullErrorConsumer ends it.
            loading()
            val resResult = doIOResult {
                val yearInt = Calendar.getInstance()[Calendar.YEAR]

                val birthday = record.birthday

                // The stored birthday is read in yyyyMMddHHmmss form; a null birthday leaves both
                // date values null, and that null is what goes into the birthday parameter.
                val birthdaySimpleDate = birthday?.toDate("yyyyMMddHHmmss")
                // Drops minutes and seconds, so "19900512083000" becomes "1990051208".
                val formatCompleteGzSymbol =
                    birthdaySimpleDate?.format("yyyyMMddHH")
                val name = record.name
                val gender = record.gender
                val year = yearInt.toString()
                val type = "All"

                val host = PayHttpApi.getAppHost()
                val method = HttpMethod.GET.toString()
                val url = "/algorithm/v1/bazi/paipan"
                val headers = PayHttpApi.genDefaultHeads(host, method, url)

                val httpParams = HttpParams()
                httpParams.put("name", name)
                httpParams.put("birthday", formatCompleteGzSymbol)
                httpParams.put("gender", gender)
                httpParams.put("year", year)
                httpParams.put("type", type)

                // The encrypted params are the ones sent; the plain HttpParams are not used after
                // this.
                val encryptionForHttpParams = ApiClient.encryptionForHttpParams(httpParams)

                val urlHost = ApiClient.getApi(ApiClient.getFxzHost())
                val get: GetRequest<String> = OkGo.get("${urlHost}$url")
                val httpStringResultInner = get.httpString(encryptionForHttpParams, headers, 1)
                // the "data" field carries the encrypted JSON payload
                val data = JsonParser().parse(
                    httpStringResultInner
                ).asJsonObject.get("data")
                // The parsed object is the value returned from doIOResult and so becomes
                // resResult's success value.
                JsonUtils.fromJson<QuataTorPaiPanData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<QuataTorPaiPanData>() {}.type
                )
            }
            resResult.onCheckSuccess {
                bzppData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadReport(record: RecordModel) {
        doUILaunch {
            // Clearing first means observers do not keep showing an earlier report while this one
            // loads.
            reportData.value = null
            val resResult = doIOResult {
                val birthday = record.birthday
                val birthdaySimpleDate = birthday?.toDate("yyyyMMddHHmmss")
                // Unlike loadData this keeps the minutes, so "19900512083000" becomes
                // "199005120830".
                val format = birthdaySimpleDate?.format("yyyyMMddHHmm")
                val name = record.name
                val gender = record.gender
                // Passed to HttpParams as an Int here, whereas loadData converts the year to a
                // String first.
                val year = Calendar.getInstance()[Calendar.YEAR]
                val type = "All"

                val host = PayHttpApi.getAppHost()
                val method = HttpMethod.GET.toString()
                val url = "/algorithm/v2/bzdjp/bazi/index"
                val headers = PayHttpApi.genDefaultHeads(host, method, url)

                val httpParams = HttpParams()
                httpParams.put("name", name)
                httpParams.put("birthday", format)
                httpParams.put("gender", gender)
                httpParams.put("year", year)
                httpParams.put("type", type)

                val encryptionForHttpParams = ApiClient.encryptionForHttpParams(httpParams)

                val urlHost = ApiClient.getApi(ApiClient.getFxzHost())
                val get: GetRequest<String> = OkGo.get("${urlHost}$url")
                val httpStringResultInner = get.httpString(encryptionForHttpParams, headers, 1)
                // the "data" field carries the encrypted JSON payload
                val data = JsonParser().parse(
                    httpStringResultInner
                ).asJsonObject.get("data")
                JsonUtils.fromJson<BzReportData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<BzReportData>() {}.type
                )
            }
            // No loadingSuccess call follows, so this load never changes the loading state.
            resResult.onCheckSuccess {
                reportData.value = it
            }?.onCheckError {
                // report errors are ignored
            }
        }
    }

}
