/*
 * Runs the 2x3 home-screen widget provider. Its placeholder layout opens WidgetListActivity with
 * TYPE 3 and this widget's id, using a per-widget request code. On resize it looks up the stored
 * record for the system id and passes the redraw to a qifuProvider or widgetProvider method,
 * matched by a case-insensitive prefix of the record's type. Any other case falls back to the
 * placeholder.
 */
package com.velviria.almanac.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import com.velviria.almanac.widget.activity.WidgetListActivity
import oms.mmc.util.FloatTipCallback

class AlcWidgetHolder2x3 : AlcBaseHolderWidget(), FloatTipCallback {
    override fun getComponentName(context: Context?): ComponentName {
        return ComponentName(context!!, AlcWidgetHolder2x3::class.java)
    }

    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context?.packageName, R.layout.alc_wdt_holder_2x3)
        val intent = Intent(context, WidgetListActivity::class.java)
        intent.putExtra("WIDGET_ID", appWidgetId)
        intent.putExtra("TYPE", 3)
        // From Android 12 (S) onward the mutability flag is required, so FLAG_IMMUTABLE is used
        // there and FLAG_UPDATE_CURRENT on older versions.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.container, pendingIntent)
        return views
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        // The prefixes are checked in the order written, and the first match wins. A null record
        // skips them all.
        val widgetDbId = WidgetPrefs.getWidgetDbId(appWidgetId)
        val widgetById = WidgetPrefs.getWidgetById(context, widgetDbId)
        if (widgetById?.type?.startsWith("qfky_qfmd_mv", true) == true) {
            //更新祈福明灯
            ModuleProviders.getInstance().qifuProvider.updateLampWidget(context, widgetDbId, appWidgetId)
        } else if (widgetById?.type?.startsWith("qfky_ddfy_mv", true) == true) {
            //更新祈福
            ModuleProviders.getInstance().qifuProvider.updateFuWidget(context, widgetDbId, appWidgetId)
        } else if (widgetById?.type?.startsWith("nl_2x3", true) == true) {
            //更新,日历
            ModuleProviders.getInstance().widgetProvider.updateLunar2x3Widget(context, widgetDbId, appWidgetId)
        } else {
            appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
        }
    }


    override fun getDisableEventName(): String {
        return ""
    }

    override fun getEnableEventName(): String {
        return ""
    }
}
