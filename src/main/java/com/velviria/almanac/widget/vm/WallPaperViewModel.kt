/*
 * Fetches the wallpaper catalogue over HTTP and publishes it as LiveData. getWallPaperList runs a
 * GET inside doUILaunch and doIOResult, adding headers from PayHttpApi. On success it posts the
 * list to wallPaperList and marks loading finished, and failures go to pullErrorConsumer.
 * getWallPaperByType flattens the catalogue entries of one type into a single wallpaper list.
 */
package com.velviria.almanac.widget.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.WallPaper
import com.velviria.almanac.base.bean.WallPaperListBean
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import app.json.JsonStreamCallback

class WallPaperViewModel : LoadingViewModel() {

    // 全部的壁纸列表
    val wallPaperList = MutableLiveData<List<WallPaperListBean>>()

    // 分类的壁纸列表
    val itemList = MutableLiveData<List<Any>>()

    /**
     * Entries whose type equals the argument are merged in order, and entries with a null list are
     * skipped. A null type matches only entries whose type is null.
     */
    private fun getWallPaperByType(type: Int?, list: List<WallPaperListBean>): List<WallPaper> {
        val wallPaperList = arrayListOf<WallPaper>()
        list.filter { it.type == type }.forEach {
            it.list?.run {
                wallPaperList.addAll(this)
            }
        }
        return wallPaperList
    }

    /**
     * 请求壁纸总列表
     */
    fun getWallPaperList() {
        doUILaunch {
            doIOResult {
                // The headers are computed for the same host, method and path as the request
                // below, so all three must change together. A null result adds no headers.
                val headers = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/app_component/wallpaper/list/v2"
                )

                val params = HttpParams()

                OkGo.get<BaseBean<List<WallPaperListBean>>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/app_component/wallpaper/list/v2")
                    .params(params)
                    .apply { headers?.let { headers(it) } }
                    .converter(JsonStreamCallback(object : TypeToken<BaseBean<List<WallPaperListBean>>>() {}.type))
                    .adapt().execute()
                    .run {
                        // A failed or missing response throws the request's own exception, or
                        // UnknownError when it has none, rather than returning a value.
                        return@doIOResult if (this != null && isSuccessful) {
                            body()
                        } else {
                            throw (exception ?: UnknownError())
                        }
                    }
            }.onCheckSuccess (dataConsumer { wallPapers ->
                wallPaperList.postValue(wallPapers)
                // postValue hands the list to the main thread, and loadingSuccess runs only after
                // the data is posted.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }


}
