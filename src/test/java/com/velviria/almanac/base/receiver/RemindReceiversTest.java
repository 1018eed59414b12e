/*
 * Drives the reminder receivers, services and workers under Robolectric, calling onReceive,
 * building services or running doWork directly. It then reads what each trigger produced from the
 * shadow NotificationManager, AlarmManager, JobScheduler, broadcast list and started-service and
 * started-activity queues. setUp sets the shared fields app, nm and am and empties those queues,
 * so a test reads only its own effects. Expected values are mostly computed from the almanac data
 * provider and the current clock, so checks such as the morning window or the lunar day follow the
 * time the test runs.
 */
package com.velviria.almanac.base.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.collect.HabitHandleService;
import com.velviria.almanac.base.service.AlcPublicService;
import com.velviria.almanac.base.service.DailyService;
import com.velviria.almanac.base.service.LunarJobIntentService;
import com.velviria.almanac.base.service.LunarRemindService;
import com.velviria.almanac.base.service.MonitorService;
import com.velviria.almanac.base.service.PublicHolidayJobIntentService;
import com.velviria.almanac.base.service.WidgetUpdateWorker;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.DateType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RemindType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RepeatType;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.base.service.DateRemindService;
import com.velviria.almanac.base.service.PublicHolidayRemindService;
import com.velviria.almanac.main.ui.HuangLiRemindActivity;
import com.velviria.almanac.receiver.BootReceiver;
import com.velviria.almanac.receiver.NotificationClickReceiver;
import com.velviria.almanac.service.PeriodicDetachWorker;
import com.velviria.almanac.service.RemindService;
import com.velviria.almanac.service.RemindWork;
import com.velviria.almanac.util.NotificationHelper;
import com.velviria.almanac.util.NotificationWorker;
import com.velviria.almanac.widget.AlcWidgetCalendar4x4;
import com.velviria.almanac.widget.service.YiJi2x2Worker;
import com.velviria.almanac.util.res.AlmanacPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

import app.almanac.notify.AlmanacNotifier;
import app.helper.LanguageHelper;
import localserver.LocalServer;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

/** The reminder receivers and services of the shared layer: each trigger and what it posts, starts or arms. */
@RunWith(RobolectricTestRunner.class)
public class RemindReceiversTest {

    /**
     * The test application, fetched again for each test in setUp.
     */
    private Application app;
    /**
     * Its notification manager, whose shadow records what was posted and under which id.
     */
    private NotificationManager nm;
    /**
     * Its alarm manager, whose shadow lists the scheduled alarms that alarmsFor filters.
     */
    private AlarmManager am;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so that the notification permission is held whenever the code under
        // test posts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Runs main-thread work queued while the application started, before the queues are
        // emptied.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes notifications left from earlier work, so later lookups by id find only what this
        // test posted.
        nm.cancelAll();
        // Each call takes one started service off the shadow's queue, so the empty loops run until
        // both queues are empty.
        while (shadowOf(app).getNextStartedService() != null) { }
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    /**
     * Keeps the alarms whose PendingIntent wraps an intent aimed at the target class; alarms with
     * no component in their intent are skipped.
     */
    private List<ScheduledAlarm> alarmsFor(Class<?> target) {
        List<ScheduledAlarm> out = new ArrayList<>();
        for (ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            // The shadow PendingIntent exposes the intent it was created with, which is how an
            // alarm is tied to its receiver or service.
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) out.add(a);
        }
        return out;
    }

    private static String text(Notification n, int id) {
        // Applies the notification's RemoteViews content view inside a FrameLayout to get real
        // views whose text can be read.
        View v = n.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void afterBootTheRemindServiceStartsOnlyWithARemindOnAndPostsTodaysLunarDate() {
        // Turns off notices of types 0 through 6, so the first boot broadcast finds no reminder on
        // and must start no service.
        for (int t = 0; t <= 6; t++) NotificationHelper.INSTANCE.setEnableNotify(t, false);
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());

        // Turning type 0 back on is enough for boot to start RemindService.
        NotificationHelper.INSTANCE.setEnableNotify(0, true);
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RemindService.class.getName(), start.getComponent().getClassName());

        // startCommand runs onStartCommand, which must post under RemindService.SERVICE_ID.
        Robolectric.buildService(RemindService.class, start).create().startCommand(0, 1);
        Notification n = shadowOf(nm).getNotification(RemindService.SERVICE_ID);
        String lunar = AlmanacDataProvider.getPartData(app, Calendar.getInstance()).lunarDateStr;
        // Checked non-empty so that the equality below cannot pass on an empty text.
        assertTrue(lunar.length() > 0);
        assertEquals(lunar, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aNotificationClickStartsTheIntentItWraps() {
        // The wrapped realIntent carries the extra "k" = "v7", which must survive to the started
        // intent.
        Intent click = new Intent().putExtra("TYPE", "callerel")
                .putExtra("realIntent", new Intent(app, DateRemindService.class).putExtra("k", "v7"));
        new NotificationClickReceiver().onReceive(app, click);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DateRemindService.class.getName(), started.getComponent().getClassName());
        assertEquals("v7", started.getStringExtra("k"));
        // Starting an activity from a receiver's non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag must be set on the started intent.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void theDailyAlarmIsSetForTomorrowMorningOnlyWhenTheDailyNoticeIsOn() {
        AlmanacPreferences.setNotifyDaily(app, false);
        new DailyReceiver().onReceive(app, new Intent());
        new NotifyReceiver().onReceive(app, new Intent());
        // With the daily notice off, neither receiver arms an alarm.
        assertEquals(0, alarmsFor(DailyReceiver.class).size() + alarmsFor(NotifyReceiver.class).size());

        AlmanacPreferences.setNotifyDaily(app, true);
        new NotifyReceiver().onReceive(app, new Intent());
        new DailyReceiver().onReceive(app, new Intent());
        // from is tomorrow at 06:00:00.000, the earliest trigger accepted.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, 1);
        from.set(Calendar.HOUR_OF_DAY, 6);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        for (Class<?> c : new Class<?>[]{DailyReceiver.class, NotifyReceiver.class}) {
            List<ScheduledAlarm> alarms = alarmsFor(c);
            assertEquals(1, alarms.size());
            long at = alarms.get(0).getTriggerAtMs();
            // The window is 3 × 3600 × 1000 = 10,800,000 ms plus 1000 ms, so a trigger from 06:00
            // tomorrow up to 09:00:00.999 passes.
            assertTrue(at >= from.getTimeInMillis() && at < from.getTimeInMillis() + 3 * 3600 * 1000L + 1000);
            // Each alarm must repeat once a day.
            assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).getIntervalMs());
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The service start is expected only between 06:00 and 09:59: at 09:59 morning is true, at
        // 10:00 false.
        boolean morning = hour >= 6 && hour <= 9;
        Intent daily = shadowOf(app).getNextStartedService();
        assertEquals(morning, daily != null);
    }

    @Test
    public void theDailyNoticeShowsTodaysDateYiAndJi() {
        NotifyReceiver.showNotify(app);
        // The notice is posted with its layout resource id as the notification id.
        Notification n = shadowOf(nm).getNotification(R.layout.almanac_notify_layout);
        Calendar now = Calendar.getInstance();
        AlmanacData data = AlmanacDataProvider.getItemData(app, now);
        assertEquals(app.getString(R.string.almanac_calendar_year_month_day, now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)), text(n, R.id.notify_date_text));
        // The yi and ji data are drawn with each '#' turned into a space.
        assertEquals(data.yidata.toString().replace("#", " "), text(n, R.id.notify_yi_text));
        assertEquals(data.jidata.toString().replace("#", " "), text(n, R.id.notify_ji_text));
    }

    @Test
    public void aDateRemindBroadcastStartsTheRemindServiceAndRearmsAMinuteLater() {
        long before = System.currentTimeMillis();
        // The action is passed on unchanged to the started DateRemindService.
        new DateRemindReciver().onReceive(app, new Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DateRemindService.class.getName(), start.getComponent().getClassName());
        assertEquals("com.velviria.action.ACTION_UPDATE_IN_TIMES", start.getAction());
        long at = alarmsFor(DateRemindReciver.class).get(0).getTriggerAtMs();
        // The next alarm must be a minute after the broadcast: no earlier than the start time plus
        // 60,000 ms and no later than the time now plus 60,000 ms.
        assertTrue(at >= before + 60_000 && at <= System.currentTimeMillis() + 60_000);
    }

    @Test
    public void theStickyAlarmRepeatsAndItsTickPostsTheWeekNotification() {
        SticklyNotifiReceiver.remind(app);
        List<ScheduledAlarm> alarms = alarmsFor(SticklyNotifiReceiver.class);
        assertEquals(1, alarms.size());
        // The sticky alarm repeats every 10,000 ms.
        assertEquals(10000L, alarms.get(0).getIntervalMs());

        // With this flag on, a single tick must post the notice under AlmanacNotifier.ID_TIME.
        AlmanacPreferences.setBoolean(app, "enable_show_local_notify", true);
        new SticklyNotifiReceiver().onReceive(app, new Intent("SticklyNotifiReceiver remind"));
        assertNotNull(shadowOf(nm).getNotification(AlmanacNotifier.ID_TIME));
    }

    @Test
    public void aTimeTickStartsTheRemindServiceAndANoteRemindGoesToThePublicService() {
        new PublicNotifyReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        List<String> started = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) started.add(i.getComponent().getClassName());
        assertTrue(started.contains(RemindService.class.getName()));
        // The widget module (through ModuleProviders) redraws the placed widgets: each gets the update broadcast.
        List<String> widgets = new ArrayList<>();
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            // Keeps the target class of each update broadcast sent.
            if ("com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(b.getAction())) widgets.add(b.getComponent().getClassName());
        }
        assertTrue(widgets.contains(AlcWidgetCalendar4x4.class.getName()));

        // A note remind without its extras is dropped.
        new PublicNotifyReceiver().onReceive(app, new Intent("oms.mmc.action.DESKTOP.NOTES.NOTIFY"));
        // The intent lacks ext_data_2, so nothing is started.
        assertNull(shadowOf(app).getNextStartedService());

        // With ext_data_2 set, the receiver passes it on to AlcPublicService and names the task in
        // ext_data.
        new PublicNotifyReceiver().onReceive(app, new Intent("oms.mmc.action.DESKTOP.NOTES.NOTIFY").putExtra("ext_data_2", "n1"));
        Intent pub = shadowOf(app).getNextStartedService();
        assertEquals(AlcPublicService.class.getName(), pub.getComponent().getClassName());
        assertEquals("action_desktop_notes_notify_key", pub.getStringExtra("ext_data"));
        assertEquals("n1", pub.getStringExtra("ext_data_2"));
    }

    @Test
    public void theHolidayReminderArmsItselfForTheNextSolarTermAtNine() {
        AlmanacPreferences.setBoolean(app, "notify_jeiri_jieqi", true);
        // handleIntent runs the service's work synchronously on the test thread.
        Robolectric.buildIntentService(PublicHolidayRemindService.class, new Intent()).create().handleIntent();
        List<ScheduledAlarm> alarms = alarmsFor(PublicHolidayRemindService.class);
        assertEquals(1, alarms.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.get(0).getTriggerAtMs());
        // The alarm must lie in the future, at hour 9, on a day whose almanac data names a solar
        // term (jieqi not -1).
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertTrue(AlmanacDataProvider.getItemData(app, at).jieqi != -1);

        AlmanacPreferences.setBoolean(app, "notify_jeiri_jieqi", false);
        Robolectric.buildIntentService(PublicHolidayRemindService.class, new Intent()).create().handleIntent();
        // With the switch off, the same run leaves no alarm for the service: the count goes from 1
        // to 0.
        assertEquals(0, alarmsFor(PublicHolidayRemindService.class).size());
    }

    @Test
    public void theDaysFirstTickHasTheHabitServiceCheckTheUsersTags() {
        new PublicNotifyReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        Intent habit = null;
        Intent i;
        // Looks for the started service whose ext_data asks for the user habit check, among all
        // the tick started.
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            if ("action_notify_user_habit_key".equals(i.getStringExtra("ext_data"))) habit = i;
        }
        assertNotNull(habit);
        // Handling that request must go on to start HabitHandleService.
        Robolectric.buildIntentService(AlcPublicService.class, habit).create().handleIntent();
        assertEquals(HabitHandleService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Once a day: the next tick asks no more.
        new PublicNotifyReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        // Every service the second tick starts must be for some other task.
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            assertNotEquals("action_notify_user_habit_key", i.getStringExtra("ext_data"));
        }
    }

    /**
     * Builds WorkerParameters by hand so a worker can be constructed and run without WorkManager:
     * random id, the given input, no tags, run attempt 1, generation 0, an executor that runs each
     * task inline, and null for the remaining task executor, worker factory and progress and
     * foreground updaters.
     */
    private static WorkerParameters work(Data input) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(),
                1, 0, Runnable::run, EmptyCoroutineContext.INSTANCE, null, null, null, null);
    }

    @Test
    public void theRemindWorkPostsTheLunarDateAndTheAlmanacNoticeOnceItsTimeIsReached() {
        NotificationHelper.INSTANCE.setEnableNotify(0, true);
        // hasRemind false marks today's reminder as not yet shown.
        NotificationHelper.INSTANCE.setHasRemind(0, false);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        // A remind time of today at 00:00 has always passed by the time the test runs, so the work
        // treats it as due.
        NotificationHelper.INSTANCE.setRemindTime(0, midnight.getTimeInMillis());
        assertEquals(ListenableWorker.Result.success(), new RemindWork(app, work(Data.EMPTY)).doWork());

        AlmanacData today = AlmanacDataProvider.getFullData(app, Calendar.getInstance());
        // Notification 999 must carry today's lunar date, 1001 must exist, and the shown flag must
        // then be set.
        assertEquals(today.lunarDateStr, shadowOf(nm).getNotification(999).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(shadowOf(nm).getNotification(1001));
        assertTrue(NotificationHelper.INSTANCE.getHasRemind(0));
    }

    @Test
    public void theAlmanacAlarmOpensTheReminderShowingTodaysMonth() {
        NotificationHelper.INSTANCE.setEnableAlarm(0, true);
        // The alarm is enabled and marked not yet fired, with the same midnight time as above.
        NotificationHelper.INSTANCE.setHasAlarm(0, false);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        NotificationHelper.INSTANCE.setRemindTime(0, midnight.getTimeInMillis());
        new RemindWork(app, work(Data.EMPTY)).doWork();

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HuangLiRemindActivity.class.getName(), open.getComponent().getClassName());
        // Builds the reminder activity from the exact intent that was started, so it reads what
        // that intent carries.
        HuangLiRemindActivity reminder = Robolectric.buildActivity(HuangLiRemindActivity.class, open).setup().get();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January is 0 and the expected text uses month + 1,
        // followed by a slash.
        assertEquals(now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/",
                ((TextView) reminder.findViewById(R.id.tvYearMonth)).getText().toString());
    }

    @Test
    public void thePeriodicWorkersRestartTheRemindServiceAndRefreshTheWeekNotice() {
        // The worker must succeed and start RemindService.
        assertEquals(ListenableWorker.Result.success(), new PeriodicDetachWorker(app, work(Data.EMPTY)).doWork());
        assertEquals(RemindService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        AlmanacPreferences.setBoolean(app, "enable_show_local_notify", true);
        new NotificationWorker(app, work(Data.EMPTY)).doWork();
        assertNotNull(shadowOf(nm).getNotification(AlmanacNotifier.ID_TIME));
    }

    /**
     * Language selection is read back through the broadcast, and the previous choice is restored
     * afterwards.
     */
    @Test
    public void theLocaleBroadcastRereadsTheChosenLanguage() {
        int before = AlmanacPreferences.getLanguage(app);
        // Picks a code other than the current one, 1 if it is 2 and 2 otherwise, so the test sees
        // an actual change.
        int chosen = LanguageHelper.LANGUAGECODE == 2 ? 1 : 2;
        try {
            AlmanacPreferences.setLanguage(app, chosen);
            app.sendBroadcast(new Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED"));
            // The broadcast is delivered on the main looper, so it is idled before the result is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(chosen, LanguageHelper.LANGUAGECODE);
            // The application's configuration locale must match the one LanguageHelper derives for
            // the chosen language.
            assertEquals(LanguageHelper.getResLocal(app), app.getResources().getConfiguration().locale);
        } finally {
            // Restored and broadcast again even on failure, so later tests run with the language
            // they started with.
            AlmanacPreferences.setLanguage(app, before);
            app.sendBroadcast(new Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED"));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aScheduleDueThisMinuteIsPostedAndHandedToTheDesktopReminder() throws Exception {
        // A note created at second 50 or later could be checked in the next minute; sleeping 11 s
        // from second 50 lands on second 1, leaving the rest of that minute.
        if (Calendar.getInstance().get(Calendar.SECOND) >= 50) Thread.sleep(11_000);
        // The note store is a process-wide singleton: this test gets its own, on its own files.
        java.lang.reflect.Field store = JishiDBUtils.class.getDeclaredField("instance");
        store.setAccessible(true);
        // Setting the instance field to null makes getInstance build a new store.
        store.set(null, null);
        // The nanoTime suffix makes the content unique, so the lookups below match only this note.
        JishiMap note = JishiDBUtils.createBianQian("下午开会" + System.nanoTime());
        note.setType(NoteType.RICHENG.ordinal());
        note.setStatus(NoteStatus.NO_COMPLETE.ordinal());
        // The note is a schedule, not yet done, with the alert type and a single, non-repeating
        // occurrence.
        note.setAlertType(RemindType.O_MIN.ordinal());
        note.setRepeatType(RepeatType.ONES.ordinal());
        JishiDBUtils.getInstance(app).insert(note);

        new DateRemindReciver().onReceive(app, new Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES"));
        // Handles the service intent the receiver just started.
        Robolectric.buildIntentService(DateRemindService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        String posted = null;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            CharSequence t = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            // Finds a posted notification whose text is exactly the note's content.
            if (t != null && t.toString().equals(note.getContent())) posted = t.toString();
        }
        assertEquals(note.getContent(), posted);
        Intent desktop = null;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("oms.mmc.action.DESKTOP.NOTES.NOTIFY".equals(b.getAction())) desktop = b;
        }
        // The desktop broadcast must carry the note itself in ext_data_1.
        assertEquals(note.getContent(), ((JishiMap) desktop.getSerializableExtra("ext_data_1")).getContent());
    }

    @Test
    public void aLunarYearlyScheduleDueThisMinuteMovesToItsNextLunarAnniversary() throws Exception {
        if (Calendar.getInstance().get(Calendar.SECOND) >= 50) Thread.sleep(11_000);
        java.lang.reflect.Field store = JishiDBUtils.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
        JishiMap note = JishiDBUtils.createBianQian("祭祖" + System.nanoTime());
        note.setType(NoteType.RICHENG.ordinal());
        note.setStatus(NoteStatus.NO_COMPLETE.ordinal());
        note.setAlertType(RemindType.O_MIN.ordinal());
        // Same setup as above, but repeating yearly by the lunar calendar.
        note.setRepeatType(RepeatType.YEAR.ordinal());
        note.setTimeType(DateType.LUNAR.ordinal());
        JishiDBUtils.getInstance(app).insert(note);

        new DateRemindReciver().onReceive(app, new Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES"));
        Robolectric.buildIntentService(DateRemindService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        Calendar due = Calendar.getInstance();
        // Alert times are stored in seconds; multiplying by 1000 gives milliseconds for Calendar.
        due.setTimeInMillis(note.getAlertTime() * 1000);
        Lunar lunar = LunarConverter.solarToLundar(due);
        // Lunar months above 12 are brought back into 1 to 12 by subtracting 12, so 14 becomes 2.
        int month = lunar.getLunarMonth() > 12 ? lunar.getLunarMonth() - 12 : lunar.getLunarMonth();
        // The expected next alert is the same lunar month, day, hour and minute one lunar year
        // later.
        Calendar next = LunarConverter.lundarToSolar(lunar.getLunarYear() + 1, month, lunar.getLunarDay(), due.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, due.get(Calendar.MINUTE));
        // Compared in seconds against the note as read back from the store after handling.
        assertEquals(next.getTimeInMillis() / 1000, JishiDBUtils.getInstance(app).queryByCId(note.getCId()).getAlertTime());
    }

    @Test
    public void theDailyServicePostsTodaysYiAndJi() throws Exception {
        LocalServer.start();
        try {
            // The notice is posted asynchronously after handleIntent returns, so the loop below
            // polls for it.
            Robolectric.buildIntentService(DailyService.class, new Intent(app, DailyService.class)).create().handleIntent();
            Notification n = null;
            // Up to 40 rounds, each running 250 ms of looper time and sleeping 100 ms of real
            // time, so about 4 s of real wait at most.
            for (int i = 0; i < 40 && n == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(100);
                n = shadowOf(nm).getNotification(R.layout.almanac_notify_layout);
            }
            AlmanacData today = AlmanacDataProvider.getFullData(app, Calendar.getInstance());
            // The yi and ji views hold text ending with the day's data, '#' turned into spaces.
            assertTrue(text(n, R.id.alc_ntfy_yi).endsWith(today.yidata.toString().replace("#", " ")));
            assertTrue(text(n, R.id.alc_ntfy_ji).endsWith(today.jidata.toString().replace("#", " ")));
        } finally {
            // Stopped in finally so a failing assertion does not leave it running for later tests.
            LocalServer.stop();
        }
    }

    @Test
    public void theMorningAlarmPostsTodaysYiAndJiWhenTheDailyServiceMayNotStart() throws Exception {
        // As from Android 8 on, while the app is in the background.
        Context background = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                // The wrapper refuses every service start, as the platform does for a background
                // app.
                throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
            }
        };
        LocalServer.start();
        try {
            // What the alarm's onReceive runs between 6 and 9 in the morning, once that day.
            new DailyReceiver().handleAlarm(background, new Intent());
            Notification n = null;
            for (int i = 0; i < 40 && n == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(100);
                n = shadowOf(nm).getNotification(R.layout.almanac_notify_layout);
            }
            // The notice must still be posted, though the receiver could start no service.
            assertNotNull(n);
            AlmanacData today = AlmanacDataProvider.getFullData(app, Calendar.getInstance());
            assertTrue(text(n, R.id.alc_ntfy_yi).endsWith(today.yidata.toString().replace("#", " ")));
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void aDayOfTheWeekNoticeOpensTheHomeAtThatDay() throws Exception {
        // Builds the sticky week notice and shows its content views on a real screen, so a tap
        // reaches their click handling.
        Notification sticky = AlmanacNotifier.getTimeNotification(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View week = sticky.contentView.apply(app, new FrameLayout(app));
        host.setContentView(week);
        // Container 3 is the fourth day cell of the week view.
        Screens.touch(week.findViewById(R.id.alc_notifi_stickly_container_3));
        Intent day = shadowOf(app).getNextStartedActivity();
        // The started intent's ext_data must equal the solar time of entry 3 of this week's data.
        long time = AlmanacDataProvider.getWeekDatas(app, Calendar.getInstance()).get(3).solar.getTimeInMillis();
        assertEquals(time, day.getLongExtra("ext_data", 0));
    }

    @Test
    public void theMonitorServiceKeepsTheNoticeItIsGivenInTheForeground() {
        Notification sticky = AlmanacNotifier.getTimeNotification(app);
        // update starts MonitorService with the notice and the id to keep.
        MonitorService.update(app, sticky, AlmanacNotifier.ID_TIME);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MonitorService.class.getName(), start.getComponent().getClassName());
        MonitorService service = Robolectric.buildService(MonitorService.class, start).create().startCommand(0, 1).get();
        // The running service must hold exactly that notice and id in the foreground.
        assertEquals(sticky, shadowOf(service).getLastForegroundNotification());
        assertEquals(AlmanacNotifier.ID_TIME, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void theHolidayAndLunarRemindReceiverQueuesBothJobs() {
        // An intent with no action queues no job.
        new PublicRemindReceiver().onReceive(app, new Intent());
        JobScheduler js = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(0, js.getAllPendingJobs().size());
        // The date-change broadcast must queue jobs for both the holiday service and the lunar
        // service.
        new PublicRemindReceiver().onReceive(app, new Intent(Intent.ACTION_DATE_CHANGED));
        List<String> services = new ArrayList<>();
        for (JobInfo job : js.getAllPendingJobs()) services.add(job.getService().getClassName());
        assertTrue(services.contains(PublicHolidayJobIntentService.class.getName()));
        assertTrue(services.contains(LunarJobIntentService.class.getName()));
    }

    @Test
    public void theLunarReminderPostsOnlyOnTheFirstAndFifteenthDuringNine() {
        // The lunar reminder switch is turned on before the service runs.
        AlmanacPreferences.setBoolean(app, "notify_lunar_1_15", true);
        Robolectric.buildIntentService(LunarRemindService.class, new Intent()).create().handleIntent();
        Calendar now = Calendar.getInstance();
        int day = LunarConverter.solarToLundar(now).getLunarDay();
        // Expected true only when today's lunar day is 1 or 15 and the hour is 9: lunar day 15 at
        // 09:30 posts 1301, the same day at 10:00 does not.
        boolean due = (day == 1 || day == 15) && now.get(Calendar.HOUR_OF_DAY) == 9;
        assertEquals(due, shadowOf(nm).getNotification(1301) != null);
    }

    @Test
    public void theWidgetUpdateWorkQueuesTheWorkerOfItsWidgetTypeAndFailsWithoutOne() throws Exception {
        // On a device androidx.startup sets WorkManager up from the manifest; Robolectric starts no
        // content provider, so the test does what the initializer does, with this Application.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, new Configuration.Builder().build()));
        // Input with an ID but no TYPE must make the worker fail.
        Data noType = new Data.Builder().putInt("ID", 7).build();
        assertEquals(ListenableWorker.Result.failure(), new WidgetUpdateWorker(app, work(noType)).doWork());

        Data yiJi = new Data.Builder().putInt("ID", 7).putString("TYPE", "rl_jryj_s").build();
        // With a widget type given, the worker must succeed and queue one unique work named
        // WIDGET_WORKER_TAG.
        assertEquals(ListenableWorker.Result.success(), new WidgetUpdateWorker(app, work(yiJi)).doWork());
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WIDGET_WORKER_TAG").get();
        assertEquals(1, queued.size());
        // The queued work is tagged with the class name of the worker for that widget type.
        assertTrue(queued.get(0).getTags().contains(YiJi2x2Worker.class.getName()));
    }
}
