/*
 * Loads one handbook's details for the screen, so initBundle must store the id before loadData
 * runs. loadData shows loading and makes a blocking GET inside an IO block. The parsed BaseBean
 * comes back through a continuation. On success it publishes the raw data, then a flattened list
 * of content entries followed by image entries. Failures go to the error consumer.
 */
package com.velviria.almanac.feature.handbook.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.feature.handbook.bean.HandbookDetailsData
import com.velviria.almanac.mvvm.LoadingViewModel
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HandbookDetailsVm : LoadingViewModel() {

    /**
     * Set only by initBundle; if it is still null, loadData passes null as manual_id.
     */
    private var id: String? = null

    /** 列表数据 */
    val itemListData = MutableLiveData<List<Any?>>()

    /** 原始数据 */
    val handbookData = MutableLiveData<HandbookDetailsData>()


    /**
     * 初始参数
     * @param id 手册id
     */
    fun initBundle(id: String?) {
        this.id = id
    }

    /**
     * 获取数据
     */
    fun loadData() {
        doUILaunch {
            loading()
            val netBody = doIOResult {
                val manualId = id
                val path = "/fees/lhl/manual/detail"
                val headers = ApiClient.tokenHeader
                // These headers are built from the app host, the GET method and the same path used
                // for the URL, so any change to path affects both.
                headers.put(PayHttpApi.genDefaultHeads(PayHttpApi.getAppHost(), HttpMethod.GET.toString(), path))
                headers.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                params.put("manual_id", manualId)
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + path
                val request = OkGo.get<BaseBean<HandbookDetailsData>>(url)
                // 同步执行请求，结果交给协程
                suspendCancellableCoroutine<BaseBean<HandbookDetailsData>> { continuation ->
                    val type = object : TypeToken<BaseBean<HandbookDetailsData>>() {}.type
                    request.params(params)
                    request.headers(headers)
                    request.converter(JsonStreamCallback<BaseBean<HandbookDetailsData>>(type))
                    // execute() runs synchronously on this IO block, so the continuation is
                    // resumed before the lambda returns.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // Resumes with the response's exception, or with UnknownError when the
                        // response is null or carries no exception.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            // onCheckSuccess decides whether the success block runs; if it returns non-null, that
            // result goes to onCheckError with pullErrorConsumer.
            netBody.onCheckSuccess(dataConsumer {
                // 加载成功，显示界面
                loadingSuccess()
                handbookData.value = it
                // 获取list列表数据
                val returnItemListData = mutableListOf<Any?>()

                // Content list entries come first, then images: 3 entries and 2 images give 5
                // items, at indices 0–2 and 3–4. A null result or content publishes an empty list.
                it.result?.content?.run {
                    // list列表数据
                    list?.let { textItems ->
                        returnItemListData.addAll(textItems)
                    }
                    // imageList列表数据
                    imageList?.let { images ->
                        returnItemListData.addAll(images)
                    }

                }
                // 通知界面更新
                itemListData.value = returnItemListData
            })?.onCheckError(pullErrorConsumer())
        }
    }
}
