/*
 * Fetches the monthly reading for the default user profile and exposes it as a flat list for
 * display. requestMonthDesc builds query parameters and headers from the profile, runs a blocking
 * OkGo GET on the IO dispatcher, and wraps the body and any error in a Response. On success the
 * bean, its dec items and a trailing empty string replace mContentList. A failed request leaves
 * the previous list in place.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.http.PayHttpApi
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.ZalroMexMonthDescBean
import userfile.UserFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import app.net.convert.GsonResponseConverter
import app.zalromex.config.ZalroMexHost
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * @description:流月
 */
class FateMonthDescViewModel : BaseViewModel() {
    /**
     * Starts empty and is replaced whole on each successful request, never appended to.
     */
    var mContentList: MutableLiveData<List<Any>> = MutableLiveData(arrayListOf())

    /**
     * 请求月解
     */
    fun requestMonthDesc(question: Int) {
        doUILaunch {
            val newAccount = UserFileManager.getDefaultUserFile()
            val calendar: Calendar = Calendar.getInstance()
            val name = newAccount.username ?: ""
            val birthday = newAccount.birthday ?: ""
            // Elvis binds before ==, so a null or 0 gender sends "female" and any other value,
            // such as 1, sends "male".
            val gender = if (newAccount.gender ?: 0 == 0) "female" else "male"
            // Minute precision gives a 12-digit string.
            val time = DateFormatUtils.format(calendar, "yyyyMMddHHmm")

            val params = HttpParams().apply {
                put("name", name)
                put("birthday", birthday)
                put("gender", gender)
                put("time", time)
                put("questionId", question)
                put("mmc_lang", SuperNetManager.getLanguage())
            }
            val headers = SuperNetManager.addCommonParams()
            headers.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/qu/liuYue"))
            val url = ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/qu/liuYue"

            // Moving to IO keeps the blocking execute() below off the launching dispatcher.
            val response: Response<ZalroMexMonthDescBean> = withContext(Dispatchers.IO) {
                val request = OkGo.get<ZalroMexMonthDescBean>(url)
                // Both the success and catch branches resume exactly once, so this suspension
                // never hangs.
                suspendCancellableCoroutine { continuation ->
                    val type = MonthDescTypeToken().type
                    request.params(params)
                    request.headers(headers)
                    // Cached for two hours under the url, question and user
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    // The key leaves out time and mmc_lang, so a repeat within two hours with the
                    // same question and profile gets the cached body even if those differ.
                    request.cacheKey("$url?questionId=$question&name=$name&birthday=$birthday&gender=$gender")
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                    // The Gson converter is used unless the token's type is String, in which case
                    // the body text is parsed into the bean by MonthDescResponseConverter.
                    if (type.toString() != "class java.lang.String") {
                        request.converter(GsonResponseConverter<ZalroMexMonthDescBean>(type))
                    } else {
                        request.converter(MonthDescResponseConverter(type))
                    }
                    try {
                        // Errors the adapter reports come back in result.exception rather than
                        // being thrown.
                        val result = request.adapt().execute()
                        continuation.resume(Response(result.body(), result.exception))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        continuation.resume(Response(null, e))
                    }
                }
            }
            // A null body, from either branch, skips the update.
            response.data?.let {
                val list: ArrayList<Any> = arrayListOf()
                list.add(it)
                val dec = it.data?.answer?.dec ?: arrayListOf()
                for (d in dec) {
                    list.add(d)
                }
                // Three dec items give a five-entry list: bean, three items, then this empty
                // string.
                list.add("")
                mContentList.value = list
            }

        }
    }

}
