/*
 * Exposes the solar-term health feature to other modules through SolarTermsHealthProvider. One
 * method opens the detail screen from a JSON list of items; the other returns the stored data for
 * a date as JSON.
 */
package com.velviria.almanac.health;

import android.content.Context;

import app.router.health.SolarTermsHealthProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.utils.JsonUtils;
import com.velviria.almanac.health.bean.HealthBaseItem;
import com.velviria.almanac.health.bean.JieQiHealth;

import app.health.HealthDataManager;
import app.health.nav.HealthNavigator;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

@Route(path = "/health/service/main")
public class HealthServiceImpl implements SolarTermsHealthProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openSolarTermsHealthCategoryUI(Context context, String title, String jsonStr, String bannerUrl, long jieqi) {
        try {
            // The anonymous TypeToken subclass keeps the generic List<HealthBaseItem> type at
            // runtime, so Gson builds HealthBaseItem objects rather than maps.
            Type listType = new TypeToken<List<HealthBaseItem>>() {
            }.getType();
            List<HealthBaseItem> items = new Gson().fromJson(jsonStr, listType);
            HealthNavigator.launchHealthDetail(context, title, items, bannerUrl, jieqi);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getSolarTermsHealthJson(Context context, Calendar calendar) {
        JieQiHealth jieQiHealth = HealthDataManager.getInstance(context).getSolarTermData(calendar);
        return JsonUtils.INSTANCE.toJson(jieQiHealth);
    }
}
