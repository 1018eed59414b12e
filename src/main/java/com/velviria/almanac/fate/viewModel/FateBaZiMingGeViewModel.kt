/*
 * Fetches a BaZi MingGe reading for the current archive and publishes it to observers.
 * requestMingGe builds signed GET headers and query params from RecordManager's current archive,
 * calls the algorithm endpoint, decrypts the "data" field and parses it into MingGeData. On
 * success the result is flattened into contentList and status becomes 2, or 1 when all three
 * sections are null. On error status becomes 1, and readListener reports whether a response was
 * processed.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.doResult
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.bean.MingGeData
import com.velviria.almanac.util.res.JsonUtils
import oms.mmc.fast.vm.BaseViewModel
import com.velviria.almanac.base.manager.RecordManager
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.http2.httpString

class FateBaZiMingGeViewModel : BaseViewModel() {

    /**
     * Observed rows; after a non-empty result it holds the current archive followed by the same
     * MingGeData three times.
     */
    var contentList = MutableLiveData<MutableList<Any?>>(mutableListOf())
    /**
     * Load state: 0 before any result, 1 for empty data or failure, 2 when content is available.
     */
    var status = MutableLiveData(0)

    fun requestMingGe(readListener: (read: Boolean) -> Unit = {}) {
        doUILaunch {
            doResult {
                val archive: RecordModel? = RecordManager.currentArchives.value
                // Headers are generated for the same host, method and path that the request below
                // uses, so all three must change together.
                val header = PayHttpApi.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/bazimingge"
                )
                header.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                params.put("name", archive?.name)
                // The archive birthday is parsed to the second but sent to the minute, e.g.
                // 20200101083000 becomes 202001010830.
                params.put(
                    "birthday",
                    archive?.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm")
                )
                params.put("gender", archive?.gender)
                params.put("mmc_lang", SuperNetManager.getLanguage())
                val url = ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/bazimingge"
                val json = httpString(
                    OkGo.get<String>(url),
                    params,
                    header,
                    2
                )
                // the "data" field holds the encrypted payload
                val data = JsonParser().parse(json).asJsonObject.get("data")
                JsonUtils.fromJson<MingGeData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<MingGeData>() {}.type
                )
            }.onCheckSuccess {
                val tempPairs = mutableListOf<Any?>()
                // Emptiness is judged only by these three fields; readListener still gets true
                // here because a response did arrive.
                if (it.xianTianGeJu == null && it.mingPanJieDu == null && it.xianTianMingPan == null) {
                    //都为空 即说明空数据
                    status.value = 1
                    readListener.invoke(true)
                } else {
                    // Requires a current archive to still be set when the response arrives.
                    tempPairs.add(RecordManager.currentArchives.value!!)
                    tempPairs.add(it)
                    tempPairs.add(it)
                    tempPairs.add(it)
                    readListener.invoke(true)
                    status.value = 2
                }
                // Replaces the list even when it is empty, which clears rows from an earlier
                // request.
                contentList.value = tempPairs
            }.onCheckError {
                // On failure contentList keeps its previous rows.
                readListener.invoke(false)
                status.value = 1
            }
        }
    }
}
