/*
 * Refreshes a home-screen widget with daily scores for a saved person. doWork loads the widget's
 * saved config by id, getElreVanData requests today's data for that person, and
 * DailyYunChengCallback hands the result to updateRemoteViews, which fills each entry into the
 * widget. getPbLayoutId and updateView use the same five score bands to choose a progress-bar
 * layout and a label style. The widget is painted inside the callback, while doWork schedules
 * periodic re-runs and returns success without waiting for the data.
 */
package com.talvavan.elrevan.lib.system.work

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import dateutil.DateStrHelper
import app.helper.WidgetPrefs
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanWidgetConfigActivity
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.ResourceUtils
import elrevan.request.ElreVanDataRequest

import java.util.Calendar

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

class ElreVanWidgetWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        /**
         * 启动Work，获取数据
         */
        @JvmStatic
        fun start(context: Context?, id: Int, widgetId: Int) {
            // The shared base helper queues this worker with the saved config id and the widget
            // id; doWork reads them back as "ID" and "WIDGET_ID".
            startOneTimeWork(context, id, widgetId, ElreVanWidgetWorker::class.java)
        }
    }

    private fun getIdentifier(context: Context, prefix: String, index: Int): Int {
        // Resolves a view id by name at runtime, so the layout must define numbered ids; for
        // example, prefix "tv_label_" and index 2 look up "tv_label_2".
        return ResourceUtils.getIdentifier(prefix + index, "id", context.packageName)
    }

    private fun getPbLayoutId(score: Int): Int {
        // The bands are 80–100 for pb_0, 60–79 for pb_1, 40–59 for pb_2 and 20–39 for pb_3. Any
        // other value, including scores outside 0–100, falls to pb_4; a score of 65 picks pb_1.
        return if (80 <= score && score < 101) {
            R.layout.elrevan_widget_pb_0
        } else if (60 <= score && score < 80) {
            R.layout.elrevan_widget_pb_1
        } else if (40 <= score && score < 60) {
            R.layout.elrevan_widget_pb_2
        } else if (20 <= score && score < 40) {
            R.layout.elrevan_widget_pb_3
        } else {
            R.layout.elrevan_widget_pb_4
        }
    }

    private fun getRemoteViews(context: Context, widgetId: Int, widget: WidgetBean?): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.elrevan_widget_layout)
        val type = widget?.type
        // Tapping the container opens the config activity for this widget; the type is null when
        // no saved widget was found.
        val clickIntent = WidgetUtil.getClickIntent(context, ElreVanWidgetConfigActivity::class.java, widgetId, type)
        views.setOnClickPendingIntent(R.id.llContainer, clickIntent)
        return views
    }


    private fun getElreVanData(context: Context, record: RecordModel?, callback: (ElreVanDailyYunChengBean) -> Unit) {
        val calendar = Calendar.getInstance()
        val curYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added to get the usual month number.
        val curMonth = calendar.get(Calendar.MONTH) + 1
        val curDay = calendar.get(Calendar.DATE)

        // This drops the last four characters of the saved birthday, so a 12-character value keeps
        // its first 8. A null record or birthday gives null without calling substring.
        val birthday = record?.birthday?.substring(0, (record.birthday?.length
                ?: 4) - 4)
        // Anything but an explicit male flag, including a missing record, is sent as "female".
        val gender = if (record?.isMale == true) "male" else "female"
        val dateStr = DateStrHelper.getDateStr(curYear, curMonth, curDay)
        // The request type is passed as the enum's string name, and the worker's companion class
        // name is passed as the final argument.
        ElreVanDataRequest.instance.requestElrevanData(record?.name, birthday, gender, 0, -1, dateStr, ElreVanRequestType.dailyYunCheng.toString(), Companion.javaClass.name)
            .execute(DailyYunChengCallback(callback))

    }


    /**
     * A fresh RemoteViews is built on every update, and the full view set replaces the widget's
     * current content.
     */
    private fun updateRemoteViews(context: Context, widgetId: Int, data: ElreVanDailyYunChengBean?, widget: WidgetBean?) {

        val remoteViews = getRemoteViews(context, widgetId, widget)
        widget?.let { remoteViews.setTextViewText(R.id.tvName, it.name) }
        if (data != null) {
            data.seft_info?.let { seft_info ->
                for ((i, yinyang) in seft_info.withIndex()) {
                    // Entry i fills the views numbered i, so the layout needs one numbered set of
                    // views per entry that can be returned.
                    val label_id = getIdentifier(context, "tv_label_", i)
                    val index_id = getIdentifier(context, "pb_index_", i)
                    val progress_id = getIdentifier(context, "tv_progress_", i)
                    val ji_id = getIdentifier(context, "tv_ji_", i)
                    remoteViews.setTextViewText(label_id, yinyang.titleText)
                    remoteViews.setTextViewText(progress_id, "${yinyang.luckyValue}%")
                    remoteViews.setTextViewText(ji_id, yinyang.luckyText)
                    // This runs after the raw luckyText is set, so the band label from updateView
                    // replaces it.
                    updateView(remoteViews, ji_id, yinyang.luckyValue)
                    // A separate progress-bar layout, chosen by score band with a maximum of 100,
                    // is inflated and added into the entry's pb_index container.
                    val remoteViews1 = RemoteViews(context.packageName, getPbLayoutId(yinyang.luckyValue))
                    remoteViews1.setProgressBar(R.id.pb_progress, 100, yinyang.luckyValue, false)
                    remoteViews.addView(index_id, remoteViews1)
                }
            }
        }
        val manager = AppWidgetManager.getInstance(context)
        manager.updateAppWidget(widgetId, remoteViews)
    }

    private fun updateView(view: RemoteViews, viewId: Int, score: Int) {
        // Uses the same band limits as getPbLayoutId, so the label style and the progress-bar
        // layout always match; a score of 45 gets xingxiang_2 text and background.
        if (80 <= score && score < 101) {
            view.setTextViewText(viewId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_4))
            view.setInt(viewId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_4)
        } else if (60 <= score && score < 80) {
            view.setTextViewText(viewId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_3))
            view.setInt(viewId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_3)
        } else if (40 <= score && score < 60) {
            view.setTextViewText(viewId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_2))
            view.setInt(viewId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_2)
        } else if (20 <= score && score < 40) {
            view.setTextViewText(viewId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_1))
            view.setInt(viewId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_1)
        } else {
            view.setTextViewText(viewId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_0))
            view.setInt(viewId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_0)
        }
    }

    override suspend fun doWork(): Result {
        // Both ids default to -1 when missing from the input data.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)

        // 1.根据id获取保存好的数据
        val widgetById = WidgetPrefs.getWidgetById(applicationContext, id)
        val model = widgetById?.elreVanConfig
        getElreVanData(applicationContext, model) {
            // 更新数据
            if (widgetId != -1) {
                updateRemoteViews(applicationContext, widgetId, it, widgetById)
            } else {
                val installWidgets = WidgetPrefs.getInstallWidgets(widgetById?.id ?: -1)
                for (widget in installWidgets) {
                    updateRemoteViews(applicationContext, widget, it, widgetById)
                }
            }
        }

        // 开启启动定时任务
        startPeriodicUpdateWork(id, widgetById?.type, 6)
        return Result.success()
    }
}
