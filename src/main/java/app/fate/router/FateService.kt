/*
 * Declares the ARouter provider contract for the fate module. Callers reach it through the route
 * paths in the companion object and use it to get the module's fragment and activity classes, open
 * its screens, dialogs and tabs, fetch today's and this week's text through suspend calls, and
 * refresh a widget.
 */
package app.fate.router

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

interface FateService : IProvider {
    val fragment: Fragment
    fun showQuataTorDialog(fm: FragmentManager)
    suspend fun getTodayQuataTor(): String
    suspend fun getWeekQuataTor(): String
    fun goToFateModule(context: Context?, modeleName: String)
    fun goToFateVip(context: Context?)
    fun goToSuanMing(context: Context?)
    fun sendToTodayFate(context: Context?)
    fun openCalravioTab(
        context: Context?, tab: Int = 0, subChild: Int = 0,
    )

    val todayFateAct: Class<*>
    val widgetConfigAct: Class<*>
    fun updateWidgetView(context: Context?, id: Int, widgetId: Int)

    companion object {
        // These are the ARouter paths under which an implementation of this provider is looked up.
        const val FATE_SERVICE_MAIN = "/fate/service/main"
        const val FATE_TODAY_FATE = "/fate/service/today"
    }
}
