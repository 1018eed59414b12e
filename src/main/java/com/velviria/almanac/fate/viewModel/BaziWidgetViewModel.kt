/*
 * Requests fortune data for one record and publishes it through baziData. The record's name,
 * gender and reformatted birthday go into the GET parameters on the IO side. The response's "data"
 * field is decrypted and then parsed into BaseBean<QuataTorData>. Only success posts a value;
 * failures leave baziData untouched.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import app.crypto.AesDecryptor
import app.http2.httpString
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toCalendar
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import java.util.Calendar

class BaziWidgetViewModel : LoadingViewModel() {

    val baziData = MutableLiveData<QuataTorData>()

    fun getBaZiQuataTorData(record: RecordModel?) {
        // A null record or a non-male record both send "0".
        val gender = if (record?.isMale == true) "1" else "0"
        // The stored birthday is parsed with the yyyyMMddHHmmss pattern and re-sent as yyyy-MM-dd
        // HH:mm:ss, so 20000102030405 becomes 2000-01-02 03:04:05; it stays null when the record
        // or its birthday is null.
        val birthStr = record?.birthday
            ?.toCalendar("yyyyMMddHHmmss")
            ?.time?.format("yyyy-MM-dd HH:mm:ss")

        doUILaunch {
            val result = doIOResult {
                val calendar = Calendar.getInstance()
                val headers = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v1/newyunshi")
                val paramsFate = HttpParams().apply {
                    put("name", record?.name)
                    put("gender", gender)
                    put("birthday", birthStr)
                    // processTime is the device clock at the moment the request is built.
                    put("processTime", calendar.time.format("yyyy-MM-dd HH:mm:ss"))
                    put("homePlace", "北京市-北京市-北京市")
                    put("optionalList", 0)
                }
                val httpGet = OkGo.get<String>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/newyunshi")
                val httpString = httpGet.httpString(paramsFate, headers, 2)
                // The body must be a JSON object whose "data" member is a string, otherwise
                // parsing throws here.
                val asJsonObject = JsonParser().parse(httpString).asJsonObject
                val data =
                    AesDecryptor.decryptData(asJsonObject.get("data").asString)
                // A null Gson result becomes an empty BaseBean instead of null.
                Gson().fromJson<BaseBean<QuataTorData>>(data, object : TypeToken<BaseBean<QuataTorData>>() {}.type) ?: BaseBean()
            }
            onCheckSuccess(result, dataConsumer {
                // postValue is used, so observers get the value on the main thread.
                baziData.postValue(it)
            })?.onCheckError {
                // errors are ignored here
            }
        }
    }
}
