/*
 * Gives static access to the home module. Each call looks up the home provider from the
 * ModuleProviders singleton at call time and forwards to it, so nothing is cached here. Time, tab
 * selection and ads are delegated outright. startMain instead builds an explicit Intent for the
 * provider's home class and starts it itself.
 */
package app.launch2;

import app.provider.ModuleProviders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Home 的门面类
 */
public final class HomeServiceFacade {

    /**
     * 得到当前时间信息
     * @param activity the activity
     * @return Calendar
     */
    public static Calendar getCurrentTime(Activity activity) {
        return ModuleProviders.getInstance().getHomeProvider().getCurrentTime(activity);
    }

    /**
     * 设置日历的新时间
     * @param activity the activity
     * @param calendar 最新的日历
     */
    public static void setCurrentTime(Activity activity, Calendar calendar) {
        ModuleProviders.getInstance().getHomeProvider().setCurrentTime(activity, calendar);
    }

    /**
     * 切换Tab
     * @param activity 当前Activity
     * @param calendar 跳转的calendar
     * @param jumpTabType 跳转的类型，老黄历，历法等等
     */
    public static void selectTab(Activity activity, Calendar calendar, String jumpTabType) {
        ModuleProviders.getInstance().getHomeProvider().selectTab(activity, calendar, jumpTabType);
    }

    /**
     * 通过Intent启动Home，并指定打开的Tab
     *
     * @param context Context
     */
    public static void startMain(Context context, String jumpTabType) {
        // Uses a plain Intent rather than ARouter, and sets only action_tab_type, without the
        // ext_data timestamp that HomeNavigator adds.
        Intent intent = new Intent(context, ModuleProviders.getInstance().getHomeProvider().getHomeClass());
        intent.putExtra("action_tab_type", jumpTabType);
        context.startActivity(intent);
    }

    /**
     * 展示Home的Ad
     */
    public static void showHomeAd() {
        ModuleProviders.getInstance().getHomeProvider().showHomeAd();
    }

    /**
     * Both class getters ask the provider anew on each call, so they follow whichever provider is
     * registered at that moment.
     */
    public static Class<?> getHomeClass() {
        return ModuleProviders.getInstance().getHomeProvider().getHomeClass();
    }

    public static Class<?> getSplashClass() {
        return ModuleProviders.getInstance().getHomeProvider().getSplashClass();
    }
}
