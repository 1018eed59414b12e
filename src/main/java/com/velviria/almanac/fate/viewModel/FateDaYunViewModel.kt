/*
 * Fetches the ten-year luck cycle data for the currently selected record, decrypts it, and turns
 * it into a mixed list of display items. requestDaYun runs in a UI coroutine: doResult wraps the
 * request and parsing, then onCheckSuccess or onCheckError updates the status and contentList
 * LiveData and calls the listener. contentList is replaced only when the response holds a non-null
 * cycle menu, so observers should check status first.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.manager.RecordManager
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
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
import com.velviria.almanac.fate.bean.FateDaYunLockBean
import com.velviria.almanac.fate.bean.ShiNianDaYunData
import com.velviria.almanac.util.res.JsonUtils
import app.http2.httpString
import oms.mmc.fast.vm.BaseViewModel

class FateDaYunViewModel : BaseViewModel() {
    // 0:loading 状态，1：数据获取异常 ，2：数据显示
    var status: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Holds items of different types, starting with the RecordModel and then either a lock item or
     * the menu data; it starts empty.
     */
    var contentList: MutableLiveData<MutableList<Any>> = MutableLiveData(mutableListOf())

    fun requestDaYun(readListener: () -> Unit = {}) {
        doUILaunch {
            // 获取数据
            val resp = doResult {
                val cutRecord: RecordModel? = RecordManager.currentArchives.value
                val headers =
                    PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v2/bzdjp/shiniandayun")
                headers.put(SuperNetManager.addCommonParams())
                val httpParams = HttpParams().apply {
                    put("name", cutRecord?.name)
                    // The stored birthday is parsed as yyyyMMddHHmmss and resent as yyyyMMddHHmm,
                    // dropping seconds, e.g. 19900101083045 becomes 199001010830.
                    put("birthday", cutRecord?.birthday?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }?.let { DateFormatUtils.format(it, "yyyyMMddHHmm") })
                    put("gender", cutRecord?.gender)
                    put("mmc_lang", SuperNetManager.getLanguage())
                }
                val values = httpString(
                    OkGo.get<String>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/shiniandayun"),
                    httpParams, headers, 2
                )
                // 解密 data 字段
                val data = JsonParser().parse(values).asJsonObject["data"]
                // Only the data field is encrypted; its string value is decrypted and then parsed
                // into ShiNianDaYunData.
                return@doResult JsonUtils.fromJson<ShiNianDaYunData>(AesDecryptor.decryptData(data.asString), object : TypeToken<ShiNianDaYunData>(){}.type)
            }

            // 状态变化
            resp.onCheckSuccess {
                // 根据成功状态分别处理
                val shiNianDaYunMenu = it.shiniandayun
                // 检查是否数据为空，为空就不显示
                if (shiNianDaYunMenu != null) {
                    // 数据初始化
                    val initData = mutableListOf<Any>()
                    // 显示页面
                    val recordModel = RecordManager.currentArchives.value!!
                    // The record item is always first, so the view can show the person before the
                    // cycle content.
                    initData.add(recordModel)
                    // 1.未解锁，2.解锁
                    if (!RecordManager.isBaZiUnlock()) {
                        // Locked users get one lock item wrapping the menu instead of the menu
                        // itself.
                        initData.add(FateDaYunLockBean(shiNianDaYunMenu))
                    } else {
                        initData.add(shiNianDaYunMenu)
                        initData.add(shiNianDaYunMenu)
                    }
                    status.value = 2
                    contentList.value = initData
                } else {
                    // A null menu counts as a failure; contentList keeps its previous value.
                    status.value = 1
                }
                // The listener runs on both paths, after status has been updated.
                readListener()
            }?.onCheckError {
                status.value = 1
                readListener()
            }
        }
    }
}
