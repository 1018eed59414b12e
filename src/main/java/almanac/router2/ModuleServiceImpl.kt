/*
 * Lets other modules reach this module's screens without naming its activity or fragment classes:
 * ARouter finds this class by its route path, and callers then get fragments, intents or activity
 * classes, or have a screen started. Most open methods hand off to the target activity's own
 * startUI; the rest go through the private start helper. Arguments typed loosely on the interfaces
 * (Serializable, Any, Fragment) are narrowed here with safe casts, so arguments of another type
 * are passed on as null, filtered out or ignored rather than failing.
 */
package almanac.router2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.feature.service.FeatureModuleService
import app.quatator.api.QuataTorProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.feature.almanac.activity.AlmanacDetailsActivity
import com.velviria.almanac.feature.archives.ui.ArchivesMainUI
import com.velviria.almanac.feature.archives.ui.ArchivesPickerUI
import com.velviria.almanac.feature.calravio.fragment.QuataTorFragment
import com.velviria.almanac.feature.course.activity.BookChapterListActivity
import com.velviria.almanac.feature.course.activity.BookCourseMainActivity
import com.velviria.almanac.feature.course.activity.CourseDetailsActivity
import com.velviria.almanac.feature.dream.ui.DreamDetailsActivity
import com.velviria.almanac.feature.dream.ui.DreamMainActivity
import com.velviria.almanac.feature.folklore.dialog.FolkloreSolveDialog
import com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity
import com.velviria.almanac.feature.garratix.ui.GarraTixConfigActivity
import com.velviria.almanac.feature.garratix.ui.GarraTixDecodeActivity
import com.velviria.almanac.feature.garratix.ui.GarraTixGodDetailsActivity
import com.velviria.almanac.feature.garratix.ui.GarraTixMainActivity
import com.velviria.almanac.feature.garratix.work.GarraTixWidgetWorker
import com.velviria.almanac.feature.handbook.activity.HandbookDetailsActivity
import com.velviria.almanac.feature.tools.activity.CalravioListActivity
import com.velviria.almanac.feature.tools.activity.ToolsListActivity
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.almanac.feature.vip.fragment.VipTabFragment
import com.velviria.almanac.feature.wallpaper.activity.WallpaperPreviewActivity
import com.velviria.almanac.feature.xingzuo.fm.XingZuoMainFm
import com.velviria.almanac.feature.xingzuo.fm.XingZuoQuataTorFm
import com.velviria.almanac.feature.xingzuo.ui.XingZuoQuataTorUI
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType
import java.io.Serializable
import java.util.Calendar

/**
 * The feature module's provider: home, the router and the other modules reach its screens here.
 * It is also the fortune provider (QuataTorProvider, /quatator/service/main): its tab, its
 * star-sign day pages and screen.
 */
@Route(path = FeatureModuleService.FEATURE_MODULE_SERVICE_MAIN)
class ModuleServiceImpl : FeatureModuleService, QuataTorProvider {

    /**
     * ARouter calls this when it creates the provider; nothing here needs setting up.
     */
    override fun init(context: Context?) {
    }

    /**
     * Starts the activity class from any Context; a null context makes it return without starting
     * anything.
     */
    private fun start(context: Context?, clazz: Class<*>) {
        val intent = Intent(context ?: return, clazz)
        // A non-Activity context such as the application has no task of its own to start into, so
        // FLAG_ACTIVITY_NEW_TASK is added; an Activity starts the screen in its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun getVipTabFragment(): Fragment = VipTabFragment()

    /**
     * The picker takes a RecordModel; any other Serializable, like null, is passed on as null.
     */
    override fun getArchivesPickerSingleIntent(selectedUser: Serializable?, exampleEnable: Boolean): Intent =
        ArchivesPickerUI.getSinglePickerIntent(selectedUser as? RecordModel, exampleEnable)

    /**
     * Items that are not RecordModel are filtered out and the rest copied into a new ArrayList; a
     * null list stays null. E.g. [record A, a String, record B] becomes [A, B].
     */
    override fun getArchivesPickerMultipleIntent(
        selectedUsers: ArrayList<out Serializable>?, exampleEnable: Boolean, maxSize: Int
    ): Intent = ArchivesPickerUI.getMultiplePickerIntent(
        selectedUsers?.filterIsInstance<RecordModel>()?.let { ArrayList(it) }, exampleEnable, maxSize
    )

    /**
     * Uses start rather than a startUI, so a null context opens nothing.
     */
    override fun openArchivesMain(context: Context?) = start(context, ArchivesMainUI::class.java)

    /**
     * Returns the class rather than an intent, for callers that build their own intent.
     */
    override fun getHuangLiDetailClass(): Class<out Any> = AlmanacDetailsActivity::class.java

    override fun openAlmanacDetails(context: Context, calendar: Calendar?, type: String?) =
        AlmanacDetailsActivity.startUI(context, calendar, type)

    override fun openToolsListUi(context: Context) = ToolsListActivity.startUI(context)

    override fun getGarraTixMainClass(): Class<out Any> = GarraTixMainActivity::class.java

    override fun openHandBookDetail(context: Context?, bookId: String?) = HandbookDetailsActivity.startUI(context, bookId)

    /**
     * Hands the refresh to GarraTixWidgetWorker with id and widgetId unchanged.
     */
    override fun updateWidgetView(context: Context?, id: Int, widgetId: Int) = GarraTixWidgetWorker.start(context, id, widgetId)

    override fun openVipIntroUI(context: Context?) = VipIntroActivity.startUI(context)

    override fun getWidgetConfigAct(): Class<out Any> = GarraTixConfigActivity::class.java

    override fun openBookCourseMainUi(context: Context) = BookCourseMainActivity.startUI(context)

    override fun openBookUI(context: Context, bookId: String?) = BookChapterListActivity.startUI(context, bookId)

    override fun openCourseUI(context: Context, courseId: String?) = CourseDetailsActivity.startUI(context, courseId)

    override fun openCalravioListUi(context: Context) = CalravioListActivity.startUI(context)

    override fun openWallpaperUI(context: Context, wallpaperId: String?) = WallpaperPreviewActivity.startUI(context, wallpaperId)

    override fun getXingZuoMainFm(): Fragment = XingZuoMainFm()

    override fun openDreamMain(context: Context) = start(context, DreamMainActivity::class.java)

    override fun openDreamDetails(context: Context, dreamId: String?) = DreamDetailsActivity.startUI(context, dreamId)

    override fun openFolkloreMain(context: Context) = FolkloreMainActivity.startUI(context)

    /**
     * Only a FragmentActivity can host the dialog and only OmenData can fill it; any other pair is
     * ignored.
     */
    override fun openFolkloreDialog(context: Activity, data: Any) {
        if (context is FragmentActivity && data is OmenData) {
            FolkloreSolveDialog().show(context, data)
        }
    }

    override fun openGarraTixMain(context: Context) = start(context, GarraTixMainActivity::class.java)

    override fun openGarraTixDecode(context: Context?, index: Int, type: String) = GarraTixDecodeActivity.startUI(context, index, type)

    /**
     * Acts only on a XingZuoMainFm, like the one getXingZuoMainFm returns; any other fragment is
     * ignored.
     */
    override fun showLuckDialog(fragment: Fragment, luckType: LuckType) {
        (fragment as? XingZuoMainFm)?.showLuckDialog(luckType)
    }

    /**
     * Both openXingZuoTodayQuataTor and openTodayQuataTor end here and start XingZuoQuataTorUI.
     */
    override fun openXingZuoTodayQuataTor(context: Context) = start(context, XingZuoQuataTorUI::class.java)

    /**
     * The tab and the main fortune fragment are both a new QuataTorFragment on each call.
     */
    override fun getQuataTorTabFragment(): Fragment = QuataTorFragment()

    override fun getQuataTorMainFragment(): Fragment = getQuataTorTabFragment()

    /**
     * The same activity that openXingZuoTodayQuataTor starts, for callers that need the class
     * itself.
     */
    override fun getTodayQuataTorClass(): Class<out Activity> = XingZuoQuataTorUI::class.java

    /**
     * Builds a new day page and sets its date through setCalendar, whose result is returned.
     */
    override fun getTodayQuataTorFragment(calendar: Calendar, xingzuoStyle: Boolean): Fragment =
        XingZuoQuataTorFm().setCalendar(calendar)

    override fun openTodayQuataTor(context: Context) = openXingZuoTodayQuataTor(context)

    override fun openGarraTixGodsDetails(context: Context, productId: String?) = GarraTixGodDetailsActivity.startUI(context, productId)
}
