/*
 * Keeps daily entries in a local database table and trims them to a recent window. insert sorts
 * incoming entries by time, copies the praise flag from any stored row with the same daily id,
 * then replaces the whole table. getCache reads every row back and keeps up to seven, ending at
 * today's entry. update writes a single entry unless it is marked fake.
 */
package daily;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.dao.BaseDao;
import notedb.LocalDbManager;
import oms.mmc.app.almanac.home.huangli.daily.bean.HuangLiDailyBean;
import oms.mmc.app.almanac.home.huangli.daily.dao.HuangLiDailyDao;

public class DailyCache {
    // Returns up to seven entries ending at today's entry, or at the last entry if none is today's
    @NonNull
    static List<HuangLiDailyBean> getRecentDays(List<HuangLiDailyBean> list) {
        int index = 0;
        int end = 0;

        while (true) {
            if (index < list.size()) {
                if (list.get(index).getIsToday() == 1) {
                    end = index;
                    break;
                }

                end = index++;
                continue;
            }

            break;
        }

        // The list must be non-empty, since end stays 0 and subList(0, 1) would fail. Example:
        // today's entry at index 9 gives subList(3, 10), seven entries; at index 4 it gives
        // subList(0, 5). With no entry flagged as today, end finishes at the last index.
        return end >= 7 ? list.subList(end - 6, end + 1) : list.subList(0, end + 1);
    }

    public static void clear(Context context) {
        LocalDbManager.getInstance(context).getDailyDbHelper().deleteAll();
    }

    public static List<HuangLiDailyBean> getCache(Context context) {
        List<HuangLiDailyBean> list = LocalDbManager.getInstance(context).getDailyDbHelper().queryAll();
        if (list != null && list.size() > 0) {
            list = getRecentDays(list);
            return list;
        } else {
            return null;
        }
    }

    public static void insert(Context context, List<HuangLiDailyBean> list) {
        if (list != null && list.size() > 0) {
            // Sorts ascending by time, so older entries come first in the list that gets inserted.
            Collections.sort(list, new Comparator<HuangLiDailyBean>() {
                public int compare(HuangLiDailyBean first, HuangLiDailyBean second) {
                    return Long.compare(first.getTime(), second.getTime());
                }
            });
            BaseDao dailyDbHelper = LocalDbManager.getInstance(context).getDailyDbHelper();
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                HuangLiDailyBean bean = (HuangLiDailyBean) iterator.next();
                List stored = dailyDbHelper.getQueryBuilder().where(HuangLiDailyDao.Properties.DailyId.eq(bean.getDailyId())).list();
                if (stored != null && stored.size() > 0) {
                    bean.setIsPraise(((HuangLiDailyBean) stored.get(0)).getIsPraise());
                }
            }

            // The praise flags were copied above because this delete drops every stored row,
            // including the user's praise state.
            dailyDbHelper.deleteAll();
            dailyDbHelper.insertInTx(list);
        }
    }

    public static void update(Context context, HuangLiDailyBean bean) {
        // Fake entries are never written, so placeholder data stays out of the table.
        if (bean != null && !bean.isFakeData()) {
            LocalDbManager.getInstance(context).getDailyDbHelper().insertOrReplace(bean);
        }
    }
}
