/*
 * Backs the 4x3 widget with a single renderer. When WidgetPrefs holds a record for the appWidgetId
 * whose type starts with nl_4x3, widgetProvider draws the lunar view; otherwise a placeholder is
 * shown whose tap opens WidgetListActivity with TYPE 5.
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

class AlcWidgetHolder4x3 : AlcBaseHolderWidget(), FloatTipCallback {

    override fun getEnableEventName(): String {
        return ""
    }

    override fun getDisableEventName(): String {
        return ""
    }

    override fun getComponentName(context: Context?): ComponentName {
        // Throws NullPointerException when context is null.
        return ComponentName(context!!, AlcWidgetHolder4x3::class.java)
    }

    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews {
        val contentView = RemoteViews(context?.packageName, R.layout.alc_wdt_holder_4x3)
        val intent = Intent(context, WidgetListActivity::class.java)
        intent.putExtra("WIDGET_ID", appWidgetId)
        // appWidgetId also serves as the request code below, so each placed widget keeps its own
        // WIDGET_ID extra.
        intent.putExtra("TYPE", 5)
        val pendingIntent: PendingIntent
        // Android 12 and later require a mutability flag, so FLAG_IMMUTABLE is used there, and
        // FLAG_UPDATE_CURRENT on older versions.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        contentView.setOnClickPendingIntent(R.id.container, pendingIntent)
        return contentView
    }

    // Lets the module owning the configured widget type redraw it; otherwise shows the placeholder view.
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        val baseWidgetId = WidgetPrefs.getWidgetDbId(appWidgetId)
        // A missing record gives null, which skips the prefix test; a type such as rl_zl_m, which
        // the 4x2 holder renders, also falls through to the placeholder here.
        val widgetBean = WidgetPrefs.getWidgetById(context, baseWidgetId)
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("nl_4x3", ignoreCase = false) == true) {
                ModuleProviders.getInstance().widgetProvider.updateLunar4x3Widget(context, baseWidgetId, appWidgetId)
                return
            }
        }
        // Does nothing when appWidgetManager is null.
        appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
    }
}
