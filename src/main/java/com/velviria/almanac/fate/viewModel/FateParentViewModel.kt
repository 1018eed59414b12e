/*
 * Loads one ParentData result for the record in RecordManager.currentArchives and exposes it
 * through two LiveData fields. readData builds headers and query parameters from that record
 * inside doResult, sends a GET, then decrypts and parses the reply. The success branch rebuilds
 * contentList and sets status to 2; the error branch only sets status to 1.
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
import com.velviria.almanac.fate.bean.FateParentLockBean
import com.velviria.almanac.fate.bean.ParentData
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.manager.RecordManager
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.http2.httpString
import oms.mmc.fast.vm.BaseViewModel

class FateParentViewModel : BaseViewModel() {

    /**
     * After a successful load, the first element is the current record, followed by the result
     * entries.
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
            val parentDataResult = doResult {
                val curRecord: RecordModel? = RecordManager.currentArchives.value

                // 编写 heads
                val heads = PayHttpApi.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/fumuzinv"
                )
                heads.put(SuperNetManager.addCommonParams())

                // 编写Params
                val params = HttpParams()
                params.put("username", curRecord?.name)
                // clear_hour is 0 only when defaultHour() returns true; a null record sends 1.
                params.put("clear_hour", if (curRecord?.defaultHour() == true) 0 else 1)
                val birthdayDate = curRecord?.birthday?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }
                // The birthday is stored with seconds and sent without them, so "20000101123045"
                // becomes "200001011230"; a missing record or unparsed date sends null.
                params.put("birthday", if (curRecord != null && birthdayDate != null) DateFormatUtils.format(
                    birthdayDate,
                    "yyyyMMddHHmm"
                ) else null)
                // Gender is 1 only when isMale is true; a null record sends 0.
                params.put("gender", if (curRecord?.isMale == true) 1 else 0)
                params.put("mmc_lang", SuperNetManager.getLanguage())

                val extend = RecordManager.parseRecordExtend(curRecord)
                // Each relative is sent only when non-blank, so a null extend adds none of the
                // three keys.
                if (!extend?.father.isNullOrBlank()) {
                    params.put("father", extend?.father)
                }
                if (!extend?.mother.isNullOrBlank()) {
                    params.put("mother", extend?.mother)
                }
                if (!extend?.child.isNullOrBlank()) {
                    params.put("child", extend?.child)
                }

                // This path repeats the literal given to genDefaultHeads, so change the two
                // together.
                val url =
                    ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/fumuzinv"

                // 最终网络请求
                val str = httpString(OkGo.get<String>(url), params, heads, 2)
                // The reply's "data" member is an encrypted string that is decrypted before Gson
                // reads it as ParentData.
                val data = JsonParser().parse(str).asJsonObject["data"]
                JsonUtils.fromJson<ParentData>(AesDecryptor.decryptData(data.asString), object : TypeToken<ParentData?>() {}.type)
            }

            onCheckSuccess(parentDataResult) { parentData ->
                val list = mutableListOf<Any>()
                // When unlocked, the list holds the record plus four references to the same
                // ParentData; otherwise it holds the record plus one FateParentLockBean.
                list.add(RecordManager.currentArchives.value!!)
                if (RecordManager.isBaZiUnlock()) {
                    list.add(parentData)
                    list.add(parentData)
                    list.add(parentData)
                    list.add(parentData)
                } else {
                    list.add(FateParentLockBean(parentData))
                }
                status.value = 2
                contentList.value = list
            }?.onCheckError {
                // On failure, contentList keeps whatever it held before.
                status.value = 1
            }
        }
    }

}
