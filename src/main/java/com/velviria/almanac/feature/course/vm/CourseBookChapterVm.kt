/*
 * Loads one chapter's article or one book's catalog from the server in simplified or traditional
 * Chinese and publishes the result through LiveData. Each load starts in doUILaunch, does the
 * blocking OkGo request inside doIOResult, and bridges the synchronous response into the coroutine
 * with suspendCancellableCoroutine. A successful body goes through onCheckSuccess and
 * dataConsumer, which update LiveData and call loadingSuccess; failures go to pullErrorConsumer.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.feature.course.bean.Article
import com.velviria.almanac.feature.course.bean.BookChapterData
import com.velviria.almanac.feature.course.bean.ChapterList
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 书籍详情
 */
class CourseBookChapterVm : LoadingViewModel() {

    /**
     * Replaced with the whole ChapterList on each successful catalog load.
     */
    val bookData = MutableLiveData<ChapterList>()
    /**
     * Flat display list: the catalog entry first when present, then every chapter entry.
     */
    val items = MutableLiveData<MutableList<Any>>()
    /**
     * Holds the article from the latest successful chapter content load.
     */
    val chapterData = MutableLiveData<Article>()

    /**
     * 加载章节内容
     */
    fun loadBookChapterContent(chapterId: String?, isTradition: Boolean = false) {
        doUILaunch {
            doIOResult { // IO线程
                // A null chapterId is interpolated as the text "null" in the path.
                val url = "/fees/lhl/guji/article/${chapterId}"
                // 繁体或简体
                val params = HttpParams()
                // When isTradition is true, zh_tw goes into both the query parameter and the
                // mmc-lang header; otherwise zh_cn does.
                params.put("mmc_lang", if (isTradition) "zh_tw" else "zh_cn")
                // The default headers are built from the host, GET and the relative path, and
                // common params are merged in afterwards.
                val headers = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), url)
                headers.put("mmc-lang", if (isTradition) "zh_tw" else "zh_cn")
                headers.put(SuperNetManager.addCommonParams())
                val fullUrl = ApiClient.getApi(ApiClient.fxzHost) + url
                val request: Request<BaseBean<BookChapterData>, *> = OkGo.get(fullUrl)
                // 同步执行请求并恢复协程
                suspendCancellableCoroutine<BaseBean<BookChapterData>> { continuation ->
                    val type = object : TypeToken<BaseBean<BookChapterData>>() {}.type
                    request.params(params)
                    request.headers(headers)
                    request.converter(JsonStreamCallback<BaseBean<BookChapterData>>(type))
                    // execute() blocks until the response arrives, so the continuation is resumed
                    // before the suspend block returns.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null or failed response resumes with that response's exception, or
                        // with UnknownError if it has none.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.onCheckSuccess(dataConsumer { data ->
                chapterData.value = data.article
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 加载章节列表
     */
    fun loadBookChapterList(bookId: String?, isTradition: Boolean) {
        doUILaunch {
            doIOResult { // IO线程
                val url = "/fees/lhl/guji/catalog/$bookId"
                // 繁体或简体
                val params = HttpParams()
                params.put("mmc_lang", if (isTradition) "zh_tw" else "zh_cn")
                val headers = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), url)
                // The common params are merged before mmc-lang here, which is the reverse of the
                // order used in the content load.
                headers.put(SuperNetManager.addCommonParams())
                headers.put("mmc-lang", if (isTradition) "zh_tw" else "zh_cn")
                val fullUrl = ApiClient.getApi(ApiClient.fxzHost) + url
                val request: Request<BaseBean<ChapterList>, *> = OkGo.get(fullUrl)
                // 同步执行请求并恢复协程
                suspendCancellableCoroutine<BaseBean<ChapterList>> { continuation ->
                    val type = object : TypeToken<BaseBean<ChapterList>>() {}.type
                    request.params(params)
                    request.headers(headers)
                    request.converter(JsonStreamCallback<BaseBean<ChapterList>>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.onCheckSuccess(dataConsumer {
                // The existing list instance is reused and cleared, so a holder of the old
                // reference sees it emptied.
                val voList = items.value ?: ArrayList()
                voList.clear()

                it.catalog?.let(voList::add)
                // Example: one catalog entry and 12 chapters give 13 items.
                it.list?.let(voList::addAll)

                // Assigning the same instance again still notifies observers.
                items.value = voList
                bookData.value = it

                // Loading is marked successful only after both items and bookData are set.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }
}
