/*
 * Backs the 4x2 home-screen widget. An unconfigured instance shows a placeholder whose tap opens
 * WidgetListActivity. A configured instance is drawn by whichever module provider matches the type
 * prefix of its stored record. WidgetPrefs is the shared state: it maps each launcher appWidgetId
 * to a stored db id, and that id to a widget record. onAppWidgetOptionsChanged uses this mapping
 * to pick a renderer. onReceive first calls the base class, then turns click broadcasts into
 * activity launches, random lot draws or weather requests, each keyed by the WIDGET_ID extra.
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
import android.widget.Toast
import app.helper.WidgetPrefs
import app.garratix.GarraTixManager
import app.provider.ModuleProviders
import city.WeatherHelper
import com.velviria.almanac.widget.activity.WidgetListActivity
import oms.mmc.util.FloatTipCallback

class AlcWidgetHolder4x2 : AlcBaseHolderWidget(), FloatTipCallback {

    override fun getEnableEventName(): String {
        return ""
    }

    override fun getDisableEventName(): String {
        return ""
    }

    override fun getComponentName(context: Context?): ComponentName {
        // The non-null assertion throws NullPointerException when context is null, so callers must
        // pass a real context.
        return ComponentName(context!!, AlcWidgetHolder4x2::class.java)
    }

    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews? {
        val contentView = RemoteViews(context?.packageName, R.layout.alc_wdt_holder_4x2)
        val intent = Intent(context, WidgetListActivity::class.java)
        intent.putExtra("WIDGET_ID", appWidgetId)
        // TYPE 2 must stay equal to the value openWidgetListActivity sends, so both paths open the
        // list with the same extras.
        intent.putExtra("TYPE", 2)
        // Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE there;
        // older versions use FLAG_UPDATE_CURRENT, so an existing matching PendingIntent picks up
        // the latest extras.
        val pendingIntent: PendingIntent?
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // appWidgetId is the request code so that each placed widget gets its own
            // PendingIntent; extras take no part in PendingIntent matching, so with one shared
            // code every widget would open the list with the same WIDGET_ID.
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        contentView.setOnClickPendingIntent(R.id.container, pendingIntent)
        return contentView
    }

    // Lets the module owning the configured widget type redraw it; otherwise shows the placeholder view.
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        // getWidgetDbId turns the launcher appWidgetId into the stored record id. getWidgetById
        // may return null, and a null record skips every prefix check below.
        val baseWidgetId = WidgetPrefs.getWidgetDbId(appWidgetId)
        val widgetBean = WidgetPrefs.getWidgetById(context, baseWidgetId)
        if (widgetBean != null) {
            // Prefixes are tested in this order and case-sensitively, and the first match returns;
            // a type such as ys_bzpp_1 fails this test, matches the next one and is drawn by
            // fateProvide.
            if (widgetBean.type?.startsWith("ys_sxyc", ignoreCase = false) == true) {
                ModuleProviders.getInstance().shengxiaoProvider.updateWidgetView(context, baseWidgetId, appWidgetId)
                return
            }
        }
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("ys_bzpp", ignoreCase = false) == true) {
                ModuleProviders.getInstance().fateProvide.updateWidgetView(context, baseWidgetId, appWidgetId)
                return
            }
        }
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("gj_mylq", ignoreCase = false) == true) {
                ModuleProviders.getInstance().featureProvider.updateWidgetView(context, baseWidgetId, appWidgetId)
                return
            }
        }
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("rl_hltq_m", ignoreCase = false) == true) {
                ModuleProviders.getInstance().widgetProvider.updateWeatherWidget(context, baseWidgetId, appWidgetId)
                return
            }
        }
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("rl_zl_m", ignoreCase = false) == true) {
                ModuleProviders.getInstance().widgetProvider.updateWeek4x2Widget(context, baseWidgetId, appWidgetId)
                return
            }
        }
        // appWidgetManager is nullable; when it is null, no placeholder is pushed and the method
        // does nothing.
        appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // This value goes through getWidgetDbId, the same lookup onAppWidgetOptionsChanged applies
        // to an appWidgetId, so it is handled as a launcher id. A null intent or a missing extra
        // gives -1.
        val baseWidgetId = intent?.getIntExtra("WIDGET_ID", -1) ?: -1
        // Action and id are read first, and super.onReceive runs for every action, including the
        // custom ones dispatched below.
        super.onReceive(context, intent)
        when (action) {
            "oms.mmc.app.almanac.widget_shengxiao_click" -> {
                val widgetId = WidgetPrefs.getWidgetDbId(baseWidgetId)
                // -1 means this appWidgetId has no stored config, so the user picks a widget
                // first. Otherwise the owning module's config screen opens. The bazi, garratix and
                // weather clicks follow the same pattern.
                if (widgetId == -1) {
                    this.openWidgetListActivity(context, baseWidgetId)
                } else {
                    // The config screen receives the launcher id, baseWidgetId, not the looked-up
                    // db id. NEW_TASK is needed because a receiver's context is not an Activity.
                    val menuintent = Intent(context, ModuleProviders.getInstance().shengxiaoProvider.widgetConfigAct)
                    menuintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    menuintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    menuintent.putExtra("WIDGET_ID", baseWidgetId)
                    context?.startActivity(menuintent)
                }
            }
            "oms.mmc.app.almanac.widget_bazi_click" -> {
                val widgetId = WidgetPrefs.getWidgetDbId(baseWidgetId)
                if (widgetId == -1) {
                    this.openWidgetListActivity(context, baseWidgetId)
                } else {
                    val menuintent = Intent(context, ModuleProviders.getInstance().fateProvide.widgetConfigAct)
                    menuintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    menuintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    menuintent.putExtra("WIDGET_ID", baseWidgetId)
                    context?.startActivity(menuintent)
                }
            }
            "oms.mmc.app.almanac.widget_garratix_click" -> {
                val widgetId = WidgetPrefs.getWidgetDbId(baseWidgetId)
                if (widgetId == -1) {
                    this.openWidgetListActivity(context, baseWidgetId)
                } else {
                    val menuintent = Intent(context, ModuleProviders.getInstance().featureProvider.getWidgetConfigAct())
                    menuintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    menuintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    menuintent.putExtra("WIDGET_ID", baseWidgetId)
                    context?.startActivity(menuintent)
                }
            }
            "oms.mmc.app.almanac.widget_jieqian_click" -> {
                val widgetId = WidgetPrefs.getWidgetDbId(baseWidgetId)
                // Unlike the other clicks, an unconfigured id does nothing here instead of opening
                // the widget list.
                if (widgetId != -1) {
                    val widgetBean = WidgetPrefs.getWidgetById(context, widgetId)
                    // A null record or config makes both comparisons false, and any contentType
                    // other than hdxlq or mzlq is ignored. Each tap draws a fresh random lot
                    // before its decode screen opens.
                    var garraTixWidgetConfig = widgetBean?.garraTixConfig
                    if (garraTixWidgetConfig?.contentType == "hdxlq") {
                        val hdxGarraTix = GarraTixManager.getRandomHdxGarraTix(context)
                        ModuleProviders.getInstance().featureProvider.openGarraTixDecode(context, hdxGarraTix, "huangdaxian")
                    } else if (garraTixWidgetConfig?.contentType == "mzlq") {
                        val mzGarraTix = GarraTixManager.getRandomMzGarraTix(context)
                        ModuleProviders.getInstance().almanacProvider.openMZDecode(context, mzGarraTix)
                    }
                }
            }
            "com.velviria.action.widget.weather.click" -> {
                val widgetId = WidgetPrefs.getWidgetDbId(baseWidgetId)
                if (widgetId == -1) {
                    this.openWidgetListActivity(context, baseWidgetId)
                } else {
                    val menuintent = Intent(context, ModuleProviders.getInstance().widgetProvider.getWeatherWidgetConfigAct())
                    menuintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    menuintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    menuintent.putExtra("WIDGET_ID", baseWidgetId)
                    context?.startActivity(menuintent)
                }
            }
            "com.velviria.action.widget.weather.detail" -> {
                // Opens without consulting WidgetPrefs, so it behaves the same whether or not the
                // widget is configured.
                val detailIntent = Intent(context, WeatherHelper.getWeatherClass())
                detailIntent.putExtra("ext_data", WeatherHelper.getWeatherPlginName2())
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(detailIntent)
            }
            "com.velviria.action.widget.weather.refresh" -> {
                val weatherList = WeatherHelper.getAllCity(context)
                // With no saved city the user is sent to pick one. Otherwise only the first city
                // is refreshed: with three saved cities, only weatherList[0] is requested.
                if (weatherList.isEmpty()) {
                    val cityIntent = Intent(context, WeatherHelper.getWeatherCityChoiceClass())
                    cityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    cityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(cityIntent)
                } else {
                    Toast.makeText(context, R.string.alc_weth_update_ing, Toast.LENGTH_SHORT).show()
                    WeatherHelper.reqDetail(context, weatherList[0])
                }
            }
        }
    }

    /**
     * Fallback for unconfigured clicks. Its extras match the placeholder's own PendingIntent, and
     * it adds the task flags that a start from a receiver context needs.
     */
    private fun openWidgetListActivity(context: Context?, baseWidgetId: Int) {
        val intent = Intent(context, WidgetListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("WIDGET_ID", baseWidgetId)
        intent.putExtra("TYPE", 2)
        context?.startActivity(intent)
    }
}
