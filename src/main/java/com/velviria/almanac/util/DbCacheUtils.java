/*
 * Keeps a local greenDAO cache database and offers static helpers for five entity kinds: key/value
 * base data, score orders, messages, notices and windows. Every helper goes through getDaoSession,
 * which opens the database on first use through getDaoMaster, with the context from
 * Utils.getApp(). One DaoMaster and one DaoSession are then kept in static fields for the rest of
 * the process. Writes use insertOrReplace, so a row whose primary key already exists is
 * overwritten; saveBaseData first looks up the row by key so it can reuse that row's id.
 * Single-row lookups return the first match or null, and the notice, window and message list
 * queries sort ascending by their Firedate or Day column.
 */
package com.velviria.almanac.util;

import android.content.Context;

import db.BaseDataEntity;
import db.DaoMaster;
import db.DaoSession;
import db.Message;
import db.Notice;
import db.ScoreOrder;
import db.Window;

import com.velviria.almanac.dao.BaseDataEntityDao;
import com.velviria.almanac.dao.MessageDao;
import com.velviria.almanac.dao.NoticeDao;
import com.velviria.almanac.dao.ScoreOrderDao;
import com.velviria.almanac.dao.WindowDao;
import com.velviria.almanac.utils.Utils;

import de.greenrobot.dao.AbstractDao;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.utils.StringUtils;

import de.greenrobot.dao.query.QueryBuilder;

public class DbCacheUtils {



    /**
     * Both fields are created once on first use and shared by every helper; getDaoSession and
     * getDaoMaster fill them.
     */
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;


    /**
     * 存在话直接覆盖 不然新建
     *
     * @param entity entity
     * @return long
     */
    public static long saveBaseData(BaseDataEntity entity) {
        // Stamps the entity with the current epoch milliseconds as a string, on both a first
        // insert and an overwrite.
        entity.setDatetime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        AbstractDao<BaseDataEntity,Long> dao = DbCacheUtils.getDaoSession().getBaseDataEntityDao();
        QueryBuilder<BaseDataEntity> qb = dao.queryBuilder();
        // Key is treated as unique: only the first matching row is read, and any later duplicates
        // are ignored.
        qb.where(BaseDataEntityDao.Properties.Key.eq(entity.getKey())).limit(1);

        List<BaseDataEntity> list = qb.list();
        if (list == null || list.isEmpty()) {
            // No row exists for this key yet, so the entity is inserted as is and insertOrReplace
            // returns the new row id.
            return dao.insertOrReplace(entity);
        }
        // Copying the existing row's primary key makes insertOrReplace overwrite that row instead
        // of adding a second row with the same key.
        entity.setId(list.get(0).getId());

        return dao.insertOrReplace(entity);
    }

    /**
     * 第一次加载数据用到的缓存，只保存一次
     *
     * @param key key
     * @param cacheValue cacheValue
     */
    public static void saveCacheDataFirst(String key, String cacheValue) {
        try {
            // If a value is already stored, as judged by StringUtils.isEmpty, the call returns
            // without writing, so only the first value for a key is kept.
            String text = loadBaseData(key);
            if (!StringUtils.isEmpty(text)) {
                return;
            }

            BaseDataEntity entity = new BaseDataEntity();
            entity.setKey(key);
            entity.setValue(cacheValue);
            entity.setIsfirst(true);

            saveBaseData(entity);
        } catch (Exception e) {
            // Failures, database errors included, are only printed, so callers never receive an
            // exception from this method.
            e.printStackTrace();
        }
    }

    /**
     * loadBaseData
     *
     * @param key key
     * @return String
     */
    public static String loadBaseData(String key) {
        AbstractDao<BaseDataEntity,Long> dao = DbCacheUtils.getDaoSession().getBaseDataEntityDao();
        QueryBuilder<BaseDataEntity> qb = dao.queryBuilder();
        qb.where(BaseDataEntityDao.Properties.Key.eq(key)).limit(1);
        List<BaseDataEntity> list = qb.list();
        if (list == null || list.isEmpty()) {
            // A missing key gives null, not an empty string.
            return null;
        }

        return list.get(0).getValue();

    }


    /**
     * 存在话直接覆盖 不然新建
     *
     * @param entity entity
     * @return long
     */
    public static long saveScoreOrder(ScoreOrder entity) {

        AbstractDao<ScoreOrder,Long> dao = DbCacheUtils.getDaoSession().getScoreOrderDao();

        // Whether a row is replaced depends on the primary key alone, not on the Orderid column.
        return dao.insertOrReplace(entity);
    }

    /**
     * 存在话直接覆盖 不然新建
     *
     * @param entity entity
     * @return long
     */
    public static long updateScoreOrder(ScoreOrder entity) {

        AbstractDao<ScoreOrder,Long> dao = DbCacheUtils.getDaoSession().getScoreOrderDao();

        // Makes the same call as saveScoreOrder, so both method names lead to one insertOrReplace.
        return dao.insertOrReplace(entity);
    }


    public static List<ScoreOrder> queryOrders(long userid) {
        AbstractDao<ScoreOrder,Long> dao = DbCacheUtils.getDaoSession().getScoreOrderDao();
        QueryBuilder<ScoreOrder> qb = dao.queryBuilder();
        // Returns every order for the user in database order; with no match the list is empty.
        qb.where(ScoreOrderDao.Properties.Userid.eq(userid));
        List list = qb.list();
        return list;

    }

    public static ScoreOrder queryOrderByOrderId(String orderid) {
        AbstractDao<ScoreOrder,Long> dao = DbCacheUtils.getDaoSession().getScoreOrderDao();
        QueryBuilder<ScoreOrder> qb = dao.queryBuilder();
        qb.where(ScoreOrderDao.Properties.Orderid.eq(orderid));
        List<ScoreOrder> list = qb.list();
        // Only the first of any rows sharing this orderid is returned; with no match the result is
        // null.
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;

    }


    public static void deleteScoreData(long orderid) {
        // The argument is used as the primary key, so it must be the row id and not the value
        // stored in the Orderid column.
        DbCacheUtils.getDaoSession().getScoreOrderDao().deleteByKey(orderid);

    }

    /**
     * 存在话直接覆盖 不然新建
     *
     * @param entity entity
     * @return long
     */
    public static long insertOrUpdateMessage(Message entity) {

        AbstractDao<Message,Long> dao = DbCacheUtils.getDaoSession().getMessageDao();

        return dao.insertOrReplace(entity);
    }

    /**
     * 存在话直接覆盖 不然新建
     *
     * @param entity entity
     * @return long
     */
    public static long insertOrUpdateNotice(Notice entity) {

        AbstractDao<Notice,Long> dao = DbCacheUtils.getDaoSession().getNoticeDao();

        return dao.insertOrReplace(entity);
    }

    /**
     * 存在话直接覆盖 不然新建
     *
     * @param entity entity
     * @return long
     */
    public static long insertOrUpdateWindow(Window entity) {

        AbstractDao<Window,Long> dao = DbCacheUtils.getDaoSession().getWindowDao();

        return dao.insertOrReplace(entity);
    }


    public static Notice queryByNoticekey(String noticekey) {
        AbstractDao<Notice,Long> dao = DbCacheUtils.getDaoSession().getNoticeDao();
        QueryBuilder<Notice> queryBuilder = dao.queryBuilder();
        // The notice key is matched against the Firedate column; the first match or null is
        // returned.
        queryBuilder.where(NoticeDao.Properties.Firedate.eq(noticekey));
        List<Notice> notes = queryBuilder.list();
        if (notes.size() > 0) {
            return notes.get(0);
        }
        return null;
    }


    public static List<Notice> queryNotices() {
        AbstractDao<Notice,Long> dao = DbCacheUtils.getDaoSession().getNoticeDao();
        QueryBuilder<Notice> queryBuilder = dao.queryBuilder();

        // Results are sorted ascending by the Firedate value.
        queryBuilder.orderAsc(NoticeDao.Properties.Firedate);
        return queryBuilder.list();
    }


    public static List<Window> queryWindows() {
        AbstractDao<Window,Long> dao = DbCacheUtils.getDaoSession().getWindowDao();
        QueryBuilder<Window> queryBuilder = dao.queryBuilder();
        // Results are sorted ascending by Firedate, the same column queryByWindowkey matches on.
        queryBuilder.orderAsc(WindowDao.Properties.Firedate);
        return queryBuilder.list();
    }


    public static List<Message> queryMessages() {
        AbstractDao<Message,Long> dao = DbCacheUtils.getDaoSession().getMessageDao();
        QueryBuilder<Message> queryBuilder = dao.queryBuilder();
        // Results are sorted ascending by Day, the same column queryMessageByKey matches on.
        queryBuilder.orderAsc(MessageDao.Properties.Day);
        return queryBuilder.list();
    }

    public static Message queryMessageByKey(long messagekey) {
        AbstractDao<Message,Long> dao = DbCacheUtils.getDaoSession().getMessageDao();
        QueryBuilder<Message> queryBuilder = dao.queryBuilder();
        // The key is compared with the Day column, and the first match or null is returned.
        queryBuilder.where(MessageDao.Properties.Day.eq(messagekey));
        List<Message> notes = queryBuilder.list();
        if (notes.size() > 0) {
            return notes.get(0);
        }
        return null;
    }

    public static Window queryByWindowkey(String windowkey) {
        AbstractDao<Window,Long> dao = DbCacheUtils.getDaoSession().getWindowDao();
        QueryBuilder<Window> queryBuilder = dao.queryBuilder();
        // The window key is matched against Firedate, and the first match or null is returned.
        queryBuilder.where(WindowDao.Properties.Firedate.eq(windowkey));
        List<Window> notes = queryBuilder.list();
        if (notes.size() > 0) {
            return notes.get(0);
        }
        return null;
    }

    /**
     * 获得 getDaoMaster
     *
     * @param context context
     * @return DaoMaster
     */
    public static DaoMaster getDaoMaster(Context context) {
        // The context is used only on the first call; after that the cached master is returned
        // whatever context is passed. greenDAO's DevOpenHelper drops and recreates every table
        // when the schema version goes up, so all cached rows are lost then.
        if (daoMaster == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "oms.mmc.fortunetelling.dao", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * 获取DaoSession
     *
     * @return DaoSession
     */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                // If no caller has opened the database yet, Utils.getApp() supplies the context.
                daoMaster = getDaoMaster(Utils.getApp());
            }
            // One session is created here and then reused by every helper.
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }


}
