/*
 * Fetches an analysis for the current archive record with a signed GET request, decrypts the
 * response and publishes a screen list through LiveData. requestBusiness sends the record's name,
 * birthday, gender and language, then decodes the response's data string with AesDecryptor and
 * JsonUtils into BusinessData. On success, the list begins with the record and is followed by
 * either a lock wrapper or the decoded data, depending on RecordManager.isBaZiUnlock().
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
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
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.bean.FateBusinessLockBean
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.manager.RecordManager
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.http2.httpString
import oms.mmc.fast.vm.BaseViewModel

class FateBusinessViewModel : BaseViewModel() {
    /**
     * After a successful request, the first item is the current record, followed by a lock bean or
     * by data items.
     */
    var contentList = MutableLiveData<List<Any>>(ArrayList())
    /**
     * Starts at 0 before any result; requestBusiness sets it to 2 on success and 1 on error.
     */
    var status = MutableLiveData(0)
    fun requestBusiness(readListener:()->Unit={}) {
        doUILaunch {
            doResult {
                val record = RecordManager.currentArchives.value
                val obtainHeader =
                    PayHttpApi.genDefaultHeads(ApiClient.fxzHost,HttpMethod.GET.toString(),"/algorithm/v2/bzdjp/bazishiye")
                obtainHeader.put(SuperNetManager.addCommonParams())
                val httpParams = HttpParams()
                httpParams.put("name",record?.name)
                // The birthday is stored with seconds and sent without them, so 19900101083000
                // becomes 199001010830; a null record sends null.
                httpParams.put("birthday",record?.birthday?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }?.let {date->
                    DateFormatUtils.format(date,"yyyyMMddHHmm")
                })
                httpParams.put("gender",record?.gender)
                httpParams.put("mmc_lang",SuperNetManager.getLanguage())
                val get =
                    OkGo.get<String>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/bazishiye") as GetRequest<String>
                val httpString = httpString(get, httpParams, obtainHeader, 2)
                // the "data" field holds the encrypted payload
                val jsonObject = JsonParser().parse(httpString as String).asJsonObject
                val data  = jsonObject.get("data")
                JsonUtils.fromJson<BusinessData>(AesDecryptor.decryptData(data.asString), object : TypeToken<BusinessData>() {}.type)
            }.onCheckSuccess {
                val list = ArrayList<Any>()
                list.add(RecordManager.currentArchives.value!!)
                // Locked records get only one FateBusinessLockBean wrapping the data, and the
                // decoded items are added only when unlocked.
                if(!RecordManager.isBaZiUnlock()) {
                    list.add(FateBusinessLockBean(it))
                }else{
                    list.add(it)
                    list.add(it)
                    list.add(it)
                    list.add(it)
                    list.add(it)
                    list.add(it)
                    list.add(it)
                    list.add(it)
                }
                status.value = 2
                // The listener runs before contentList is assigned.
                readListener()
                contentList.value = list
            }?.onCheckError {
                status.value = 1
            }
        }
    }
}
