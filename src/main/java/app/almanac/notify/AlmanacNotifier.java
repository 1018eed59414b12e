/*
 * Builds and posts the almanac app's Android notifications: a daily reminder with the lunar date,
 * zodiac, yi and ji lists, a cached fortune text and optional weather; an ongoing seven-day
 * calendar strip; a weather and air-quality notification for the first saved city; an expanded
 * month grid; and weather alarm alerts. The daily, weekly, weather and month paths check their
 * preference, build the notification, then post it through notifyIfPermitted, which drops the post
 * when notifications are disabled; weather alarms post directly. Every NotificationCompat builder
 * is created with createNotificationChannel's result, so on Android O and later the single
 * low-importance channel exists before anything is shown. The static wearIntent, set through
 * setWearIntent or gmInit, is the only shared mutable state and is read when isGM builds attach a
 * wearable action. showDaily looks up current weather asynchronously and builds the daily
 * notification from its callback.
 */
package app.almanac.notify;

import app.weather.callback.WeatherNowCallback;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.base.card.bean.Card;
import com.velviria.almanac.base.service.MonitorService;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.calendar.QuatatorBean;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAirNowData;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAlarm;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNow;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.view.KeyboardUtils;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.analytics2.EventTracker;
import app.helper.AppPackageUtils;
import app.helper.LanguageHelper;
import app.helper.QuatatorCache;
import app.launch2.HomeServiceFacade;
import app.navigation.TodayActivityResolver;
import almanac.calendar.AlmanacDayLabels;
import almanac.calendar.AlmanacTextUtils;
import almanac.calendar.DateUtils;
import almanac.festival2.AlmanacFragments;
import city.WeatherHelper;
import app.http.ErrorInfo;

import oms.mmc.util.RandomUtils;
import oms.mmc.util.DateFormatUtils;

/**
 * 常驻通知
 */
public class AlmanacNotifier {

    private static void logNotify(String msg) {
        new StringBuilder().append("[ntfy] ").append(msg);
    }

    /**
     * Channel id used for the one channel this class creates; each builder here also passes it to
     * setChannelId, so every compat-built notification lands on that channel.
     */
    public static final String SHUNLI_CHANNEL_ID = "com.oms.almanac";
    public static final String SHUNLI_CHANNEL_NAME = "万年历";
    /**
     * Fixed notification ids: ID_TIME for the weekly strip, ID_WETH for the weather notification,
     * and ID_WETH + 1 (1032) for the month big view, which cancleMonthStickly also uses, so no
     * other notification may take 1032.
     */
    public static final int ID_TIME = 1021;
    public static final int ID_WETH = 1031;

    /**
     * Layout resource id reused as the daily notification id in showDailyNotification, so that id
     * is a generated resource value rather than one of the fixed ids above.
     */
    private static final int notifyLayout = R.layout.almanac_notify_layout;

    /**
     * titleColor tints the lunar and zodiac title of the daily notification; yiColor and jiColor
     * tint the yi and ji lists in its expanded view.
     */
    private static final int titleColor = Color.rgb(0, 0, 0); // 黑色
    private static final int yiColor = Color.rgb(0, 0, 0); // 宜color
    private static final int jiColor = Color.rgb(0, 0, 0);// 忌color
    private static final int accentColor = Color.rgb(228, 199, 157); // 装饰用color
    private static final int textColor = Color.rgb(0, 0, 0); // 普通颜色

    // 构造基础通知
    public static Notification getBaseNotification(Context context, String title, String description, @DrawableRes int drawableId) {
        // The channel is created before the builder is made; below O createNotificationChannel
        // returns null, and the channel id set on the next line is not used by those older
        // platforms.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createNotificationChannel(context));
        // The launcher bitmap is decoded on every call and used as the large icon, while the
        // caller's drawableId becomes the small status-bar icon.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.almanac_ic_launcher);
        builder.setChannelId(SHUNLI_CHANNEL_ID);
        builder.setLargeIcon(bitmap);
        builder.setSmallIcon(drawableId);
        builder.setTicker(description);
        builder.setContentTitle(title);
        builder.setContentText(description);
        builder.setAutoCancel(true);
        // The sound default is added only when the voice preference is on; on O and later the
        // channel's low importance decides sound instead, so this mainly affects older platforms.
        final boolean isVoice = AlmanacPreferences.getVoiceEnable(context);
        if (isVoice) {
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        }
        // Priority only takes effect below O; from O on the channel importance set in
        // createNotificationChannel governs how the notification is shown.
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        // Adds the "Open on wear" action only for isGM builds that already have a wearIntent;
        // otherwise the builder is unchanged.
        addWearExtension(context, builder);
        return builder.build();
    }

    /**
     * On O and later registers the channel under SHUNLI_CHANNEL_ID and returns that id; calling it
     * again with the same id re-registers the same channel, so callers invoke it before every
     * build. Below O it returns null and registers nothing.
     */
    public static String createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW means notifications on this channel make no sound on O and later,
            // including weather alarms built by getBaseNotification.
            NotificationChannel channel = new NotificationChannel(SHUNLI_CHANNEL_ID, SHUNLI_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.setBypassDnd(false);
            channel.setDescription(SHUNLI_CHANNEL_NAME);
            channel.enableVibration(false);
            // Public lock-screen visibility shows the full content, including the custom layouts,
            // on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            return SHUNLI_CHANNEL_ID;
        }
        return null;
    }

    /**
     * Package-level entry used by the weather callback in showDaily; it forwards the possibly null
     * weather straight to showDailyNotification.
     */
    static void notifyDailyWithWeather(Context context, WeatherNow now) {
        showDailyNotification(context, now);
    }

    /**
     * 取消通知的工具方法
     */
    private static void cancelNotification(Context context, int id) {
        // Shared by the three cancel methods below, which pass ID_WETH, ID_WETH + 1 or ID_TIME.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(id);
    }

    /**
     * Process-wide action intent for the wearable extender; stays null until setWearIntent or
     * gmInit runs, and while null no wear action is added.
     */
    private static PendingIntent wearIntent;

    /**
     * Forwards the varargs to Context.getString as format arguments, so resId must name a string
     * with matching placeholders.
     */
    private static String formatResString(Context context, int resId, Object... var) {
        return context.getString(resId, var);
    }

    private static String getResString(Context context, int resId) {
        return context.getString(resId);
    }

    private static String[] getResStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * 取消天气通知
     */
    public static void cancelWethStickly(Context context) {
        cancelNotification(context, ID_WETH);
    }

    /**
     * 取消月份的通知
     */
    public static void cancleMonthStickly(Context context) {
        // ID_WETH + 1 equals the REQUEST_CODE of showBigContentNotification, so this removes the
        // month big view.
        cancelNotification(context, ID_WETH + 1);
    }

    /**
     * 取消Time的通知
     */
    public static void cancleTimeStickly(Context context) {
        cancelNotification(context, ID_TIME);
    }

    /**
     * 有通知权限时才发送通知
     * 
     * @param context
     * @param notification
     * @param requestCode
     */
    private static void notifyIfPermitted(Context context, Notification notification, int requestCode) {
        // Returns without posting when notifications are disabled for the app; callers continue
        // regardless, so their follow-up steps run even when nothing was shown.
        final NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);
        boolean flag = hasNotificationPermission(context);
        if (!flag){
            return;
        }

        mNotificationManager.notify(requestCode, notification);
    }

    // 周日历常驻通知
    public static Notification getTimeNotification(Context context) {
        // Builds the ongoing weekly strip: one column per entry returned for the current week,
        // each bound by bindWeekCell with its column index.
        Calendar now = Calendar.getInstance();
        List<AlmanacData> mDatas = AlmanacDataProvider.getWeekDatas(context, now);
        new StringBuilder().append("[notifi] week mDatas length= ").append(mDatas.size());

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_notifaction_time_stickly);

        String[] weeks = AlmanacTextUtils.getWeekNames(context);
        // weeks is indexed by the same i as mDatas, so the week-name array must have at least as
        // many entries as the week data list.
        for (int i = 0; i < mDatas.size(); i++) {
            String dayString = weeks[i];
            bindWeekCell(context, rv, mDatas.get(i), dayString, i);
        }

        // 获取 当前的日期
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Picks a per-day small icon by name, e.g. day 7 of the month gives
        // "alc_notifi_caledar_day7", so a drawable must exist for each day 1 to 31.
        String name = String.format(Locale.US, "alc_notifi_caledar_day%d", day);
        int resId = ResourceUtils.getDrawableId(context, name);

        Notification notification;
        // Tapping the strip opens the home class; NEW_TASK lets the activity start from a
        // notification, CLEAR_TOP drops activities above an existing home instance, and the extra
        // marks the launch as coming from the notification.
        final Intent intent = new Intent(context, HomeServiceFacade.getHomeClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ext_data_1", "tag_from_notify");
        PendingIntent pendingIntent;
        // From S on a PendingIntent must state mutability, so FLAG_IMMUTABLE is used; below S
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code 0 and matching intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // When DateFormatUtils.hasHoneycomb() is true the compat builder is used; otherwise the
        // fields of a bare Notification are filled directly.
        if (DateFormatUtils.hasHoneycomb()) {
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createNotificationChannel(context));
            builder.setChannelId(SHUNLI_CHANNEL_ID);
            builder.setSmallIcon(resId);
            builder.setContent(rv);
            builder.setContentIntent(pendingIntent);
            // PRIORITY_HIGH only matters below O; on newer platforms the low-importance channel
            // decides placement.
            builder.setPriority(Notification.PRIORITY_HIGH);
            notification = builder.build();
        } else {
            // Use the old API
            notification = new Notification();
            notification.icon = resId;
            notification.contentView = rv;
            notification.contentIntent = pendingIntent;
        }

        // Assignment replaces every flag set so far, leaving exactly no-clear and ongoing, so the
        // strip survives "clear all" and cannot be swiped away.
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;// 设置常驻Flag
        return notification;
    }


    // 天气通知
    public static Notification getWeatherNotification(Context context) {
        // Only the first saved city is used; the result is cast to ArrayList, so getAllCity must
        // return that type. With no city the method returns null and callers must handle it.
        ArrayList<CityInfo> cityInfos = (ArrayList<CityInfo>) WeatherHelper.getAllCity(context);
        CityInfo info = null;
        if (cityInfos != null && cityInfos.size() > 0) {
            info = cityInfos.get(0);
        }
        if (info == null) {
            // 没有城市，取消此次的
            return null;
        }
        WeatherNow weather = null;

        String city = info.city;

        // Reads cached current weather and air data for the city; a missing entry triggers a
        // refresh through the update service while the notification is still built from whatever
        // is cached.
        WeatherNowData.Results weatherNowResult = WeatherHelper.getWeatherNowData(city);
        if (weatherNowResult != null) {
            weather = weatherNowResult.now;
        }
        WeatherAirNowData.Results weatherAirNowDataResult = WeatherHelper.getAirNowData(city);
        // One Intent serves both refresh requests; the second putExtra overwrites "ext_data", so
        // when both caches are empty on a non-isGM build two starts are sent, the first asking for
        // current weather and the second for air data.
        Intent updateWeather = new Intent(context, WeatherHelper.getWeatherUpdateService());
        if (weather == null) {
            updateWeather.putExtra("ext_data", WeatherHelper.getWeatherNowName());
            context.startService(updateWeather);
        }
        // Air data is never refreshed from here on isGM builds, only on others.
        if (weatherAirNowDataResult == null && !AppPackageUtils.isGM(context)) {
            updateWeather.putExtra("ext_data", WeatherHelper.getAirNowName());
            context.startService(updateWeather);
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_notifaction_weth_stickly2);

        Calendar now = Calendar.getInstance();
        // Full almanac data for today; only its shichenxiongji array is read further down.
        HuangLi data = AlmanacDataProvider.getFullData(context, now);

        // Tapping opens the weather screen with the notification name as "ext_data", using request
        // code 0 like the weekly strip; the two differ by target class.
        final Intent intent = new Intent(context, WeatherHelper.getWeatherClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ext_data", WeatherHelper.notificationName());
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // A null or empty city shows as an empty string rather than "null".
        rv.setTextViewText(R.id.alc_weth_notify_city_name_tv, TextUtils.isEmpty(city) ? "" : city);// 显示城市

        // With cached weather, the refresh time is recorded and icon, temperature and text are
        // filled; without it temperature and text are hidden and the icon and air tip keep their
        // layout defaults.
        if (weather != null) {
            WeatherHelper.cacheWethNotiUpdateTime(context, System.currentTimeMillis());
            if (!TextUtils.isEmpty(weather.code)) {
                int drawId = WeatherHelper.getWeatherIconResId(context, weather.code);
                rv.setImageViewResource(R.id.alc_weth_image_icon, drawId);// 天气ICON
            }

            rv.setTextViewText(R.id.alc_weth_notify_temp_tv, WeatherHelper.getTemp(weather.temperature));// 显示当前温度
            rv.setTextViewText(R.id.alc_weth_notify_wethername, weather.text); // 显示天气文字
            rv.setViewVisibility(R.id.alc_weth_notify_air_tip_tv, View.VISIBLE);
            rv.setViewVisibility(R.id.alc_weth_notify_temp_tv, View.VISIBLE);
            rv.setViewVisibility(R.id.alc_weth_notify_wethername, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.alc_weth_notify_temp_tv, View.GONE);
            rv.setViewVisibility(R.id.alc_weth_notify_wethername, View.GONE);
        }

        // Any exception here, such as a non-numeric aqi, a null nested field, a level outside the
        // label array or a missing colour resource, hides the air view instead of failing the
        // notification.
        try {
            if (weatherAirNowDataResult != null) {
                // When the air result exists but its air field is null, the air view is left
                // untouched at its layout state.
                if (weatherAirNowDataResult.air != null) {
                    String aqi = weatherAirNowDataResult.air.city.aqi;
                    int airLevel = WeatherHelper.getAirLevel(Integer.valueOf(aqi));
                    // Zero or negative aqi hides the air badge; INVISIBLE keeps its space so the
                    // row layout does not shift.
                    if (Integer.valueOf(aqi) <= 0) {
                        rv.setViewVisibility(R.id.alc_weth_notify_air_tv, View.INVISIBLE);// 显示结果
                    } else {
                        // The colour resource is resolved by name from the level, e.g. level 2
                        // gives "<package>:color/alc_air_text_color_2"; getIdentifier returns 0
                        // when absent and getColor(0) then throws, which lands in the catch.
                        String airResId = context.getPackageName() + ":color/alc_air_text_color_" + airLevel;

                        int res = context.getResources().getIdentifier(airResId, null, null);

                        SpannableString ss2 = new SpannableString(weatherAirNowDataResult.air.city.aqi);
                        ss2.setSpan(new ForegroundColorSpan(context.getResources().getColor(res)), 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        String flag = ResourceUtils.getStringArray(R.array.alc_air_level)[airLevel];

                        // Badge text is padded with two spaces on each side of the level label and
                        // the aqi value, e.g. aqi "85" becomes two spaces, label, two spaces, 85,
                        // two spaces, and the whole string gets the level colour as background.
                        String flag2 = "  " + flag + "  " + ss2 + "  ";
                        ss2 = new SpannableString(flag2);
                        ss2.setSpan(new BackgroundColorSpan(context.getResources().getColor(res)), 0, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        SpannableStringBuilder str = new SpannableStringBuilder();
                        str.append(ss2);
                        rv.setViewVisibility(R.id.alc_weth_notify_air_tv, View.VISIBLE);// 显示结果
                        rv.setTextViewText(R.id.alc_weth_notify_air_tv, str);// 显示结果
                    }
                }
            } else {
                rv.setViewVisibility(R.id.alc_weth_notify_air_tv, View.INVISIBLE);// 显示结果
            }
        } catch (Exception e) {
            rv.setViewVisibility(R.id.alc_weth_notify_air_tv, View.INVISIBLE);// 显示结果
        }

        // Lunar month and day for now, formatted through the shared daily lunar string resource.
        Lunar lunar = LunarConverter.solarToLundar(Calendar.getInstance());
        String cnlunar = formatResString(context, R.string.alc_ntfy_daily_lunar, Lunar.getLunarMonthString(lunar.getLunarMonth()), Lunar.getLunarDayString(lunar.getLunarDay()));
        rv.setTextViewText(R.id.alc_weth_notify_lunar_tv, cnlunar);
        // An index of 12 is folded to 0, so index 12 reads the same entry as 0 in the
        // earthly-branch array and in shichenxiongji below.
        int hoursIndex = Lunar.getLunarTime(now.get(Calendar.HOUR_OF_DAY));
        if (hoursIndex == 12) hoursIndex = 0;

        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        String[] dizhi = getResStringArray(context, R.array.oms_mmc_di_zhi);
        String cnTime = formatResString(context, R.string.alc_shichen_label_shichen, dizhi[hoursIndex]);
        // The shichen label goes first, and its fortune suffix is appended after it in one text
        // view.
        KeyboardUtils.appendStyled(textBuilder, cnTime);

        int[] shichenxiongji = data.shichenxiongji;
        // Repeats the 12-to-0 fold inline; an entry of -1 means the current shichen is shown with
        // the xiong label, any other value with the ji label.
        int timexiong = shichenxiongji[Lunar.getLunarTime(now.get(Calendar.HOUR_OF_DAY)) == 12 ? 0 : Lunar.getLunarTime(now.get(Calendar.HOUR_OF_DAY))];
        boolean isxiong = timexiong == -1;
        String xiong = getResString(context, R.string.almanac_xiong);
        String ji = getResString(context, R.string.almanac_ji);
        String timeStr = " (" + (isxiong ? xiong : ji) + ")";
        SpannableString timeSpan = new SpannableString(timeStr);
        // 获取字符高亮颜色
        int color = context.getResources().getColor(R.color.alc_weth_notify_red_text_color);
        // The suffix, e.g. " (吉)" style text with the ji label, is always coloured with the red
        // notify colour, whichever label it carries.
        timeSpan.setSpan(new ForegroundColorSpan(color), 0, timeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textBuilder.append(timeSpan);
        rv.setTextViewText(R.id.alc_weth_notify_hours_tv, textBuilder);

        now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        boolean isJieqiDay = false;
        int jieqiType = -1;
        // Checks all 24 solar terms of the current year against today; on a match the hours text
        // set above is replaced by the term name and the term index is kept. The loop does not
        // stop early, so the last match wins.
        for (int c = 0; c < 24; c++) {
            Calendar temp = Lunar.getSolarTermCalendar(year, c);
            if (DateUtils.isSameDay(now, temp)) {
                rv.setTextViewText(R.id.alc_weth_notify_hours_tv, Lunar.getJieQiString(c));
                jieqiType = c;
                isJieqiDay = true;
            }
        }

        // Icon precedence: a solar-term day uses "alc_notifi_jieqi_<index>", e.g. index 5 gives
        // "alc_notifi_jieqi_5"; otherwise the weather code icon when a code exists; otherwise the
        // code-99 drawable.
        int largeIcon = R.drawable.alc_weather_code_99;

        if (isJieqiDay) {
            String jieqiName = "alc_notifi_jieqi_" + jieqiType;
            largeIcon = ResourceUtils.getDrawableId(jieqiName, context.getPackageName());
        } else if (weather != null && !TextUtils.isEmpty(weather.code)) {
            largeIcon = WeatherHelper.getWeatherIconResId(context, weather.code);// 天气ICON
        }
        Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), largeIcon);

        Notification notification;

        if (DateFormatUtils.hasHoneycomb()) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createNotificationChannel(context));
            builder.setChannelId(SHUNLI_CHANNEL_ID);
            // The same resource serves as small icon and, decoded to a bitmap, as large icon.
            builder.setSmallIcon(largeIcon);
            builder.setContent(rv);
            builder.setContentIntent(pendingIntent);
            // Unlike the weekly strip no ongoing or no-clear flag is set here, so the weather
            // notification can be dismissed by the user.
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setWhen(System.currentTimeMillis());
            builder.setLargeIcon(largeIconBitmap);
            notification = builder.build();
        } else {
            notification = new Notification();
            notification.icon = largeIcon;
            notification.contentView = rv;
            notification.contentIntent = pendingIntent;
            notification.priority = Notification.PRIORITY_MAX;
        }
        return notification;
    }

    /**
     * Builds and posts the daily reminder; param is the current weather or null, in which case
     * weather fields keep their defaults.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void showDailyNotification(Context context, WeatherNow param) {

        NotificationManager notifiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final int REQUEST_CODE = notifyLayout;
        // Removes any earlier daily notification under the same id before the new one is posted.
        notifiManager.cancel(REQUEST_CODE);

        Calendar now = Calendar.getInstance();

        HuangLi data = AlmanacDataProvider.getFullData(context, now);

        int mToday = now.get(Calendar.DAY_OF_MONTH);

        QuatatorBean quatatorBean = QuatatorCache.getQuatatorFromCache(context);
        // Yi and ji lists arrive '#'-separated; each '#' becomes a space, e.g. "A#B#C" shows as "A
        // B C".
        String yiStr = data.yidata.toString().replace("#", " ");
        String jiStr = data.jidata.toString().replace("#", " ");

        Intent almanacIntent = new Intent();
        final Class goalClazz;

        // Without cached quatator data the tap opens the quatator page; otherwise it opens the home
        // page.
        if (quatatorBean != null) {
            goalClazz = HomeServiceFacade.getHomeClass();// 启动页面
        } else {
            goalClazz = AlmanacFragments.getQuatatorClass();// 运势
        }

        // These extras and the chosen class apply only on isGM builds; on other builds the intent
        // is replaced below and they are dropped.
        almanacIntent.putExtra("action_tab_type", "key_calendar_fragment");
        almanacIntent.putExtra("alc_card_type", Card.CType.QUATATOR.ordinal());
        almanacIntent.setClass(context, goalClazz);
        // 非GM版本直接打开今日页面
        if (!AppPackageUtils.isGM(context)) {
            // Non-isGM builds open the today page with a fresh intent that carries only the
            // "ext_data_1" extra added next.
            almanacIntent = new Intent(context, TodayActivityResolver.getTodayClass());
        }
        almanacIntent.putExtra("ext_data_1", false);
        PendingIntent pendingIntent;
        // Request code 111 keeps this PendingIntent apart from code 0 used by the weekly and
        // weather notifications and from the per-day codes 1 to 7.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 111, almanacIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 111, almanacIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        now = Calendar.getInstance();
        long when = now.getTimeInMillis();

        Notification notification;

        // Language code used to pick localized yi and ji labels for both layouts.
        int langId = LanguageHelper.getResConfigCode(context);
        boolean showWeatherImg = AlmanacPreferences.getNotifyWeather(context);
        int weatherIconId = 0;

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_ntfy_daily_default);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String lunar = formatResString(context, R.string.alc_ntfy_daily_lunar, Lunar.getLunarMonthString(data.lunarMonth), Lunar.getLunarDayString(data.lunarDay));
        String xc = formatResString(context, R.string.alc_ntfy_xc, Lunar.getAnimal(data.animal), Lunar.getAnimal(data.animalzc));
        // Collapsed title: lunar date, two spaces, then the zodiac text, both in titleColor.
        KeyboardUtils.appendStyled(ssb, lunar, new ForegroundColorSpan(titleColor));
        KeyboardUtils.appendStyled(ssb, "  " + xc, new ForegroundColorSpan(titleColor));
        rv.setTextViewText(R.id.alc_ntfy_title, ssb);
        ssb = new SpannableStringBuilder();
        // Label is enlarged 1.2 times and followed by a full-width colon, then the unstyled list.
        KeyboardUtils.appendStyled(ssb, AlmanacDayLabels.getYi(context, langId) + "：", new RelativeSizeSpan(1.2f));
        KeyboardUtils.appendStyled(ssb, yiStr);
        rv.setTextViewText(R.id.alc_ntfy_yi, ssb);
        ssb = new SpannableStringBuilder();
        KeyboardUtils.appendStyled(ssb, AlmanacDayLabels.getJi(context, langId) + "：", new RelativeSizeSpan(1.2f));
        KeyboardUtils.appendStyled(ssb, jiStr);
        rv.setTextViewText(R.id.alc_ntfy_ji, ssb);
        // Without cached fortune data the text view keeps its layout content.
        if (quatatorBean != null) {
            rv.setTextViewText(R.id.alc_ntfy_quatator, quatatorBean.analysis.trim());
        }

        // With the weather preference on, the expanded icon starts as today's large day drawable;
        // weather data below overrides it.
        weatherIconId = showWeatherImg ? ResourceUtils.getDayDrawableLarge(context, now.get(Calendar.DAY_OF_MONTH)) : 0;

        String wethTempStr = null;
        // With weather present the expanded icon becomes the code-99 drawable and then the code
        // icon when a code exists; e.g. weather with an empty code yields code 99 in the big view
        // while the collapsed icon stays at its layout default.
        if (param != null) {
            wethTempStr = WeatherHelper.getTemp(param.temperature);
            if (!TextUtils.isEmpty(wethTempStr)) {
                rv.setViewVisibility(R.id.alc_ntfy_daily_weth_temp, View.VISIBLE);
                rv.setTextViewText(R.id.alc_ntfy_daily_weth_temp, wethTempStr);
            } else {
                rv.setViewVisibility(R.id.alc_ntfy_daily_weth_temp, View.GONE);
            }

            weatherIconId = R.drawable.alc_weather_code_99;
            if (!TextUtils.isEmpty(param.code)) {
                weatherIconId = WeatherHelper.getWeatherIconResId(context, param.code);
                rv.setImageViewResource(R.id.alc_ntfy_icon, weatherIconId);// 天气ICON
            }
        }

        // When DateFormatUtils.hasJellyBean() is true, a collapsed and an expanded layout are
        // built; otherwise only the collapsed layout is used.
        if (DateFormatUtils.hasJellyBean()) {// 包含大图支持
            RemoteViews rvXY = new RemoteViews(context.getPackageName(), R.layout.alc_ntfy_daily_hasjb);// 大图模式
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createNotificationChannel(context));
            builder.setChannelId(SHUNLI_CHANNEL_ID);
            // Small icon is the per-day calendar drawable, e.g. "alc_notifi_caledar_day7" on the
            // 7th.
            builder.setSmallIcon(ResourceUtils.getDrawableId(context, String.format(Locale.US, "alc_notifi_caledar_day%d", mToday)));
            builder.setContent(rv);
            builder.setContentIntent(pendingIntent);
            builder.setWhen(when);
            builder.setAutoCancel(true);

            addWearExtension(context, builder);
            notification = builder.build();
            // The expanded view is attached after build and filled afterwards; this works because
            // the notification holds the same RemoteViews object and is posted only at the end of
            // the method.
            notification.bigContentView = rvXY;// 设置大视图

            if (!TextUtils.isEmpty(wethTempStr)) {
                rvXY.setViewVisibility(R.id.alc_ntfy_daily_weth_temp, View.VISIBLE);
                rvXY.setTextViewText(R.id.alc_ntfy_daily_weth_temp, wethTempStr);
            } else {
                rvXY.setViewVisibility(R.id.alc_ntfy_daily_weth_temp, View.GONE);
            }

            // An id of 0 means weather images are off and no weather came in, so the expanded icon
            // keeps its layout default.
            if (weatherIconId != 0) {
                rvXY.setImageViewResource(R.id.alc_ntfy_icon, weatherIconId);
            }

            ssb = new SpannableStringBuilder();
            // The expanded title shows only the lunar date, enlarged; the zodiac text moves to its
            // own view.
            KeyboardUtils.appendStyled(ssb, lunar, new RelativeSizeSpan(1.2f), new ForegroundColorSpan(titleColor));
            rvXY.setTextViewText(R.id.alc_ntfy_title, ssb);
            rvXY.setTextViewText(R.id.alc_ntfy_daily_lunar, xc);
            if (quatatorBean != null) {
                // In the expanded layout the fortune text goes into the view with the shichen id.
                rvXY.setTextViewText(R.id.alc_ntfy_daily_shichen, quatatorBean.analysis.trim());
            }

            ssb = new SpannableStringBuilder();
            KeyboardUtils.appendStyled(ssb, yiStr, new ForegroundColorSpan(yiColor));
            rvXY.setTextViewText(R.id.alc_ntfy_yi_label, AlmanacDayLabels.getYi(context, langId) + "：");
            rvXY.setTextViewText(R.id.alc_ntfy_yi, ssb);

            ssb = new SpannableStringBuilder();
            KeyboardUtils.appendStyled(ssb, jiStr, new ForegroundColorSpan(jiColor));
            rvXY.setTextViewText(R.id.alc_ntfy_ji_label, AlmanacDayLabels.getJi(context, langId) + "：");
            rvXY.setTextViewText(R.id.alc_ntfy_ji, ssb);
        } else {
            // Use the old API
            notification = new Notification();
            // Older path: launcher icon and auto-cancel, OR-ed so any flags already present are
            // kept.
            notification.icon = R.drawable.almanac_ic_launcher;
            notification.contentView = rv;
            notification.contentIntent = pendingIntent;
            notification.when = when;

            notification.flags = Notification.FLAG_AUTO_CANCEL | notification.flags;// 设置自动Flag
        }

        // Posting depends on permission, but MonitorService.update and the analytics event run
        // whether or not anything was shown.
        notifyIfPermitted(context, notification, REQUEST_CODE);
        MonitorService.update(context, notification, REQUEST_CODE);
        EventTracker.onEvent(context, "每日提醒", "提醒");
    }

    /**
     * 判断当前是否有通知权限
     * 
     * @param context
     * @return
     */
    public static boolean hasNotificationPermission(Context context) {
        // Both branches ask whether notifications are enabled for the whole app; a channel blocked
        // on its own is not detected here.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return nm.areNotificationsEnabled();
        } else {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            return manager.areNotificationsEnabled();
        }
    }

    /**
     * 显示天气通知
     * 
     * @param context
     */
    private static void showWeatherNotification(Context context) {
        // Posts the weather notification under ID_WETH when a city exists.
        final int REQUEST_CODE = ID_WETH;
        Notification notification = getWeatherNotification(context);
        // 没有城市时没有通知可发
        if (notification != null) {
            notifyIfPermitted(context, notification, REQUEST_CODE);
        }
        // MonitorService.update is called even when getWeatherNotification returned null because
        // no city is saved.
        MonitorService.update(context, notification, REQUEST_CODE);
    }

    /**
     * Fills column i (0 to 6) of the small month layout; any other index matches no case and
     * changes nothing.
     */
    private static void fillWeekDayCell(RemoteViews rowView, int i, List<AlmanacData> mDatas) {
        // Weekday of this column's solar date, used only for weekend colouring.
        int weekOfDay = mDatas.get(i).solar.get(Calendar.DAY_OF_WEEK);
        switch (i) {
            case 0:
                int day_one_text = R.id.alc_day_one_text;
                rowView.setTextViewText(day_one_text, mDatas.get(i).solarDay + "");
                int day_one_second_text = R.id.alc_day_one_second_text;
                // Today's cell gets the highlight shape and white day number; its second line
                // keeps its existing colour.
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    rowView.setInt(day_one_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    rowView.setTextColor(day_one_text, Color.parseColor("#ffffff"));
                } else {
                    rowView.setInt(day_one_text, "setBackgroundResource", R.color.transparent);
                    // Saturday and Sunday cells get the red tone on both lines, other days the
                    // grey tone.
                    if (weekOfDay == Calendar.SUNDAY || weekOfDay == Calendar.SATURDAY) {
                        rowView.setTextColor(day_one_text, Color.parseColor("#E04F4C"));// 红
                        rowView.setTextColor(day_one_second_text, Color.parseColor("#E04F4C"));// 红
                    } else {
                        rowView.setTextColor(day_one_text, Color.parseColor("#666666"));// 灰
                        rowView.setTextColor(day_one_second_text, Color.parseColor("#666666"));// 灰
                    }
                }
                // Second line precedence: solar-term name, else the first festival, else the lunar
                // day string; jieQiStr must be non-null because isEmpty is called on it.
                String jieQiStr = mDatas.get(i).jieQiStr;
                if (jieQiStr.isEmpty()) {
                    List<Feast> festivalList = mDatas.get(i).festivalList;
                    if (festivalList != null && festivalList.size() > 0) {
                        rowView.setTextViewText(day_one_second_text, festivalList.get(0).name);
                    } else {
                        rowView.setTextViewText(day_one_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    rowView.setTextViewText(day_one_second_text, jieQiStr);
                }
                break;
            case 1:
                int day_two_text = R.id.alc_day_two_text;
                rowView.setTextViewText(day_two_text, mDatas.get(i).solarDay + "");
                int day_two_second_text = R.id.alc_day_two_second_text;
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    rowView.setInt(day_two_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    rowView.setTextColor(day_two_text, Color.parseColor("#ffffff"));
                } else {
                    rowView.setInt(day_two_text, "setBackgroundResource", R.color.transparent);
                    if (weekOfDay == Calendar.SUNDAY || weekOfDay == Calendar.SATURDAY) {
                        rowView.setTextColor(day_two_text, Color.parseColor("#E04F4C"));// 红
                        rowView.setTextColor(day_two_second_text, Color.parseColor("#E04F4C"));// 红
                    } else {
                        rowView.setTextColor(day_two_text, Color.parseColor("#666666"));// 灰
                        rowView.setTextColor(day_two_second_text, Color.parseColor("#666666"));// 灰
                    }
                }

                String jieQiStr2 = mDatas.get(i).jieQiStr;
                if (jieQiStr2.isEmpty()) {
                    List<Feast> festivalList = mDatas.get(i).festivalList;
                    if (festivalList != null && festivalList.size() > 0) {
                        rowView.setTextViewText(day_two_second_text, festivalList.get(0).name);
                    } else {
                        rowView.setTextViewText(day_two_second_text, mDatas.get(i).lunarDayStr);
                    }

                } else {
                    rowView.setTextViewText(day_two_second_text, jieQiStr2);
                }
                break;
            // Columns 2 to 4 only switch the background; their text colours are never set here and
            // stay as the layout gives them.
            case 2:
                int day_three_text = R.id.alc_day_three_text;
                rowView.setTextViewText(day_three_text, mDatas.get(i).solarDay + "");
                int day_three_second_text = R.id.alc_day_three_second_text;
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    rowView.setInt(day_three_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    rowView.setTextColor(day_three_text, Color.parseColor("#ffffff"));
                } else {
                    rowView.setInt(day_three_text, "setBackgroundResource", R.color.transparent);
                }
                String jieQiStr3 = mDatas.get(i).jieQiStr;
                if (jieQiStr3.isEmpty()) {
                    List<Feast> festivalList = mDatas.get(i).festivalList;
                    if (festivalList != null && festivalList.size() > 0) {
                        rowView.setTextViewText(day_three_second_text, festivalList.get(0).name);
                    } else {
                        rowView.setTextViewText(day_three_second_text, mDatas.get(i).lunarDayStr);
                    }

                } else {
                    rowView.setTextViewText(day_three_second_text, jieQiStr3);
                }

                break;
            case 3:
                int day_four_text = R.id.alc_day_four_text;
                rowView.setTextViewText(day_four_text, mDatas.get(i).solarDay + "");
                int day_four_second_text = R.id.alc_day_four_second_text;
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    rowView.setInt(day_four_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    rowView.setTextColor(day_four_text, Color.parseColor("#ffffff"));
                } else {
                    rowView.setInt(day_four_text, "setBackgroundResource", R.color.transparent);
                }
                String jieQiStr4 = mDatas.get(i).jieQiStr;
                if (jieQiStr4.isEmpty()) {
                    List<Feast> festivalList = mDatas.get(i).festivalList;
                    if (festivalList != null && festivalList.size() > 0) {
                        rowView.setTextViewText(day_four_second_text, festivalList.get(0).name);
                    } else {
                        rowView.setTextViewText(day_four_second_text, mDatas.get(i).lunarDayStr);
                    }

                } else {
                    rowView.setTextViewText(day_four_second_text, jieQiStr4);
                }
                break;
            case 4:
                int day_five_text = R.id.alc_day_five_text;
                rowView.setTextViewText(day_five_text, mDatas.get(i).solarDay + "");
                int day_five_second_text = R.id.alc_day_five_second_text;
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    rowView.setInt(day_five_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    rowView.setTextColor(day_five_text, Color.parseColor("#ffffff"));
                } else {
                    rowView.setInt(day_five_text, "setBackgroundResource", R.color.transparent);
                }
                String jieQiStr5 = mDatas.get(i).jieQiStr;
                if (jieQiStr5.isEmpty()) {
                    List<Feast> festivalList = mDatas.get(i).festivalList;
                    if (festivalList != null && festivalList.size() > 0) {
                        rowView.setTextViewText(day_five_second_text, festivalList.get(0).name);
                    } else {
                        rowView.setTextViewText(day_five_second_text, mDatas.get(i).lunarDayStr);
                    }

                } else {
                    rowView.setTextViewText(day_five_second_text, jieQiStr5);
                }
                break;
            // Columns 5 and 6 again apply the weekend or grey colouring, like columns 0 and 1.
            case 5:
                int day_six_text = R.id.alc_day_six_text;
                rowView.setTextViewText(day_six_text, mDatas.get(i).solarDay + "");
                int day_six_second_text = R.id.alc_day_six_second_text;
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    rowView.setInt(day_six_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    rowView.setTextColor(day_six_text, Color.parseColor("#ffffff"));
                } else {
                    rowView.setInt(day_six_text, "setBackgroundResource", R.color.transparent);
                    if (weekOfDay == Calendar.SUNDAY || weekOfDay == Calendar.SATURDAY) {
                        rowView.setTextColor(day_six_text, Color.parseColor("#E04F4C"));// 红
                        rowView.setTextColor(day_six_second_text, Color.parseColor("#E04F4C"));// 红
                    } else {
                        rowView.setTextColor(day_six_text, Color.parseColor("#666666"));// 灰
                        rowView.setTextColor(day_six_second_text, Color.parseColor("#666666"));// 灰
                    }
                }
                String jieQiStr6 = mDatas.get(i).jieQiStr;
                if (jieQiStr6.isEmpty()) {
                    List<Feast> festivalList = mDatas.get(i).festivalList;
                    if (festivalList != null && festivalList.size() > 0) {
                        rowView.setTextViewText(day_six_second_text, festivalList.get(0).name);
                    } else {
                        rowView.setTextViewText(day_six_second_text, mDatas.get(i).lunarDayStr);
                    }

                } else {
                    rowView.setTextViewText(day_six_second_text, jieQiStr6);
                }
                break;
            case 6:
                int day_seven_text = R.id.alc_day_seven_text;
                rowView.setTextViewText(day_seven_text, mDatas.get(i).solarDay + "");
                int day_seven_second_text = R.id.alc_day_seven_second_text;
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    rowView.setInt(day_seven_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    rowView.setTextColor(day_seven_text, Color.parseColor("#ffffff"));
                } else {
                    rowView.setInt(day_seven_text, "setBackgroundResource", R.color.transparent);
                    if (weekOfDay == Calendar.SUNDAY || weekOfDay == Calendar.SATURDAY) {
                        rowView.setTextColor(day_seven_text, Color.parseColor("#E04F4C"));// 红
                        rowView.setTextColor(day_seven_second_text, Color.parseColor("#E04F4C"));// 红
                    } else {
                        rowView.setTextColor(day_seven_text, Color.parseColor("#666666"));// 灰
                        rowView.setTextColor(day_seven_second_text, Color.parseColor("#666666"));// 灰
                    }
                }
                String jieQiStr7 = mDatas.get(i).jieQiStr;
                if (jieQiStr7.isEmpty()) {
                    List<Feast> festivalList = mDatas.get(i).festivalList;
                    if (festivalList != null && festivalList.size() > 0) {
                        rowView.setTextViewText(day_seven_second_text, festivalList.get(0).name);
                    } else {
                        rowView.setTextViewText(day_seven_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    rowView.setTextViewText(day_seven_second_text, jieQiStr7);
                }
                break;
        }
    }

    /**
     * 列日期
     * 
     * @param context 上下文
     * @param rv 布局
     * @param getterBox 当天的数据
     * @param week 星期名称
     * @param day 日期所在列
     */
    private static void bindWeekCell(Context context, RemoteViews rv, AlmanacData getterBox, String week, int day) {
        // Binds one column of the weekly strip; view ids are resolved by name from the column,
        // e.g. column 3 uses "alc_notifi_stickly_week_3", "alc_notifi_stickly_day_3" and so on.
        boolean weekEnd = getterBox.isWeekEnd;
        boolean lunarDay = getterBox.isLunarDay;

        int weekId = ResourceUtils.getIdentifier(context, String.format(Locale.US, "alc_notifi_stickly_week_%d", day));
        int dayId = ResourceUtils.getIdentifier(context, String.format(Locale.US, "alc_notifi_stickly_day_%d", day));
        int jieriId = ResourceUtils.getIdentifier(context, String.format(Locale.US, "alc_notifi_stickly_jieri_%d", day));
        int clickBoxId = ResourceUtils.getIdentifier(context, String.format(Locale.US, "alc_notifi_stickly_container_%d", day));
        int backgroundBoxId = ResourceUtils.getIdentifier(context, String.format(Locale.US, "alc_notifi_stickly_background_%d", day));

        int datecolor = context.getResources().getColor(R.color.oms_mmc_white);
        int monthcolor = context.getResources().getColor(R.color.alc_notifi_stickly_gray);
        int weekendcolor = context.getResources().getColor(R.color.alc_notifi_stickly_weekend);
        int holidaycolor = context.getResources().getColor(R.color.alc_notifi_stickly_holiday);

        // The third line always shows the lunar day string here, unlike fillWeekDayCell which may
        // show a solar term or festival.
        rv.setTextViewText(weekId, week);
        rv.setTextViewText(dayId, String.valueOf(getterBox.solarDay));
        rv.setTextViewText(jieriId, getterBox.lunarDayStr);

        // Weekend columns colour all three texts with the weekend colour; other columns show the
        // week name in white and the day and lunar text in grey.
        if (weekEnd) {// 周末
            rv.setTextColor(weekId, weekendcolor);
            rv.setTextColor(dayId, weekendcolor);
            rv.setTextColor(jieriId, weekendcolor);
        } else {
            rv.setTextColor(weekId, datecolor);
            rv.setTextColor(dayId, monthcolor);
            rv.setTextColor(jieriId, monthcolor);
        }

        // This runs after the weekend colouring, so when isLunarDay is false the holiday colour
        // wins on the third line even on weekends.
        if (!lunarDay) {
            rv.setTextColor(jieriId, holidaycolor);
        }

        // The highlight background shows only under today's column; INVISIBLE keeps column widths
        // stable.
        if (DateUtils.isSameDay(getterBox.solar, Calendar.getInstance())) {
            rv.setViewVisibility(backgroundBoxId, View.VISIBLE);
        } else {
            rv.setViewVisibility(backgroundBoxId, View.INVISIBLE);
        }

        long solarTime = getterBox.solar.getTimeInMillis();

        // 添加监听
        Intent intent = new Intent(context, HomeServiceFacade.getHomeClass());
        // The column's date in milliseconds travels as "ext_data", so the home screen opens on
        // that day.
        intent.putExtra("ext_data", solarTime);
        PendingIntent dayPi;
        // FLAG_UPDATE_CURRENT is used on both branches so a column's PendingIntent picks up the
        // new date's millis as the week moves on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Each day cell uses its own request code (column + 1), so it stays a separate
            // PendingIntent identity from the other cells and from the weekly notification's
            // code-0 content intent.
            dayPi = PendingIntent.getActivity(context, day + 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            dayPi = PendingIntent.getActivity(context, day + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        rv.setOnClickPendingIntent(clickBoxId, dayPi);
    }

    /**
     * GM版本且设置了穿戴设备Intent时，给通知添加在穿戴设备上打开的动作
     * 
     * @param context The Context used to create the notification builder.
     * @param builder The builder that should receive this extension.
     */
    private static void addWearExtension(Context context, NotificationCompat.Builder builder) {
        // Only isGM builds with a wearIntent already set receive the wearable action.
        if (AppPackageUtils.isGM(context)) {
            if (wearIntent != null) {
                addWearAction(context, "Open on wear", R.drawable.alc_action_open_wear, wearIntent, builder);
            }
        }
    }

    /**
     * The action is added through a WearableExtender, so it appears only on paired wearables; the
     * builder is also set to auto-cancel.
     */
    private static void addWearAction(Context context, String actionTitle, int actionIcon, PendingIntent actionIntent, NotificationCompat.Builder builder) {
        NotificationCompat.WearableExtender extender = new NotificationCompat.WearableExtender();
        extender.addAction(new NotificationCompat.Action(actionIcon, actionTitle, actionIntent));
        builder.extend(extender);
        builder.setAutoCancel(true);
    }

    /**
     * 打开通知设置
     * 
     * @param context
     */
    public static void openNotifySetting(Context context) {
        // Opens the app's notification settings: on O and later through the standard package
        // extra, below O through "app_package" and "app_uid" extras on the same action.
        Intent mIntent = new Intent();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                mIntent.putExtra("app_package", context.getPackageName());
                mIntent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(mIntent);

        } catch (Exception e) {
            // If the settings screen cannot be started, the same intent is reused for the app
            // details page; its action and data are replaced while the earlier extras stay on it.
            mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(mIntent);
        }
    }

    /**
     * Replaces the shared wearIntent for all later notifications; passing null turns the wear
     * action off.
     */
    public static void setWearIntent(PendingIntent wearIntent) {
        AlmanacNotifier.wearIntent = wearIntent;
    }

    public static void gmInit(PendingIntent executePendingIntent) {
        setWearIntent(executePendingIntent);
    }

    /**
     * 天气通知异常提醒
     */
    public static void showWeatherAlar(Context context, WeatherAlarm dangerDataNoti) {
        // 随机请求码，避免冲突
        int ACTION_REQUEST_CODE = RandomUtils.nextInt(6) + 111990;

        // Tapping an alarm opens the weather screen with the disaster name as "ext_data"; NEW_TASK
        // lets it start from the notification.
        Intent mIntent = new Intent(context, WeatherHelper.getWeatherClass());
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("ext_data", WeatherHelper.disasterName());

        // The varying request code is also used as the notification id, so alarms with different
        // codes stand side by side and one with a repeated code replaces the earlier one.
        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getActivity(context, ACTION_REQUEST_CODE, mIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getActivity(context, ACTION_REQUEST_CODE, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Title and description come from the alarm; the content intent and icon are then set on
        // the built Notification fields directly.
        Notification notification = getBaseNotification(context, dangerDataNoti.title, dangerDataNoti.description, R.drawable.almanac_ic_launcher);
        notification.contentIntent = pi;
        notification.icon = R.drawable.almanac_ic_launcher;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Posted without the permission check used elsewhere in this class.
        notificationManagerCompat.notify(ACTION_REQUEST_CODE, notification);
        // The alarm's publish date is marked as pushed, so showWeatherAlarmNotify will not send it
        // again.
        WeatherHelper.setAlarmPushed(context, dangerDataNoti.pub_date, true); // 标记为已推送
    }

    /**
     * 天气通知异常提醒
     */
    public static void showWeatherAlarmNotify(Context context) {
        // For each valid saved city, sends the newest cached alarm once: the alarm cache must have
        // a time (not -1), the first alarm's publish date must parse (not -1), it must not be
        // marked pushed, and it must fall on the same day as the cache time. getAllCity must not
        // return null here.
        List<CityInfo> listCityInfos = WeatherHelper.getAllCity(context);
        for (int i = 0; i < listCityInfos.size(); i++) {
            CityInfo item = listCityInfos.get(i);
            if (item != null && item.isValid()) {
                new StringBuilder().append("[weather alarm] push city:").append(item.city);
                long cacheTime = WeatherHelper.getCacheTime(context, item.city, WeatherHelper.getWeatherAlarmName());
                if (cacheTime != -1L) {
                    List<WeatherAlarm> items = WeatherHelper.getWeatherAlarmData(item.city);
                    if (items != null && !items.isEmpty()) {
                        WeatherAlarm dan = items.get(0);
                        long pushtime = WeatherHelper.WeatherHours2Millis(dan.pub_date);
                        if (pushtime != -1L) {
                            // E.g. an alarm published yesterday with the alarm cache written today
                            // is skipped; one published on the cache day and not yet pushed is
                            // sent.
                            if (!WeatherHelper.isAlarmPushed(context, dan.pub_date) && DateUtils.isSameDay(pushtime, cacheTime)) {
                                showWeatherAlar(context, dan);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Same as calling the two-argument form with true.
     */
    public static void showWethStickly(Context context) {
        showWethStickly(context, true);
    }

    /**
     * Shows the weather notification only while the weather preference is on; with it off nothing
     * is posted and an existing one is left in place.
     */
    public static void showWethStickly(Context context, boolean isDaily) {
        logNotify("[stickly notifaction] showWethStickly");
        if (AlmanacPreferences.getNotifyWeather(context)) {
            showWeatherNotification(context);
        } else {
            logNotify( "unable weth notify" );
        }
    }

    /**
     * 用于显示每日提醒的通知栏
     * 
     * @param context
     */
    public static void showDaily(final Context context) {
        // With a saved city, current weather for the first one is requested with every "市" removed
        // from its name, e.g. "广州市" becomes "广州"; getAllCity must not return null.
        List<CityInfo> destCities = WeatherHelper.getAllCity(context);
        if (!destCities.isEmpty()) {
            WeatherHelper.getWeatherNowData(destCities.get(0).city.replace("市", ""), WeatherHelper.weatherNotifyName(), new WeatherNowCallback() {
                @Override
                public void onFail(ErrorInfo error) {
                    // A failed lookup still posts the daily reminder, just without weather.
                    notifyDailyWithWeather(context, null);
                }

                @Override
                public void onSuccess(WeatherNowData.Results nowWeather) {
                    // A successful call with null results posts nothing at all.
                    if (nowWeather == null) return;
                    notifyDailyWithWeather(context, nowWeather.now);
                }
            });
        } else {
            // No saved city: the reminder is built at once without weather.
            showDailyNotification(context, null);
        }
    }

    /**
     * 显示日历常驻通知栏
     * 
     * @param context
     */
    public static void showTimeStickly(Context context) {
        // With the calendar preference off nothing is posted, and an existing strip is not
        // cancelled.
        if (!AlmanacPreferences.getNotifyCalendar(context)) {
            return;
        }

        final int REQUEST_CODE = ID_TIME;
        Notification notification = getTimeNotification(context);
        notifyIfPermitted(context, notification, REQUEST_CODE);
        MonitorService.update(context, notification, REQUEST_CODE);
    }

    /**
     * 黄历大日历的通知栏展示
     * 
     * @param context
     */
    public static void showBigContentNotification(Context context) {
        // Builds the month big view under ID_WETH + 1: an expanded month grid and a collapsed week
        // row; with the month preference off it returns without posting or cancelling.
        if (!AlmanacPreferences.getNotifyMonth(context)) {
            return;
        }
        List<AlmanacData> mDatas = AlmanacDataProvider.getWeekDatas(context, Calendar.getInstance());
        CalendarDayInfo[][] mMonthData = AlmanacDataProvider.buildMonthMonthDayInfo(context, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createNotificationChannel(context));
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_notification_big_view);
        RemoteViews rvSmall = new RemoteViews(context.getPackageName(), R.layout.alc_notifaction_month_small);

        AlmanacData todayData = AlmanacDataProvider.getFullData(context, Calendar.getInstance());
        // Calendar.MONTH is zero-based, so 1 is added, e.g. MONTH 2 shows as "3月"; the date is
        // followed by two spaces and the week string.
        rv.setTextViewText(R.id.alc_widget_calendar_date, todayData.solar.get(Calendar.YEAR) + "年" + (todayData.solar.get(Calendar.MONTH) + 1) + "月" + todayData.solar.get(Calendar.DAY_OF_MONTH) + "日  " + todayData.weekCNStr);
        // A lunar month longer than 29 days is marked "大", otherwise "小", e.g. 30 gives "大" and 29
        // gives "小".
        int lunarOffDay = LunarConverter.getLunarMonthDays(todayData.lunarYear, todayData.lunarMonth);
        rv.setTextViewText(R.id.alc_widget_calendar_lunar, formatResString(context, R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(todayData.lunarMonth), (lunarOffDay > 29 ? "大" : "小"), todayData.lunarDayStr));

        rvSmall.setTextViewText(R.id.alc_notific_cal, todayData.solar.get(Calendar.YEAR) + "年" + (todayData.solar.get(Calendar.MONTH) + 1) + "月" + todayData.solar.get(Calendar.DAY_OF_MONTH) + "日  " + todayData.weekCNStr);
        // Week header by preference: Monday start uses week1, Saturday start uses week6, any other
        // value keeps week7.
        final int weekHeadType = AlmanacPreferences.getWeekHead(context);
        final int llWeek = R.id.llWeek;
        // Clears whatever the layout declares inside llWeek so only the chosen header row is
        // shown.
        rv.removeAllViews(llWeek);
        RemoteViews weekRowView = new RemoteViews(context.getPackageName(), R.layout.alc_base_layout_week7);
        if (weekHeadType == Calendar.MONDAY) {
            weekRowView = new RemoteViews(context.getPackageName(), R.layout.alc_base_layout_week1);
        } else if (weekHeadType == Calendar.SATURDAY) {
            weekRowView = new RemoteViews(context.getPackageName(), R.layout.alc_base_layout_week6);
        }
        rv.addView(llWeek, weekRowView);
        // The collapsed view reuses the week data; only the first seven entries map to columns.
        for (int i = 0; i < mDatas.size(); i++) {
            fillWeekDayCell(rvSmall, i, mDatas);
        }
        // Cells are numbered from 1 row by row, e.g. with 7 columns row 1 column 0 is cell 8,
        // giving ids "nofiDay8", "nofiFestival8" and so on; every row is assumed as wide as row 0.
        int nofiCount = 1;
        for (int i = 0; i < mMonthData.length; i++) {
            for (int j = 0; j < mMonthData[0].length; j++) {
                CalendarDayInfo getterBox = mMonthData[i][j];
                int nofiDayId = ResourceUtils.getIdentifier(context, "nofiDay" + nofiCount);
                int nofiFestivalId = ResourceUtils.getIdentifier(context, "nofiFestival" + nofiCount);
                int nofiHolidayId = ResourceUtils.getIdentifier(context, "nofiHoliday" + nofiCount);
                int nofiBoxId = ResourceUtils.getIdentifier(context, "nofiBox" + nofiCount);
                if (getterBox != null) {
                    rv.setTextViewText(nofiDayId, String.valueOf(getterBox.solarDay));
                    rv.setTextViewText(nofiFestivalId, getterBox.lunarDayStr);

                    // Public holidays show the badge; a make-up workday sets it to "班", while
                    // other holidays keep the badge text from the layout.
                    if (getterBox.isPublicHoliday) {
                        if (getterBox.isTiaoXiu) {
                            rv.setTextViewText(nofiHolidayId, "班");
                        }
                        rv.setViewVisibility(nofiHolidayId, View.VISIBLE);
                    } else {
                        rv.setViewVisibility(nofiHolidayId, View.GONE);
                    }
                    // Weekend days use pink when monthOffset is non-zero and red otherwise;
                    // weekdays use the lighter grey when monthOffset is non-zero and the darker
                    // grey otherwise.
                    if (getterBox.isWeekEnd) {
                        if (getterBox.monthOffset != 0) {
                            rv.setTextColor(nofiFestivalId, ResourceUtils.getColor(R.color.alc_hl_color_pink_first));
                            rv.setTextColor(nofiDayId, ResourceUtils.getColor(R.color.alc_hl_color_pink_first));
                        } else {
                            rv.setTextColor(nofiFestivalId, ResourceUtils.getColor(R.color.alc_hl_color_red_first));
                            rv.setTextColor(nofiDayId, ResourceUtils.getColor(R.color.alc_hl_color_red_first));
                        }
                    } else {
                        if (getterBox.monthOffset != 0) {
                            rv.setTextColor(nofiFestivalId, Color.parseColor("#989898"));
                            rv.setTextColor(nofiDayId, Color.parseColor("#989898"));
                        } else {
                            rv.setTextColor(nofiFestivalId, Color.parseColor("#555555"));
                            rv.setTextColor(nofiDayId, Color.parseColor("#555555"));
                        }
                    }
                    // Today's cell overrides those colours with white text on the rounded
                    // highlight; other cells get background colour 0, which is fully transparent.
                    if (DateUtils.isSameDay(getterBox.solar, Calendar.getInstance())) {
                        rv.setInt(nofiBoxId, "setBackgroundResource", R.drawable.corner_8dp_e04f4c);
                        rv.setTextColor(nofiHolidayId, Color.WHITE);
                        rv.setTextColor(nofiFestivalId, Color.WHITE);
                        rv.setTextColor(nofiDayId, Color.WHITE);
                    } else {
                        rv.setInt(nofiBoxId, "setBackgroundColor", 0);
                    }
                } else {
                    rv.setTextViewText(nofiDayId, "");
                    rv.setTextViewText(nofiFestivalId, "");
                    rv.setViewVisibility(nofiHolidayId, View.GONE);
                }
                nofiCount++;
            }
        }
        builder.setCustomBigContentView(rv);
        builder.setContent(rvSmall);
        builder.setContentTitle(getResString(context, R.string.almanac_app_name));
        builder.setWhen(System.currentTimeMillis());
        // Ongoing and not auto-cancelled, so the month view stays until cancleMonthStickly removes
        // it.
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        final int REQUEST_CODE = ID_WETH + 1;
        // Small icon is the per-day calendar drawable for today, e.g. "alc_notifi_caledar_day7" on
        // the 7th.
        builder.setSmallIcon(ResourceUtils.getDrawableId(context, String.format(Locale.US, "alc_notifi_caledar_day%d", todayData.solarDay)));
        builder.setChannelId(SHUNLI_CHANNEL_ID);
        builder.setContentText(getResString(context, R.string.almanac_app_name));

        Notification notification = builder.build();
        // Posted only when notifications are enabled; unlike the other ongoing notifications it is
        // not passed to MonitorService.update.
        notifyIfPermitted(context, notification, REQUEST_CODE);
    }

}
