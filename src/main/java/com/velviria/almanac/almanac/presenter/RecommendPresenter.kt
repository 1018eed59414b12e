/*
 * Loads recommended festivals for the user's region, labels each with its year and month, and
 * hands the list to the view. requestRecommend wraps a blocking OkGo GET in suspendCoroutine and
 * always resumes with a CoroutineResultBean, never an exception. Any data it carries is copied
 * into foList and labelled by groupList through getMonth.
 */
package com.velviria.almanac.almanac.presenter

import almanac.calendar.DateUtils
import almanac.festival.RecommendFestivalView
import app.analytics2.UrlConfig
import app.helper.LanguageHelper
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.bean.RecommendFestival
import com.velviria.almanac.almanac.bean.RecommendFestivalResp
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.util.SuperNetManager
import com.lzy.okgo.OkGo
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.http.ErrorInfoParser
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter

class RecommendPresenter : BaseSuperPresenter<RecommendFestivalView>() {

    /**
     * Treats time as seconds since the epoch, read in the default time zone, and returns the year
     * + 年 + the month + 月; Calendar.MONTH is zero-based, so a MONTH of 2 gives 3月.
     */
    private fun getMonth(time: Long) : String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time * 1000 // 秒转为毫秒
        return calendar.get(Calendar.YEAR).toString() + "年" + (calendar.get(Calendar.MONTH) + 1).toString() + "月"
    }

    private fun groupList(list: List<RecommendFestival>): List<RecommendFestival>{
        val groupedList = ArrayList<RecommendFestival>()
        for (festival in list) {
            // A missing or non-numeric time becomes 0 before DateUtils.convertSystemTime. The
            // label is written onto the input objects themselves, so the returned list holds the
            // same instances in the same order.
            festival.group = getMonth(DateUtils.convertSystemTime(festival.time?.toLongOrNull() ?: 0))
            groupedList.add(festival)
        }
        return groupedList
    }

    fun requestRecommend() {
        doUILaunch {
            val foList = arrayListOf<RecommendFestival>()
            doIOAsyncAndAwait {
                // Every branch below resumes exactly once with a result bean instead of throwing,
                // because suspendCoroutine fails if it is resumed twice.
                suspendCoroutine<CoroutineResultBean<RecommendFestivalResp>> { continuation ->
                    val request = OkGo.get<RecommendFestivalResp>(UrlConfig.getBashHost() + SuperNetManager.FESTIVAL_RECOMMEND)
                        .params(HttpParams().apply {
                            put("region", LanguageHelper.getUploadRegion(LanguageHelper.REGION))
                        })
                        .headers(
                            SuperNetManager.addCommonParams().apply {
                                put(
                                    PayHttpApi.genDefaultHeads(
                                        UrlConfig.getAppHost(),
                                        HttpMethod.GET.toString(),
                                        SuperNetManager.FESTIVAL_RECOMMEND
                                    )
                                )
                            }
                        )
                        .converter(JsonResponseConverter<RecommendFestivalResp>(object :
                            TypeToken<RecommendFestivalResp>() {}.type))
                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            // A successful response with a null body is handled as a failure,
                            // taking its message and code from ErrorInfoParser.
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            // A missing response and any thrown exception both map to the generic
                            // status-error string with code -1.
                            continuation.resume(
                                CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                        )
                    }
                }
            }?.bean?.data?.let { recommendBeanList -> foList.addAll(recommendBeanList) }
            // If the request failed or the awaited result is null, foList stays empty and the view
            // still receives an empty list; nothing happens when mView is null.
            mView?.requestSuccess(groupList(foList).toMutableList())
        }
    }
}
