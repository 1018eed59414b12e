/*
 * Builds the festival list for the subscription screen by mixing the user's subscribed festivals
 * from the server with a default list of upcoming Daoist and Buddhist festivals and solar terms.
 * The default list comes from walking forward day by day through almanac data, using a calendar
 * field that stays advanced between calls. requestMySubscription picks a path by the host activity
 * and whether it already holds subscriptions. Each path turns the defaults into
 * SubscribedFestivalBean items and hands the combined list, plus the calendar, to the view.
 */
package com.velviria.almanac.almanac.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.http.PayHttpApi
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.activity.AlcFestivalHelperActivity
import com.velviria.almanac.almanac.bean.SubscriptionBean
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.utils.Utils
import com.velviria.feast.core.Feast
import app.analytics2.UrlConfig
import app.subscription.view.SubscriptionView
import almanac.calendar.DateUtils
import com.lzy.okgo.OkGo
import app.http.ErrorInfoParser
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import java.util.Calendar

/**
 *  describe :订阅
 */
class SubscriptionPresenter : BaseSuperPresenter<SubscriptionView>() {

    /**
     * loadDefaultSubscribed moves this forward one day per scanned day and never moves it back, so
     * a later call picks up after the last scanned day until resetCal replaces it.
     */
    private var mCalendar: Calendar = Calendar.getInstance()

    /**
     * Appends one bean per feast. day is the feast time in epoch seconds as text, e.g.
     * 1_700_000_000_000 ms becomes "1700000000"; diff is the DateUtils.offsetDays result between
     * the feast date and now.
     */
    private fun addList(list: MutableList<SubscribedFestivalBean>, feastList: List<NewFeast>) {

        val today: Calendar = Calendar.getInstance()
        for (feast in feastList) {
            val bean = SubscribedFestivalBean()
            bean.festival = feast.name
            val res = feast.calendar.timeInMillis / 1000
            bean.day = res.toString()
            val diff = DateUtils.offsetDays(feast.calendar, today)
            bean.diff = diff.toString()
            list.add(bean)
        }

    }

    /**
     * Always scans at least one day and stops once the list holds 20 or more entries. Because one
     * day can add several entries, the result can go over 20: with 19 collected, a day with one
     * festival and a solar term gives 21.
     */
    suspend fun loadDefaultSubscribed(): List<NewFeast> {
        val feastList = ArrayList<NewFeast>()

        do {
            //返回当日万年历数据
            val fullData =
                AlmanacDataProvider.getFullData(Utils.getApp(), mCalendar)

            //返回当日黄历中节日、节气等数据
            val feasts = fullData.festivalList
            // A value of -1 marks a day without a solar term, as the check below shows.
            val jieqi = fullData.jieqi

            if (feasts != null) {
                for (i in feasts) {
                    // Only Dao and Fo festivals are kept, and both are stored as QianQiu entries.
                    // Any other festival type on the day is skipped.
                    if ((i.festivalType == Feast.FESTIVAL_TYPE_DAO) || (i.festivalType == Feast.FESTIVAL_TYPE_FO)) {
                        val newFeasts = NewFeast(
                            FestivalType.QianQiu, i,
                            fullData.solar, fullData.lunar
                        )
                        feastList.add(newFeasts)//添加节日
                    }
                }
            }
            if (jieqi != -1) {
                feastList.add(
                    NewFeast(
                        FestivalType.JieQi, Lunar.getJieQiString(jieqi),
                        fullData.solar, fullData.lunar
                    )
                )//添加节气
            }

            // The day is advanced after it is read, so each pass reads a new date, and the shared
            // field keeps that progress for later calls.
            mCalendar.add(Calendar.DATE, 1)//向后移动一天
        } while (feastList.size < 20) //节日个数不足20个则一直向后数据

        return feastList

    }

    //获取用户当前已订阅的列表或者默认列表的方法
    fun requestMySubscription(isRefresh: Boolean) {

        // There are three paths: a helper activity with no stored subscriptions fetches from the
        // server, a helper activity with subscriptions uses the defaults (plus stored items on
        // refresh), and any other activity gets defaults only.
        this@SubscriptionPresenter.doUILaunch({
            val list = ArrayList<SubscribedFestivalBean>()
            val activity = mActivity
            if (activity is AlcFestivalHelperActivity) {

                // An empty list in the activity means no subscriptions are held yet, so the server
                // is asked for them.
                if (activity.getSubscriptionList().isEmpty()) { //第一次进入订阅页面
                    //网络访问访问用户订阅列表
                    val bean = doIOAsyncAndAwait {
                        val httpParams = HttpParams()
                        val genDefaultHeads = PayHttpApi.genDefaultHeads(
                            UrlConfig.appHost,
                            HttpMethod.GET.toString(),
                            UrlConfig.URL_SUBSCRITION
                        )
                        val addCommonParams = SuperNetManager.addCommonParams()
                        addCommonParams.put(genDefaultHeads)
                        val request =
                            OkGo.get<SubscriptionBean>(UrlConfig.bashHost + UrlConfig.URL_SUBSCRITION)
                        request.params(httpParams)
                        request.headers(addCommonParams)
                        val type =
                            object : TypeToken<SubscriptionBean>() {}.type
                        request.converter(JsonResponseConverter(type))
                        try {
                            // The request runs with a blocking execute inside the IO block. Every
                            // outcome is wrapped in a CoroutineResultBean whose flag tells
                            // success. A null response or a thrown exception uses the generic
                            // status-error text with code -1.
                            val call = request.adapt()
                            val response = call.execute()
                            if (response != null) {
                                if (response.isSuccessful && response.body() != null) {
                                    return@doIOAsyncAndAwait CoroutineResultBean( //返回这两种统一数据类
                                        response.body(),
                                        true
                                    )
                                } else {
                                    // For a non-successful response or an empty body, the message
                                    // and code come from ErrorInfoParser.
                                    val errorInfo =
                                        ErrorInfoParser.getErrorInfo(response)
                                    return@doIOAsyncAndAwait CoroutineResultBean(
                                        null,
                                        false,
                                        errorInfo.msg,
                                        errorInfo.code
                                    )
                                }
                            } else {
                                return@doIOAsyncAndAwait CoroutineResultBean(
                                    null,
                                    false,
                                    R.string.alc_base_status_error.getStringForResExt(),
                                    -1
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@doIOAsyncAndAwait CoroutineResultBean(
                                null,
                                false,
                                R.string.alc_base_status_error.getStringForResExt(),
                                -1
                            )
                        }
                    }
                    (mActivity as AlcFestivalHelperActivity).addSubscription(bean?.bean?.data)
                    // The activity gets the fetched data first, or null on failure, before the
                    // list is built.
                    val subscription = bean?.bean
                    // On success the server items go first in the list, followed by the upcoming
                    // defaults.
                    if (bean != null && subscription != null) {
                        //网络访问成功
                        val feastList = doIOAsyncAndAwait {
                            loadDefaultSubscribed()
                        }
                        list.addAll(subscription.data.toMutableList())
                        addList(list, feastList)
                        //将服务器返回列表和默认列表都添加到subscriptList中并返回
                        if (mView?.requestSubscriptionSuccess(list, mCalendar) != null) {
                            // The method returns here only when the view exists and its callback
                            // returns non-null. Otherwise it continues below, which loads another
                            // default batch from the already advanced calendar and appends it to
                            // the same list.
                            return@doUILaunch
                        }
                    }
                    //网络访问失败
                    //返回默认节日列表给用户
                    val feastList = doIOAsyncAndAwait {
                        loadDefaultSubscribed()
                    }
                    // Failure path: the list sent to the view holds only default entries.
                    addList(list, feastList)

                    mView?.requestSubscriptionSuccess(list, mCalendar)
                    return@doUILaunch
                } else {
                    // The activity already holds subscriptions, so no request is made here.
                    val feastList = doIOAsyncAndAwait { //添加默认订阅列表项到list中并返回
                        loadDefaultSubscribed()
                    }
                    // Stored subscriptions are put first only on refresh. Without refresh, only
                    // the newly scanned defaults are sent.
                    if (isRefresh) {
                        list.addAll(
                            (mActivity as AlcFestivalHelperActivity).getSubscriptionArray()
                        )
                    }
                    for (feast in list) {
                        val festival = feast.festival
                        StringBuilder().append("输出").append(festival)
                    }
                    addList(list, feastList)
                    mView?.requestSubscriptionSuccess(list, mCalendar)
                    return@doUILaunch
                }
            } else { //不是AlcFestivalHelpActivity
                //复制--放入list中并返回
                val feastList = doIOAsyncAndAwait {
                    // Hosts other than the helper activity never touch subscriptions and get only
                    // the default festivals.
                    loadDefaultSubscribed()
                }
                addList(list, feastList)
                mView?.requestSubscriptionSuccess(list, mCalendar)
            }

        })
    }

    /**
     * Replacing the calendar with the current time makes the next default scan start again from
     * today.
     */
    fun resetCal() {
        mCalendar = Calendar.getInstance()
    }
}
