/*
 * Exposes this module's screens and home-screen state through the AlmanacService interface and
 * keeps no state of its own. The getters return activity classes. The open methods start reminder,
 * setting, guide and resource screens from the caller's context. The time, tab and float-ad
 * methods act only when the given activity, or the fragment's host, is a HomeActivity, and
 * otherwise do nothing or fall back to the current time.
 */
package com.velviria.almanac.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.almanac.bridge.FloatingWindowManager
import app.almanac.service.AlmanacService
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.main.data.HomeAdData
import com.velviria.almanac.main.ui.ChuYiRemindActivity
import com.velviria.almanac.main.ui.FestivalRemindActivity
import com.velviria.almanac.main.ui.GongFengRemindActivity
import com.velviria.almanac.main.ui.HuangLiRemindActivity
import com.velviria.almanac.main.ui.JieQiRemindActivity
import com.velviria.almanac.main.ui.NotifySettingActivity
import com.velviria.almanac.main.ui.ResourceImgActivity
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import java.util.Calendar

/**
 * Registered under this route path, so callers can get the service through the router instead of
 * constructing it.
 */
@Route(path = "/main/service/main")
class MainServiceImpl : AlmanacService {

    override fun init(context: Context) {
    }

    override fun getRemindGongFengActivity(): Class<*> {
        return GongFengRemindActivity::class.java
    }

    override fun getRemindJieQiActivity(): Class<*> {
        return JieQiRemindActivity::class.java
    }

    override fun getRemindFestivalActivity(): Class<*> {
        return FestivalRemindActivity::class.java
    }

    override fun getRemindHuangLiActivity(): Class<*> {
        return HuangLiRemindActivity::class.java
    }

    override fun getRemindChuYiActivity(): Class<*> {
        return ChuYiRemindActivity::class.java
    }

    override fun getHomeClass(): Class<*> {
        return HomeActivity::class.java
    }

    override fun getSplashClass(): Class<*> {
        return SplashActivity::class.java
    }

    /**
     * Only the solar field of the almanac data is passed on, and a null data passes a null date to
     * the activity's start.
     */
    override fun openRemindChuYiShiWU(context: Context?, data: AlmanacData?) {
        ChuYiRemindActivity.start(context, data?.solar)
    }

    override fun openRemindGongFeng(context: Context?) {
        GongFengRemindActivity.start(context)
    }

    override fun openRemindFestival(context: Context?, type: Int, data: AlmanacData?) {
        FestivalRemindActivity.Companion.start(context, type, data?.solar)
    }

    override fun openRemindHuangLi(context: Context?) {
        // The new-task flag is added for every caller here, including activities, unlike
        // openRemindSetting, which adds it only for non-activity contexts.
        val toWhere = Intent(context, HuangLiRemindActivity::class.java)
        toWhere.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(toWhere)
    }

    override fun openRemindJieQi(context: Context?, data: AlmanacData?) {
        JieQiRemindActivity.start(context, data?.solar)
    }

    override fun openRemindSetting(context: Context?, type: Int) {
        val toWhere = Intent(context, NotifySettingActivity::class.java)
        // The type travels in the "TYPE" extra, so the receiving screen must read that same key.
        toWhere.putExtra("TYPE", type)
        // A non-activity context needs a new task to start an activity
        if (context !is Activity) {
            toWhere.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(toWhere)
    }

    override fun setCurrentNoteType(activity: Activity?, actionType: Int) {
        if (activity is HomeActivity) {

        }
    }

    override fun setTopbarDate(activity: Activity?, time: Calendar) {
    }

    /**
     * With a null activity or any other screen, this returns a fresh Calendar holding the current
     * moment, so callers never get null.
     */
    override fun getCurrentTime(activity: Activity?): Calendar {
        if (activity is HomeActivity) {
            return activity.currentTime
        }
        return Calendar.getInstance()
    }

    override fun setCurrentTime(activity: Activity?, currentTime: Calendar) {
        if (activity is HomeActivity) {
            activity.currentTime = currentTime
        }
    }

    /**
     * Both selectTab overloads forward only when the activity is a HomeActivity; this one also
     * passes the date to show with the tab key.
     */
    override fun selectTab(activity: Activity?, selectedDate: Calendar, key: String) {
        if (activity is HomeActivity) {
            activity.selectTab(selectedDate, key)
        }
    }

    override fun selectTab(activity: Activity, key: String) {
        if (activity is HomeActivity) {
            activity.selectTab(key)
        }
    }

    override fun showFloatAd(fragment: Fragment?, isShow: Boolean) {
        // A detached fragment has a null activity, and a fragment hosted elsewhere fails the
        // check, so both cases do nothing.
        if (fragment?.activity is HomeActivity) {
            val activity: HomeActivity? = fragment?.activity as? HomeActivity
            activity?.showFloatAd(isShow)
        }
    }

    override fun showHomeAd() {
        HomeAdData.showHomeAd()
    }

    override fun openRemindFloatWindow(context: Context?) {
        // Both steps run on every call, so the manager is initialized again with the given context
        // each time the window is opened.
        FloatingWindowManager.getInstance().initManager(context)
        FloatingWindowManager.getInstance().showFloatWindow()
    }

    override fun openGuideFloatWindow(context: Context?) {
        val toWhere = Intent(context, FloatGuideActivity::class.java)
        toWhere.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(toWhere)
    }

    override fun openResourceActivity(context: Context?, pageId: String, title: String) {
        ResourceImgActivity.Companion.start(context, pageId, title)
    }
}
