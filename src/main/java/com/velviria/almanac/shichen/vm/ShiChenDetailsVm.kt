/*
 * Builds the data for a shichen details screen and fetches related folklore data. initShiChen
 * converts the calendar to lunar time, reads a string array resource and the shichen entries from
 * the almanac data, and posts both lists and a selected index to LiveData before calling loadData.
 * loadData runs a synchronous, cached OkGo GET inside an IO block and bridges it to a suspending
 * call. It posts a successful body to folkloreData and handles errors without a toast. The two
 * getters return null when their input is null, and getShiChenInfo also does so when the index is
 * past the end.
 */
package com.velviria.almanac.shichen.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.bean.folklore.Folklore
import com.velviria.almanac.base.bean.folklore.FolkloreData
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.expansion.getShiChenArray
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.lzy.okgo.OkGo
import kotlinx.coroutines.suspendCancellableCoroutine
import com.velviria.almanac.base.ext.JsonResponseConverter
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ShiChenDetailsVm : LoadingViewModel() {

    val mShichenList = MutableLiveData<List<String>>()

    val shiChenInfo = MutableLiveData<List<ShiChen>>()

    val folkloreData = MutableLiveData<FolkloreData>()

    val selectPosition = MutableLiveData<Int>()

    /*获取民俗民谣数据*/
    fun getFolkloreList(data: FolkloreData?, position: Int): List<Folklore>? {
        return data?.getFolkloreList(position)
    }

    fun initShiChen(context: Context, calendar: Calendar) {
        val converter = LunarConverter.solarToLundar(calendar)

        val terrestrialBranch = ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi).toMutableList()

        val almanacData = AlmanacDataProvider.getFullData(context, calendar)

        // Lunar time 12 is folded to index 0; any other value, such as 5, is used as the index
        // unchanged.
        val selectedPosition = if (converter.lunarTime == 12) 0 else converter.lunarTime

        // The !! throws NullPointerException if getFullData returns null, before any LiveData is
        // posted.
        val shichenArray = almanacData!!.getShiChenArray(context)
        //将时辰数组赋值给list
        shiChenInfo.postValue(shichenArray)

        //将地支数组赋值给list
        mShichenList.postValue(terrestrialBranch)

        //选中的时间索引值赋值给postion
        selectPosition.postValue(selectedPosition)

        loadData()
    }

    fun loadData() {
        doUILaunch {
            val httpResult = doIOResult {
                val params = HttpParams()
                params.put("encryption", "no")
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/omen/hour"
                val request = OkGo.get<BaseBean<FolkloreData>>(url)
                // Runs the cached request synchronously and hands its body or error to the coroutine
                suspendCancellableCoroutine<BaseBean<FolkloreData>> { continuation ->
                    val type = FolkloreTypeToken().type
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonResponseConverter<BaseBean<FolkloreData>>(type))
                    // execute() blocks until the response arrives, so the continuation is resumed
                    // before this block returns.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response, or one with no stored exception, is reported as
                        // UnknownError.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }

            httpResult.checkResult(dataConsumer<FolkloreData> { data -> folkloreData.postValue(data) },
                    errorConsumer(errorToast = false))
        }
    }
    /*获取时辰实体类对象*/
    fun getShiChenInfo(list: List<ShiChen>?, index: Int): ShiChen? {
        // With a 12-item list, index 11 returns the last entry and index 12 returns null.
        if (list.isNullOrEmpty() || list.size <= index) {
            return null
        }
        return list[index]
    }
}
