/*
 * Fetches the bazi interpretation for a record in one suspending call: default headers are built
 * for the GET path, the record's name, birthday and gender are encrypted as query params, and
 * httpString sends the request. The "data" string in the JSON reply is then decrypted and
 * deserialized into BzShenShaExplain.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.fate.bean.BzShenShaExplain
import com.velviria.almanac.util.res.JsonUtils
import app.crypto.AesDecryptor
import app.http2.httpString
import com.lzy.okgo.OkGo

suspend fun loadShenShaExplain(archives: RecordModel?): BzShenShaExplain {
    // The header path is the same path that is appended to the request URL below.
    val headers = PayHttpApi.genDefaultHeads(PayHttpApi.getAppHost(), HttpMethod.GET.toString(), "/algorithm/bazi/zhuanye/jieshi")
    val params = HttpParams().apply {
        put("name", archives?.name)
        put("birthday", archives?.birthday)
        put("gender", archives?.gender)
    }
    val encryptedParams = ApiClient.encryptionForHttpParams(params)
    val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/bazi/zhuanye/jieshi"
    val getRequest: GetRequest<String> = OkGo.get(url)
    val response = httpString(getRequest, encryptedParams, headers, 1)
    val json = JsonParser().parse(response)
    // The "data" field holds an encrypted payload that is decrypted before parsing
    val data = json.asJsonObject.get("data")
    // The anonymous TypeToken subclass gives Gson the full target type for deserialization.
    return JsonUtils.fromJson(AesDecryptor.decryptData(data.asString), object : TypeToken<BzShenShaExplain>() {}.type)
}
