/*
 * Declares the widget module's contract as an ARouter IProvider published under
 * WIDGET_MODULE_MAIN, so other modules call it through this interface. It covers component names
 * and default RemoteViews by size, opening the widget screen on a tab, two dialogs, refresh calls
 * per widget layout, and Class lookups for configuration activities and widget components.
 */
package app.widget.api

import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

interface WidgetProvider : IProvider {

    companion object {
        // 服务提供Service#PATH
        const val WIDGET_MODULE_MAIN = "/widget/module/main"
    }

    fun getComponentName(context: Context, size: Int): ComponentName

    fun getDefaultRemoteViews(context: Context, size: Int, widgetId: Int): RemoteViews

    fun openWidgetMain(context: Context?, tab: Int)

    /**
     * The listener defaults to null here, unlike showShortcutDialog, so callers may leave it out.
     */
    fun showOperationDialog(manager: FragmentManager, listener: View.OnClickListener? = null)

    fun showShortcutDialog(manager: FragmentManager, listener: View.OnClickListener?)

    fun updateAllWidget(context: Context?, isForce: Boolean)

    fun updateCalendar2x2Widget(context: Context?, id: Int, widgetId: Int)

    fun updateCalendar4x4Widget(context: Context?, id: Int, widgetId: Int)

    fun updateCalendarWidget(context: Context?)

    fun updateHuangLi4x4Widget(context: Context?, id: Int, widgetId: Int)

    fun updateLunar2x3Widget(context: Context?, id: Int, widgetId: Int)

    fun updateLunar4x3Widget(context: Context?, id: Int, widgetId: Int)

    fun updateWeatherWidget(context: Context?)

    /**
     * Overload for one widget instance; the other updateWeatherWidget takes only a context.
     */
    fun updateWeatherWidget(context: Context?, id: Int, widgetId: Int)

    fun updateWeek4x2Widget(context: Context?, id: Int, widgetId: Int)

    fun updateWoodFishView(context: Context?, id: Int, widgetId: Int)

    fun updateYiJi2x2Widget(context: Context?, id: Int, widgetId: Int)

    /**
     * These return classes rather than instances, so callers build Intents or ComponentNames
     * themselves.
     */
    fun getCalendar2x2ConfigAct(): Class<*>
    fun getCalendar4x4ConfigAct(): Class<*>
    fun getLunar2x3ConfigAct(): Class<*>
    fun getLunar4x3ConfigAct(): Class<*>
    fun getWeek4x2ConfigAct(): Class<*>
    fun getHuangLi4x4ConfigAct(): Class<*>
    fun getYiJi2x2ConfigAct(): Class<*>
    fun getWeatherWidgetConfigAct(): Class<*>

    fun getWidgetComponent2x2(): Class<*>
    fun getWidgetComponent2x3(): Class<*>
    fun getWidgetComponent4x2(): Class<*>
    fun getWidgetComponent4x3(): Class<*>
    fun getWidgetComponent4x4(): Class<*>



}
