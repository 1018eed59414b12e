/*
 * Builds and refreshes a 4x2 home-screen widget that shows the clock time, the Gregorian and lunar
 * date, the day's yi and ji lists, and the current weather for the first saved city.
 * getRemoteViews fills the date and almanac fields at once, then asks WeatherHelper for current
 * conditions; when that callback succeeds it writes them into the same RemoteViews and pushes the
 * view to the widget itself. A tap on the root layout opens the home class, while the icon and
 * temperature send broadcasts back to this provider, which onReceive turns into opening the
 * weather screen, a city picker or a weather request. Time-tick and refresh broadcasts pass
 * through a once-per-minute check on static state before refreshWidget redraws every instance.
 */
package com.velviria.almanac.widget;

import app.weather.callback.WeatherNowCallback;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.util.WidgetUtil;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import app.http.ErrorInfo;

import app.launch2.HomeServiceFacade;

import java.util.Calendar;
import java.util.List;

import oms.mmc.util.DateFormatUtils;

import city.WeatherHelper;

public class AlcWidgetWeather4x2 extends AlcBaseWidget {

    /**
     * Minute stamp (yyyyMMddHHmm) of the last redraw started from onReceive; it is null until the
     * first one in this process and, being static, is shared by every instance.
     */
    private static String lastUpdateDate;
    /**
     * Time of the latest non-empty broadcast, set near the top of onReceive before the action is
     * examined.
     */
    private static Calendar lastTickTime;

    @Override
    protected String getEnableEventName() {
        return "widget_weth_4x2_enable";
    }

    @Override
    protected String getDisableEventName() {
        return "widget_weth_4x2_disable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetWeather4x2.class);
    }

    @Override
    public RemoteViews getRemoteViews(final Context context, final int appWidgetId) {
        // A single Calendar snapshot feeds the clock, the date and the almanac lookup, so all
        // fields agree even if the minute rolls over during the build.
        final Calendar currentTime = Calendar.getInstance();
        AlmanacData model = AlmanacDataProvider.getFullData(context, currentTime);

        final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_weth_4x2);

        //时间
        remoteView.setTextViewText(R.id.alc_widget_weth_time_text, context.getString(R.string.alc_widget_weth_time, padTwoDigits(currentTime.get(Calendar.HOUR_OF_DAY)), padTwoDigits(currentTime.get(Calendar.MINUTE))));

        // Calendar.MONTH is zero-based, hence the +1: March is 2 and is shown as 3.
        String dateStr = ResourceUtils.getString(R.string.alc_widget_weth_date, currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH) + 1);
        String dateDay = String.valueOf(currentTime.get(Calendar.DAY_OF_MONTH));
        String[] weeks = ResourceUtils.getStringArray(R.array.almanac_week_cn);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array must hold seven names starting with
        // Sunday; Sunday maps to index 0.
        String weekStr = weeks[currentTime.get(Calendar.DAY_OF_WEEK) - 1];
        remoteView.setTextViewText(R.id.alc_widget_weth_date_text, dateStr);
        remoteView.setTextViewText(R.id.alc_widget_weth_week_text, weekStr);
        remoteView.setTextViewText(R.id.alc_widget_weth_date_day, dateDay);

        // A lunar month of 30 days is labelled 大 and one of 29 days 小; getFormattedString then
        // fills the month name, this label and the day text into the template.
        int lunarDays = LunarConverter.getLunarMonthDays(model.lunarYear, model.lunarMonth);
        remoteView.setTextViewText(R.id.alc_widget_weth_lunar_text, getFormattedString(context, R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(model.lunarMonth), (lunarDays > 29 ? "大" : "小"), model.lunarDayStr));
        remoteView.setTextViewText(R.id.alc_widget_weth_yi_text, AlmanacStringUtils.optString(model.yidata.toString()));
        remoteView.setTextViewText(R.id.alc_widget_weth_ji_text, AlmanacStringUtils.optString(model.jidata.toString()));

        List<CityInfo> cityInfos = WeatherHelper.getAllCity(context);
        // Weather is shown only for the first saved city; with no cities the city, weather and
        // temperature views are left unset.
        if (cityInfos != null && !cityInfos.isEmpty()) {
            CityInfo currentInfo = cityInfos.get(0);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(currentInfo.city);
            // The request answers through a callback, so getRemoteViews returns before any weather
            // arrives; onSuccess edits this same final remoteView and pushes it with
            // updateAppWidget for this appWidgetId, which is why both are captured as final.
            WeatherHelper.getWeatherNowData(currentInfo.city, WeatherHelper.getWeatherPlginName(), new WeatherNowCallback() {
                @Override
                public void onSuccess(WeatherNowData.Results result) {
                    // If any level of the reply is missing, nothing is written, so the widget
                    // never shows partial weather.
                    if (result == null || result.now == null || result.now == null || result.now.text == null) {
                        return;
                    }
                    remoteView.setTextViewText(R.id.alc_widget_weth_wethname_text, result.now.text);
                    remoteView.setTextViewText(R.id.alc_widget_weth_temp_text, result.now.temperature + "°");
                    // The condition code from the reply selects the icon drawable.
                    int resId = WeatherHelper.getWeatherIconResId(context, result.now.code);
                    remoteView.setImageViewResource(R.id.alc_widget_weth_icon_image, resId);
                    AppWidgetManager appWidgetMgr = AppWidgetManager.getInstance(context);
                    appWidgetMgr.updateAppWidget(appWidgetId, remoteView);
                }

                @Override
                public void onFail(ErrorInfo errorInfo) {

                }
            });
            // The builder only ever holds the city name, and it is set right away, independent of
            // the weather reply.
            remoteView.setTextViewText(R.id.alc_widget_weth_city_text, builder);
        }

        addExtraViews(context, remoteView);

        // A tap anywhere on the root layout launches the home class through WidgetUtil.
        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getHomeClass(), appWidgetId, "");
        remoteView.setOnClickPendingIntent(R.id.alc_widget_weth_layout, pendingIntent);

        // The explicit component makes the broadcast reach only this provider, where onReceive
        // opens the weather screen.
        Intent wether = new Intent("action_weth");
        wether.setComponent(getComponentName(context));
        PendingIntent wetherPI;
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // used there; older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            wetherPI = PendingIntent.getBroadcast(context, 1301, wether, PendingIntent.FLAG_IMMUTABLE);
        } else {
            wetherPI = PendingIntent.getBroadcast(context, 1301, wether, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The icon keeps this weather-screen action; the temperature binding made here is replaced
        // below.
        remoteView.setOnClickPendingIntent(R.id.alc_widget_weth_icon_image, wetherPI);
        remoteView.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, wetherPI);

        // Request code 1302 and a separate action keep this PendingIntent apart from the 1301 one
        // above.
        Intent wether_update = new Intent("action_weth_update");
        wether_update.setComponent(getComponentName(context));
        PendingIntent wetherUpdatePI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            wetherUpdatePI = PendingIntent.getBroadcast(context, 1302, wether_update, PendingIntent.FLAG_IMMUTABLE);
        } else {
            wetherUpdatePI = PendingIntent.getBroadcast(context, 1302, wether_update, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Because this is set last, tapping the temperature sends action_weth_update, which asks
        // for fresh weather or opens a city picker if no city is saved.
        remoteView.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, wetherUpdatePI);
        return remoteView;
    }

    private void addExtraViews(Context context, RemoteViews yijiRemoteviews) {
    }

    /**
     * Pads values below ten to two digits and is used for both the hour and the minute: 7 gives
     * "07", 13 gives "13".
     */
    private String padTwoDigits(int hour_of_day) {
        if (hour_of_day <= 9) {
            return "0" + hour_of_day;
        } else {
            return String.valueOf(hour_of_day);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Records in WeatherHelper that no instance of this widget remains placed, after the base
        // class has handled disabling.
        WeatherHelper.setWidgetStatus(context, false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Records in WeatherHelper that an instance is now placed, after the base class has run
        // its enable handling.
        WeatherHelper.setWidgetStatus(context, true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class sees every broadcast first, including the standard widget updates; this
        // method then handles only the custom actions below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;
        // It is taken for every non-empty action, though only the refresh branch reads it.
        lastTickTime = Calendar.getInstance();
        if ("action_home".equals(action)) {
            // An activity started from a receiver's Context needs FLAG_ACTIVITY_NEW_TASK;
            // CLEAR_TOP brings an existing instance forward instead of stacking a copy.
            Intent almanacIntent = new Intent(context, HomeServiceFacade.getHomeClass());
            almanacIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            almanacIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(almanacIntent);
        } else if ("action_weth".equals(action)) {
            Intent testIntent = new Intent(context, WeatherHelper.getWeatherClass());
            // The weather screen learns which plugin to show through the ext_data extra.
            testIntent.putExtra("ext_data", WeatherHelper.getWeatherPlginName2());
            testIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            testIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(testIntent);
        } else if ("action_weth_update".equals(action)) {
            List<CityInfo> cityInfos = WeatherHelper.getAllCity(context);
            // With no saved city the user is sent to pick one instead of requesting weather.
            if (cityInfos.isEmpty()) {
                Intent cityIntent = new Intent(context, WeatherHelper.getWeatherCityChoiceClass());
                cityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                cityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(cityIntent);
            } else {
                Toast.makeText(context, R.string.alc_weth_update_ing, Toast.LENGTH_SHORT).show();
                CityInfo currentInfo = cityInfos.get(0);
                // Only the first city is refreshed, matching the one the widget displays; the
                // Toast confirms the tap straight away.
                WeatherHelper.reqDetail(context, currentInfo);
            }
        } else if (Intent.ACTION_TIME_TICK.equals(action) || "com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action) || "oms.mmc.almanac.ACTION_WETH_UPDATE".equals(action)) {
            // The stamp is formatted to the minute, so a tick at 10:05:00 and a refresh at
            // 10:05:40 both end in 1005, and the second one is skipped.
            String currentDate = DateFormatUtils.getFormatDateString("yyyyMMddHHmm", lastTickTime.getTimeInMillis());
            // Redraws at most once per minute per process, whichever of the three triggers
            // arrives first.
            if (lastUpdateDate == null || !lastUpdateDate.equals(currentDate)) {
                lastUpdateDate = currentDate;
                refreshWidget(context);
            }
        }
    }

    private void refreshWidget(Context context) {
        final AppWidgetManager appWidgetMgr = AppWidgetManager.getInstance(context);
        // Collects the ids of every placed instance of this provider and passes them all to
        // onUpdate.
        int[] ids = appWidgetMgr.getAppWidgetIds(getComponentName(context));
        onUpdate(context, appWidgetMgr, ids);
    }
}
