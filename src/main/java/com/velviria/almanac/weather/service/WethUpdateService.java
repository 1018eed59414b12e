/*
 * Runs the automatic weather refresh as a chain of one-shot alarms. Each alarm starts this service
 * again, and each run sets the next alarm unless auto update is off, in which case it cancels the
 * pending alarm and the chain stops. The stored start and end times keep their time of day but are
 * moved onto today's date, and the current time is compared with that window. scheduleUpdate and
 * cancelAutoUpdate build the same PendingIntent (same component, same action and request code
 * 1001). That match is what lets cancel find the alarm that schedule set, and it means each new
 * alarm replaces the one before it.
 */
package com.velviria.almanac.weather.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.Calendar;

import weather2.WeatherCache;

/**
 * Driven by alarms. Inside the daily window it schedules the next run and requests all weather
 * data. Outside the window it schedules today's or tomorrow's start.
 */
public class WethUpdateService extends IntentService {

  public WethUpdateService() {
    super(WethUpdateService.class.getSimpleName());
  }

  private void logUpdate(String msg) {
    new StringBuilder().append("[weth update] ").append(msg);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    logUpdate("weth update service is runing");
    Context base = getBaseContext();
    if (!WeatherCache.getUpdateStatus(base)) { // If automatic update is turned off
      cancelAutoUpdate();
      return;
    }

    Calendar now = Calendar.getInstance();
    Calendar start = Calendar.getInstance();
    start.clear();
    long start4StartUpdate = WeatherCache.getTime4StartUpdate(base);
    start.setTimeInMillis(start4StartUpdate);
    // Keeps the stored hour, minute and second but uses today's date. For example, a stored start
    // of 07:00 on some past day with a current time of 15 May 10:30 gives a start of 15 May 07:00.
    start.set(Calendar.YEAR, now.get(Calendar.YEAR));
    start.set(Calendar.MONTH, now.get(Calendar.MONTH));
    start.set(Calendar.DATE, now.get(Calendar.DATE));
    Calendar end = Calendar.getInstance();
    end.clear();
    long time4EndUpdate = WeatherCache.getTime4EndUpdate(base);
    end.setTimeInMillis(time4EndUpdate);
    // Move the end time onto today's date
    end.set(Calendar.YEAR, now.get(Calendar.YEAR));
    end.set(Calendar.MONTH, now.get(Calendar.MONTH));
    end.set(Calendar.DATE, now.get(Calendar.DATE));
    logUpdate("auto update start = " + start.getTimeInMillis() / 1000);
    logUpdate("auto update end = " + end.getTimeInMillis() / 1000);
    // An alarm is set for today's start time on this path.
    if (now.getTimeInMillis() < start.getTimeInMillis()) { // Before the start time
      scheduleUpdate(start.getTimeInMillis()); // Update at today's start
      logUpdate("before the update time = " + start.getTimeInMillis() / 1000);
      return;
    }

    // The end is exclusive: being exactly at the end time counts as past it. With a start of
    // 07:00, an end of 22:00 and a current time of 22:10, the next alarm is tomorrow at 07:00.
    if (now.getTimeInMillis() >= end.getTimeInMillis()) { // Pass the end time
      start.add(Calendar.DATE, 1);
      scheduleUpdate(start.getTimeInMillis()); // Update tomorrow
      logUpdate("update at " + start.getTimeInMillis() / 1000 + " in tomorrow.");
      return;
    }

    // Schedule the next update before requesting data
    int frequency = WeatherCache.getFrequency(base);
    // The interval is in hours and is added to now, and the date rolls over if needed. With an
    // interval of 2 at 10:30, the next run is at 12:30. A run that lands after the end time takes
    // the branch above and moves on to tomorrow's start.
    int intervalTime = WeatherCache.getIntervalTime(frequency);
    now.add(Calendar.HOUR_OF_DAY, intervalTime);
    scheduleUpdate(now.getTimeInMillis());

    boolean canUpdate = false;
    // The next alarm is already set by this point, so the chain keeps running even when neither
    // the weather reminder nor the widget is enabled, and data requests resume once one of them is
    // turned on.
    if (AlmanacPreferences.getNotifyWeather(this) || WeatherCache.getWidgetStatus(base)) { // Check the weather reminder or Widget
      canUpdate = true;
    }
    if (canUpdate) {
      logUpdate("auto update weth.");
      WeatherCache.reqAllWethDatas(getBaseContext(), "oms.mmc.almanac.ACTION_WETH_AUTO_UPDATE", null);
    }
  }

  private void cancelAutoUpdate() {
    Context base = getBaseContext();
    AlarmManager alarmManager = (AlarmManager) base.getSystemService(Context.ALARM_SERVICE);
    Intent intent = new Intent(base, WethUpdateService.class);
    intent.setAction("oms.mmc.almanac.ACTION_WETH_AUTO_UPDATE");
    PendingIntent pending;
    // From Android 12 (API S) on, a PendingIntent must declare whether it is mutable, so
    // FLAG_IMMUTABLE is used. Older versions use FLAG_UPDATE_CURRENT.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      pending = PendingIntent.getService(base,
        1001,
        intent, PendingIntent.FLAG_IMMUTABLE);
    } else {
      //noinspection WrongConstant
      pending = PendingIntent.getService(base,
        1001,
        intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    // AlarmManager cancels every alarm whose PendingIntent matches this one by intent filter
    // equality and request code.
    alarmManager.cancel(pending);
  }

  private void scheduleUpdate(long time) {
    logUpdate("next update time = " + time / 1000);
    Context base = getBaseContext();
    AlarmManager alarmManager = (AlarmManager) base.getSystemService(Context.ALARM_SERVICE);
    Intent intent = new Intent(base, WethUpdateService.class);
    intent.setAction("oms.mmc.almanac.ACTION_WETH_AUTO_UPDATE");
    PendingIntent pending;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      pending = PendingIntent.getService(base,
        1001,
        intent, PendingIntent.FLAG_IMMUTABLE);
    } else {
      //noinspection WrongConstant
      pending = PendingIntent.getService(base,
        1001,
        intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    // RTC_WAKEUP takes a wall-clock time and wakes the device. From API 19 on, set is inexact, so
    // the run may come somewhat late.
    alarmManager.set(AlarmManager.RTC_WAKEUP, time, pending);
  }

}
