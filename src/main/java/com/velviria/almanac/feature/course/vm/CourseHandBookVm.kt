/*
 * Backs the course handbook screen by fetching its data and publishing it through LiveData fields.
 * loadCategory makes three requests in sequence, for local books, categories and manuals, then
 * builds a tab title list and a matching item list in the same order. The single-item loaders
 * decrypt the "data" field of a raw JSON body and publish the parsed object, while loadSixtyJiaZi
 * is a local computation with no request.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.http2.httpString
import app.json.JsonStreamCallback
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.bean.BzShenShaExplain
import com.velviria.almanac.feature.course.bean.HuangLiBook
import com.velviria.almanac.feature.course.bean.HuangLiData
import com.velviria.almanac.feature.course.bean.SixtyJiaZi
import com.velviria.almanac.feature.course.binder.BookBinder
import com.velviria.almanac.feature.course.binder.HuangLiChartBinder
import com.velviria.almanac.feature.course.binder.HuangLiDataBinder
import com.velviria.almanac.feature.handbook.bean.HandbookData
import com.velviria.almanac.feature.handbook.bean.HandbookEssay
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CourseHandBookVm : LoadingViewModel() {

    /**
     * Tab titles, index-aligned with itemsList: tab N labels the item at index N.
     */
    val tabList = MutableLiveData<List<String>>()
    /**
     * Holds binder payloads of mixed types (BookListData, ChartData, ItemData), so the element
     * type is Any.
     */
    val itemsList = MutableLiveData<List<Any>>()
    /**
     * Set to the first book of a detail lookup, or to null when that lookup fails.
     */
    val huangLiBook = MutableLiveData<HuangLiBook>()
    val shenShaExplain = MutableLiveData<BzShenShaExplain>()

    private fun getBaiSuiData() = HandbookEssay(
        "baisui",
        "百岁图",
        "hlsc",
        "https://img.example/image/4fde44747d9c50-247x327.png",
        "0"
    )

    /**
     * Always returns the three fixed entries first, followed by any server books in their given
     * order; with null books the result has exactly three entries.
     */
    private fun getHuangLiData(books: List<HuangLiBook>? = null): List<HuangLiBook> {
        val items = mutableListOf<HuangLiBook>()
        items.add(
            HuangLiBook(
                "sixty_jiazi_yiji",
                "六十甲子宜忌"
            )
        )
        items.add(
            HuangLiBook(
                "shishen",
                "十神解析"
            )
        )
        items.add(
            HuangLiBook(
                "shensha",
                "神煞解析"
            )
        )
        books?.let {
            items.addAll(it)
        }
        return items
    }

    /**
     * Each awaited block finishes before the next starts, so the three requests run one after
     * another, not in parallel. A failure in any request or in the list building below is caught
     * by runCatching and only printed, leaving tabList and itemsList at their previous values.
     */
    fun loadCategory() {
        doUILaunch {
            runCatching {
                val huangLiData = doIOAsync {
                    val params = HttpParams()
                    val headers = PayHttpApi.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        "/fees/lhl/guji/local_category"
                    )
                    headers.put(SuperNetManager.addCommonParams())
                    val request = OkGo.get<BaseBean<HuangLiData>>(
                        ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/guji/local_category"
                    )
                    // The request runs synchronously inside the block, and the continuation is
                    // resumed exactly once, with the body or an exception.
                    suspendCancellableCoroutine<BaseBean<HuangLiData>> { continuation ->
                        val type = object : TypeToken<BaseBean<HuangLiData>>() {}.type
                        request.params(params)
                        request.headers(headers)
                        // Only the local-category and manual requests set this cache mode; the
                        // category request below does not.
                        request.cacheMode(CacheMode.VALID_FOR_TODAY)
                        request.cacheTime(2L)
                        request.converter(JsonStreamCallback<BaseBean<HuangLiData>>(type))
                        val response = request.adapt().execute()
                        if (response != null && response.isSuccessful) {
                            continuation.resume(response.body())
                        } else {
                            // When there is no response or it carries no exception, UnknownError
                            // is used so the coroutine still fails instead of hanging.
                            continuation.resumeWithException(response?.exception ?: UnknownError())
                        }
                    }
                }.await()
                val chartData = doIOAsync {
                    val params = HttpParams()
                    // Only this request sends the user or visitor id.
                    params.put("user_id", ApiClient.userOrVisitorId)
                    val headers = PayHttpApi.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        "/fees/lhl/guji/category"
                    )
                    headers.put(ApiClient.commonHeader)
                    val request = OkGo.get<BaseBean<BookCategoryData>>(
                        ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/guji/category"
                    )
                    suspendCancellableCoroutine<BaseBean<BookCategoryData>> { continuation ->
                        val type = object : TypeToken<BaseBean<BookCategoryData>>() {}.type
                        request.params(params)
                        request.headers(headers)
                        request.converter(JsonStreamCallback<BaseBean<BookCategoryData>>(type))
                        val response = request.adapt().execute()
                        if (response != null && response.isSuccessful) {
                            continuation.resume(response.body())
                        } else {
                            continuation.resumeWithException(response?.exception ?: UnknownError())
                        }
                    }
                }.await()
                val handbookData = doIOAsync {
                    // The signing headers and the common parameters are merged into the token
                    // header object rather than into a new HttpHeaders.
                    val tokenHeader = ApiClient.tokenHeader
                    tokenHeader.put(
                        PayHttpApi.genDefaultHeads(
                            PayHttpApi.getAppHost(),
                            HttpMethod.GET.toString(),
                            "/fees/lhl/manual/list"
                        )
                    )
                    tokenHeader.put(SuperNetManager.addCommonParams())
                    val params = HttpParams()
                    val request = OkGo.get<BaseBean<HandbookData>>(
                        ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/manual/list"
                    )
                    suspendCancellableCoroutine<BaseBean<HandbookData>> { continuation ->
                        val type = object : TypeToken<BaseBean<HandbookData>>() {}.type
                        request.params(params)
                        request.headers(tokenHeader)
                        request.cacheMode(CacheMode.VALID_FOR_TODAY)
                        request.cacheTime(2L)
                        request.converter(JsonStreamCallback<BaseBean<HandbookData>>(type))
                        val response = request.adapt().execute()
                        if (response != null && response.isSuccessful) {
                            continuation.resume(response.body())
                        } else {
                            continuation.resumeWithException(response?.exception ?: UnknownError())
                        }
                    }
                }.await()

                val tabs = mutableListOf<String>()

                tabs.add(ResourceUtils.getString(R.string.course_huangli_data))

                // isNullOrEmpty() == false is true only when the result is non-null and has at
                // least one element; null or empty both skip the chart tab.
                if (handbookData.data?.result?.isNullOrEmpty() == false) {
                    tabs.add(ResourceUtils.getString(R.string.course_huangli_chart))
                }

                chartData.data?.result?.forEach {
                    // A null name becomes an empty title, so each category still gets a tab and
                    // the tab count keeps matching the item count.
                    tabs.add(it.name ?: "")
                }

                // The tabs are published before the items are built.
                tabList.value = tabs

                val items = mutableListOf<Any>()

                // The data item always comes first, matching the first tab added above.
                items.add(HuangLiDataBinder.BookListData(getHuangLiData(huangLiData.data?.books)))

                // This condition must stay identical to the one used for the chart tab, otherwise
                // tabs and items shift out of alignment.
                if (handbookData.data?.result?.isNullOrEmpty() == false) {
                    // Only the first manual group is shown; any further groups in the result are
                    // ignored.
                    val manuals = handbookData.data?.result?.get(0)
                    // The hundred-years chart always leads the manual list
                    manuals?.manual?.add(0, getBaiSuiData())

                    items.add(HuangLiChartBinder.ChartData(manuals?.manual))
                }

                // One item per category, in the same order as the category tabs added above.
                chartData.data?.result?.forEach {
                    items.add(BookBinder.ItemData(it.name, it.children))
                }
                itemsList.value = items
            }.getOrElse {
                it.printStackTrace()
            }
        }
    }

    /**
     * A null or blank bookId sends the request without a "keys" parameter.
     */
    fun loadHuangLiDataDetail(bookId: String?) {
        doUILaunch {
            doIOResult {
                val params = HttpParams()
                bookId?.let {
                    if (it.isNotBlank()) {
                        params.put("keys", it)
                    }
                }
                val headers = PayHttpApi.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/fees/lhl/guji/local_search"
                )
                headers.put(SuperNetManager.addCommonParams())
                val request = OkGo.get<String>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/guji/local_search"
                )
                val body = httpString(request, params, headers, 0)
                // The "data" field holds an encrypted JSON string
                val data = JsonParser().parse(body).asJsonObject.get("data")
                JsonUtils.fromJson<HuangLiData>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<HuangLiData>() {}.type
                )
            }.onCheckSuccess {
                // Only the first book is used. A null or empty book list leaves huangLiBook
                // unchanged rather than clearing it.
                it.books?.let { books ->
                    books.firstOrNull()?.let { book -> huangLiBook.value = book }
                }
            }?.onCheckError {
                // Clearing to null lets observers tell a failed lookup apart from a successful
                // one.
                huangLiBook.value = null
            }
        }
    }

    /**
     * Pairs stem index i % 10 with branch index i % 12 for i from 0 to 59. For example, i = 11
     * gives stem 1 and branch 11, and i = 12 gives stem 2 and branch 0. Since 60 is the least
     * common multiple of 10 and 12, each of the 60 index pairs appears exactly once. DATA_GAN must
     * have at least 10 entries and DATA_ZHI at least 12.
     */
    fun loadSixtyJiaZi(): MutableList<SixtyJiaZi> {
        val list = mutableListOf<SixtyJiaZi>()
        for (i in 0 until 60) {
            val x0 = i % 10
            val x1 = i % 12
            val gan = Lunar.DATA_GAN[x0]
            val zhi = Lunar.DATA_ZHI[x1]
            list.add(SixtyJiaZi(gan, zhi))
        }
        return list
    }

    /**
     * Reads only the name, birthday and gender of the record.
     */
    fun getShenShaExplain(archives: RecordModel) {
        doUILaunch {
            doIOResult {
                val headers = PayHttpApi.genDefaultHeads(
                    PayHttpApi.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/bazi/zhuanye/jieshi"
                )
                val params = HttpParams()
                params.put("name", archives.name)
                params.put("birthday", archives.birthday)
                params.put("gender", archives.gender)
                // The plain parameters are replaced by their encrypted form, and only the
                // encrypted set is sent.
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request = OkGo.get<String>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/bazi/zhuanye/jieshi"
                )
                val body = httpString(request, encryptedParams, headers, 1)
                // The "data" field holds an encrypted JSON string
                val data = JsonParser().parse(body).asJsonObject.get("data")
                // The decrypted string is parsed straight into BzShenShaExplain. A decryption or
                // parse failure takes the same error path as a network failure.
                JsonUtils.fromJson<BzShenShaExplain>(
                    AesDecryptor.decryptData(data.asString),
                    object : TypeToken<BzShenShaExplain>() {}.type
                )
            }.onCheckSuccess {
                shenShaExplain.value = it
            }?.onCheckError {
                // Unlike the detail loader, a failure here leaves shenShaExplain untouched and is
                // passed to the view model's error consumer instead.
                pullErrorConsumer(true).accept(it)
            }
        }
    }
}
