/*
 * Backs the 4x4 widget. onAppWidgetOptionsChanged resolves the appWidgetId through WidgetPrefs and
 * hands drawing to qifuProvider or widgetProvider by type prefix. When no prefix matches, it falls
 * back to a placeholder whose tap opens WidgetListActivity with TYPE 4.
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

class AlcWidgetHolder4x4 : AlcBaseHolderWidget(), FloatTipCallback {

    override fun getEnableEventName(): String {
        return ""
    }

    override fun getDisableEventName(): String {
        return ""
    }

    override fun getComponentName(context: Context?): ComponentName {
        // Throws NullPointerException when context is null.
        return ComponentName(context!!, AlcWidgetHolder4x4::class.java)
    }

    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews? {
        val contentView = RemoteViews(context?.packageName, R.layout.alc_wdt_holder_4x4)
        val intent = Intent(context, WidgetListActivity::class.java)
        intent.putExtra("WIDGET_ID", appWidgetId)
        intent.putExtra("TYPE", 4)
        // The request code is appWidgetId, so each widget keeps its own extras. The flag is
        // FLAG_IMMUTABLE on Android 12 and later, which require one, and FLAG_UPDATE_CURRENT
        // earlier.
        val pendingIntent: PendingIntent?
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
        // A null record skips all three prefix tests and leads straight to the placeholder.
        val widgetBean = WidgetPrefs.getWidgetById(context, baseWidgetId)
        if (widgetBean != null) {
            // Checks run in this order, case-sensitively, and the first match returns; a type
            // matching none of the three, e.g. nl_4x3, ends at the placeholder.
            if (widgetBean.type?.startsWith("qfky_qft", ignoreCase = false) == true) {
                ModuleProviders.getInstance().qifuProvider.updateQiFuWidget(context, baseWidgetId, appWidgetId)
                return
            }
        }
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("rl_yl_l", ignoreCase = false) == true) {
                // Both rl_ prefixes go to widgetProvider, but through separate update methods: the
                // calendar view for rl_yl_l and the almanac view for rl_jrhl.
                ModuleProviders.getInstance().widgetProvider.updateCalendar4x4Widget(context, baseWidgetId, appWidgetId)
                return
            }
        }
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("rl_jrhl", ignoreCase = false) == true) {
                ModuleProviders.getInstance().widgetProvider.updateHuangLi4x4Widget(context, baseWidgetId, appWidgetId)
                return
            }
        }
        // Does nothing when appWidgetManager is null.
        appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
    }
}
