/*
 * Fetches the /xipan result for a record: the record fields are passed through
 * ApiClient.encryptionForHttpParams, the GET uses headers built for that path, and the decrypted
 * "data" string becomes a PaiPanTotalDataBean. Any failure propagates out of the suspend call.
 */
package com.velviria.almanac.fate.viewModel

import app.crypto.AesDecryptor
import app.http2.httpString
import com.google.gson.JsonParser
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.fate.bean.PaiPanTotalDataBean
import com.velviria.almanac.util.res.JsonUtils
import com.lzy.okgo.OkGo

/**
 * 初始化基础喜用盘数据
 */

suspend fun MingPanViewModel.loadBaseXiPan(archives: RecordModel?): PaiPanTotalDataBean {

    val headers: HttpHeaders = PayHttpApi.genDefaultHeads(PayHttpApi.getAppHost(), HttpMethod.GET.toString(), "/algorithm/bazi/zhuanye/xipan")

    val params = HttpParams()
    params.put("name", archives?.name)
    params.put("birthday", archives?.birthday)
    params.put("gender", archives?.gender)

    val httpParam = ApiClient.encryptionForHttpParams(params)
    val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/bazi/zhuanye/xipan"

    val httpRequest = OkGo.get<String>(url)
    val response = httpRequest.httpString(httpParam, headers, 1)

    // JsonParser throws on malformed text, and asJsonObject throws when the reply is not an
    // object.
    val data = JsonParser().parse(response).asJsonObject.get("data")
    val daString = AesDecryptor.decryptData(data.asString)

    // BaseXiPanTypeToken fixes the target type to PaiPanTotalDataBean.
    return JsonUtils.fromJson(daString, BaseXiPanTypeToken().type)
}
