/*
 * Registered with ARouter at /almanac/service/main, it implements AlmanacNavigator and exposes
 * almanac screens through that interface. It returns Activity classes, reads the almanac_yiji_list
 * resource and YijiTypes groupings, and opens screens by calling each activity's static or
 * companion start helper with the given Context. onHuangliClickShare and showDate check the
 * fragment's runtime type first, then cast and forward the call, so a fragment of another type
 * gets nothing. It keeps no state of its own.
 */
package com.velviria.almanac.almanac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.activity.AlcBaiSuiActivity;
import com.velviria.almanac.almanac.activity.AlcFestivalHelperActivity;
import com.velviria.almanac.almanac.activity.AlcHolidayActivity;
import com.velviria.almanac.almanac.activity.FeiXingActivity;
import com.velviria.almanac.almanac.activity.FoDaoFestivalActivity;
import com.velviria.almanac.almanac.activity.HuangLiDetailsMainActivity;
import com.velviria.almanac.almanac.activity.HuangLiPreviewActivity;
import com.velviria.almanac.almanac.activity.SolarTermsDetailsActivity;
import com.velviria.almanac.almanac.activity.SpecialDayActivity;
import com.velviria.almanac.almanac.activity.SpecialDayDetailActivity;
import com.velviria.almanac.almanac.activity.TongShengActivity;
import com.velviria.almanac.almanac.calravio.QuatatorContactsActivity;
import com.velviria.almanac.almanac.luopan.activity.CompassActivity;
import com.velviria.almanac.almanac.home.fragment.base.BaseHuangliFragment;
import com.velviria.almanac.almanac.zeri.ZeRiMainActivity;
import com.velviria.almanac.almanac.zeri.bean.YijiTypes;
import com.velviria.almanac.dress.activity.WuXingDressActivity;
import com.velviria.almanac.shichen.ui.ShiChenDetailsUI;
import com.velviria.almanac.util.res.ResourceUtils;

import app.almanac.AlmanacNavigator;

import java.io.Serializable;
import java.util.Calendar;

/***
 * 老黄历
 *
 */
@Route(path = "/almanac/service/main")
public class AlmanacServiceImpl implements AlmanacNavigator {

    @Override
    public Class<? extends Activity> getHuangLiDetailClass() {
        return HuangLiDetailsMainActivity.class;
    }

    @Override
    public Class<? extends Activity> getSpecialDayClass() {
        return SpecialDayActivity.class;
    }

    @Override
    public String[] getYiJiArray() {
        // Reads the string array resource on every call; nothing is cached here.
        return ResourceUtils.getStringArray(R.array.almanac_yiji_list);
    }

    @Override
    public Class getQuatatorClass() {
        return QuatatorContactsActivity.class;
    }

    @Override
    public Class<? extends Activity> getZeRiClass() {
        return ZeRiMainActivity.class;
    }

    @Override
    public int[] getZeRiGroup(int index) {
        // Both ZeRi lookups pass their indexes unchanged to YijiTypes, which decides the result.
        return YijiTypes.getGroupLabel(index);
    }

    @Override
    public Serializable getZeRiLabel(int groupIndex, int type) {
        return YijiTypes.getYiZeRiType(groupIndex, type);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isAlmanacMainFragment(Fragment o) {
        // True only for TabHuangLiFm instances; null gives false because instanceof is false for
        // null.
        return o instanceof TabHuangLiFm;
    }

    @Override
    public boolean isBaseHuangLiFragment(Fragment o) {
        return o instanceof BaseHuangliFragment;
    }

    @Override
    public Fragment newInstance(Object... args) {
        // Only args[0] is used: an empty array throws ArrayIndexOutOfBoundsException, a non-Long
        // throws ClassCastException, and extra arguments are ignored.
        return TabHuangLiFm.newInstance((Long) args[0]);
    }

    @Override
    public void onHuangliClickShare(Fragment baseFraFragment) {
        // Only BaseHuangliFragment instances get the share call; any other fragment, or null, is
        // skipped without error.
        if (isBaseHuangLiFragment(baseFraFragment)) {
            ((BaseHuangliFragment) baseFraFragment).onHuangliClickShare();
        }
    }


    @Override
    public void openBaiSuiUI(Context context) {
        AlcBaiSuiActivity.start(context);
    }

    @Override
    public void openCompassUI(Context context, long time, int mode, @Nullable String fileName) {
        CompassActivity.Companion.startUI(context, time, mode, fileName);
    }

    @Override
    public void openFeiXingUI(Context context, long time) {
        FeiXingActivity.Companion.startUI(context, time);
    }


    @Override
    public void openFestivalUtils(Context context, Integer day) {
        AlcFestivalHelperActivity.Companion.startUI(context, day);
    }

    @Override
    public void openFoDaoFestival(Context context, int decodeBean) {
        FoDaoFestivalActivity.start(context, decodeBean);
    }

    @Override
    public void openHolidayUI(Context context) {
        AlcHolidayActivity.startUI(context, 0);
    }

    @Override
    public void openHuangLiDetailsMain(Context context, String time, long beanInId) {
        HuangLiDetailsMainActivity.Companion.startUI(context, time, beanInId);
    }

    @Override
    public void openHuangLiPreview(Context context, int type) {
        HuangLiPreviewActivity.start(context, type);
    }

    @Override
    public void openMZDecode(Context context, int meiriyiJiBean) {
    }

    @Override
    public void openShiChenDetailsUI(Context context, long time) {
        ShiChenDetailsUI.Companion.startUI(context, time);
    }

    @Override
    public void openSolarTermsDetailUI(Context context, String type, long beginTime, String baseUrl) {
        SolarTermsDetailsActivity.Companion.startUI(context, type, beginTime, baseUrl);
    }

    @Override
    public void openSpecialDay(Context context, int specialDayId) {
        // A positive id opens that day's detail screen, while zero or a negative id opens the
        // SpecialDayActivity list; for example 5 shows detail 5 and 0 shows the list.
        if (specialDayId > 0) {
            SpecialDayDetailActivity.start(context, specialDayId);
        } else {
            Intent intent  = new Intent(context,SpecialDayActivity.class);
            // Starting an activity from a non-Activity Context such as the application context
            // needs FLAG_ACTIVITY_NEW_TASK, or Android throws when startActivity runs.
            if (!(context instanceof Activity) ) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void openTongSheng(Context context) {
        TongShengActivity.startUI(context);
    }

    @Override
    public void openWuXingDress(Context context) {
        WuXingDressActivity.startUI(context);
    }

    @Override
    public void showDate(Fragment baseFraFragment, Calendar calendar) {
        // Only a TabHuangLiFm receives the date; any other fragment, or null, gets no call.
        if (isAlmanacMainFragment(baseFraFragment)) {
            ((TabHuangLiFm) baseFraFragment).showDate(calendar);
        }
    }

}
