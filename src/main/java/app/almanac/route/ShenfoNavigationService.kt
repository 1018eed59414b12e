/*
 * Declares an ARouter provider contract for the 神佛殿 feature. Callers obtain an implementation
 * through the router and use it to open screens, refresh home-screen widgets by id and widgetId,
 * and post expiry notifications. It also hands out Activity classes as Class<*> values, so callers
 * can reference those screens without importing them. The companion object holds the route path
 * strings used for router lookups.
 */
package app.almanac.route

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 神佛殿页面导航
 */
interface ShenfoNavigationService : IProvider {


    fun isHasGods(context: Context?): Boolean

    fun gotoElraRo(context: Context?, type: Int, bundle: Bundle?)

    fun gotoFuBiRecord(context: Context?)

    fun gotoFuDeRecord(context: Context?)

    fun gotoMyFuBi(context: Context?)

    fun gotoCalleRel(context: Context?, id: Int?)

    fun openGalmeRioMainAct(context: Context?, lampId: String?)

    /**
     * Default arguments on interface methods can only be declared here, because an override may
     * not restate them; a caller going through this type gets id 0 when it leaves id out.
     */
    fun gotoDalroZa(context: Context?, id: Int = 0)


    fun loadMyLamp()

    fun updateQiFuWidget(context: Context?, id: Int, widgetId: Int)

    fun updateFuWidget(context: Context?, id: Int, widgetId: Int)

    fun updateFuWidget2(context: Context?, id: Int, widgetId: Int)

    fun updateLampWidget(context: Context?, id: Int, widgetId: Int)

    fun updateLampWidget2(context: Context?, id: Int, widgetId: Int)

    fun showCbgExpireNotification(context: Context)

    fun showDalroZaExpireNotification(context: Context)

    fun showLampExpireNotification(context: Context)

    /**
     * Each getter returns an Activity class rather than an instance, which a caller can pass to an
     * Intent or a PendingIntent.
     */
    fun getQiFuMainActivity(): Class<*>

    fun getGalmeRioMainAct(): Class<*>

    fun getQiFuWidgetConfigAct(): Class<*>

    fun getLampWidgetConfigAct(): Class<*>

    fun getDalroZaWidgetConfigAct(): Class<*>

    fun getLampWidget2ConfigAct(): Class<*>

    fun getDalroZaWidget2ConfigAct(): Class<*>

    fun getCbgAct(): Class<*>

    fun getMyCbgAct(): Class<*>

    fun getDalroZaAct(): Class<*>

    fun getMyDalroZaAct(): Class<*>

    companion object {
        // ARouter takes the first path segment as the group, so the shenfodian paths share one
        // group and QIFU_SERVICE_MAIN sits in the qifu group.
        const val ELRARO_ACTIVITY_MAIN = "/shenfodian/activity/main"
        const val SHENFODIAN_IPROVIDER_MAIN = "/shenfodian/provider/main"
        const val QIFU_SERVICE_MAIN = "/qifu/service/main"
        //排行榜首页
        const val SHENFODIAN_ACTIVITY_RANKING = "/shenfodian/activity/ranking"
        //我的祈福心愿首页
        const val SHENFODIAN_ACTIVITY_SHENFOHEARTS = "/shenfodian/activity/shenfohearts"
        //排行榜说明页
        const val SHENFODIAN_ACTIVITY_RANKINTRO = "/shenfodian/activity/rankintro"
        //第一名详情页
        const val SHENFODIAN_ACTIVITY_ONEFORANKING = "/shenfodian/activity/oneforanking"
        //套餐列表页
        const val SHENFODIAN_ACTIVITY_TAOCAN = "/shenfodian/activity/taocan"
        //套餐详情页
        const val SHENFODIAN_ACTIVITY_TAOCANDETAIL = "/shenfodian/activity/taocandetail"
        //神佛列表页
        const val SHENFODIAN_ACTIVITY_SHENFOLIST = "/shenfodian/activity/shenfolist"

    }


}
