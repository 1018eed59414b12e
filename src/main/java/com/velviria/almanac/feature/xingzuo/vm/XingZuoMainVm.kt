/*
 * Fetches a day's constellation fortune for the sign of the current archive's birthday, publishes
 * it through selectData and caches it per Calendar. setSelectCalendar records the chosen day, then
 * either serves the cached result or calls loadData. loadData runs the HTTP request on an IO
 * coroutine and fills both the cache and selectData. onArchivesChange clears everything and
 * reloads the current day, because results depend on the archive's birthday.
 */
package com.velviria.almanac.feature.xingzuo.vm

import androidx.lifecycle.MutableLiveData

import almanac.calendar.DateUtils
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
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo

import java.util.Calendar

class XingZuoMainVm : LoadingViewModel() {

    val selectData = MutableLiveData<ConstellationDayQuataTor?>()

    /**
     * Calendar equality compares the exact time and calendar settings, so a cache hit needs an
     * equal Calendar, not merely the same day.
     */
    private var cacheData = HashMap<Calendar, ConstellationDayQuataTor>()

    /**
     * Only setSelectCalendar changes this value; onArchivesChange and postDataChange read it.
     */
    private var currentCalendar = Calendar.getInstance();

    fun loadData(targetCalendar: Calendar) {
        doUILaunch {
            val r = doIOResult {
                // Both non-null assertions throw if there is no current archive or its birthday
                // does not parse as yyyyMMddHHmmss.
                val archive = RecordManager.currentArchives.value!!
                val birthdayDate = DateFormatUtils.toDate(archive.birthday, "yyyyMMddHHmmss")!!
                val calendar = Calendar.getInstance().apply { timeInMillis = birthdayDate.time }
                val astroId = ConstellationUtil.getAstroIdCalendar(calendar)
                val api = ApiClient.getApi(ApiClient.talvaVanApi);
                // The headers are generated for GET on the same path the request URL uses, so the
                // two path strings must stay identical.
                val heads = PayHttpApi.genDefaultHeads(ApiClient.talvaVanApi, HttpMethod.GET.toString(), "/algorithm/v1/xingzuoyunshi")
                val params = HttpParams()
                params.put("encryption", "no")
                params.put("constellation", astroId)
                params.put("quatatorTime", DateFormatUtils.format(targetCalendar.timeInMillis, "yyyy-MM-dd HH:mm:ss"))
                val request = OkGo.get<BaseBean<BaseBean<ConstellationData>>>("${api}/algorithm/v1/xingzuoyunshi")
                val type = object : TypeToken<BaseBean<BaseBean<ConstellationData>>>() {}.type
                request.params(params)
                if (heads != null) {
                    request.headers(heads)
                }
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2L)
                request.converter(JsonStreamCallback(type))
                val response = request.adapt().execute()
                // A null or unsuccessful response throws the response's own exception, or
                // UnknownError when it has none.
                if (response != null && response.isSuccessful) response.body()!! else throw (response?.exception ?: UnknownError())
            }
            r.checkResult(dataConsumer {
                // A missing inner payload becomes a DataCheckException with code 1006 and the
                // server message, or an empty message.
                val data = it.data ?: throw DataCheckException(it.msg ?: "", 1006)
                // A null todayQuataTor leaves both the cache and selectData unchanged.
                data.todayQuataTor?.run {
                    cacheData[targetCalendar] = this
                    selectData.value = this
                }
            }, errorConsumer(errorToast = false))
        }
    }

    fun onArchivesChange() {
        cacheData.clear()
        selectData.value = null;
        loadData(currentCalendar)
    }

    fun postDataChange(targetCalendar: Calendar, data: ConstellationDayQuataTor?) {
        // Pushed data reaches selectData only when offsetDays reports zero between the selected
        // day and targetCalendar; otherwise the call does nothing.
        if (DateUtils.offsetDays(currentCalendar, targetCalendar) == 0) {
            selectData.value = data
        }
    }

    fun setSelectCalendar(calendar: Calendar) {
        currentCalendar = calendar
        // The lookup uses the passed Calendar as the key, so it hits only for a Calendar equal to
        // one stored by loadData.
        val quataTor = cacheData[calendar]
        if (quataTor != null) {
            selectData.value = quataTor
        } else {
            loadData(calendar)
        }
    }
}
