package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.doResult
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.bean.BaZiYinYuanData
import com.velviria.almanac.fate.bean.FateYinYuanLockBean
import com.velviria.almanac.util.res.JsonUtils
import app.crypto.AesDecryptor
import app.http2.httpString
import oms.mmc.fast.vm.BaseViewModel

/**
 * Loads the peach blossom and marriage reading (八字桃花姻緣) of the current archive and publishes
 * the page rows: the archive, then the same BaZiYinYuanData twelve times (row n is drawn by the
 * holder for position n) when bazi is unlocked, or one FateYinYuanLockBean when it is locked.
 */
class FateBaZiYinYuanViewModel : BaseViewModel() {

    var contentList = MutableLiveData<MutableList<Any?>>(mutableListOf())

    /**
     * 0 until a request finishes, 1 for empty data or a failed request, 2 once content is shown.
     */
    var status = MutableLiveData(0)

    fun requestYinYuan(readListener: (read: Boolean) -> Unit = {}) {
        doUILaunch {
            doResult {
                val archive: RecordModel? = RecordManager.currentArchives.value
                val path = "/algorithm/v2/bzdjp/baziyinyuan"
                // Signed for the same host, method and path as the url below.
                val header = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), path)
                header.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                params.put("name", archive?.name)
                // Stored as yyyyMMddHHmmss and sent as yyyyMMddHHmm.
                params.put("birthday", archive?.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm"))
                params.put("gender", archive?.gender)
                params.put("mmc_lang", SuperNetManager.getLanguage())
                val json = httpString(OkGo.get<String>(ApiClient.getApi(ApiClient.fxzHost) + path), params, header, 2)
                // the "data" field holds the encrypted payload
                val data = JsonParser().parse(json).asJsonObject.get("data")
                JsonUtils.fromJson<BaZiYinYuanData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<BaZiYinYuanData>() {}.type
                )
            }.onCheckSuccess {
                val rows = mutableListOf<Any?>()
                if (it.yinYuan == null && it.ganQing == null && it.hunYinQuataTor == null) {
                    // Nothing to show: reported like an error through status 1, but the request
                    // itself succeeded.
                    status.value = 1
                } else {
                    RecordManager.currentArchives.value?.let { archive -> rows.add(archive) }
                    if (RecordManager.isBaZiUnlock()) {
                        repeat(12) { _ -> rows.add(it) }
                    } else {
                        rows.add(FateYinYuanLockBean(it))
                    }
                    status.value = 2
                }
                readListener.invoke(true)
                contentList.value = rows
            }?.onCheckError {
                readListener.invoke(false)
                status.value = 1
            }
        }
    }
}
