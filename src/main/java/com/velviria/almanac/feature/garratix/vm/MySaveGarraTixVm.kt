/*
 * Loads one page of saved garratix entries from the qianwen list endpoint and posts that page's
 * items to mGarraTixList. loadData chooses the page with getLoadPage(isRefresh) and runs the
 * blocking request inside doIOResult. On success it tells pullSuccess whether the pager has a next
 * page. On failure pullErrorConsumer gets the same refresh and pull flags.
 */
package com.velviria.almanac.feature.garratix.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.feature.garratix.bean.MyGarraTix
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MySaveGarraTixVm : LoadingViewModel() {

    val mGarraTixList = MutableLiveData<List<MyGarraTix>>()

    /**
     * isRefresh picks the page to load, and both flags are passed unchanged to pullSuccess or to
     * the error consumer.
     */
    fun loadData(isRefresh: Boolean, isPull: Boolean, pageSize: Int = 10) {
        doUILaunch {
            val res = doIOResult {
                val loadPage = getLoadPage(isRefresh)
                val params = HttpParams()
                params.put("userId", "")
                params.put("page", loadPage)
                params.put("size", pageSize)
                val request = OkGo.get<BaseBean<PageBean<MyGarraTix>>>(ApiClient.appV3Api + "/qianwen/list")
                // Runs the request synchronously and resumes with its body or its failure
                suspendCancellableCoroutine<BaseBean<PageBean<MyGarraTix>>> { continuation ->
                    val type = object : TypeToken<BaseBean<PageBean<MyGarraTix>>>() {}.type
                    request.params(params)
                    request.converter(JsonStreamCallback<BaseBean<PageBean<MyGarraTix>>>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response or a failed status resumes with its exception, or with
                        // UnknownError when there is none.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            res.checkResult(
                success = dataConsumer<PageBean<MyGarraTix>> {
                    // The value is replaced with only this page's items, not added to earlier
                    // pages, and a null list is set as it is.
                    mGarraTixList.value = it.list
                    // A missing pager counts as no next page, so hasMore is false.
                    pullSuccess(isRefresh, isPull, hasMore = it.pager?.hasNext() ?: false)
                },
                error = pullErrorConsumer(isRefresh, isPull)
            )
        }
    }
}
