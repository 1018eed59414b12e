/*
 * Searches dream entries by keyword. loadData sends the keyword as the title parameter of a GET
 * request and runs that request synchronously inside a suspended block. The parsed list then goes
 * to checkResult. Its data consumer publishes the list to mSearchDreamData and calls
 * loadingSuccess, and failures go to pullErrorConsumer.
 */
package com.velviria.almanac.feature.dream.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DreamSearchViewModel : LoadingViewModel() {

    /**
     * Holds the latest search results. It is written with value (setValue), which LiveData only
     * permits on the main thread.
     */
    val mSearchDreamData = MutableLiveData<List<Dream>>()

    fun loadData(keyword: String) {
        doUILaunch {
            doIOResult {
                val httpParams = HttpParams()
                httpParams.put("encryption", "no")
                httpParams.put("title", keyword)
                val url: String = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/tool/jiemeng/search"
                val r = OkGo.get<BaseBean<List<Dream>>>(url)
                suspendCancellableCoroutine<BaseBean<List<Dream>>> { continuation ->
                    val type = object : TypeToken<BaseBean<List<Dream>>>() {}.type
                    r.params(httpParams)
                    r.converter(JsonStreamCallback<BaseBean<List<Dream>>>(type))

                    // execute() blocks until a response or failure is available, so exactly one of
                    // the two branches below resumes the continuation before the block returns.
                    val resultJava = r.adapt().execute()
                    if (resultJava != null && resultJava.isSuccessful) {
                        continuation.resume(resultJava.body())
                    } else {
                        // If the response is null or carries no exception, UnknownError is used
                        // instead, so this branch always resumes with a non-null throwable.
                        continuation.resumeWithException(resultJava?.exception ?: UnknownError())
                    }
                }
            }.checkResult(dataConsumer {
                mSearchDreamData.value = it
                loadingSuccess()
            }, pullErrorConsumer())
        }

    }
}
