/*
 * Loads LiuNianData for the current archive record and a chosen year, and publishes it as LiveData
 * rows. requestLiuNian runs inside doUILaunch. It builds signed GET headers and parameters from
 * RecordManager.currentArchives plus the year, fetches the response, decrypts its `data` string
 * and parses it. On success, status becomes 2 and mContentList gets a rebuilt row list. On error,
 * status becomes 1 and the list is cleared to empty.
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
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.holder.liuNian.LiuNianSyntheticalHolder
import java.util.Calendar
import com.velviria.almanac.util.res.JsonUtils
import app.crypto.AesDecryptor
import app.http2.httpString
import oms.mmc.fast.vm.BaseViewModel
import com.lzy.okgo.OkGo

class FateLiuNianViewModel : BaseViewModel() {
    // 0 initially, 1 after a failed request, 2 after a successful one
    var status = MutableLiveData<Int>(0)
    /**
     * Starts empty and is replaced as a whole on every result, never mutated in place.
     */
    var mContentList = MutableLiveData<List<Any>>(ArrayList<Any>())
    /**
     * isMainTab leaves out the archive row; year defaults to the calendar year at the time of the
     * call.
     */
    fun requestLiuNian(
        isMainTab: Boolean = false,
        year: Int = Calendar.getInstance().get(Calendar.YEAR)
    ) {
        doUILaunch {
            val result = doResult {
                val recordModel  = RecordManager.currentArchives.value
                // The path given to header generation must stay identical to the path appended to
                // the request URL below.
                val headers = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/liunianyunshi"
                )
                headers.put(SuperNetManager.addCommonParams())
                val params = HttpParams().apply {
                    put("name", recordModel?.name)
                    // Cuts the stored birthday to minute precision, so 19900102030405 becomes
                    // 199001020304; a missing record or birthday passes null.
                    put("birthday", recordModel?.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm"))
                    put("gender", recordModel?.gender)
                    // The year is sent unchanged, so the same view model can fetch other years on
                    // demand.
                    put("year", year)
                    put("mmc_lang", SuperNetManager.getLanguage())
                }
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v2/bzdjp/liunianyunshi"
                val request: GetRequest<String> = OkGo.get(url)
                val json = httpString(request, params, headers, 2)
                val jsonData = JsonParser().parse(json).asJsonObject.get("data").asString
                val data = JsonUtils.fromJson<LiuNianData>(
                    AesDecryptor.decryptData(jsonData), object : TypeToken<LiuNianData>() {}.type)
                data
            }
            result.onCheckSuccess {
                val list = ArrayList<Any>()
                if (!isMainTab) {
                    list.add(RecordManager.currentArchives.value!!)
                }
                // The first entry wraps the data with its year for LiuNianSyntheticalHolder (the
                // year switcher); the same LiuNianData then fills four entries.
                val date = Calendar.getInstance().apply { set(Calendar.YEAR, year) }
                // Only the year is overwritten; month, day and time keep the values current at the
                // call.
                list.add(LiuNianSyntheticalHolder.LiuNianSyntheticalItem(it, date))
                list.add(it)
                list.add(it)
                list.add(it)
                list.add(it)
                // A fifth data row is added only when isBaZiUnlock() is true and liuNianJiaJuBuJu
                // is present. For example, off the main tab with both conditions met the list has
                // 7 rows (archive, year item, five data rows); if either condition fails it has 6.
                RecordManager.run {
                    if (isBaZiUnlock()) {
                        if (it.liuNianJiaJuBuJu != null) {
                            list.add(it)
                        }
                    }
                }
                status.value = 2
                mContentList.value = list
            }?.onCheckError {
                status.value = 1
                // Unlike the health view model, failure also clears the rows, so a failed year
                // switch leaves no content from the previous year on screen.
                mContentList.value = ArrayList<Any>()

            }
        }
    }

}
