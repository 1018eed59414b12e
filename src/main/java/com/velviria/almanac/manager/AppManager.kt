/*
 * Reads device and package facts on demand and records a first-launch timestamp in private shared
 * preferences, from which install age in calendar days is derived. Until saveInstallTime has
 * stored a time, daysSinceInstall falls back to now and the day checks see 0. deviceId, appName
 * and the day checks use Utils.getApp, while getVersionName, getChannel and saveInstallTime take a
 * Context.
 */
package com.velviria.almanac.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.velviria.almanac.utils.Utils
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 应用与设备信息，以及首次安装时间
 */
object AppManager {

    private const val PREFS = "app_manager"
    private const val KEY_INSTALL_TIME = "install_time"

    /** 设备标识（ANDROID_ID） */
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** 应用名称 */
    val appName: String
        get() = Utils.getApp().applicationInfo.loadLabel(Utils.getApp().packageManager).toString()

    /** 手机型号 */
    val phoneModel: String
        get() = Build.MODEL

    @JvmStatic
    fun getVersionName(context: Context): String? = try {
        // Null when the package is not found, and also when versionName itself is unset.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** 渠道名：清单 meta-data 中的 UMENG_CHANNEL，没有时为空串 */
    @JvmStatic
    fun getChannel(context: Context): String = try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // get returns Object, so toString also covers a value the manifest stored as a number.
        info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** 记下首次启动的时间，已记过则不变 */
    @JvmStatic
    fun saveInstallTime(context: Context) {
        val sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (!sp.contains(KEY_INSTALL_TIME)) {
            sp.edit().putLong(KEY_INSTALL_TIME, System.currentTimeMillis()).apply()
        }
    }

    /** 从首次启动那天到今天过了几天（按日历日算），没记过时为 0 */
    private fun daysSinceInstall(): Long {
        val sp = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val install = sp.getLong(KEY_INSTALL_TIME, System.currentTimeMillis())
        // Both times are cut to local midnight before subtracting; e.g. installed at 23:50 and now
        // 00:10 the next day gives 1. Two days back gives 2, so isInstallOfDay(2) is true and
        // isInstallOtherDay(2) is false.
        return TimeUnit.MILLISECONDS.toDays(startOfDay(System.currentTimeMillis()) - startOfDay(install))
    }

    private fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** 安装已满 days 天 */
    @JvmStatic
    fun isInstallOfDay(days: Int): Boolean = daysSinceInstall() >= days

    /** 安装已超过 days 天（今天之外的日子） */
    @JvmStatic
    fun isInstallOtherDay(days: Int): Boolean = daysSinceInstall() > days
}
