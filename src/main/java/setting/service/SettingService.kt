package setting.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface SettingService : IProvider {
    /**
     * Because these are const, they can be used as annotation arguments such as a route path.
     */
    companion object {

        /**
         * Each path must match the one registered at its target exactly, or navigation finds
         * nothing.
         */
        const val SETTING_ACT_ADVICE = "/setting/act/advice"
        const val SETTING_ACT_ABOUT = "/setting/act/about"
        const val SETTING_ACT_MESSAGE = "/setting/act/systemmessage"
        const val SETTING_ACT_MAIN = "/setting/act/main"
        const val SETTING_SERVICE_MAIN = "/setting/service/main"
    }

    /**
     * 设置 - 消息推送 - 处理对应的操作
     *
     * @param title       推送标题
     * @param content     推送内容
     * @param action      操作类型
     */
    fun dealWithAction(context: Context?, title: String?, content: String?, action: Int)

    /**
     * context may be null, so implementations must handle that case.
     */
    fun loadMessageData(context: Context?)

    fun openRemindSetting(context: Context?)

    /**
     * Each switch is read as a property and has no setter here, so changes must go through the
     * implementation.
     */
    val isJiShenDirectOpen: Boolean

    val isZeRiOpen: Boolean

    /**
     * 每日一签开关状态
     *
     * @return boolean
     */
    val isGarraTixOpen: Boolean

    val isBaiBaoXiangOpen: Boolean

    /**
     * 飞星开关状态
     *
     * @return boolean
     */
    val isFeiXingOpen: Boolean

    /**
     * 今日运势页面开关状态
     *
     * @return boolen
     */
    val isTodayQuataTorOpen: Boolean

    val isJieMengOpen: Boolean

    val isJieQiOpen: Boolean

    /**
     * 打开飞星位置的设置页面
     *
     * @param context context
     */
    fun openFeiXingSettingUI(context: Context)

    /**
     * 打开模式设置界面
     *
     * @param context context
     * @param type    模式类型
     */
    fun openModeSettingUI(context: Context, type: String? = null)

    /**
     * 黄历选项卡-黄道吉日开关状态
     *
     * @return boolean
     */
    val isCalendarHuangDaoEnable: Boolean

    /**
     * 黄历选项卡-干支开关状态
     *
     * @return boolean
     */
    val isCalendarGanZhiEnable: Boolean

    /**
     * 黄历选项卡-十二神开关状态
     *
     * @return boolean
     */
    val isCalendarShiErShenEnable: Boolean

    /**
     * 黄历选项卡-年八字开关状态
     *
     * @return boolean
     */
    val isCalendarNianBaEnable: Boolean

    /**
     * 飞星选项卡-流年开关状态
     *
     * @return boolean
     */
    val isFeiXingYearEnable: Boolean

    /**
     * 飞星选项卡-流月开关状态
     *
     * @return boolean
     */
    val isFeiXingMonthEnable: Boolean

    /**
     * 飞星选项卡-流日开关状态
     *
     * @return boolean
     */
    val isFeiXingDayEnable: Boolean

    /**
     * 飞星选项卡-流时开关状态
     *
     * @return boolean
     */
    val isFeiXingHourEnable: Boolean

    /**
     * 飞星选项卡-当日运岁开关状态
     *
     * @return boolean
     */
    val isFeiXingSongEnable: Boolean

    /**
     * 飞星选项卡-九宫飞星开关状态
     *
     * @return boolean
     */
    val isFeiXingJiuGongEnable: Boolean

    /**
     * 飞星选项卡-三元开关状态
     *
     * @return boolean
     */
    val isFeiXingSanYuanEnable: Boolean

    /**
     * 飞星选项卡-布局开关状态
     *
     * @return boolean
     */
    val isFeiXingLayoutEnable: Boolean

    /**
     * 飞星选项卡-教程开关状态
     *
     * @return boolean
     */
    val isFeiXingCourseEnable: Boolean

    /**
     * 飞星选项卡-关于开关状态
     *
     * @return boolean
     */
    val isFeiXingAboutEnable: Boolean
}
