/*
 * Holds the state for the book category screen. loadCategory runs a GET request for the current
 * user's categories, publishes the parsed data through bookCategoryData and then marks loading as
 * successful; failures go to the shared error consumer. loadPageData fills moreBanner from page
 * data "188", and moreBannerClick passes that banner's content type and content to
 * PushMessageHandler. selectedCategoryId is stored here, but none of these methods read it.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo
import oms.mmc.repository.dto.model.AdContentModel
import almanac.router.PushMessageHandler

class CourseBooksVm : LoadingViewModel() {
    val bookCategoryData = MutableLiveData<BookCategoryData>()

    /**选中的书籍分类id*/
    var selectedCategoryId: String? = null

    /**底部更多书籍banner*/
    val moreBanner = MutableLiveData<AdContentModel>()

    /**拉取书籍分类*/
    fun loadCategory() {
        doUILaunch {
            doIOResult {
                val params = HttpParams().apply {
                    put("user_id", ApiClient.userOrVisitorId)
                }
                // The default headers are built from the same host, GET method and path as the
                // request URL below, so a change to the endpoint must be made in both places.
                val heads = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), "/fees/lhl/guji/category")
                heads.put(ApiClient.commonHeader)
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseBean<BookCategoryData> at runtime, which JsonStreamCallback needs to parse
                // the nested data.
                val type = object : TypeToken<BaseBean<BookCategoryData>>() {}.type
                val result = OkGo.get<BaseBean<BookCategoryData>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/guji/category")
                    .params(params)
                    .headers(heads)
                    .converter(JsonStreamCallback<BaseBean<BookCategoryData>>(type))
                    .adapt().execute()
                // A null or unsuccessful response throws that response's exception, or
                // UnknownError when none is attached, so the error consumer runs instead of the
                // data consumer.
                if (result != null && result.isSuccessful) {
                    result.body()
                } else throw (result?.exception ?: UnknownError())
            }.onCheckSuccess(dataConsumer {
                bookCategoryData.value = it
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**拉取页面注入数据*/
    fun loadPageData() {
        ApiClient.getPageData("188") { data ->
            if (data == null) return@getPageData
            // The first item flagged book_more with a non-empty ad list wins: its first ad becomes
            // the banner and the whole callback returns. Flagged items with a null or empty list
            // are passed over, and if nothing matches, moreBanner keeps its previous value.
            data.data.forEach { item ->
                if (item.flag == "book_more") {
                    item.adList?.let {
                        if (it.isNotEmpty()) {
                            moreBanner.value = it[0]
                            return@getPageData
                        }
                    }
                }
            }
        }
    }

    /**点击书籍分类底部更多banner*/
    fun moreBannerClick() {
        // This does nothing until loadPageData has set a banner.
        moreBanner.value?.let {
            PushMessageHandler().handleEvent(Utils.getApp(), it.contentType, it.content)
        }
    }
}
