/*
 * Loads solar-term health advice on a background coroutine, gives each advice entry an icon by its
 * id, and publishes it with caller-supplied cards as one list in itemListData. loadTermsDetails
 * fetches one term's details from a remote endpoint by map id into termsDetails. getNextSolarTerms
 * finds the almanac day of the next solar term. healthData is shared state: loadHealthData stores
 * it before calling updateItemList, which reads it.
 */
package com.velviria.almanac.health.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.health.R
import com.velviria.almanac.health.bean.HealthBaseItem
import com.velviria.almanac.health.bean.JieQiBean
import com.velviria.almanac.health.bean.JieQiHealth
import com.velviria.almanac.health.bean.JieQiHealthData
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils

import app.provider.ModuleProviders
import almanac.calendar.DateUtils

import java.util.Calendar

class HealthViewModel : LoadingViewModel() {

    val itemListData : MutableLiveData<List<Any>> = MutableLiveData()
    val termsDetails : MutableLiveData<JieQiBean> = MutableLiveData()
    /**
     * Null until loadHealthData succeeds, so until then updateItemList publishes only the cards.
     */
    private var healthData: JieQiHealth? = null

    /**
     * 设置数据
     */
    private fun updateItemList(cardList: List<HealthBaseItem>?) {
        // Cards come first, and the health bean is appended as one trailing item only when its
        // datas list is non-empty; a null cardList with no health data publishes an empty list.
        val itemList = mutableListOf<Any>()
        cardList?.run {
            itemList.addAll(this)
        }
        healthData?.run {
            if (datas?.isNotEmpty() == true){
                itemList.add(this!!)
            }
        }
        this.itemListData.value = itemList
    }

    /**
     * 下一个节气
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData, contain: Boolean): AlmanacData {
        // With contain true, a day that is itself a solar term (jieqi not -1) is its own answer;
        // otherwise the search starts after it.
        if (contain) {
            if (data.jieqi != -1) {
                return data
            }
        }
        val nextData: AlmanacData
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        // Checks this month's jie date first, then its qi date, and takes the first one that falls
        // strictly after the given day.
        if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            nextData = AlmanacDataProvider.getFullData(context, data.jieInMonth)!!
        } else if (DateUtils.compareCalendar(calendar, data.qiInMonth) < 0) {
            nextData = AlmanacDataProvider.getFullData(context, data.qiInMonth)!!
        } else {
            calendar.add(Calendar.MONTH, 1)
            // Past both terms, move to the next month and use its month index times two, e.g.
            // after the qi of March the calendar becomes April (index 3), giving 6; December rolls
            // into January of the next year, giving 0.
            val monthNumForSessionItem: Int = (calendar.get(Calendar.MONTH)) * 2
            nextData = AlmanacDataProvider.getFullData(
                context, Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), monthNumForSessionItem)
            )!!
        }
        return nextData
    }

    /**
     * 加载健康模块信息
     */
    fun loadHealthData(timestamp: Long, cardList: List<HealthBaseItem>?) {
        val calendar: Calendar = Calendar.getInstance()
        // The calendar is built before the coroutine starts, so the IO block reads a fixed
        // timestamp.
        calendar.timeInMillis = timestamp
        doUILaunch {
            val result = doIOResult {
                val healthProvider = ModuleProviders.getInstance().getHealthProvider()
                val resultJSON = healthProvider?.getSolarTermsHealthJson(Utils.getApp(), calendar)
                val healthBean = Gson().fromJson<JieQiHealth>(resultJSON, object : TypeToken<JieQiHealth>() {}.type)!!

                //图标id赋值
                healthBean.datas?.forEach {
                    // Ids 1 to 4 each get their own drawable; any other id gets 0 as its icon.
                    when (it.id) {
                        1 -> {
                            it.icon = R.drawable.almanac_solar_terms_minsu
                        }
                        2 -> {
                            it.icon = R.drawable.almanac_solar_terms_yinshi
                        }
                        3 -> {
                            it.icon = R.drawable.almanac_solar_terms_qiju
                        }
                        4 -> {
                            it.icon = R.drawable.almanac_solar_terms_fangbing
                        }
                        else -> {
                            it.icon = 0
                        }
                    }
                }
                healthBean
            }
            // On success, loading finishes before healthData is set and the list is rebuilt with
            // the latest cardList; otherwise the chained onCheckError block reports loadingError.
            onCheckSuccess(result) {
                loadingSuccess()
                healthData = it
                updateItemList(cardList)
            }?.run {
                onCheckError(this) {
                    loadingError()
                }
            }
        }
    }


    /**
     * 加载节气详情
     */
    fun loadTermsDetails(mapId: String?) {
        doUILaunch {
            loading()
            val result = doIOResult {
                ApiClient.get<BaseBean<JieQiHealthData>>(
                    fxzHost = ApiClient.fxzHost,
                    path = "/fees/lhl/solar/term",
                    addHeads = null,
                    object : TypeToken<BaseBean<JieQiHealthData>>() {}.type,
                    params = {
                        put("map_id", mapId)
                    }
                )
            }
            result.checkResult(dataConsumer {
                // A response with a null term throws error code 1006 inside the consumer, so
                // loadingSuccess is never reached for it.
                termsDetails.value = it.term?:throw DataCheckException(code = 1006)
                loadingSuccess()
            }, pullErrorConsumer())
        }
    }
}
