/*
 * Feeds the five-element dress screen through LiveData. It builds a week-label row from the user's
 * week-start preference, and turns a decrypted almanac response into an ordered list of adapter
 * items. It also builds eleven week pages for a pager. getWeekData updates currentWeek before
 * posting weekData, so observers of weekData see the matching index.
 */
package com.velviria.almanac.dress.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.http2.httpString
import app.wuxing.WuXingColorRepository
import com.google.gson.JsonParser
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.dress.activity.WuXingDressActivity
import com.velviria.almanac.dress.bean.WuXingDressResp
import com.velviria.almanac.dress.bean.WuXingResp
import com.velviria.almanac.dress.binder.ColorSeriesBinder
import com.velviria.almanac.dress.binder.DressBinder
import com.velviria.almanac.dress.binder.ShengKeBinder
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.widget.monthview.WeekLabelLayout
import java.util.ArrayList
import java.util.Calendar

class WuXingDressVM : LoadingViewModel() {

    /**
     * Ordered adapter items: each clothing entry from the response, then the dress, color-series
     * and sheng-ke items in that fixed order.
     */
    val itemList = MutableLiveData<List<Any>>()
    val wuXingData = MutableLiveData<WuXingDressResp>()
    val weekData = MutableLiveData<List<WuXingDressActivity.WeekPager>>()
    /**
     * Zero-based week of the month, so WEEK_OF_MONTH 3 gives 2; getWeekData overwrites it for the
     * picked date.
     */
    var currentWeek: Int = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1

    /**
     * Builds seven labels, rotated so the row starts at the preferred week head.
     */
    fun getWeekItems(context: Context): Array<WeekLabelLayout.WeekLabel> {
        val weekHead = AlmanacPreferences.getWeekHead(context)
        val shortWeeks = context.resources.getStringArray(R.array.alc_week_short)
        val weekLabels: Array<WeekLabelLayout.WeekLabel> = Array(7) { WeekLabelLayout.WeekLabel() }
        // weekHead is treated as one-based when indexing shortWeeks; weekHead 2 yields indices 1,
        // 2, 3, 4, 5, 6, 0.
        var currentWeekApply = weekHead - 1
        for (i in 0 until 7) {
            weekLabels[i].label = shortWeeks[currentWeekApply]
            // Positions 0 and 6 of the week array get the weekend color, wherever the row starts.
            weekLabels[i].textColor = if (currentWeekApply == 0 || currentWeekApply == 6) R.color.almanac_wuxing_weekend else R.color.almanac_wuxing_normal
            // The modulo wraps the index so it stays within 0..6.
            currentWeekApply++
            currentWeekApply %= 7
        }
        return weekLabels
    }

    /**
     * Fetches almanac data for the given moment, decrypts it and publishes the screen items;
     * loading() runs first and is ended by loadingSuccess or pullErrorConsumer.
     */
    fun loadWuXingData(calendar: Calendar) {
        doUILaunch {
            loading()
            doIOResult {
                // Minute precision, so 9:05 ends the string with 0905.
                val quatatorTime = calendar.formatTime("yyyyMMddHHmm")
                // The headers are generated for the same GET path the URL uses, so a path change
                // must be made in both places.
                val defaultHeaders = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), "/algorithm/v2/bazi/huangli")
                val httpParams = HttpParams().apply {
                    put("quatator_time", quatatorTime)
                    put("optional_list", "7")
                }
                val url = "${ApiClient.getApi(ApiClient.getFxzHost())}/algorithm/v2/bazi/huangli"
                val request = OkGo.get<String>(url)
                var result = request.httpString(httpParams, defaultHeaders, 1)
                // The "data" field holds an encrypted payload that is decrypted before parsing
                result = JsonParser().parse(result).asJsonObject.get("data").asString
                JsonUtils.fromJson<WuXingResp>(AesDecryptor.decryptData(result), WuXingRespTypeToken().type)
            }.onCheckSuccess {
                // Colors are saved to the repository before the LiveData updates, so observers
                // reading the repository get the new colors.
                WuXingColorRepository.saveWuXingColors(it.color)
                wuXingData.value = it.data
                val itemList = ArrayList<Any>()
                // A null data, clothing or dec list adds no entries, but the three fixed items
                // below are still added.
                it.data?.wuXingClothing?.dec?.forEach {
                    itemList.add(it)
                }
                itemList.add(DressBinder.DressItem())
                itemList.add(ColorSeriesBinder.ColorSeriesItem())
                itemList.add(ShengKeBinder.ShengKeItem())
                this@WuXingDressVM.itemList.value = itemList
                loadingSuccess()
            }?.onCheckError {
                pullErrorConsumer()
            }
        }
    }

    /**
     * Builds eleven week pages starting at the first week of the picked date's month.
     */
    fun getWeekData(context: Context, calendar: Calendar) {
        doUILaunch {
            doIOResult {
                val weekList = ArrayList<WuXingDressActivity.WeekPager>()
                // Works on a copy so the caller's Calendar is not moved.
                val currentSolar = Calendar.getInstance()
                currentSolar.timeInMillis = calendar.timeInMillis
                // This zero-based index is used both to rewind to the first week and as the new
                // currentWeek.
                val currentWeekIndex = currentSolar.get(Calendar.WEEK_OF_MONTH) - 1
                // Start from the first week of the picked month and collect eleven weeks
                currentSolar.add(Calendar.WEEK_OF_MONTH, -currentWeekIndex)
                for (i in 0..10) {
                    // A fresh copy per page makes each offset i count from the same starting week
                    // instead of accumulating.
                    val calendarTemp = Calendar.getInstance().apply { time = currentSolar.time }
                    calendarTemp.add(Calendar.WEEK_OF_YEAR, i)
                    val weekDatas = AlmanacDataProvider.getWeekDatas(context, calendarTemp)
                    val itemDatas = ArrayList<Calendar>()
                    // Only the solar Calendar of each day is kept for the pager.
                    weekDatas.forEach {
                        itemDatas.add(it.solar)
                    }
                    weekList.add(WuXingDressActivity.WeekPager(itemDatas))
                }
                // Set before posting so observers of weekData read the matching week index.
                currentWeek = currentWeekIndex
                weekData.postValue(weekList)
            }
        }
    }

}
