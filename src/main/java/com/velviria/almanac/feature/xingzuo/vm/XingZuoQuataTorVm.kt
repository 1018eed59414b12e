/*
 * Fetches the daily constellation fortune for the current archive's birth sign and publishes it
 * through selectData. loadData turns the archive birthday into a constellation id, builds default
 * headers and query parameters, then runs an OkGo GET and bridges the response, or its exception,
 * into the coroutine. The result is then checked: if the payload has no data it becomes a
 * DataCheckException with code 1006, and otherwise its todayQuataTor is posted.
 */
package com.velviria.almanac.feature.xingzuo.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.ConstellationUtil
import com.velviria.almanac.bean.constellation.ConstellationData
import com.velviria.almanac.bean.constellation.ConstellationDayQuataTor
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.Type
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 星座运势 ViewModel
 */
class XingZuoQuataTorVm : LoadingViewModel() {
    /**
     * Written with value assignment, which LiveData only allows on the main thread, so the success
     * consumer must run there.
     */
    val selectData = MutableLiveData<ConstellationDayQuataTor>()

    fun loadData(targetCalendar: Calendar) {
        doUILaunch {
            val result = doIOResult {
                // Precondition: a current archive must exist, and its birthday must parse with the
                // yyyyMMddHHmmss pattern; if toDate returns null, the !! below throws inside this
                // block.
                val record = RecordManager.currentArchives.value!!
                val recordDate = DateFormatUtils.toDate(record.birthday, "yyyyMMddHHmmss")
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = recordDate!!.time
                }
                // The sign comes from the birth date, while targetCalendar only chooses which
                // day's fortune is requested.
                val astroIdCalendar = ConstellationUtil.getAstroIdCalendar(calendar)
                // Headers are generated for this exact method and path, so they must match the URL
                // built below.
                val httpHeads =
                    PayHttpApi.genDefaultHeads(ApiClient.talvaVanApi, HttpMethod.GET.toString(), "/algorithm/v1/xingzuoyunshi")
                val param = HttpParams()
                param.put("encryption", "no")
                param.put("constellation", astroIdCalendar)
                param.put("quatatorTime", DateFormatUtils.format(targetCalendar.timeInMillis,"yyyy-MM-dd HH:mm:ss"))
                val create = OkGo.get<BaseBean<BaseBean<ConstellationData>>>(ApiClient.getApi(ApiClient.talvaVanApi) + "/algorithm/v1/xingzuoyunshi")
                suspendCancellableCoroutine<BaseBean<BaseBean<ConstellationData>>?> { continuation ->
                    val type: Type = object : TypeToken<BaseBean<BaseBean<ConstellationData>>>() {}.type
                    create.params(param)
                    httpHeads?.let {
                        create.headers(it)
                    }
                    // Responses are reused under OkGo's VALID_FOR_TODAY cache mode.
                    create.cacheMode(CacheMode.VALID_FOR_TODAY)
                    create.cacheTime(2)
                    create.converter(JsonStreamCallback<BaseBean<BaseBean<ConstellationData>>>(type))
                    // execute() blocks until the response arrives, so the continuation is resumed
                    // before this lambda returns.
                    val execute = create.adapt().execute()
                    if (null != execute && execute.isSuccessful()) {
                        continuation.resume(execute.body())
                    } else {
                        // A null response, or one without an attached exception, still fails, with
                        // UnknownError.
                        continuation.resumeWithException(execute?.exception ?: UnknownError())
                    }
                }!!
            }
            // Failures go to errorConsumer with its toast turned off.
            result.checkResult(success = dataConsumer {
                if (it.data == null) throw DataCheckException(it.msg ?: "", 1006)
                selectData.value = it.data!!.todayQuataTor
            }, error = errorConsumer(errorToast = false))
        }
    }
}
