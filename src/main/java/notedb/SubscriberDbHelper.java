/*
 * Adds to the generic subscription-column table access a query that picks which subscriptions are
 * due for a notification. getNotifyDatas loads rows that are subscribed and have notifications on,
 * drops those already notified today, then keeps only those whose stored time of day falls within
 * the next three minutes.
 */
package notedb;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.dao.BaseDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.SubscribeColumnDao;

/**
 * 用于订阅专栏的数据库操作
 */
public class SubscriberDbHelper extends BaseDao<SubscribeColumnBean, String> {

    SubscriberDbHelper(SubscribeColumnDao subscribeColumnDao) {
        super(subscribeColumnDao);
    }

    /**
     * 筛选发送通知的记录(开启通知, 非当天, 设定的时间在当前起的3分钟内)
     */
    public List<SubscribeColumnBean> getNotifyDatas(long currentTime) {
        // Today's date from the device clock in yyyyMMdd form, compared below against each row's
        // notifyTimeStr.
        String currentDateStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // Both where clauses must hold: SubStatus and EnableNotify each equal 1.
        List<SubscribeColumnBean> datas = getQueryBuilder()
                .where(SubscribeColumnDao.Properties.SubStatus.eq(1))
                .where(SubscribeColumnDao.Properties.EnableNotify.eq(1))
                .list();
        // 如果上次发送的时间节点和当前时间节点是同一天, 则不发送
        if (datas == null) {
            return null;
        }

        // 筛选掉已经发送过同一天
        for (ListIterator<SubscribeColumnBean> it = datas.listIterator(); it.hasNext(); ) {
            SubscribeColumnBean data = it.next();
            if (!TextUtils.isEmpty(data.getNotifyTimeStr()) && data.getNotifyTimeStr().equals(currentDateStr)) {
                it.remove();
            }
        }

        //  通知currentTime 到 currentTime + 3分钟的记录
        if (datas.isEmpty()) {
            return null;
        }
        // Window end is 3 * 60 * 1000 = 180000 ms after currentTime.
        final long notifyTime = currentTime + 3 * 60 * 1000;

        // Date, second and millisecond come from the clock now; only hour and minute are taken
        // from each stored time.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int second = calendar.get(Calendar.SECOND);
        int milli = calendar.get(Calendar.MILLISECOND);
        for (ListIterator<SubscribeColumnBean> it = datas.listIterator(); it.hasNext(); ) {
            final SubscribeColumnBean data = it.next();
            // getDefaultTime is treated as seconds and multiplied in long arithmetic to get
            // milliseconds.
            long defaultTime = data.getDefaultTime() * 1000L;
            calendar.setTimeInMillis(defaultTime);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            calendar.set(year, month, day, hour, min, second);
            calendar.set(Calendar.MILLISECOND, milli);
            // 添加当天的时间
            long afterAddTime = calendar.getTimeInMillis();
            if (afterAddTime < currentTime) {
                // Already passed today, so the next occurrence is tomorrow (e.g. just after midnight)
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                afterAddTime = calendar.getTimeInMillis();
            }
            // With the clock at 10:00:30 and currentTime that same moment, a stored 10:02 becomes
            // 10:02:30 today, before the 10:03:30 window end, and stays; a stored 10:05 becomes
            // 10:05:30 and is removed.
            if (afterAddTime < currentTime || afterAddTime > notifyTime) {
                it.remove();
            }
        }

        return datas;
    }

}
