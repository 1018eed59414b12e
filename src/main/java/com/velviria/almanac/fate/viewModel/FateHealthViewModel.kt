/*
 * Loads a health reading for the current archive record and exposes it as LiveData for a list
 * screen. requestData runs inside doUILaunch. It builds signed GET headers and query parameters
 * from RecordManager.currentArchives, fetches the response, passes its `data` string through
 * AesDecryptor.decryptData and parses the result into HealthData. On success, status becomes 2,
 * contentList is replaced with the archive followed by the data, and then the optional callback
 * runs. On error, only status changes to 1, so the previous list stays in place.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.manager.RecordManager
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.doResult
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.bean.HealthData
import com.velviria.almanac.util.res.JsonUtils
import app.crypto.AesDecryptor
import app.http2.httpString
import oms.mmc.fast.vm.BaseViewModel
import com.lzy.okgo.OkGo

class FateHealthViewModel : BaseViewModel() {
    // 0 initially, 1 after a failed request, 2 after a successful one
    var status = MutableLiveData<Int>(0)
    /**
     * Starts empty and is only ever replaced as a whole, never mutated in place.
     */
    var contentList = MutableLiveData<List<Any>>(ArrayList())

    /**
     * readListener is invoked only on success, after both status and contentList have been set.
     */
    fun requestData(
        readListener: () -> Unit = {}
    ) {
        doUILaunch {
            val result = doResult {
                val recordModel  = RecordManager.currentArchives.value
                // The path given to header generation must stay identical to the path appended to
                // the request URL below.
                val headers = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/bazijiankang"
                )
                headers.put(SuperNetManager.addCommonParams())
                val params = HttpParams().apply {
                    put("name", recordModel?.name)
                    // Cuts the stored birthday to minute precision, so 19900102030405 becomes
                    // 199001020304; a missing record or birthday passes null instead.
                    put("birthday", recordModel?.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm"))
                    put("gender", recordModel?.gender)
                    put("mmc_lang", SuperNetManager.getLanguage())
                }
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v2/bzdjp/bazijiankang"
                val request: GetRequest<String> = OkGo.get(url)
                val json = httpString(request, params, headers, 2)
                // The response must be a JSON object whose `data` member is a string; any other
                // shape makes this line throw inside the doResult block.
                val jsonData = JsonParser().parse(json).asJsonObject.get("data").asString
                val data = JsonUtils.fromJson<HealthData>(
                    AesDecryptor.decryptData(jsonData), object : TypeToken<HealthData>() {}.type)
                data
            }

            result.onCheckSuccess {
                val list = ArrayList<Any>()
                // Row order is fixed: the archive comes first, then the same HealthData object
                // twice.
                list.add(RecordManager.currentArchives.value!!)
                list.add(it)
                list.add(it)
                status.value = 2
                contentList.value = list
                readListener.invoke()
            }?.onCheckError {
                status.value = 1
            }

        }
    }

}
