/*
 * Declares, as an ARouter IProvider, the operations one implementation supplies: opening
 * twelve-zodiac screens, providing the zodiac main fragment and the widget configuration class,
 * refreshing a home-screen widget, and showing animal, blood-type and star-sign picker dialogs.
 * Screen openers take a Context and index arguments that default to 0. openShengXiaoMainUI
 * defaults year and month to -1, while openShengXiaoMActivityUI takes nullable year and month with
 * no default. Default values live in this interface, and Kotlin forbids overriding methods from
 * redeclaring them, so every implementation uses these defaults. Picker dialogs are bound to a
 * LifecycleOwner and FragmentManager, report the choice through an untyped callback and accept an
 * optional lifecycle observer for the dialog.
 */
package zodiac

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 十二生肖路由跳转
 */
interface ZodiacNavigator : IProvider {

    //生肖主页fragment
    val shengXiaoMainFragment: Fragment

    //打开生肖 配对
    fun openShengXiaoPeiDuiUI(context: Context, animalIndex: Int = 0, itsAnimalIndex: Int = 0)

    //打开生肖 周年运程
    fun openShengXiaoYearUI(context: Context, animalIndex: Int = 0, animalYear: Int = 2023)

    //打开生肖 星座
    fun openShengXiaoXingZuoUI(context: Context, animalIndex: Int = 0, xingzuoIndex: Int = 0)

    //打开生肖 血型搭配
    fun openShengXiaoXueXingUI(context: Context, animalIndex: Int = 0, xuexingIndex: Int = 0)

    //打开生肖 生肖榜UI
    fun openPaiHangUI(context: Context, animalIndex: Int = 0)

    //打开生肖Activity
    fun openShengXiaoActivityUI(context: Context, animalIndex: Int = 0)

    //打开生肖运势页
    /**
     * @param animalIndex 当前生肖
     * @param year 年份
     * @param month 月份
     */
    fun openShengXiaoMActivityUI(
        context: Context,
        animalIndex: Int = 0,
        year: Int?,
        month: Int?
    )

    //打开新生肖主页面
    fun openShengXiaoMainUI(context: Context, animalIndex: Int = 0, tab: Int = 0, year: Int = -1, month: Int = -1)

    //打开生肖性格
    fun openXingGeUI(context: Context, animalIndex: Int = 0, tabIndex: Int = 0)

    //桌面组件跳转
    val widgetConfigAct: Class<*>

    // 桌面widget
    // 更新视图数据
    fun updateWidgetView(context: Context?, id: Int, widgetId: Int)

    // 使用组件生肖运势选择生肖的弹框
    /**
     * @param pickerIndex 当前选中生肖
     * @param function 返回选中的生肖
     */
    fun openPickShengXiaoDialog(lifecycleOwner: LifecycleOwner,
                                manager: FragmentManager,
                                pickerIndex: Int,
                                function: ((index: Any) -> Unit)?,
                                dialogObserver: LifecycleObserver?)

    /**
     * 血型选择弹框
     */
    fun openPickXueXingDialog(lifecycleOwner: LifecycleOwner,
                              manager: FragmentManager,
                              pickerIndex: Int,
                              function: ((index: Any) -> Unit)?,
                              dialogObserver: LifecycleObserver?)

    /**
     * 星座选择弹框
     */
    fun openPickXingZuoDialog(lifecycleOwner: LifecycleOwner,
                              manager: FragmentManager,
                              pickerIndex: Int,
                              function: ((index: Any) -> Unit)?,
                              dialogObserver: LifecycleObserver?)

    /**
     * Holds the route path under which this service is looked up.
     */
    companion object {
        // Callers pass this path to ARouter to get the implementation, so it must equal the path
        // the implementing class is registered with.
        const val SHENGXIAO_MODULE_MAIN: String = "/shengxiao/service/main"
    }
}
