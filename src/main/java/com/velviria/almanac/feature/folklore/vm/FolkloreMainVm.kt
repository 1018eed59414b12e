/*
 * Loads the day's omen list from the server and publishes it to mFolkloreList. loadData starts on
 * the UI scope and moves the request into doIOResult, where a blocking OkGo call is wrapped in a
 * suspendCancellableCoroutine. checkResult then sends a successful body to dataConsumer and a
 * failure to pullErrorConsumer.
 */
package com.velviria.almanac.feature.folklore.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import com.lzy.okgo.OkGo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FolkloreMainVm : LoadingViewModel() {

    /**
     * Set with value, so it is only written from the doUILaunch block, after the IO part has
     * returned.
     */
    val mFolkloreList: MutableLiveData<List<OmenData>> = MutableLiveData()

    fun loadData() {
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams().apply {
                    put("encryption", "no")
                }
                val url = "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/omen/day"
                val request = OkGo.get<BaseBean<List<OmenData>>>(url)
                // execute() blocks, so the continuation resumes before this block ends. No
                // cancellation handler is registered, so cancelling the coroutine does not abort
                // the request.
                suspendCancellableCoroutine<BaseBean<List<OmenData>>> { continuation ->
                    val type = object : TypeToken<BaseBean<List<OmenData>>>() {}.type
                    request.params(params)
                    // With VALID_FOR_TODAY, a cached copy of this response can be used in place of
                    // a network call.
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonStreamCallback<BaseBean<List<OmenData>>>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // No response or no exception given: fail with a generic error
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }

            // On success the list is posted before loadingSuccess, so the loading state changes
            // only once the data is in place. Failures go to pullErrorConsumer(true).
            checkResult(result, dataConsumer {
                mFolkloreList.value = it
                loadingSuccess()
            }, pullErrorConsumer(true))
        }
    }
}
