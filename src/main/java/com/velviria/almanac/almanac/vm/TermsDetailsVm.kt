/*
 * Backs a solar-term detail screen by merging three sources into one mixed list: the term details
 * fetched over HTTP, health categories parsed from a JSON string that a health provider supplies,
 * and ad blocks for page "263" filtered by the current term id. Each loader stores its result in a
 * LiveData or private field and then calls updateItemList, which rebuilds itemListData from
 * whatever has arrived, so the loads may finish in any order. loadTermsDetails sets
 * currentSolarTermsMapId, which the ad filter and onHealthClick read, so it needs to run before
 * loadPageData for the filter to see the id.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.json.JsonStreamCallback
import app.provider.ModuleProviders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.SolarTermsBlockFilter
import com.velviria.almanac.almanac.bean.SolarTermsDetails
import com.velviria.almanac.almanac.bean.SolarTermsDetailsData
import com.velviria.almanac.almanac.bean.SolarTermsHealthCategory
import com.velviria.almanac.almanac.bean.SolarTermsHealthData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import com.lzy.okgo.OkGo
import java.util.Calendar
import oms.mmc.repository.dto.model.AdBlockModel

internal class TermsDetailsVm : LoadingViewModel() {

    /**
     * Holds the term from loadTermsDetails; updateItemList places it first in the list.
     */
    val termsDetails = MutableLiveData<SolarTermsDetails>()

    /**
     * Mixed list for the view, in this order: the term, its cards, the health data, then the ad
     * models; sources not yet loaded are simply absent.
     */
    val itemListData = MutableLiveData<List<Any>>()

    // 保存健康基础数据 跳转的时候直接使用
    private var healthData: SolarTermsHealthData? = null

    // 保存外面传入的节气ID
    private var currentSolarTermsMapId: String? = null

    // 广告位列表
    private var pageListData: List<AdBlockModel>? = null

    // 加载节气的健康数据
    fun loadHealthData(timeInMillis: Long, childPage: String? = null) {
        // The calendar is built from the given millis and passed to the provider, which picks the
        // health JSON for that date.
        val calendar = Calendar.getInstance().also { it.timeInMillis = timeInMillis }
        doUILaunch {
            // 放在 IO 线程
            val result = doIOResult {
                // 加载健康的数据
                val healthProvider = ModuleProviders.getInstance().healthProvider
                // 获取健康的数据
                val healthJson = healthProvider?.getSolarTermsHealthJson(Utils.getApp(), calendar)
                val typeToken = object : TypeToken<SolarTermsHealthData>() {}.type
                // The !! throws inside the IO block when the JSON is null or no provider exists,
                // rather than storing a null healthData.
                Gson().fromJson<SolarTermsHealthData>(healthJson, typeToken)!!
                    .apply {
                        // Category ids "1" to "4" get a drawable icon; any other id gets 0,
                        // meaning no icon resource.
                        datas?.forEach { categoryInfo ->
                            categoryInfo.icon = when (categoryInfo.id) {
                                "1" -> R.drawable.almanac_solar_terms_minsu
                                "2" -> R.drawable.almanac_solar_terms_yinshi
                                "3" -> R.drawable.almanac_solar_terms_qiju
                                "4" -> R.drawable.almanac_solar_terms_fangbing
                                else -> 0
                            }
                        }
                    }
            }

            onCheckSuccess(result) {
                healthData = it
                updateItemList()
                // Must follow the healthData assignment, because jumpChildPage looks the category
                // up in it.
                jumpChildPage(childPage, timeInMillis)
            }?.run {
                onCheckError(this) {}
            }
        }
    }

    fun loadPageData() {
        ApiClient.getPageData("263") {
            // A null response returns early, so ads loaded earlier stay in the list.
            if (it == null) return@getPageData
            // 筛选出有效的 广告列表
            val adModels = mutableListOf<AdBlockModel>()

            it.data?.forEach { model ->
                val filter = try {
                    // An empty or unparsable extend string yields a null filter, which treats the
                    // block as unfiltered.
                    model.extend
                        ?.takeIf { str -> str.isNotEmpty() }
                        ?.let { string ->
                            Gson().fromJson<SolarTermsBlockFilter>(
                                string,
                                object : TypeToken<SolarTermsBlockFilter>() {}.type
                            )
                        }
                } catch (e: Exception) {
                    null
                }

                val showSolarTerms = filter?.show_solar_terms

                // 不需要过滤
                if (showSolarTerms.isNullOrEmpty()) {
                    adModels.add(model)
                } else {
                    for (id in showSolarTerms) {
                        // Compared with the id last passed to loadTermsDetails, which is null
                        // before that call.
                        if (id == currentSolarTermsMapId) {
                            adModels.add(model)
                            break
                        }
                    }
                }
            }

            pageListData = adModels

            updateItemList()
        }
    }

    /**
     * Opens the health category whose id equals page once health data is loaded; a blank page, no
     * categories, or an id outside "1" to "4" does nothing.
     */
    private fun jumpChildPage(page: String?, time: Long) {
        if (page.isNullOrBlank()) return

        if (healthData?.datas.isNullOrEmpty()) return

        when (page) {
            "1",
            "2",
            "3",
            "4"
            -> {
            }
            else -> return
        }

        // datas was checked non-empty above; the ?: return only satisfies the nullable type.
        for (categoryInfo in healthData!!.datas ?: return) {
            if (categoryInfo.id == page) {
                onHealthClick(Utils.getApp(), categoryInfo, time)
                return
            }
        }
    }

    // 加载列表数据
    fun loadTermsDetails(mapId: String?) {
        currentSolarTermsMapId = mapId
        doUILaunch {
            // The screen leaves the loading state only through loadingSuccess below, after the
            // term is stored, or through the error consumer.
            loading()

            val result = doIOResult {
                val httpParams = HttpParams()
                // The headers are generated for the same host, GET method and path that the URL
                // below uses, so a change to one must be made to both.
                val httpHeaders = PayHttpApi.genDefaultHeads(
                    ApiClient.fxzHost, HttpMethod.GET.toString(),
                    "/fees/lhl/solar/term"
                )
                httpParams.put("map_id", mapId)
                httpHeaders.put(ApiClient.commonHeader)

                val url = ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/solar/term"
                val typeToken = object :
                    TypeToken<BaseBean<SolarTermsDetailsData>>() {}.type

                val responce = OkGo.get<BaseBean<SolarTermsDetailsData>>(url)
                    .params(httpParams).headers(httpHeaders)
                    .converter(JsonStreamCallback<BaseBean<SolarTermsDetailsData>>(typeToken))
                    .adapt().execute()
                if (responce != null && responce.isSuccessful) {
                    responce.body()
                } else {
                    // A null response, or one without an exception, is thrown as UnknownError so
                    // the result always carries an error.
                    throw responce?.exception ?: UnknownError()
                }
            }

            // A null body or missing term throws DataCheckException with code 1006 instead of
            // publishing an empty page.
            result.checkResult(
                dataConsumer { successData ->
                    (successData?.term ?: throw DataCheckException(code = 1006))
                        .apply {
                            termsDetails.value = this
                            // 更新数据
                            updateItemList()
                            loadingSuccess()
                        }
                }, pullErrorConsumer()
            )
        }
    }

    fun onHealthClick(context: Context, data: SolarTermsHealthCategory, time: Long) {
        // Passes the category items as their toString text, together with the current term id and
        // time; nothing opens when no health provider is registered.
        ModuleProviders.getInstance().healthProvider?.openSolarTermsHealthCategoryUI(
            context, data.name,
            data.items?.toString(), currentSolarTermsMapId, time
        )
    }

    // 更新列表
    private fun updateItemList() {
        // A new list is built on each call, so observers always receive a fresh value.
        itemListData.value = mutableListOf<Any>().apply {
            // 添加基础数据
            termsDetails.value?.let {
                add(it)
                it.cards?.let { list ->
                    addAll(list)
                }
            }

            // 添加养生建议
            healthData?.takeIf { !it.datas.isNullOrEmpty() }?.let {
                // Health data is added as a single entry, and only when it has categories.
                add(it)
            }

            pageListData?.let {
                addAll(it)
            }
        }
    }


}
