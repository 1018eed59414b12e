/*
 * Starts each weather service through the entry point the app uses (WeatherServiceImpl or
 * AlmanacNotifier), then runs the started service by hand under Robolectric. The update tests set
 * the notify flag, frequency and day window in WeatherCache, run WethUpdateService's
 * onHandleIntent, and read the next alarm from the shadow AlarmManager. The request test runs
 * WethRequestService and waits for its broadcast and a new notification. The last test runs
 * WeatherUpateService and polls WeatherHelper until the city's current data is cached.
 */
package com.velviria.almanac.weather.service;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.weather.WeatherServiceImpl;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.TimeZone;

import app.almanac.notify.AlmanacNotifier;
import app.weather.api.WeatherCityCache;
import city.WeatherHelper;
import weather2.WeatherCache;

/** The weather services, each started the way the app starts it: by a setting, by a page asking for a city's weather. */
@RunWith(RobolectricTestRunner.class)
public class WeatherServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final ExternalResource server = Screens.localServer();

    /** The intent the service was last started with (the app starts other services too). */
    private Intent started(Class<?> service) {
        Intent last = null;
        // Drains the whole queue of started services and keeps the last match. The queue is
        // consumed, so a later call only sees services started after this one.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (service.getName().equals(i.getComponent().getClassName())) last = i;
        }
        assertNotNull(service.getSimpleName() + " was not started", last);
        return last;
    }

    private static WethUpdateService updater(Intent start) {
        // Only create() is run; the tests call onHandleIntent themselves, so the work runs on the
        // test thread before the asserts.
        return Robolectric.buildService(WethUpdateService.class, start).create().get();
    }

    @Test
    public void turningWeatherUpdatesOnSchedulesTheNextRunAfterTheIntervalAndRequestsTheKeptCities() {
        AlmanacPreferences.setNotifyWeather(app, true);
        // Frequency 2 is the value whose interval getIntervalTime(2) gives back below.
        WeatherCache.cacheFrequency(app, 2);
        Calendar dayStart = Calendar.getInstance();
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);
        // The window runs from midnight to one millisecond before the next midnight, so the
        // current time is inside it and the next run depends on the interval alone.
        WeatherCache.setTime4StartUpdate(app, dayStart.getTimeInMillis());
        WeatherCache.setTime4EndUpdate(app, dayStart.getTimeInMillis() + 24L * 3600 * 1000 - 1);
        new WeatherServiceImpl().setUpdateStatus(app, true);

        Intent start = started(WethUpdateService.class);
        // The time read here and the time read after the call bound the trigger time. It must lie
        // at now plus the interval for frequency 2, however many milliseconds the call took.
        long before = System.currentTimeMillis();
        updater(start).onHandleIntent(start);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertNotNull(next);
        // getIntervalTime is taken as hours and multiplied by 3600 * 1000 to get milliseconds.
        long interval = WeatherCache.getIntervalTime(2) * 3600L * 1000;
        assertTrue(next.triggerAtTime >= before + interval && next.triggerAtTime <= System.currentTimeMillis() + interval);
        Intent request = started(WethRequestService.class);
        // The run must also start WethRequestService with the auto-update action for the kept
        // cities.
        assertEquals("oms.mmc.almanac.ACTION_WETH_AUTO_UPDATE", request.getAction());

        // Turning updates off starts the update service again, and running it must leave no
        // scheduled alarm.
        new WeatherServiceImpl().setUpdateStatus(app, false);
        Intent off = started(WethUpdateService.class);
        updater(off).onHandleIntent(off);
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void turningWeatherUpdatesOnBeforeTheDaysStartTimeSchedulesARunAtThatTime() {
        Calendar start = Calendar.getInstance();
        // A window that starts at 23:59:59 today and lasts 500 ms lies ahead of any run before
        // that second, so the alarm must fire exactly at the window start.
        start.set(Calendar.HOUR_OF_DAY, 23);
        start.set(Calendar.MINUTE, 59);
        start.set(Calendar.SECOND, 59);
        start.set(Calendar.MILLISECOND, 0);
        WeatherCache.setTime4StartUpdate(app, start.getTimeInMillis());
        WeatherCache.setTime4EndUpdate(app, start.getTimeInMillis() + 500);
        new WeatherServiceImpl().setUpdateStatus(app, true);

        Intent run = started(WethUpdateService.class);
        updater(run).onHandleIntent(run);

        ShadowAlarmManager.ScheduledAlarm next = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(next);
        assertEquals(start.getTimeInMillis(), next.triggerAtTime);
    }

    @Test
    public void turningWeatherUpdatesOnWithNoWindowSetUsesThe8To22Window() {
        TimeZone zone = TimeZone.getDefault();
        // Fixes the default zone so that hour 8 is read in a known zone; finally restores it for
        // the other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            long before = System.currentTimeMillis();
            new WeatherServiceImpl().setUpdateStatus(app, true);
            Intent run = started(WethUpdateService.class);
            updater(run).onHandleIntent(run);

            long at = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime;
            Calendar next = Calendar.getInstance();
            next.setTimeInMillis(at);
            long interval = WeatherCache.getIntervalTime(-1) * 3600L * 1000;
            // With no window set, the alarm is either at 08:00 or within the default interval of
            // now; -1 selects that default interval.
            assertTrue(next.get(Calendar.HOUR_OF_DAY) == 8 && next.get(Calendar.MINUTE) == 0
                    || at >= before + interval && at <= System.currentTimeMillis() + interval);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aCitysWeatherRequestAnswersOnTheActionAndRefreshesTheWeatherNotification() throws Exception {
        AlmanacPreferences.setNotifyWeather(app, true);
        CityInfo city = new CityInfo();
        city.city = "杭州";
        new WeatherServiceImpl().reqDetail(app, city);
        Intent start = started(WethRequestService.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Counts the notifications before the service runs, so the final check needs a new one
        // rather than any one.
        int shown = shadowOf(notifications).getAllNotifications().size();
        // startCommand(0, 1) delivers the start intent with flags 0 and start id 1.
        Robolectric.buildService(WethRequestService.class, start).create().startCommand(0, 1);
        Intent answer = null;
        // Polls the recorded broadcasts for up to 20 idle rounds for the update action; the answer
        // carries the city name in "ext_data_1".
        for (int i = 0; i < 20 && answer == null; i++) {
            idle();
            for (Intent b : shadowOf(app).getBroadcastIntents()) {
                if ("oms.mmc.almanac.ACTION_WETH_UPDATE".equals(b.getAction())) answer = b;
            }
        }
        assertNotNull(answer);
        assertEquals("杭州", answer.getStringExtra("ext_data_1"));
        assertTrue(shadowOf(notifications).getAllNotifications().size() > shown);
    }

    @Test
    public void theWeatherNotificationWithoutTheCitysWeatherHasItFetchedAndKept() throws Exception {
        AlmanacPreferences.setNotifyWeather(app, true);
        CityInfo city = new CityInfo();
        city.city = "苏州";
        WeatherCityCache.addCity(app, city);
        // The city starts with no cached current data, so showing the notification must request
        // it; the started service carries WeatherHelper's current name as "ext_data".
        assertNull(WeatherHelper.getWeatherNowData("苏州"));
        AlmanacNotifier.showWethStickly(app);
        Intent start = started(WeatherUpateService.class);
        assertEquals(WeatherHelper.getWeatherNowName(), start.getStringExtra("ext_data"));

        Robolectric.buildService(WeatherUpateService.class, start).create().get().onHandleIntent(start);
        for (int i = 0; i < 20 && WeatherHelper.getWeatherNowData("苏州") == null; i++) idle();
        assertNotNull(WeatherHelper.getWeatherNowData("苏州"));
    }
}
