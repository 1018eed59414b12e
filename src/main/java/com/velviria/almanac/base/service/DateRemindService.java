/*
 * Fires due birthday and schedule reminders and moves each fired note to its next alert time.
 * onHandleIntent reads the cached list from RemindCache, and dealRemindList checks each entry
 * against one shared current time. dealRemind loads the note by id and pulls an overdue alert
 * forward with resetAlertTime. If the alert and the current time share a minute, it notifies and
 * computes the next occurrence. Changed notes are written back in one batch, followed by an
 * EventBus event. Stored times are in seconds and are multiplied by 1000 for Calendar work.
 */
package com.velviria.almanac.base.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.R;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.DateType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RemindType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RepeatType;
import com.velviria.almanac.modelnterface.module.comment.remind.RemindBean;
import com.velviria.almanac.modelnterface.module.comment.remind.RemindWrapper;
import com.velviria.almanac.module.db.jishi.JishiMap;

import app.almanac.notify.AlmanacNotifier;
import app.note.router.NoteServiceFacade;
import app.ui.model.ActionData;

import remind.RemindCache;
import de.greenrobot.event.EventBus;

import almanac.calendar.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.util.RandomUtils;

public class DateRemindService extends AlcBaseIntentService {

    /**
     * Collects the notes changed during one pass. It is cleared at the start of each pass because
     * the field outlives a single intent.
     */
    private List<JishiMap> updatedRemindList = new ArrayList<>();

    public DateRemindService() {
        super(DateRemindService.class.getSimpleName());
    }

    private void dealRemind(final Context context, RemindBean remindBean, long currentTime) {
        long triggerTime = remindBean.time;
        String id = remindBean.id;
        if (0L == triggerTime || null == id) {
            logRemind("dealRemind return");
            return;
        }

        RepeatType repeatType = remindBean.repeatType;

        // Both values arrive in seconds and are milliseconds from here on, as
        // Calendar.setTimeInMillis below expects.
        triggerTime = triggerTime * 1000;
        currentTime = currentTime * 1000;

        logRemind("当前时间：" + DateUtils.getSimpleDateInfo(currentTime));

        JishiMap jishiMap = (JishiMap) NoteServiceFacade.queryByCId(id);

        // 提醒时间小于当前时间，就重置后，再获取时间
        if (currentTime > triggerTime) {
            // Only an overdue alert is reset, and its time then comes from the stored note rather
            // than the cached bean. If the moved time is still earlier than the current minute,
            // the check below fails and the note stays unchanged for this pass.
            jishiMap = resetAlertTime(jishiMap);
            triggerTime = jishiMap.getAlertTime() * 1000;

            logRemind("重置后的时间：" + DateUtils.getSimpleDateInfo(triggerTime));
        }

        // Firing needs an exact minute match, so a pass that runs in a different minute from the
        // alert does not notify.
        if (DateUtils.isSameMinute(currentTime, triggerTime)) {
            logRemind("符合有提醒条件:" + jishiMap.getContent());
            // 通知方式
            notifyByType(context, jishiMap);

            // The next alert is derived from triggerTime in milliseconds. A daily repeat adds one
            // day. A weekly repeat adds one WEEK_OF_MONTH, which Calendar.add treats as seven
            // days. A solar yearly repeat adds one year.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(triggerTime);
            // 获取下一次的提醒的时间
            if (repeatType == RepeatType.DAY) {
                // 一天，就是加一天
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            } else if (repeatType == RepeatType.WEEK) {
                // 加7天
                calendar.add(Calendar.WEEK_OF_MONTH, 1);
            } else if (repeatType == RepeatType.MONTH) {
                // 取时间为下一个月的时间
                triggerTime = calcNextRepeatTime(jishiMap, repeatType, triggerTime);
                // calcNextRepeatTime returns seconds, so triggerTime now holds seconds and is
                // scaled back up here. For a solar note, adding a month to day 31 lands on the
                // last day of a shorter month.
                calendar.setTimeInMillis(triggerTime * 1000);
            } else if (repeatType == RepeatType.YEAR) {
                // 获取日期为下一年的时间
                if (DateType.SOLAR.ordinal() == jishiMap.getTimeType()) {
                    calendar.add(Calendar.YEAR, 1);
                } else {
                    calendar.setTimeInMillis(calcNextRepeatTime(jishiMap, repeatType, triggerTime) * 1000);
                }
            } else if (repeatType == RepeatType.ONES) {
                // 一次性直接不提醒
                jishiMap.setStatus(NoteStatus.COMPLETE.ordinal());
                // A one-time reminder keeps its alert time and is marked complete instead.
                calendar.setTimeInMillis(triggerTime);
            }

            logRemind("提醒类型：" + jishiMap.getType() + " 下次提醒时间为：" + DateUtils.getSimpleDateInfo(calendar));
            // Both times are stored back in seconds. resetAlertTime compares lastAlertTime for
            // daily repeats.
            jishiMap.setAlertTime(calendar.getTimeInMillis() / 1000);
            jishiMap.setLastAlertTime(currentTime / 1000);
            updatedRemindList.add(jishiMap);
        } else {
            String date = DateUtils.timestamp2Str(jishiMap.getAlertTime(), "yyyy-MM-dd HH:mm");
            logRemind("提醒时间不符合:" + jishiMap.getCId() + " 提醒时间：" + date);
        }
    }

    /**
     * Builds the tap target for a note notification. ext_data_1 holds the note, ext_data_2 its
     * start time, ext_data_3 false, and ext_data_4 whether getType() is 2.
     */
    private Intent buildNoteIntent(Context context, NoteType noteType, JishiMap jishiMap) {
        Intent intent = NoteServiceFacade.getIntentByNoteType(context, noteType);
        // setFlags replaces any flags the intent came with, and NEW_TASK is needed because the
        // launch happens outside an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(jishiMap.getStartTime() * 1000);
        intent.putExtra("ext_data_1", jishiMap);
        intent.putExtra("ext_data_2", jishiMap.getStartTime());
        boolean isBirth = jishiMap.getType() == 2;
        intent.putExtra("ext_data_3", false);
        intent.putExtra("ext_data_4", isBirth);
        return intent;
    }
    /**
     * 计算下次重复的时间
     *
     * @param jishiMap  {@link JishiMap}
     * @param repeatType {@link RepeatType}
     * @param time          从时间戳开始算起
     * @return 秒 。
     */
    private long calcNextRepeatTime(JishiMap jishiMap, RepeatType repeatType, long time) {
        Calendar parisTime = Calendar.getInstance();
        parisTime.clear();
        // time is read as milliseconds, although the result is in seconds. A solar note is handled
        // only for monthly repeats. A solar note of any other type, or a lunar note that is
        // neither monthly nor yearly, returns 0.
        parisTime.setTimeInMillis(time);
        if (DateType.SOLAR.ordinal() == jishiMap.getTimeType()) {
            //如果是阳历
            if (repeatType == RepeatType.MONTH) {
                //如果是按月重复
                parisTime.add(Calendar.MONTH, 1);
                return parisTime.getTimeInMillis() / 1000;
            }
        } else {
            //阴历
            Lunar lunar = LunarConverter.solarToLundar(parisTime);
            int year = lunar.getLunarYear();
            int month = lunar.getLunarMonth();
            // Month values above 12 are reduced by 12 before stepping, so 14 continues as month 2.
            int lunarTime = month > 12 ? month - 12 : month;
            if (repeatType == RepeatType.MONTH) {
                //如果是按月重复
                if (lunarTime == 12) {
                    year++;
                    month = 1;
                } else {
                    month = lunarTime + 1;
                }
                // This conversion gets no hour or minute, so the time of day of the result is
                // whatever LunarConverter sets.
                Calendar calendar = LunarConverter.lundarToSolar(year, month, lunar.getLunarDay());
                return calendar.getTimeInMillis() / 1000;
            } else if (repeatType == RepeatType.YEAR) {
                //如果是按年重复
                year++;
                // The yearly case carries the hour through the converter and the minute through
                // set. Seconds are not copied.
                Calendar calendar = LunarConverter.lundarToSolar(year, lunarTime, lunar.getLunarDay(), parisTime.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, parisTime.get(Calendar.MINUTE));
                return calendar.getTimeInMillis() / 1000;
            }
        }
        return 0;
    }
    /**
     * 通知方式
     */
    private void notifyByType(Context context, JishiMap jishiMap) {
        // Only birthday and schedule notes produce a notification. Other types still get their
        // next alert time computed in dealRemind.
        NoteType noteType = NoteType.valueOf(jishiMap.getType());
        if (noteType == NoteType.BIRTH) {
            notifyBirthRemind(context, jishiMap);
        } else if (noteType == NoteType.RICHENG) {
            notifyRiChengRemind(context, jishiMap);
        }
    }
    /**
     * 处理提醒，通过解析数据判断提醒状态
     *
     * @param context       上下文
     * @param remindWrapper 解析的数据
     */
    private void dealRemindList(Context context, RemindWrapper remindWrapper) {
        // Taken once, so every entry in this pass is compared against the same second.
        long currentTime = System.currentTimeMillis() / 1000;
        for (RemindBean remindBean : remindWrapper.list) {
            dealRemind(context, remindBean, currentTime);
        }

        // 更新数据
        if (updatedRemindList == null || updatedRemindList.size() == 0)
            return;
        logRemind("提醒数据有变, 更新!");
        NoteServiceFacade.updatAfterNotify(updatedRemindList);
        EventBus.getDefault().post(new ActionData(NoteType.RICHENG.ordinal(), 3, null));
    }
    private static void logRemind(Object msg) {
        new StringBuilder().append("[remind] ").append(msg);
    }

    /**
     * 显示提醒的通知
     *
     * @param context   上下文
     * @param intent    要跳转到Note详情界面的intent
     * @param index     通知id
     * @param ticker    标题
     * @param content   正文
     */
    private void showRemindNotification(Context context, Intent intent, int index, String ticker, String content, JishiMap jishiMap) {

        JishiMap jishiMapEx = (JishiMap) intent.getSerializableExtra("ext_data_1");
        if (jishiMapEx != null) {
            logRemind("notify jishi = " + jishiMapEx.toString());
        }

        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // there. FLAG_UPDATE_CURRENT refreshes the extras of an earlier PendingIntent with the
        // same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, index,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, index,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification notification = AlmanacNotifier.getBaseNotification(getBaseContext(), ticker, content, R.drawable.alc_samll_icon_remind);
        notification.contentIntent = pendingIntent;
        notification.icon = R.drawable.almanac_ic_launcher;

        // index is both the request code and the notification id, so a later notification with the
        // same index replaces the earlier one.
        NotificationManagerCompat.from(context).notify(index, notification);

        //发送广播
        final Intent desktopIntent = new Intent();
        desktopIntent.putExtras(intent.getExtras());
        desktopIntent.setAction("oms.mmc.action.DESKTOP.NOTES.NOTIFY");
        desktopIntent.setPackage(context.getPackageName());
        context.sendBroadcast(desktopIntent);
    }

    /**
     * 生日提醒
     *
     * @param context  上下文
     * @param jishiMap 数据
     */
    private void notifyBirthRemind(Context context, JishiMap jishiMap) {
        RemindType remindType = RemindType.valueOf(jishiMap.getAlertType());
        String content = context.getResources().getString(
                R.string.alc_yueli_birth_notify_today_text, jishiMap.getContent());
        // For any alert type other than O_MIN, the text gives the whole days left: start time
        // minus alert time, divided by 86400 and truncated. So 172800 gives 2 and 129600 gives 1.
        // The month is increased by one because Calendar months start at 0.
        if (RemindType.O_MIN.ordinal() != remindType.ordinal()) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTimeInMillis(jishiMap.getStartTime() * 1000);
            int dayBefore = (int) ((jishiMap.getStartTime() - jishiMap
                    .getAlertTime()) / 86400);
            content = context.getResources().getString(
                    R.string.alc_yueli_birth_notify_text, jishiMap.getContent(),
                    String.valueOf(dayBefore), String.valueOf(calendar.get(Calendar.MONTH) + 1),
                    String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        }

        Intent intent = buildNoteIntent(context, NoteType.BIRTH, jishiMap);
        // The id is the start time in seconds cast to int, plus the note type, plus
        // RandomUtils.nextInt(100).
        int index = (int) jishiMap.getStartTime() + jishiMap.getType() + RandomUtils.nextInt(100);
        String ticker = getString(R.string.alc_yueli_birth_remind_title);
        showRemindNotification(context, intent, index, ticker, content, jishiMap);

    }

    /**
     * 日程提醒
     *
     * @param context  上下文
     * @param jishiMap 数据
     */
    private void notifyRiChengRemind(Context context, JishiMap jishiMap) {
        Intent intent = buildNoteIntent(context, NoteType.RICHENG, jishiMap);
        // Using the note id as index means a new reminder for the same schedule note replaces its
        // previous notification.
        int index = jishiMap.getId();
        String ticker = context.getString(R.string.alc_note_add_richeng);
        showRemindNotification(context, intent, index, ticker, jishiMap.getContent(), jishiMap);

    }

    /**
     * 按重复类型把已过期的提醒时间重置到当前周期
     *
     * @param jishiMap 笔记
     */
    private JishiMap resetAlertTime(JishiMap jishiMap) {
        // Only the date fields move to the current period. The stored hour and minute stay as they
        // were.
        int repeatType = jishiMap.getRepeatType();

        Calendar noteAlertTime = Calendar.getInstance();
        noteAlertTime.setTimeInMillis(jishiMap.getAlertTime() * 1000);

        Calendar currentTime = Calendar.getInstance();

        if (repeatType == RepeatType.ONES.ordinal()) {
            // do nothing
        } else if (repeatType == RepeatType.DAY.ordinal()) {
            long lastAlertTime = jishiMap.getLastAlertTime();
            Calendar lastAlertCal = Calendar.getInstance();
            lastAlertCal.setTimeInMillis(lastAlertTime * 1000);
            // A daily alert whose date matches the last time it fired is left alone. Otherwise it
            // moves to today at its own hour and minute.
            if (DateUtils.isSameDay(noteAlertTime, lastAlertCal)) {
                // do nothing
            } else {
                noteAlertTime.set(Calendar.YEAR, currentTime.get(Calendar.YEAR));
                noteAlertTime.set(Calendar.MONTH, currentTime.get(Calendar.MONTH));
                noteAlertTime.set(Calendar.DAY_OF_MONTH,
                        currentTime.get(Calendar.DAY_OF_MONTH));

                jishiMap.setAlertTime(noteAlertTime.getTimeInMillis() / 1000);

            }
        } else if (repeatType == RepeatType.WEEK.ordinal()) {

        } else if (repeatType == RepeatType.MONTH.ordinal()) {
            // A monthly alert takes the current year and month and keeps its day. Calendar is
            // lenient by default, so day 31 in a 30-day month rolls over to day 1 of the following
            // month.
            noteAlertTime.set(Calendar.YEAR, currentTime.get(Calendar.YEAR));
            noteAlertTime.set(Calendar.MONTH, currentTime.get(Calendar.MONTH));
            jishiMap.setAlertTime(noteAlertTime.getTimeInMillis() / 1000);
        } else if (repeatType == RepeatType.YEAR.ordinal()) {
            // A yearly alert keeps its month, day and time and only takes the current year.
            noteAlertTime.set(Calendar.YEAR, currentTime.get(Calendar.YEAR));
            jishiMap.setAlertTime(noteAlertTime.getTimeInMillis() / 1000);
        }
        return jishiMap;
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // Cleared first so notes from an earlier intent handled by this instance are not written
        // again.
        updatedRemindList.clear();
        Context context = getBaseContext();

        String action = intent.getAction();
        logRemind(action);

        RemindWrapper remindWrapper = RemindCache
                .getCachedRemingList(context);

        // When the cache holds no valid list, nothing is checked or updated.
        if (remindWrapper.isValid()) {
            logRemind("开始处理提醒");
            dealRemindList(context, remindWrapper);
        } else {
            logRemind("没有提醒");
        }

    }
}
