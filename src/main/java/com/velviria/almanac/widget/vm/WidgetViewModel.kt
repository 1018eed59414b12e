/*
 * Fetches widget blocks from the server and turns them into a flat list of adapter data objects
 * for the UI. getWidgetList builds query parameters and headers, then runs a blocking GET inside
 * doIOResult. On success it keeps only the blocks whose sign matches the requested one and
 * classifies each nested group with getWidgetListType. It wraps each group in one of five adapter
 * data types, publishes the list through itemList and then calls loadingSuccess. On failure,
 * control goes to pullErrorConsumer from LoadingViewModel instead.
 */
package com.velviria.almanac.widget.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetListBean
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.widget.adapter.FourImageWidgetAdapter
import com.velviria.almanac.widget.adapter.Item1Adapter
import com.velviria.almanac.widget.adapter.Item2Adapter
import com.velviria.almanac.widget.adapter.ThreeImageWidgetAdapter
import com.velviria.almanac.widget.adapter.WidgetItem1Binder
import com.talvavan.pay.http.PayHttpApi
import app.helper.LanguageHelper
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo
import login.config.LoginManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class WidgetViewModel : LoadingViewModel() {

    companion object {
        const val ITEM_TYPE_1 = 1

        const val ITEM_TYPE_2 = 2

        const val ITEM_TYPE_3 = 3

        const val ITEM_TYPE_4 = 4

        const val ITEM_TYPE_5 = 5
    }

    /**
     * Typed as List<Any> because it mixes several unrelated wrapper classes; each successful fetch
     * replaces the whole list.
     */
    val itemList: MutableLiveData<List<Any>> = MutableLiveData()

    /**
     * Classifies a group by how many entries it has and each entry's size, and returns the
     * matching constant or -1. For example, sizes [1, 2] or [2, 1] give ITEM_TYPE_1, and [3, 5] or
     * [5, 3] give ITEM_TYPE_5.
     */
    private fun getWidgetListType(list: List<WidgetItemBean>?): Int {
        if (list != null && list.size == 2) {
            val isType1 = list[0].size == 1 && list[1].size == 2
            val isType2 = list[0].size == 2 && list[1].size == 1
            val isType3 = list[0].size == 4 && list[1].size == 4
            val isType4 = list[0].size == 1 && list[1].size == 1

            val isType5 = list[0].size == 3 && list[1].size == 5
            val isType5_2 = list[1].size == 3 && list[0].size == 5

            if (isType1 || isType2) {
                return ITEM_TYPE_1
            }

            // The 4-and-4 shape returns ITEM_TYPE_4 even though its local flag is named isType3,
            // so the flag numbers do not match the returned constants.
            if (isType3) {
                return ITEM_TYPE_4
            }

            if (isType4) {
                return ITEM_TYPE_2
            }

            if (isType5 || isType5_2) {
                return ITEM_TYPE_5
            }
        }

        // With three entries, only all-1 sizes (ITEM_TYPE_2) and all-3 sizes (ITEM_TYPE_3) are
        // recognised.
        if (list != null && list.size == 3) {
            val isType1 = list[0].size == 1 && list[1].size == 1 && list[2].size == 1
            val isType2 = list[0].size == 3 && list[1].size == 3 && list[2].size == 3
            if (isType1) {
                return ITEM_TYPE_2
            }

            if (isType2) {
                return ITEM_TYPE_3
            }
        }

        // A single entry maps its size directly: 1, 2, 3 and 4 give types 1, 2, 3 and 4. The
        // checks exclude each other, so their order does not matter.
        if (list != null && list.size == 1) {
            val isType1 = list[0].size == 1
            if (isType1) {
                return ITEM_TYPE_1
            }

            val isType3 = list[0].size == 3
            if (isType3) {
                return ITEM_TYPE_3
            }

            val isType2 = list[0].size == 2
            if (isType2) {
                return ITEM_TYPE_2
            }

            val isType4 = list[0].size == 4
            if (isType4) {
                return ITEM_TYPE_4
            }
        }

        // Null, empty and unmatched shapes, for example [2, 2], reach this line. The when in
        // getWidgetList has no -1 branch, so such groups are silently dropped.
        return -1
    }

    /**
     * sign is both sent as a query parameter and compared with each returned block's sign. With
     * the default null, only blocks whose sign is also null are kept.
     */
    fun getWidgetList(sign: String? = null) {
        doUILaunch {
            doIOResult {
                val httpParams = HttpParams()
                httpParams.put("region", LanguageHelper.getAreaRegion(LanguageHelper.REGION))
                httpParams.put("sign", sign)
                // A LANGUAGECODE of 0 falls back to the application's default language code; any
                // other value is converted directly.
                val language = LanguageHelper.LANGUAGECODE.let {
                    if (it == 0) {
                        LanguageHelper.getLanguage(
                            LanguageHelper.getLanguageCodeDefautl(
                                AlmanacApplication.getApplication()
                            )
                        )
                    } else {
                        LanguageHelper.getLanguage(it)
                    }
                }
                httpParams.put("language", language)
                val userId = LoginManager.getMsgHandler().userInFo?.userId
                // user_id is sent only when a user record exists with a non-blank id.
                if (!userId.isNullOrBlank()) {
                    httpParams.put("user_id", userId)
                }

                // The host, method and path given here must stay identical to the URL built on the
                // next line.
                val httpHeaders = PayHttpApi.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/app_component/widget/block"
                )
                val apiInfo: String = ApiClient.getApi(ApiClient.fxzHost) + "/app_component/widget/block"
                val request = OkGo.get<BaseBean<List<WidgetListBean>>>(apiInfo)
                // The request runs synchronously; its body or failure resumes the coroutine.
                suspendCancellableCoroutine<BaseBean<List<WidgetListBean>>> { continuation ->
                    val type = object : TypeToken<BaseBean<List<WidgetListBean>>>() {}.type
                    request.params(httpParams)
                    if (httpHeaders != null) {
                        request.headers(httpHeaders)
                    }
                    request.converter(JsonStreamCallback<BaseBean<List<WidgetListBean>>>(type))
                    // execute() blocks the current thread, so the continuation is resumed before
                    // this block returns.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null or unsuccessful response resumes with its own exception, or with
                        // UnknownError when none is attached.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.onCheckSuccess(dataConsumer {
                val data1 = mutableListOf<Any>()
                // Blocks are handled in server order, and each recognised group adds exactly one
                // wrapper.
                it.forEach { widgetList ->
                    if (sign == widgetList.sign) {
                        widgetList.list?.forEach { list ->
                            when (getWidgetListType(list)) {
                                ITEM_TYPE_1 -> {
                                    Item1Adapter.ItemListData(list).run(data1::add)
                                }
                                ITEM_TYPE_2 -> {
                                    Item2Adapter.ItemListData(list).run(data1::add)
                                }
                                ITEM_TYPE_3 -> {
                                    ThreeImageWidgetAdapter.ThreeImageListData(list).run(data1::add)
                                }
                                ITEM_TYPE_4 -> {
                                    FourImageWidgetAdapter.FourImageListData(list).run(data1::add)
                                }
                                ITEM_TYPE_5 -> {
                                    WidgetItem1Binder.ItemListHolder(list).run(data1::add)
                                }
                            }
                        }
                    }
                }

                // MutableLiveData.value may only be set on the main thread.
                itemList.value = data1
                // This is called even when no block matched and data1 is empty.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

}
