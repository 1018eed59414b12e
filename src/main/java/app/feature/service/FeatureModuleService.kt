/*
 * Declares a service contract, exposed through ARouter's IProvider, that lets callers get
 * fragments, intents and Activity classes from a feature module or open its screens without
 * depending on its classes. Callers look up an implementation by the route path in the companion
 * object and then call its methods directly. The getters return a Fragment, Intent or Class for
 * the caller to host or start. The open and show methods start the UI themselves from the given
 * Context, Activity or Fragment. Several Context parameters are nullable, so implementations must
 * handle null.
 */
package app.feature.service

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

interface FeatureModuleService : IProvider {

    companion object {
        /**
         * Route path used to register and look up the implementation; every lookup must use this
         * exact string.
         */
        const val FEATURE_MODULE_SERVICE_MAIN = "/feature_module/service/main"
    }

    fun getVipTabFragment(): Fragment

    fun getArchivesPickerSingleIntent(
        selectedUser: Serializable? = null,
        exampleEnable: Boolean = true
    ): Intent

    /**
     * maxSize defaults to Int.MAX_VALUE, which leaves the count effectively unbounded; the
     * out-projection accepts an ArrayList of any Serializable subtype.
     */
    fun getArchivesPickerMultipleIntent(
        selectedUsers: ArrayList<out Serializable>? = null,
        exampleEnable: Boolean = true,
        maxSize: Int = Int.MAX_VALUE
    ): Intent

    fun openArchivesMain(context: Context?)

    /**
     * Returns a Class rather than starting anything, so the caller builds its own Intent.
     */
    fun getHuangLiDetailClass(): Class<out Any>

    /**
     * calendar and type default to null, so callers may pass only a Context.
     */
    fun openAlmanacDetails(
        context: Context,
        calendar: Calendar? = null,
        type: String? = null
    )

    fun openToolsListUi(context: Context)

    fun getGarraTixMainClass(): Class<out Any>

    fun openHandBookDetail(context: Context?, bookId: String?)

    /**
     * 更新暴露的组件
     */
    fun updateWidgetView(context: Context?, id: Int, widgetId: Int)

    /**
     * 打开会员介绍UI
     */
    fun openVipIntroUI(context: Context?)

    /**
     * 获取组件配置Activity
     */
    fun getWidgetConfigAct(): Class<out Any>

    /**
     * 打开每日一课主界面
     */
    fun openBookCourseMainUi(context: Context)

    /**
     * 打开书籍
     */
    fun openBookUI(context: Context, bookId: String?)

    /**
     * 打开课程
     */
    fun openCourseUI(context: Context, courseId: String?)

    /**
     * 打开测算列表主界面
     */
    fun openCalravioListUi(context: Context)

    /**
     * 打开壁纸主界面
     * @param wallpaperId 当前所选壁纸id
     */
    fun openWallpaperUI(context: Context, wallpaperId: String? = null)

    /**
     * 获取星座主界面
     */
    fun getXingZuoMainFm(): Fragment

    /**
     * 打开解梦主界面
     */
    fun openDreamMain(context: Context)

    /**
     * 打开梦境信息
     * @param dreamId 要打开的梦境id
     */
    fun openDreamDetails(context: Context, dreamId: String?)

    /**
     * 打开民俗主界面
     */
    fun openFolkloreMain(context: Context)

    /**
     * 打开民俗弹窗
     */
    fun openFolkloreDialog(context: Activity, data: Any)

    /**
     * 打开观音灵签主界面
     */
    fun openGarraTixMain(context: Context)

    /**
     * 打开灵签释义
     */
    fun openGarraTixDecode(context: Context?, index: Int, type: String)

    /**
     * 开始测算
     * @param luckType 测算类型
     */
    fun showLuckDialog(fragment: Fragment, luckType: LuckType)

    /**
     * 打开星座运势
     */
    fun openXingZuoTodayQuataTor(context: Context)

    /**
     * 获取运势Fragment
     */
    fun getQuataTorTabFragment(): Fragment

    /**
     * 打开观音灵签每日一签
     */
    fun openGarraTixGodsDetails(context: Context, productId: String?)
}
