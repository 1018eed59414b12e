/*
 * Works out the device's city from its IP and publishes it as a CityInfo. loadIPLocation sends a
 * blocking POST on the IO side and passes the result to a success consumer, which calls searchCity
 * with the returned city name. searchCity looks that name up through the weather manager, caches
 * the first match as the location city and sets it on locateCity. A failed request goes to
 * onCheckError, and a failed or empty search calls pullErrorConsumer.
 */
package com.velviria.almanac.weather.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSearchCity
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.weather.bean.IPLocation
import app.json.JsonStreamCallback
import app.weather.api.WeatherCityCache
import app.weather.callback.WeatherSearchCityCallback
import app.weather2.WeatherManager
import weather2.WeatherLocationHelper
import com.lzy.okgo.OkGo
import app.http.ErrorInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class WeatherViewModel : LoadingViewModel() {

    /**
     * Set only after both the IP lookup and the name search succeed.
     */
    val locateCity: MutableLiveData<CityInfo> = MutableLiveData()

    private fun searchCity(context: Context, city: String?) {
        WeatherManager.getIntance(context).getLocationSearchData(
            city,
            object : WeatherSearchCityCallback {
                override fun onFail(error: ErrorInfo) {
                    pullErrorConsumer()
                }

                override fun onSuccess(data: MutableList<WeatherSearchCity>?) {
                    // A null or empty list takes the error branch, so data[0] is never read from
                    // an empty list.
                    if (data?.isNotEmpty() == true) {
                        val cityInfo = WeatherLocationHelper.searchToCity(data[0])
                        WeatherCityCache.addLocationCity(context, cityInfo)
                        // Assigning value directly requires the main thread.
                        locateCity.value = cityInfo
                    } else {
                        pullErrorConsumer()
                    }
                }

            })
    }

    fun loadIPLocation(context: Context) {
        doUILaunch {
            val result = doIOResult {
                // The headers are built for the same host, method and path as the URL below, so
                // all three must change together.
                val headers = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.POST.toString(),
                    "/auth/user/position"
                )
                val params = HttpParams()
                val apiHost = "${ApiClient.getApi(ApiClient.getFxzHost())}/auth/user/position"
                val request = OkGo
                    .post<BaseBean<IPLocation>>(apiHost)
                // execute() runs synchronously inside this block, so the continuation is resumed
                // once before the block returns.
                suspendCancellableCoroutine<BaseBean<IPLocation>> { continuation ->
                    val type = object : TypeToken<BaseBean<IPLocation>>() {}.type
                    request
                        .params(params)
                        .apply {
                            // Headers are added only when genDefaultHeads returned non-null.
                            headers?.also {
                                headers(it)
                            }
                        }
                        .converter(JsonStreamCallback<BaseBean<IPLocation>>(type))
                    val response =
                        request.adapt().execute()
                    if (response?.isSuccessful == true) {
                        continuation.resume(response.body())
                    } else {
                        // A null response, or one with no exception, still fails, with
                        // UnknownError.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            // The consumer receives an IPLocation and starts the search with its city, which may
            // be null; the returned value is then passed to onCheckError with the error consumer.
            val last = onCheckSuccess(result, dataConsumer {
                searchCity(context, it.city)
            })
            onCheckError(last, pullErrorConsumer())
        }
    }
}
