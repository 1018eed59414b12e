/*
 * Loads one WealthData result for the record in RecordManager.currentArchives and publishes it
 * through contentList and status. readData builds headers and parameters from the record inside
 * doResult, sends a GET, and decrypts and parses the reply. On success it sets status to 2, calls
 * readListener and then replaces contentList; on error it only sets status to 1.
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
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.FateWealthLockBean
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.manager.RecordManager
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.http2.httpString
import oms.mmc.fast.vm.BaseViewModel

class FateWealthViewModel : BaseViewModel() {

    /**
     * After a successful load, the record comes first, followed by the result entries or a lock
     * wrapper.
     */
    var contentList = MutableLiveData<MutableList<Any>>(mutableListOf())
    var status = MutableLiveData(0)

    /**
     * status = 0
     * 正在加载网络
     *
     * status = 1
     * 网络错误状态
     *
     * status = 2
     * 正常展示界面 或非正常展示界面
     *
     */

    /**
     * 读取网络数据
     */
    fun readData(readListener: () -> Unit = {}) {
        doUILaunch {
            val wealthDataResult = doResult {
                val curRecord: RecordModel? = RecordManager.currentArchives.value

                // 编写 heads
                val heads = PayHttpApi.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/bazicaiyun"
                )
                heads.put(SuperNetManager.addCommonParams())

                // 编写Params
                val params = HttpParams()
                // This endpoint takes the name under the key "name", not "username".
                params.put("name", curRecord?.name)
                val birthdayDate = curRecord?.birthday?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }
                // Seconds are dropped from the stored birthday, so "19991231080000" is sent as
                // "199912310800"; a null record or unparsed date sends null.
                params.put("birthday", if (curRecord != null && birthdayDate != null) DateFormatUtils.format(
                    birthdayDate,
                    "yyyyMMddHHmm"
                ) else null)
                // The record's gender value is passed through unchanged; a null record sends null.
                params.put("gender", curRecord?.gender)
                params.put("mmc_lang", SuperNetManager.getLanguage())

                // This path repeats the literal given to genDefaultHeads, so keep the two the
                // same.
                val url =
                    ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/bazicaiyun"

                // 最终网络请求
                val str = httpString(OkGo.get<String>(url), params, heads, 2)
                // The encrypted "data" string is decrypted before Gson maps it to WealthData.
                val data = JsonParser().parse(str).asJsonObject["data"]
                JsonUtils.fromJson<WealthData>(AesDecryptor.decryptData(data.asString), object : TypeToken<WealthData?>() {}.type)
            }

            onCheckSuccess(wealthDataResult) { wealthData ->
                val list = mutableListOf<Any>()
                list.add(RecordManager.currentArchives.value!!)
                // When unlocked, the list holds the record plus seven references to the same
                // WealthData; otherwise it holds one FateWealthLockBean.
                if (RecordManager.isBaZiUnlock()) {
                    list.add(wealthData)
                    list.add(wealthData)
                    list.add(wealthData)
                    list.add(wealthData)
                    list.add(wealthData)
                    list.add(wealthData)
                    list.add(wealthData)
                } else {
                    list.add(FateWealthLockBean(wealthData))
                }
                status.value = 2
                // readListener runs after status becomes 2 but before contentList is replaced, so
                // it still sees the old list.
                readListener()
                contentList.value = list
            }?.onCheckError {
                // Errors leave contentList unchanged and do not call readListener.
                status.value = 1
            }
        }
    }
}
