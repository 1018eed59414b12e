/*
 * Loads the yearly fortune for the current archive and publishes it through mContentList.
 * generateYearList builds the selectable years, one Calendar per year from 2020 to a
 * remote-configured limit. requestYearQuataTor fetches the chosen year on the IO side. It sends
 * the current archive's name, birthday and gender, then decrypts the payload into LiuNianData. On
 * success it builds an ordered list of items and marks loading done. On failure it empties the
 * list and sets the loading state from the error code.
 */
package com.velviria.almanac.fate.viewModel.fate

import androidx.lifecycle.MutableLiveData
import app.almanac.fate.QuataTorBinder
import app.crypto.AesDecryptor
import app.helper.RemoteConfig
import app.http2.httpString
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.holder.liuNian.LiuNianSyntheticalHolder
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.Utils
import com.lzy.okgo.OkGo
import app.http.parse as parseHttpError
import java.util.ArrayList
import java.util.Calendar

class BaziYearViewModel : BaseBaziViewModel() {

    /**
     * The same LiuNianData object is added several times, so consumers can only tell entries apart
     * by their position.
     */
    var mContentList = MutableLiveData<List<Any>>(ArrayList())

    /**
     * Example: remote year 2023 gives an end of 1 May 2028. Run in March, the loop yields 2020
     * through 2028 (nine entries), because 4 March 2028 is before the end. Run in August, it stops
     * at 2027.
     */
    fun generateYearList(recordModel: RecordModel?): List<Calendar> {
        val list: MutableList<Calendar> = ArrayList()
        val beginCal: Calendar
        // 取得当前显示的最大年
        val maxShowYear = RemoteConfig.getBaziYear()
        val endCal: Calendar = Calendar.getInstance()
        endCal[Calendar.YEAR] = maxShowYear + 5
        endCal[Calendar.MONTH] = Calendar.MAY
        endCal[Calendar.DAY_OF_MONTH] = 31

        val calYear = Calendar.getInstance()
        calYear[Calendar.YEAR] = 2020
        calYear[Calendar.DAY_OF_MONTH] = 4

        beginCal = calYear
        // This overwrites the 31 set above, so the end is the first of May, at the current time of
        // day.
        endCal[Calendar.DAY_OF_MONTH] = 1
        // The begin keeps the current month, minute and second, with only year, day and hour
        // fixed.
        beginCal[Calendar.HOUR_OF_DAY] = 23
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = beginCal.timeInMillis
        while (calendar.before(endCal)) {
            // Each entry is a separate copy, so callers can mutate one without moving the loop
            // cursor or other entries.
            val cd: Calendar? = Calendar.getInstance()
            cd?.timeInMillis = calendar.timeInMillis
            cd?.let {
                list.add(it)
            }
            calendar.add(Calendar.YEAR, 1)
        }
        return list
    }

    /**
     * The caller's calendar is mutated to 1 April of its year. That same object is later stored in
     * the synthetical item.
     */
    fun requestYearQuataTor(date: Calendar, hasMore: Boolean) {
        val year = date[Calendar.YEAR]
        date[Calendar.MONTH] = Calendar.APRIL
        date[Calendar.DAY_OF_MONTH] = 1
        doUILaunch {
            val request = doIOResult {
                val personModel = RecordManager.currentArchives.value
                val host = ApiClient.getFxzHost()
                val apiPath = "/algorithm/v2/bzdjp/liunianyunshi"
                val headers = PayHttpApi.genDefaultHeads(host, HttpMethod.GET.toString(), apiPath)
                headers.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                params.put("name", personModel?.name)
                var birthdayParam: String? = null
                val birthday = personModel?.birthday
                // The birthday is re-formatted to minute precision, so "19900101083000" becomes
                // "199001010830". If there is no archive or parsing fails, a null birthday is
                // sent.
                val cal = birthday?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }
                if (personModel != null && cal != null) {
                    birthdayParam = DateFormatUtils.format(cal, "yyyyMMddHHmm")
                }
                params.put("birthday", birthdayParam)
                params.put("gender", personModel?.gender)
                params.put("year", year)
                params.put("mmc_lang", SuperNetManager.getLanguage())
                val httpService = httpString(OkGo.get<String>(ApiClient.getApi(host) + apiPath), params, headers, 2)
                // The "data" field holds an encrypted string, which is decrypted before JSON
                // parsing into LiuNianData.
                val jsonObjData = JsonParser().parse(httpService).asJsonObject.get("data")
                JsonUtils.fromJson<LiuNianData>(AesDecryptor.decryptData(jsonObjData.asString), object: TypeToken<LiuNianData>(){}.type)
            }.onCheckSuccess{
                val list:MutableList<Any> = java.util.ArrayList()
                // The synthetical item comes first, followed by four copies of the same data.
                list.add(LiuNianSyntheticalHolder.LiuNianSyntheticalItem(it, date))
                list.add(it)
                list.add(it)
                list.add(it)
                list.add(it)
                // A fifth copy is added only when bazi is unlocked and that section is present.
                if (RecordManager.isBaZiUnlock() && it.liuNianJiaJuBuJu != null) {
                    list.add(it)
                }
                // The menu entry is always last, after all data items.
                if (hasMore) {
                    list.add(QuataTorBinder.QuataTorListData(getMoreItem(Utils.getApp())))
                }
                mContentList.value = list
                loadingSuccess()
            }?.onCheckError {
                // The list is cleared before the branch, so results from a previously requested
                // year never stay visible after an error.
                mContentList.value = ArrayList()
                // Error code 1004 is treated as a successful load
                if (parseHttpError(it).errorCode == 1004) {
                    loadingSuccess()
                } else {
                    loadingError()
                }
            }

        }
    }

}
