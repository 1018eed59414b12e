/*
 * Keeps a process-wide stack of open activities, plus helpers for device, package and process
 * information. Activities are pushed with addActivity and dropped with removeActivity, and every
 * query or kill method reads that same stack. Callers must register activities for those methods
 * to see them. The kill methods finish the matching activities and remove them from the stack, so
 * the stack and the screens on display stay in step. The other helpers read from the application
 * returned by AppUtil.getApp() or SuperSystemManage, and most of them catch exceptions and return
 * a fallback value.
 */
package com.velviria.almanac.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.base.basemvp.BaseSuperActivity

import java.util.Stack

import kotlin.jvm.JvmStatic

import oms.mmc.util.AlbumUtils
import oms.mmc.util.DateFormatUtils
import oms.mmc.util.LogUtil

object AppUtils {

    /**
     * Null until the first addActivity call, so every reader uses safe calls and treats null as an
     * empty stack. The last element is the top activity.
     */
    private var activityStack: Stack<Activity>? = null

    /**
     * 添加activity
     *
     * @param activity
     */
    fun addActivity(activity: Activity) {
        // The stack is created lazily, on the first registration.
        if (activityStack == null) {
            activityStack = Stack()
        }
        // Adds the activity at the end of the stack, which makes it the top for getTopActivity and
        // killTopActivity.
        activityStack?.add(activity)
    }

    /**
     * 结束全部activity并结束当前App
     *
     * @param context
     */
    @SuppressLint("MissingPermission")
    fun appExit(context: Context) {
        try {
            // Tracked activities are finished and the stack is cleared before the process calls,
            // so the UI closes even if a later call throws. Any exception is only logged.
            killAllActivity()
            val activityMgr = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            //杀死该应用的进程
            activityMgr.restartPackage(context.packageName)
            activityMgr.killBackgroundProcesses(context.packageName)
        } catch (e: Exception) {
            LogUtil.e("AppActivityManager", "" + e)
        }
    }

    /**
     * 检查activity是否存在
     */
    fun checkIsExistActivity(classZ: Class<*>?): Boolean {
        try {
            // A null class, or an exception during the search, gives false.
            classZ?.let {
                if (findActivityIsExists(it)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 检测是否即时应用
     *
     * @param context
     * @param pkgName
     * @return
     */
    fun checkIsInstantApk(context: Context?, pkgName: String?): Boolean {
        // Returns true when the package manager has package info for pkgName, which means the
        // package is installed. A NameNotFoundException or any other exception gives false.
        if (context == null || pkgName == null) return false
        try {
            val packageManager = context.packageManager
            packageManager?.let {
                val packageInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_GIDS)
                if (packageInfo != null) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 检查当前应用是否存在顶部
     * @param activity
     * @return
     */
    fun checkIsTopActivity(activity: Activity?): Boolean {
        if (activity == null) return false
        try {
            var isTopActivity = false
            // Compares the activity's fully qualified class name with the class name of the top
            // activity in the most recent running task.
            val activityName: String = activity.javaClass.name
            val activityManager =
                activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.let {
                // Asks for just one task, the most recent. Without an ActivityManager, or with an
                // empty list, the result stays false.
                val list = it.getRunningTasks(1)
                if (!list.isNullOrEmpty()) {
                    val topActivity = list[0]?.topActivity?.className
                    isTopActivity = activityName == topActivity
                }
            }
            return isTopActivity
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 检查是否是顶端activity
     */
    fun checkTopActivityName(className: String): Boolean {
        var isTop = false
        // Reads the tracked stack rather than the system, so the result depends on activities
        // having been registered.
        val topActivity = getTopActivity()
        topActivity?.let {
            isTop = it.javaClass.name == className
        }
        return isTop
    }

    /**
     * 查询Activity是否存在
     */
    fun findActivityIsExists(cls: Class<*>): Boolean {
        var isExistsActivity = false
        // return@forEach only ends the current lambda call and the loop keeps going, but once the
        // flag is set to true it stays true. Only exact class matches count; subclasses don't
        // match.
        activityStack?.forEach {
            if (it.javaClass == cls) {
                isExistsActivity = true
                return@forEach
            }
        }
        return isExistsActivity
    }

    fun getActivityStack(): Stack<Activity>? {
        return activityStack
    }

    /**
     * 获取应用名称
     *
     * @return
     */
    fun getAppName(): String? {
        try {
            val context: Context = AppUtil.getApp()
            val packageManager = context.getPackageManager()
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            val labelStr: String = packageManager.getApplicationLabel(applicationInfo).toString()
            // The application label is used when it isn't empty. Otherwise the name is read from
            // labelRes. Any failure returns null.
            if (labelStr.isNotEmpty()) {
                return labelStr
            } else {
                val labId: Int = applicationInfo.labelRes
                return context.resources.getString(labId)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取Activity栈是否达到所需的数量
     *
     * @param size
     * @return
     */
    fun getActivityStackReachesSpecifiedSize(size: Int = 4): Boolean {
        // True when at least size activities are tracked. With the default, 4 entries give true
        // and 3 give false. A stack that was never created gives false.
        return activityStack?.let {
            it.size >= size
        } ?: false
    }

    /**
     * 获取栈内上一个Activity
     *
     * @return Activity
     */
    fun getBeforeActivity(): Activity? {
        val size = activityStack?.let { it.size } ?: 0
        // The entry just below the top. With 3 entries it returns index 1. With fewer than 2
        // entries it returns null.
        return if (size - 2 < 0) {
            null
        } else {
            activityStack?.elementAt(size - 2)
        }
    }

    /**
     * 获取当前程序进程名
     *
     * @return
     */
    fun getCurrentProcessName(): String {
        return SuperSystemManage.getCurrentProcessName()
    }

    /**
     * 获取设备id
     **/
    @JvmStatic
    fun getDeviceID(): String {
        return DateFormatUtils.getUUID(AppUtil.getApp())
    }

    /**
     * 获取国家
     **/
    @JvmStatic
    fun getDeviceCountry(): String? {
        return try {
            AppUtil.getApp().resources.configuration.locale.country
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取当前语言
     **/
    @JvmStatic
    fun getDeviceLanguage(): String? {
        return try {
            AppUtil.getApp().resources.configuration.locale.language
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取制造商
     **/
    @JvmStatic
    fun getDeviceManufacturer(): String? = Build.MANUFACTURER

    /**
     * 获取手机机型
     **/
    @JvmStatic
    fun getDeviceModel(): String? = Build.MODEL

    /**
     * 获取系统版本
     */
    @JvmStatic
    fun getDeviceVersion(): String? = Build.VERSION.RELEASE

    /**
     * 获取包名
     */
    @JvmStatic
    fun getPackageName(): String {
        return AppUtil.getApp().packageName
    }

    /**
     * 获取当前手机型号
     */
    @JvmStatic
    fun getPhoneModel(): String {
        // Joins brand, model and release with underscores. For example, brand "X", model "Y" and
        // release "13" give "X_Y_系统版本13".
        return "${Build.BRAND}_${Build.MODEL}_系统版本${Build.VERSION.RELEASE}"
    }

    /**
     * 获取版本号
     */
    @JvmStatic
    fun getVersionCode(): Int {
        var versionCode = 0
        try {
            // Falls back to 0 when the package is not found.
            versionCode = AppUtil.getApp().packageManager.getPackageInfo(
                AppUtil.getApp().packageName,
                PackageManager.GET_ACTIVITIES or PackageManager.GET_SIGNATURES
            ).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionCode
    }

    /**
     * 获取版本名称
     */
    @JvmStatic
    fun getVersionName(): String {
        // Stays "Unknown" when the package is not found or versionName is null.
        var versionName = "Unknown"
        try {
            val packageInfo: PackageInfo? =
                AppUtil.getApp().packageManager?.getPackageInfo(AppUtil.getApp().packageName, 0)
            packageInfo?.versionName?.let {
                versionName = it
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionName
    }

    // 是否是主进程
    @JvmStatic
    val isMainProcess: Boolean
        get() = SuperSystemManage.getApp().packageName == SuperSystemManage.getCurrentProcessName()

    /**
     * 是否是繁体版本
     */
    @JvmStatic
    fun isFanTi(): Boolean {
        // True for any value from AlbumUtils.getCountryCode other than 0.
        return AlbumUtils.getCountryCode(AppUtil.getApp()) != 0
    }

    /**
     * 结束指定的Activity
     *
     * @param cls
     */
    fun killActivity(cls: Class<*>) {
        activityStack?.let {
            // Removes through the iterator, so the stack can change during the loop. Every
            // instance of cls is removed and finished, not just the first.
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.javaClass == cls) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun killAllActivity() {
        // Each entry is finished first and the stack is cleared after, so no index shifts while
        // the loop runs.
        activityStack?.let {
            (0 until it.size).forEach { index ->
                it[index]?.finish()
            }
            it.clear()
        }
    }

    /**
     * Keeps only the bottom two entries. After each removal the later entries shift down, so each
     * one reaches index 2 in turn and is removed. For example, with entries A, B, C, D, first C is
     * removed, then D, leaving A and B.
     */
    fun killMoreThanTwoLevelsActivity() {
        activityStack?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (it.indexOf(activity) >= 2) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    /**
     * 结束其他的Activity
     */
    fun killOtherActivity(cls: Class<*>) {
        // Keeps every instance of cls and removes and finishes all other entries, including other
        // instances of the same superclass.
        activityStack?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.javaClass != cls) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    /**
     * 结束其他的Activity
     */
    fun killOtherActivity(context: Context?) {
        context?:return
        // Does nothing for a non-Activity context. Otherwise it keeps entries of the same class as
        // the given activity.
        if (context is Activity) {
            activityStack?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next()
                    if (activity.javaClass != context.javaClass) {
                        iterator.remove()
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * 从栈中移除并结束指定的Activity
     */
    private fun finishActivity(activity: Activity?) {
        activityStack?.let {
            // Removal and finishing happen only when the stack exists. A null activity changes
            // nothing.
            it.remove(activity)
            activity?.finish()
        }
    }

    /**
     * 结束位于栈顶部的当前Activity
     */
    fun killTopActivity() {
        finishActivity(activityStack?.lastOrNull())
    }

    /**
     * 是Activity不可用
     *
     * @param context context 上下文对象
     * @return true是 false否
     */
    fun isFinish(context: Context?): Boolean {
        // 是否结束
        var isDestroyed = false
        // 是否为Activity上下文
        if (context !is Activity) {
            // A null or non-Activity context counts as unusable, so callers skip UI work for it.
            return true
        }
        context.let {
            isDestroyed = it.isFinishing
        }
        return isDestroyed
    }
    /**
     * 获取栈顶部的Activity
     */
    fun getTopActivity(): Activity? = activityStack?.lastOrNull()

    /**
     * 重新启动应用
     */
    fun launchApp(context: Context?,bundle: Bundle? = null){
        context?:return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Clearing the package leaves the launcher intent as resolved. Any extras from bundle are
        // added to it, and a failed start is only printed.
        intent?.setPackage(null)
        if (bundle != null) {
            intent?.putExtras(bundle)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 从堆栈中删除Activity
     *
     * @param activity
     */
    fun removeActivity(activity: Activity) {
        activityStack?.remove(activity)
    }

    /**
     * 显示弹框的拦截点
     */
    fun showDialogTopActivityCheck(activity: Activity?, block: () -> Unit,elseBlock:(()->Unit)?=null) {
        // Runs block only when checkIsTopActivity confirms the activity is on top. Otherwise it
        // runs the optional elseBlock.
        if (checkIsTopActivity(activity)) {
            block.invoke()
        }else{
            elseBlock?.invoke()
        }
    }

    fun showLoading(context: Context?){
        // Tries both base activity types. A context that is neither gets no loading indicator.
        val actFast = context as? BaseSuperFastActivity<*>
        actFast?.showLoading(false)
        val acnOld = context as? BaseSuperActivity
        acnOld?.showLoading(false)
    }

    fun hideLoading(context: Context?){
        val actFast = context as? BaseSuperFastActivity<*>
        actFast?.hideLoading()
        val acnOld = context as? BaseSuperActivity
        acnOld?.hideLoading()
    }

    /**
     * 设置WebView的数据目录后缀
     */
    fun webViewSetPath(context: Context?) {
        if (context==null) return
        // On Android 9 and above, each process that uses WebView needs its own data directory.
        // Every process other than the default one, named after the package, gets its process name
        // as the suffix. Exceptions from the call are printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//版本在Android 9.0以上
            val processName: String? = SuperSystemManage.getCurrentProcessName()
            if (context.packageName != processName&&processName!=null) {//判断不等于默认进程名称
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
