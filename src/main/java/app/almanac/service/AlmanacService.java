/*
 * ARouter provider contract through which the almanac code reaches the host app. It covers the
 * per-Activity current date and note type, tab selection, float windows and ads, the remind
 * screens, and the Activity classes for splash, home and each remind type. Callers look it up
 * through ARouter and need no compile-time reference to the implementation.
 */
package app.almanac.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.util.Calendar;

public interface AlmanacService extends IProvider {
    Calendar getCurrentTime(Activity context);

    void setCurrentTime(Activity context,Calendar calendar);

    void setCurrentNoteType(Activity context,int noteType);

    /**
     * Route paths that callers and the implementation share as constants.
     */
    String HOME_MODULE_MAIN = "/main/service/main";

    String HOME_ACT_MAIN = "/home/act/main";

    void selectTab(Activity context,String tabName);

    /**
     * Selects the tab and also passes the Calendar to show, unlike the two-argument overload.
     */
    void selectTab(Activity context, Calendar calendar, String tabName);

    void showFloatAd(Fragment fragment,boolean showFloatAd);

    void openGuideFloatWindow(Context context);

    void openRemindFloatWindow(Context context);

    Class<?> getHomeClass();

    void showHomeAd();

    void setTopbarDate(Activity context, Calendar date);

    void openRemindGongFeng(Context context);

    void openRemindHuangLi(Context context);

    void openRemindFestival(Context context, int remindType, AlmanacData fest);

    void openRemindChuYiShiWU(Context context, AlmanacData fest);

    void openRemindJieQi(Context context, AlmanacData fest);

    void openRemindSetting(Context context,int selectTab);


    void openResourceActivity(Context context, String title, String url);

    Class<?> getSplashClass();

    Class<?> getRemindHuangLiActivity();

    Class<?> getRemindGongFengActivity();

    Class<?> getRemindJieQiActivity();

    Class<?> getRemindChuYiActivity();

    Class<?> getRemindFestivalActivity();
}
