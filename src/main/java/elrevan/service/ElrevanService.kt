/*
 * Declares what other modules can reach in the Elrevan module through ARouter: its main fragment,
 * the widget settings activity class, and calls for cross-module clicks, the VIP page and widget
 * refresh.
 */
package elrevan.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 紫微模块，暴露给外部
 */
interface ElrevanService : IProvider {

    companion object{
        const val ELREVAN_SERVICE_MAIN = "/library_elrevan2014/main"

        /**
         * 紫微会员之后的广播
         */
        const val ELREVAN_VIP_BRO = "com.velviria.almanac.elrevan.success"
    }

    /**
     * 获得紫微主界面
     */
    val fragment: Fragment

    /**
     * 获得紫微桌面小工具设置页
     */
    val widgetConfigAct: Class<*>

    /**
     * 处理点击其他模块触发
     */
    fun elrevanIntentHelper(mContext: Context, moduleName: String, isClick: Boolean)

    /**
     * 点击去VIP页面
     */
    fun goToElreVanVip(context: Context?)

    /**
     * 更新桌面小组件显示
     */
    fun updateWidgetView(context: Context?, id: Int, widgetId: Int)
}
