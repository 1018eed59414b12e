/*
 * Fetches a liuRi chart for a record and returns it as PaiPanTotalDataBean. It builds headers with
 * PayHttpApi and parameters through ApiClient.encryptionForHttpParams, then runs a GET through
 * httpString. Finally it AES-decrypts the reply's data field and parses the result.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.JsonParser
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.fate.bean.PaiPanTotalDataBean
import com.velviria.almanac.util.res.JsonUtils
import app.crypto.AesDecryptor
import app.http2.httpString
import com.lzy.okgo.OkGo

internal suspend fun loadLiuRiPan(
    archives: RecordModel?,
    daYunIndex: Int,
    liuNianIndex: Int,
    liuYueIndex: Int
): PaiPanTotalDataBean? {
    val path = "/algorithm/bazi/zhuanye/yun/liuri"
    // The headers are built from the same path that is appended to the URL, so changing one means
    // changing both.
    val httpHeaders = PayHttpApi.genDefaultHeads(PayHttpApi.getAppHost(), HttpMethod.GET.toString(), path)
    val httpParams = ApiClient.encryptionForHttpParams(
        HttpParams().apply {
            // With a null archives, name, birthday and gender are all put as null instead of
            // failing.
            put("name", archives?.name)
            put("birthday", archives?.birthday)
            put("gender", archives?.gender)
            put("daYunIndex", daYunIndex)
            put("liuNianIndex", liuNianIndex)
            put("liuYueIndex", liuYueIndex)
        }
    )
    val url = ApiClient.getApi(ApiClient.fxzHost) + path
    val request = OkGo.get<String>(url)
    val response = httpString(request, httpParams, httpHeaders, 1) as String
    // The "data" field carries an encrypted JSON payload
    val data = JsonParser().parse(response).asJsonObject.get("data")
    // A reply without a data field makes data null, so asString throws here.
    return JsonUtils.fromJson<PaiPanTotalDataBean>(AesDecryptor.decryptData(data.asString), LiuRiPanTypeToken().type)
}
