/*
 * Runs a staged reminder cycle for the stored contacts. Each broadcast, whether sent by the
 * repeating alarm or by remind, passes the enabled check in onReceive and then reaches
 * checkPushReminder. That method stops after the first run of a calendar day, unless the intent
 * carries ADD_PERSON_ACTION. Otherwise it picks the tag "nouser", "nopay" or "payed" from the
 * contact count and unlock state, and hands it to setShowPushTime with a day count read from
 * ElrevanPushPrefs. setShowPushTime posts a notification through showPushNotify and
 * showUserNotify, and moves the single alarm through notifyUserNextAlarm and scheduleAlarm.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.talvavan.elrevan.lib.system.ui.activity.ElrevanContactAddActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanPanYearActivity;
import com.talvavan.elrevan.lib.system.utils.NotificationUtil;

import java.util.Calendar;
import java.util.List;

import r2.ContactDatabase;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.provider.PayData;
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanPushPrefs;
import oms.mmc.util.RandomUtils;
import oms.mmc.util.LogUtil;
import i2.UnlockChecker;

/**
 * 紫微用户提醒广播。
 * <p>
 * 根据联系人数量及解锁状态，按 0、2、7、30 天的节奏推送通知：
 * 1、没有用户，提示添加用户信息。
 * 2、存在未解锁的用户，推送解锁信息。
 * 3、全部解锁，提示添加用户。
 */
public class ElreVanRemindReceiverUser extends BroadcastReceiver {
    /**
     * Marks a broadcast sent by remind(Context, String); checkPushReminder lets such a broadcast
     * through even when a push already ran today.
     */
    public static final String ADD_PERSON_ACTION = "add_person_action";

    /**
     * 设置下一次提醒的闹钟。
     */
    private static void scheduleAlarm(Context context, long nextNotifyTime) {
        // Cancelling first keeps at most one alarm, because the PendingIntent built below matches
        // the one in cancelAlarm (request code 100, same receiver).
        cancelAlarm(context);
        long currentTimeMills = nextNotifyTime;

        if (LogUtil.Debug) {
            String debugMessage = "User \u7528\u6237\u4e0b\u6b21\u901a\u77e5\u65f6\u95f4::" + getCalendarString(currentTimeMills);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Each hourly fire reaches onReceive again, and the same-day check in checkPushReminder
        // turns every fire after the first of a day into a no-op. RTC_WAKEUP reads the start as
        // wall-clock time and wakes the device.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, new Intent(context, ElreVanRemindReceiverUser.class), PendingIntent.FLAG_IMMUTABLE);

        //从下一个提醒时间起，每小时重复一次
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, currentTimeMills, 60 * 60 * 1000, pendingIntent);
    }

    /**
     * With two or more contacts, non-example contacts are checked in list order. A locked stored
     * person gets the "nopay" push at once; otherwise the last locked contact seen gets it. If at
     * least one contact was checked and none is locked, "payed" runs. If every contact is an
     * example, nothing runs.
     */
    private static void checkPushReminder(Context context, Intent intent) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        //上次推送的时间
        long lastPushTime = ElrevanPushPrefs.getLastPushTime(context);
        Calendar mLastPushTime = Calendar.getInstance();
        mLastPushTime.setTimeInMillis(lastPushTime);

        int myear = mLastPushTime.get(Calendar.YEAR);
        int mmonthOfYear = mLastPushTime.get(Calendar.MONTH);
        int mdayOfMonth = mLastPushTime.get(Calendar.DAY_OF_MONTH);

        String action = intent.getAction();

        //判断上一次的时间是否为今天，今天已推送且不是添加用户的广播时不再处理
        if (lastPushTime != -1 && !ADD_PERSON_ACTION.equals(action) && myear == year && mmonthOfYear == monthOfYear && mdayOfMonth == dayOfMonth) return;

        //设置下 提示通知 的时间
        ElrevanPushPrefs.setlastPushTime(context);

        //从用户表中获取用户，然后根据情况进行设置
        List<ElrevanContact> data = ContactDatabase.Companion.getInstance().queryContacts();
        // With fewer than two stored contacts the list is not examined and the "nouser" stage
        // runs.
        if (data.size() >= 2) {
            int PayItemsLen = UnlockChecker.SERVICE_ITEMS.length; //支付项目

            String personId = ElrevanPersonPrefs.getPersonId(context);
            // Holds only the result for the most recently checked non-example contact; after the
            // loop it detects the case where everyone is unlocked.
            boolean mPayPersonIsUnLock = false; //最近检查的用户是否已解锁

            boolean noPayUser = false;
            boolean localUserNotified = false;
            // Ends up as the last locked contact in list order. It is non-null whenever noPayUser
            // is true, which the "nopay" text formatting in showPushNotify relies on.
            ElrevanContact mNoUnLockUser = null;

            for (ElrevanContact mItem : data) {
                if (mItem.isExample()) continue;

                mPayPersonIsUnLock = UnlockChecker.getInstance().unlockSomething(mItem);
                // The stored person takes priority: when it is locked the loop stops, and
                // localUserNotified keeps the fallback below from pushing a second "nopay".
                if (mItem.getId().equals(personId) && !mPayPersonIsUnLock) {
                    //本地的用户没有支付
                    int optDays = ElrevanPushPrefs.getLastShowPushTime(context, "nopay");
                    setShowPushTime(context, optDays, "nopay", mItem);
                    localUserNotified = true;
                    break;
                }

                if (!mPayPersonIsUnLock) {
                    mNoUnLockUser = mItem;  //未解锁的用户
                    noPayUser = true;
                }
            }

            //遍历完成且存在未解锁的用户
            if (noPayUser && !localUserNotified) {
                int optDays = ElrevanPushPrefs.getLastShowPushTime(context, "nopay");
                setShowPushTime(context, optDays, "nopay", mNoUnLockUser);
            }

            // After a break on the stored person this flag is false, so "payed" cannot run in the
            // same broadcast.
            if (mPayPersonIsUnLock && !noPayUser) {
                //所有人都是支付状态
                int optDays = ElrevanPushPrefs.getLastShowPushTime(context, "payed");
                setShowPushTime(context, optDays, "payed", null);
            }

        } else {
            //无人提示
            int optDays = ElrevanPushPrefs.getLastShowPushTime(context, "nouser");
            setShowPushTime(context, optDays, "nouser", null);
        }

    }

    /**
     * 取消提醒
     *
     * @param context
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, new Intent(context, ElreVanRemindReceiverUser.class), PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
    }

    public static Intent getAddPersonIntent(Context context) {
        return new Intent(context, ElrevanContactAddActivity.class);
    }

    /**
     * Formats epoch milliseconds in the device's default time zone through the Calendar overload
     * below.
     */
    public static String getCalendarString(long value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);
        return getCalendarString(calendar);
    }

    public static Intent getLiuNianIntent(Context context) {
        return new Intent(context, ElrevanPanYearActivity.class);
    }

    /**
     * 通知下一次的提醒时间
     *
     * @param context
     * @param addDays
     */
    public static void notifyUserNextAlarm(Context context, int addDays) {
        //在 addDays 天后设置提醒
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls the month and year as needed and keeps the time of day. For
        // example, addDays 7 at 14:20 sets the first fire seven days later at 14:20.
        calendar.add(Calendar.DAY_OF_MONTH, addDays);
        scheduleAlarm(context, calendar.getTimeInMillis());
    }

    /**
     * Sends no action, so the same-day check applies and a second call on the same day does
     * nothing.
     */
    public static void remind(Context context) {
        context.sendBroadcast(new Intent(context, ElreVanRemindReceiverUser.class));
    }

    /**
     * Acts only when optDays is 0, 2, 7 or 30; any other value does nothing. Stage 0 shows nothing
     * and waits 2 days, stage 2 notifies and waits 7, stage 7 notifies and waits 30, and stage 30
     * notifies and waits 30 again. The per-tag show time is stored for stages 0, 2 and 7 but not
     * 30.
     */
    public static void setShowPushTime(Context context, int optDays, String tag, ElrevanContact mElrevanContact) {

        // The key is the tag with the count appended, e.g. "nopay" and 2 give "nopay2". Only stage
        // 0 reads the flag, so stage 0 runs once per tag while the later stages run whenever that
        // count comes back.
        boolean tagItem = ElrevanPushPrefs.getUserStust(context, tag + optDays);
        String statusMessage = "用戶檔案狀態：" + tag + "相關的天數：" + optDays + " tag  " + tagItem;

        // optDays   0，2，7，30
        if (optDays == 0 && !tagItem) {
            //注册设置
            ElrevanPushPrefs.setUserStust(context, tag + optDays);
            notifyUserNextAlarm(context, 2);
            ElrevanPushPrefs.setLastShowPushTime(context, tag, System.currentTimeMillis());

        } else if (optDays == 2) {
            //注册设置
            ElrevanPushPrefs.setUserStust(context, tag + optDays);
            // 展示推送的信息
            showPushNotify(context, tag, optDays, mElrevanContact);
            notifyUserNextAlarm(context, 7);
            ElrevanPushPrefs.setLastShowPushTime(context, tag, System.currentTimeMillis());

        } else if (optDays == 7) {
            //注册设置
            ElrevanPushPrefs.setUserStust(context, tag + optDays);
            showPushNotify(context, tag, optDays, mElrevanContact);
            notifyUserNextAlarm(context, 30);
            ElrevanPushPrefs.setLastShowPushTime(context, tag, System.currentTimeMillis());

        } else if (optDays == 30) {
            //注册设置
            ElrevanPushPrefs.setUserStust(context, tag + optDays);
            showPushNotify(context, tag, optDays, mElrevanContact);
            notifyUserNextAlarm(context, 30);
        }
    }

    /**
     * 展示需要推送的信息
     *
     * @param context
     * @param tag
     * @param days
     */
    public static void showPushNotify(Context context, String tag, int days, ElrevanContact mElrevanContact) {
        // A random result of 100 or more picks index 1, otherwise 0, so each string array read
        // below needs at least two entries.
        int mPostion = RandomUtils.nextInt(200) >= 100 ? 1 : 0;

        String mNotifyContent = "";
        if (tag.equals("nouser")) {
            //随机推送的文案
            String[] mArray = context.getResources().getStringArray(R.array.elrevan_push_words_part1);
            mNotifyContent = mArray[mPostion];

            Intent intent = getAddPersonIntent(context);

            showUserNotify(context, intent, mNotifyContent);

        } else if (tag.equals("nopay")) {
            String[] mArray = context.getResources().getStringArray(R.array.elrevan_push_words_part2);
            mNotifyContent = mArray[mPostion];
            // The same random index picks the action, so text 0 pairs with "push_action_tianpan"
            // and text 1 with "push_action_liunian".
            String[] mPushAction = new String[]{"push_action_tianpan", "push_action_liunian"};

            // Extras for PushActivity: the action, a page position of 2 for "push_action_tianpan"
            // and 0 otherwise, and the contact id.
            Bundle bundle = new Bundle();
            // 1，设置这个是推送事件
            bundle.putString("push_action_type", mPushAction[mPostion]);
            // 2，设置是一个pager中的需要跳转到那个cover下，本版按位置来判断
            bundle.putInt("push_action_postion", mPushAction[mPostion].equals("push_action_tianpan") ? 2 : 0);
            // 3，设置 用户的ID信息
            bundle.putString("yuncheng_notify_person_id_new", mElrevanContact.getId());

            Intent mIntent = new Intent(context, PushActivity.class);
            mIntent.putExtras(bundle);

            //格式换 自己的名字内容
            String toConent = String.format(mNotifyContent, mElrevanContact.getName());
            // The contact name fills the format specifier in the chosen text; mElrevanContact must
            // be non-null on this branch.
            showUserNotify(context, mIntent, toConent);

        } else if (tag.equals("payed")) {
            String[] mArray = context.getResources().getStringArray(R.array.elrevan_push_words_part3);
            mNotifyContent = mArray[mPostion];

            Intent intent = getAddPersonIntent(context);
            showUserNotify(context, intent, mNotifyContent);
        }
    }

    public static void showUserNotify(Context context, Intent pendIntent, String content) {
        // A fixed id makes each reminder replace the previous one instead of stacking.
        final int PUSH_NOTIFY_ID = 999;
        int iconRes = R.mipmap.ic_launcher;

        // Request code 111 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras on each call, so a tap opens the latest reminder's target.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 111, pendIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes any reminder still showing before the new one is posted.
        mNotificationManager.cancel(PUSH_NOTIFY_ID);

        // On Android 8+ the notification must name the channel registered below.
        Notification notification = NotificationUtil.getNotification(context, "com.oms.everyday.notify2");
        notification.when = System.currentTimeMillis();
        // Plain assignment leaves FLAG_AUTO_CANCEL as the only flag, so a tap dismisses the
        // notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.icon = iconRes;
        notification.contentIntent = contentIntent;

        // The body is a custom layout whose push_content text view shows the message.
        notification.contentView = new RemoteViews(context.getPackageName(), R.layout.elrevan_plug_yuncheng_notify_layout);
        notification.contentView.setTextViewText(R.id.push_content, content);

        NotificationUtil.setONotifyChannel(mNotificationManager, "com.oms.everyday.notify2", "每日提醒");
        mNotificationManager.notify(PUSH_NOTIFY_ID, notification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Reminders are on by default. A false value stops pushes and rescheduling, but an alarm
        // already set keeps firing and returns here.
        boolean isNotify = prefs.getBoolean("yuncheng_notify_enable_key", true);
        if (!isNotify) return;

        checkPushReminder(context, intent);
    }

    public static void remind(Context context, String actionSource) {
        Intent intent = new Intent(context, ElreVanRemindReceiverUser.class);
        // ADD_PERSON_ACTION gets this broadcast past the same-day check, so adding a person
        // re-evaluates the stage at once.
        intent.setAction(ADD_PERSON_ACTION);
        context.sendBroadcast(intent);
    }

    /**
     * 格式化日历的时间
     *
     * @param calendar
     * @return
     */
    public static String getCalendarString(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reads 0 and prints as 1.
        int month = calendar.get(Calendar.MONTH) + 1; //月份
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY); //时
        int minute = calendar.get(Calendar.MINUTE); //分
        int second = calendar.get(Calendar.SECOND); //秒

        // Fields are not zero-padded, so 9:05:03 prints as 9:5:3.
        return String.format("时间:%d-%d-%d %d:%d:%d", year, month, day, hour, minute, second);
    }

}
