/*
 * Loads the content of the fate-today screen for a chosen day. It makes two GET requests in turn:
 * a fortune request whose body holds an encrypted "data" field, and a daily request whose parsed
 * bean comes from the cache when one is stored. Each call blocks on the IO dispatcher, and any
 * thrown error becomes a Response with null data, so the flow always goes on. Only the fortune
 * response decides the outcome: it fills list, sets status and tells readFinish whether a body
 * arrived.
 */
package com.velviria.almanac.fate.viewModel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.FortunePluginBean
import com.velviria.almanac.fate.bean.ZalroMexDayBean

import com.lzy.okgo.OkGo
import app.crypto.AesDecryptor
import userfile.UserFileManager
import app.net.convert.GsonResponseConverter
import app.zalromex.config.ZalroMexHost

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response

import org.json.JSONObject

class FateTodayViewModel : BaseViewModel() {

    /**
     * On success this holds the fortune bean three times, then the daily today entry if present,
     * then an empty string, so four or five items.
     */
    var list: MutableLiveData<List<Any>> = MutableLiveData(arrayListOf<Any>())
    /**
     * Stays 0 until a load ends, then becomes 2 on success, -1 when reading the body failed, or 1
     * when no body came back.
     */
    var status: MutableLiveData<Int> = MutableLiveData(0)
    var tabContentList: MutableLiveData<List<Any>> = MutableLiveData(arrayListOf<Any>())

    @SuppressLint("SimpleDateFormat")
    fun readContent(index: Int, readFinish: (fdl: Boolean) -> Unit = {}) {
        doUILaunch {
            val file = UserFileManager.getDefaultUserFile()
            val mMMCManager = SuperNetManager

            val cal = Calendar.getInstance()
            when (index) {
                1 -> cal.add(Calendar.DATE, 1)
                2 -> cal.add(Calendar.DATE, 2)
                3 -> cal.add(Calendar.DATE, 3)
                4 -> cal.add(Calendar.DATE, 4)
                5 -> cal.add(Calendar.DATE, 5)
                6 -> cal.add(Calendar.DATE, 6)
                7 -> cal.add(Calendar.DATE, 7)
            }

            val processTime = DateFormatUtils.format(cal, "yyyy-MM-dd HH:mm:ss")
            //算番时间
            val time = DateFormatUtils.format(cal, "yyyMMddHHmm")

            val params = HttpParams()
            params.put("name", file.username ?: "")
            // The stored birthday is taken as yyyyMMddHHmm and reformatted here, while the daily
            // request sends it unchanged; gender goes out as a number, 0 when unset.
            params.put("birthday", DateFormatUtils.formatTime(file.birthday ?: "", "yyyyMMddHHmm", "yyyy-MM-dd HH:mm:ss"))
            params.put("gender", file.gender ?: 0)
            params.put("processTime", processTime)
            params.put("homePlace", "北京市-北京市-北京市")
            params.put("optionalList", 0)
            params.put("mmc_lang", mMMCManager.getLanguage())

            val headers = mMMCManager.addCommonParams()
            // The default heads are built for the same host, method and path as the URL below, so
            // the two must change together.
            headers.put(PayHttpApi.genDefaultHeads(PayHttpApi.getAppHost(), "get", "/algorithm/v1/newyunshi"));
            val url = PayHttpApi.genUrl("/algorithm/v1/newyunshi");

            // execute() is synchronous, so the continuation resumes before the block returns, and
            // an exception turns into Response(null, e) instead of leaving the coroutine.
            val response = withContext(Dispatchers.IO) {
                val request = OkGo.get<String>(url)
                suspendCancellableCoroutine<Response<String>> { continuation ->
                    val type = StringTypeToken().type
                    request.params(params)
                    request.headers(headers)
                    // StringTypeToken yields java.lang.String, so this check picks
                    // StringResponseConverter and the raw body text is kept for decryption.
                    if (type.toString() != "class java.lang.String") {
                        request.converter(GsonResponseConverter<String>(type))
                    } else {
                        request.converter(StringResponseConverter(type))
                    }
                    try {
                        val result = request.adapt().execute()
                        continuation.resume(Response(result.body(), result.exception))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        continuation.resume(Response(null, e))
                    }
                }
            }

            val dailyParams = HttpParams()
            dailyParams.put("name", file.username ?: "")
            dailyParams.put("birthday", file.birthday ?: "")
            // Only a stored 0 gives "female"; 1, any other number and null all give "male".
            dailyParams.put("gender", if (file.gender?.equals(0) == true) "female" else "male")

            dailyParams.put("time", time)

            dailyParams.put("mmc_lang", mMMCManager.getLanguage())

            val dailyHeaders = mMMCManager.addCommonParams()
            dailyHeaders.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/quatator/meiRi"));

            val urlStr = ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/quatator/meiRi";

            val infoResponse = withContext(Dispatchers.IO) {
                val request = OkGo.get<ZalroMexDayBean>(urlStr)
                suspendCancellableCoroutine<Response<ZalroMexDayBean>> { continuation ->
                    val type = ZalroMexDayTypeToken().type
                    request.params(dailyParams)
                    request.headers(dailyHeaders)
                    // cached for two hours, keyed by the request url, day and user
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheKey(urlStr + "_" + DateFormatUtils.format(cal, "yyyyMMdd") + "_" + (file.username ?: "") + "_" + (file.birthday ?: "") + "_" + (file.gender ?: ""))
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    // The type here is ZalroMexDayBean, so this check picks GsonResponseConverter.
                    if (type.toString() != "class java.lang.String") {
                        request.converter(GsonResponseConverter<ZalroMexDayBean>(type))
                    } else {
                        request.converter(ZalroMexDayResponseConverter(type))
                    }
                    try {
                        val result = request.adapt().execute()
                        continuation.resume(Response(result.body(), result.exception))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        continuation.resume(Response(null, e))
                    }
                }
            }

            //如果有错 则显示错误状态 err
            if (response.data!=null) {
                // A failed daily request does not stop this step; its today entry is just left
                // out.
                try {
                    // Any failure from here on goes to the catch below and gives status -1: a body
                    // that is not JSON, a missing "data" key, a failed decryption or parse, or a
                    // null bean at data!!.
                    val body = JSONObject("${response.data}")
                    val data = JsonUtils.fromJson(AesDecryptor.decryptData(body.getString("data")), FortunePluginBean::class.java)
                    val tempList = arrayListOf<Any>(data!!)
                    tempList.add(data!!)
                    tempList.add(data!!)
                    val jsData = infoResponse.data?.today
                    if (jsData != null) {
                        tempList.add(jsData!!)
                    }

                    tempList.add("")
                    this@FateTodayViewModel.list.value = tempList
                    this@FateTodayViewModel.status.value = 2
                    readFinish(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    this@FateTodayViewModel.status.value = -1
                    readFinish(true)
                }

            } else {
                // No fortune body came back, from a thrown error or a failed call, so list keeps
                // its previous rows.
                this@FateTodayViewModel.status.value = 1
                readFinish(false)
            }


        }

    }

}
