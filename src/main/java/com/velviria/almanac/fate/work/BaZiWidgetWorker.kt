/*
 * Fetches a daily fortune reading for one saved birth record and draws it into home-screen
 * widgets. doWork looks up the widget record from the "ID" input, turns its birth data into
 * request parameters, sends a signed GET request, decrypts the reply's data field and parses it as
 * BaseBean<QuataTorData>. On success, updateRemoteViews builds the layout through getRemoteViews,
 * fills in the scores and tips, and pushes the result to AppWidgetManager. start enqueues a
 * one-time run, and every run ends by scheduling the periodic work again.
 */
package com.velviria.almanac.fate.work

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaZiWidgetConfigActivity
import com.velviria.almanac.util.WidgetUtil
import app.crypto.AesDecryptor
import app.helper.WidgetPrefs
import app.http2.httpString
import com.lzy.okgo.OkGo
import app.util.StringUtils
import java.util.Calendar

class BaZiWidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    /**
     * Tapping the container opens BaZiWidgetConfigActivity for this widget id and the record's
     * type; with no WidgetBean the type passed is null.
     */
    private fun getRemoteViews(context: Context, widgetId: Int, widgetBean: WidgetBean?): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.fate_widget_bazi_layout)
        val typeId = widgetBean?.type
        remoteViews.setOnClickPendingIntent(
            R.id.rlContainer, WidgetUtil.getClickIntent(
                context,
                BaZiWidgetConfigActivity::class.java, widgetId, typeId
            )
        )
        return remoteViews

    }
    private fun updateRemoteViews(context: Context, widgetId: Int, data: QuataTorData?, widget: WidgetBean?) {
        val remoteViews = getRemoteViews(context, widgetId, widget)
        widget?.let {
            remoteViews.setTextViewText(R.id.tvName, it.name)
        }
         // Slots 0 to 3 of the scores list fill the total, emotion, business and health rows in
         // that fixed order; each row shows the score and its desc entries joined by spaces.
         remoteViews.setTextViewText(R.id.tvTotalScore, data?.today?.scores?.get(0)?.score.toString())
        remoteViews.setTextViewText(R.id.tvTotal, StringUtils.joinStr(data?.today?.scores?.get(0)?.desc," "))
        remoteViews.setTextViewText(R.id.tvEmotion,  StringUtils.joinStr(data?.today?.scores?.get(1)?.desc," "))
        remoteViews.setTextViewText(R.id.tvEmotionScore, data?.today?.scores?.get(1)?.score.toString())
        remoteViews.setTextViewText(R.id.tvBusiness, StringUtils.joinStr(data?.today?.scores?.get(2)?.desc," "))
        remoteViews.setTextViewText(R.id.tvBusinessScore, data?.today?.scores?.get(2)?.score.toString())
        remoteViews.setTextViewText(R.id.tvWight,  StringUtils.joinStr(data?.today?.scores?.get(3)?.desc," "))
        remoteViews.setTextViewText(R.id.tvWightScore, data?.today?.scores?.get(3)?.score.toString())

        // The lucky items are only shown when all five tips are present
        if (!data?.today?.tips.isNullOrEmpty()){
            // The elvis binds before the comparison, so a null tips list counts as 0. With five or
            // more tips the lucky items are filled; with four or fewer they are not set in this
            // update.
            if (data?.today?.tips?.size?:0>4){
                remoteViews.setTextViewText(R.id.tvLuckyAnimal,data?.today?.tips?.get(0)?.value)
                remoteViews.setTextViewText(R.id.tvLuckyColor,data?.today?.tips?.get(1)?.value)
                remoteViews.setTextViewText(R.id.tvLuckyNum,data?.today?.tips?.get(2)?.value)
                remoteViews.setTextViewText(R.id.tvLuckyFlower,data?.today?.tips?.get(3)?.value )
                remoteViews.setTextViewText(R.id.tvFood,data?.today?.tips?.get(4)?.value)
            }
        }


        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
    }


    override suspend fun doWork(): Result {
        // A missing key yields -1. For "WIDGET_ID", -1 later means every installed widget for this
        // record is redrawn.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, id)
        val baZiModel: RecordModel? = widgetBean?.baZiConfig
        // A record without a sex value is sent as "0", the same as a non-male record.
        val sex = if (baZiModel?.isMale() ?: false )"1" else "0"
        // The stored birthday uses the compact pattern and is resent with separators, e.g.
        // "19900101083000" becomes "1990-01-01 08:30:00". With no record or no birthday the value
        // is null.
        val birthday:String? = baZiModel?.birthday?.let { DateFormatUtils.toCalendar(it, "yyyyMMddHHmmss") }?.time
            ?.let { DateFormatUtils.format(it, "yyyy-MM-dd HH:mm:ss") }
        val result = doIOResult {
            val quataTorUrl =  ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/newyunshi"
            // The headers are generated from the host, the method and the path, so the path here
            // has to stay identical to the one appended to the URL above.
            val headers = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v1/newyunshi")
            val calendar = Calendar.getInstance()
            val dataForJson = HttpParams().apply {
                put("name", baZiModel?.name)
                put("gender",sex )
                put("birthday",birthday )
                // processTime is the moment of this run, so each run asks for the reading of the
                // current day.
                put("processTime",DateFormatUtils.format(   calendar.time, "yyyy-MM-dd HH:mm:ss"))
                put("homePlace", "北京市-北京市-北京市")
                put("optionalList", 0)
            }
            val url = OkGo.get<String>(quataTorUrl)

            val json = url.httpString(dataForJson, headers, 2)
            val data = JsonParser().parse(json).asJsonObject.get("data")

            // The response's data field is encrypted
            val result = AesDecryptor.decryptData(data.asString)
            // If Gson returns null, for example for empty decrypted text, an empty BaseBean takes
            // its place. Its data is then presumably null, and the success block below draws
            // nothing.
            val bean = Gson().fromJson<BaseBean<QuataTorData>>(result, BaseQuataTorDataToken().type)?: BaseBean()
            bean
        }

        result.onCheckSuccess { bean ->
            // The decrypted reply is a BaseBean; a reply without data draws nothing.
            val data: QuataTorData = bean.data ?: return@onCheckSuccess
            if (widgetId != -1) {
                updateRemoteViews(applicationContext, widgetId, data, widgetBean)
            } else {
                // Without a record, -1 is used as the lookup key.
                val widgets = WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1)
                for (it in widgets) {
                    updateRemoteViews(applicationContext, it, data, widgetBean)
                }
            }
        }?.onCheckError {

        }
        // This runs whether the request succeeded or failed, so refreshes keep happening after an
        // error, and the worker reports success in both cases.
        startPeriodicUpdateWork(id, widgetBean?.type, 6L)
        return Result.success()
    }
    companion object {
        @JvmStatic
        fun start(context: Context?, id: Int, widgetId: Int) {
            // Queues one run of this worker through the base class, passing the record id and
            // widget id that doWork reads back from its input.
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, BaZiWidgetWorker::class.java)
        }
    }

}
