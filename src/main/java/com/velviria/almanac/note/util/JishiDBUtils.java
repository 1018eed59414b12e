/*
 * Stores and reads notes, schedules, birthdays and subscriptions in the SQLite table "jishi"
 * through one shared instance that holds an application context and a NoteDatabaseHelper. Reads
 * run raw SQL and go through cursorToList, which turns each row into a JishiMap and closes the
 * cursor. Writes go through jishiMap2ContentValues, where the HandleType picks how c_status is
 * set. A delete is a soft delete that rewrites the row with the DELETE status. After an insert or
 * update of anything other than a plain note (JISHI), and after every updatAfterNotify,
 * updateReminList re-reads the pending reminders and passes them to RemindCache.
 */
package com.velviria.almanac.note.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velviria.almanac.expansion.DateFormatUtils;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.DateType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RemindType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RepeatType;
import com.velviria.almanac.modelnterface.module.comment.remind.RemindBean;
import com.velviria.almanac.modelnterface.module.comment.remind.RemindWrapper;
import com.velviria.almanac.module.db.jishi.JishiMap;

import remind.RemindCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.note.NoteDatabaseHelper;

import crypto.Md5Util;

/**
 * 记事数据库工具
 */
public class JishiDBUtils {
    /**
     * Always the application context, because getInstance passes mContext.getApplicationContext();
     * updateReminList uses it when it writes the reminder cache.
     */
    private Context context;
    /**
     * Lazily created shared instance; only getInstance assigns it, while holding the class lock.
     */
    private static JishiDBUtils instance;
    private NoteDatabaseHelper dbHelper = null;

    /**
     * 创建数据库描述工具
     */
    private JishiDBUtils(Context context) {
        this.context = context;

        // The helper opens the database on demand each time getReadableDatabase or
        // getWritableDatabase is called.
        dbHelper = new NoteDatabaseHelper(context);
    }

    /**
     * Blank record for a new entry: start, alert and create times are in seconds, there is no
     * alert, the status is COMPLETE and dates are solar. The c_id is the MD5 of System.nanoTime(),
     * so two calls made close together still get different ids.
     */
    private static JishiMap newDefaultMap() {
        JishiMap map = new JishiMap();
        //开始时间与提醒时间
        map.setStartTime(System.currentTimeMillis() / 1000);
        map.setAlertTime(System.currentTimeMillis() / 1000);
        map.setAlertType(RemindType.NULL.ordinal());
        //初始化状态
        map.setStatus(NoteStatus.COMPLETE.ordinal());
        //初始化农历阳历
        map.setTimeType(DateType.SOLAR.ordinal());
        //初始化创建时间
        map.setCreateTime(System.currentTimeMillis() / 1000);
        //md5
        map.setCId(Md5Util.getMD5Str(String.valueOf(System.nanoTime())));
        return map;
    }

    /**
     * Returns null when the cursor has no rows. All rows are still read, and the cursor is closed
     * by cursorToList.
     */
    private JishiMap getFirstRecord(Cursor cursor) {
        List<JishiMap> jishiList = cursorToList(cursor);
        return jishiList.size() > 0 ? jishiList.get(0) : null;
    }

    /**
     * Closes the cursor when it finishes, so the caller must not use it again. Column lookups by
     * name need a SELECT that returns every listed column, which is why callers use SELECT *.
     */
    private List<JishiMap> cursorToList(Cursor cursor) {
        List<JishiMap> records = new ArrayList<>();
        while (cursor.moveToNext()) {
            JishiMap map = new JishiMap();
            map.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            map.setCId(cursor.getString(cursor.getColumnIndex("c_id")));
            String title = cursor.getString(cursor.getColumnIndex("c_title"));
            map.setTitle(title);

            String text = cursor.getString(cursor.getColumnIndex("c_text"));
            // Sets the display content: title "A" with text "B" gives "A:B"; title "A" with empty
            // text gives "A"; empty title with text "B" gives "B"; when both are empty, the stored
            // text is kept as it is.
            if (!TextUtils.isEmpty(text) || TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
                    //标题和内容都有
                    text = title + ":" + text;
                }
            } else {
                //没有内容时取标题
                text = title;
            }
            map.setContent(text);
            map.setCreateTime(cursor.getLong(cursor.getColumnIndex("c_c_time")));
            map.setType(cursor.getInt(cursor.getColumnIndex("c_type")));
            map.setStartTime(cursor.getLong(cursor.getColumnIndex("c_s_time")));
            map.setEndTime(cursor.getLong(cursor.getColumnIndex("c_e_time")));
            map.setAlertTime(cursor.getLong(cursor.getColumnIndex("c_a_time")));
            map.setAlertType(cursor.getInt(cursor.getColumnIndex("c_a_type")));
            map.setRepeatType(cursor.getInt(cursor.getColumnIndex("c_r_type")));
            map.setTimeType(cursor.getInt(cursor.getColumnIndex("c_r_tm_type")));
            map.setStatus(cursor.getInt(cursor.getColumnIndex("c_status")));
            map.setCTag(cursor.getString(cursor.getColumnIndex("c_tag")));
            // The flag is stored as an integer, and only the value 1 reads as true.
            boolean isDay = 1 == cursor.getInt(cursor.getColumnIndex("c_is_a_day"));
            map.setIsADay(isDay);

            records.add(map);
        }
        cursor.close();
        return records;
    }

    /**
     * Builds an unsaved plain note with an empty title. The text must be non-null because it is
     * trimmed, and nothing is written to the database until insert is called.
     */
    public static JishiMap createBianQian(String text) {
        JishiMap map = newDefaultMap();
        map.setType(NoteType.JISHI.ordinal());
        map.setTitle("");
        map.setContent(text.trim());
        return map;
    }

    /**
     * Keeps only the three columns changed after a reminder fires. The output list is in the same
     * order as the input, and updatAfterNotify pairs the two lists by index.
     */
    private List<ContentValues> toContentValuesList(List<JishiMap> maps) {
        List<ContentValues> contentValuesList = new ArrayList<>();
        for (JishiMap bean :
                maps) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("c_status", bean.getStatus());
            contentValues.put("c_a_time_last", bean.getLastAlertTime());
            contentValues.put("c_a_time", bean.getAlertTime());
            contentValuesList.add(contentValues);
        }
        return contentValuesList;
    }

    public static JishiDBUtils getInstance(Context mContext) {
        synchronized (JishiDBUtils.class) {
            // Also rebuilds the instance when its helper is null. Any context passed later is
            // ignored while the instance exists.
            if (instance == null || instance.dbHelper == null) {
                instance = new JishiDBUtils(mContext.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * Turns a NoteType ordinal into a Chinese label; any type not listed here, such as CHONGFU or
     * DINGYUE, gets "其他".
     */
    public static String getTypeText(int type) {
        if (type == NoteType.BIRTH.ordinal()) {
            return "生日";
        } else if (type == NoteType.RICHENG.ordinal()) {
            return "日程";
        } else if (type == NoteType.JISHI.ordinal()) {
            return "便签";
        } else {
            return "其他";
        }
    }

    /**
     * Does nothing when no row has this c_id. Otherwise the whole stored record is written back
     * with the DELETE status, so the row stays in the table and appears in queryHistroyByKeywords.
     */
    public void deleteByCId(String cId) {
        JishiMap record = queryByCId(cId);
        if (record == null) {
            return;
        }
        update(record, HandleType.DELETE);
    }

    public SQLiteDatabase getReadableDatabase() {
        return dbHelper.getReadableDatabase();
    }

    /**
     * With isFirst true this gives the largest nonzero c_update_at, and with false the smallest;
     * when no row has a nonzero value it returns -1.
     */
    public int getUpAtBound(boolean isFirst) {
        int result = -1;
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM jishi WHERE c_update_at != 0 ORDER BY c_update_at");
        if (isFirst) {
            builder.append(" DESC ");
        } else {
            builder.append(" ASC ");
        }
        builder.append(" LIMIT 1 ");
        // An empty argument array is passed because the SQL has no placeholders.
        Cursor cursor = getReadableDatabase().rawQuery(builder.toString(), new String[]{});
        if (cursor != null && cursor.moveToFirst()) {
            result = cursor.getInt(cursor.getColumnIndex("c_update_at"));
        }
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    public SQLiteDatabase getWritableDatabase() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * 增加一条笔签
     */
    public boolean insert(JishiMap map) {
        //如果记录没有md5值，则生成md5
        if (TextUtils.isEmpty(map.getCId())) {
            // Same id scheme as newDefaultMap, so a record built elsewhere without an id still
            // gets a unique c_id before the insert.
            map.setCId(Md5Util.getMD5Str(String.valueOf(System.nanoTime())));
        }
        String hintText = getTypeText(map.getType());
        String log = String.format("更新日期(插入-%s):name:%s, create:%s, start:%s, alter:%s, update:%s", hintText, map.getContent(),
                DateFormatUtils.format(map.getCreateTime() * 1000, "yyyy-MM-dd"),
                DateFormatUtils.format(map.getStartTime() * 1000, "yyyy-MM-dd"),
                DateFormatUtils.format(map.getAlertTime() * 1000, "yyyy-MM-dd"),
                DateFormatUtils.format(map.getUpdatAt() * 1000, "yyyy-MM-dd"));
        // Status is set by the INSERT rules in jishiMap2ContentValues. SQLiteDatabase.insert
        // returns -1 on failure, and that is what the return value below checks.
        long id = getWritableDatabase().insert("jishi", null, jishiMap2ContentValues(map, HandleType.INSERT));
        // Plain notes never have reminders listed here, so the reminder cache is rebuilt only for
        // other types.
        if (map.getType() != NoteType.JISHI.ordinal()) {
            updateReminList();
        }
        return -1 != id;
    }

    public boolean insertBianQian(JishiMap record) {
        return insert(record);
    }

    /**
     * 是否存在记录
     */
    public boolean isExitRecord(String cid) {
        // A null or empty id returns false without running a query.
        if (TextUtils.isEmpty(cid)) {
            return false;
        }
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM jishi WHERE c_id = ?", new String[]{cid});

        boolean is = cursor.moveToFirst();
        cursor.close();
        return is;
    }

    /**
     * 将记录封装为ContentValues，status随操作类型更新
     */
    public ContentValues jishiMap2ContentValues(JishiMap map, HandleType type) {
        ContentValues values = new ContentValues();
        // An empty id is left out rather than stored as empty. On insert the column then takes its
        // table default.
        if (!TextUtils.isEmpty(map.getCId())) {
            values.put("c_id", map.getCId());
        }
        values.put("c_title", map.getTitle());
        values.put("c_text", map.getContent());
        values.put("c_c_time", map.getCreateTime());
        values.put("c_type", map.getType());
        values.put("c_s_time", map.getStartTime());
        values.put("c_e_time", map.getEndTime());
        values.put("c_a_time", map.getAlertTime());
        values.put("c_a_type", map.getAlertType());
        values.put("c_r_type", map.getRepeatType());
        values.put("c_r_tm_type", map.getTimeType());
        values.put("c_update_at", map.getUpdatAt());
        values.put("c_tag", map.getCTag());
        switch (type) {
            case UPDATE:
                values.put("c_status", map.getStatus());
                // An edit clears the last-alert time, so a changed reminder starts fresh.
                values.put("c_a_time_last", 0);
                break;
            case DELETE:
                values.put("c_status", NoteStatus.DELETE.ordinal());
                break;
            default:
                // INSERT rules: a plain note with no alert is stored as COMPLETE, a RICHENG keeps
                // the status it was given, and anything else, including a plain note that has an
                // alert, starts as NO_COMPLETE, which updateReminList picks up.
                if (RemindType.valueOf(map.getAlertType()) == RemindType.NULL && map.getType() == NoteType.JISHI.ordinal()) {
                    values.put("c_status", NoteStatus.COMPLETE.ordinal());
                } else if (map.getType() == NoteType.RICHENG.ordinal()) {
                    values.put("c_status", map.getStatus());
                } else {
                    values.put("c_status", NoteStatus.NO_COMPLETE.ordinal());
                }
                values.put("c_a_time_last", 0);
                break;
        }
        values.put("c_is_a_day", map.getIsADay());
        return values;
    }

    /**
     * Paging for plain notes: up to 15 non-deleted ones created at or before the timestamp, newest
     * first. Because the bound is inclusive, a row whose create time equals the bound can come
     * back on the next page.
     */
    public List<JishiMap> queryBianQian(long timestamp) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM jishi WHERE c_status != ? AND c_type = ? AND c_c_time <= ? ");
        sql.append(" ORDER BY c_c_time DESC LIMIT 15");
        String[] parms = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()), String.valueOf(NoteType.JISHI.ordinal()), String.valueOf(timestamp)};
        Cursor cursor = getReadableDatabase().rawQuery(sql.toString(), parms);

        return cursorToList(cursor);
    }

    /**
     * One page of the note list, newest created first: for JISHI the notes not deleted, for the
     * schedule types (RICHENG, BIRTH, CHONGFU) the ones not complete. With maxCreateTime > 0 only
     * rows created at or before it (seconds) are read.
     */
    public List<JishiMap> queryNotePage(NoteType type, long maxCreateTime, int limit) {
        // Placeholders are added in the same order as their values in parms, and this order must
        // be kept when the SQL is changed.
        StringBuilder sql = new StringBuilder("SELECT * FROM jishi WHERE ");
        List<String> parms = new ArrayList<>();
        if (type == NoteType.JISHI) {
            sql.append("c_type = ? AND c_status != ? ");
            parms.add(String.valueOf(NoteType.JISHI.ordinal()));
            parms.add(String.valueOf(NoteStatus.DELETE.ordinal()));
        } else {
            sql.append("(c_type = ? OR c_type = ? OR c_type = ?) AND c_status = ? ");
            parms.add(String.valueOf(NoteType.RICHENG.ordinal()));
            parms.add(String.valueOf(NoteType.BIRTH.ordinal()));
            parms.add(String.valueOf(NoteType.CHONGFU.ordinal()));
            parms.add(String.valueOf(NoteStatus.NO_COMPLETE.ordinal()));
        }
        // A value of 0 or less means no upper bound, so the first page passes 0.
        if (maxCreateTime > 0) {
            sql.append("AND c_c_time <= ? ");
            parms.add(String.valueOf(maxCreateTime));
        }
        sql.append("ORDER BY c_c_time DESC LIMIT ?");
        // The limit is bound as a string parameter, and SQLite converts it for the LIMIT clause.
        parms.add(String.valueOf(limit));
        Cursor cursor = getReadableDatabase().rawQuery(sql.toString(), parms.toArray(new String[0]));
        return cursorToList(cursor);
    }

    /**
     * Upcoming birthdays that are not complete, whose alert time is at or after the timestamp,
     * earliest first. The limit is put straight into the SQL text as an int.
     */
    public List<JishiMap> queryBirthdayRecord(long timestamp, int limit) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM jishi WHERE ");
        sql.append("c_type =? ");
        sql.append("AND ");
        sql.append("c_status = ? ");
        sql.append("AND ");
        sql.append("c_a_time");
        sql.append(" >= ? ");
        sql.append(" ORDER BY c_a_time ASC LIMIT ");
        sql.append(limit);
        String[] parms = new String[]{String.valueOf(NoteType.BIRTH.ordinal()), String.valueOf(NoteStatus.NO_COMPLETE.ordinal()), String.valueOf(timestamp)};
        Cursor cursor = getReadableDatabase().rawQuery(sql.toString(), parms);
        return cursorToList(cursor);
    }

    /**
     * Returns null when no row matches. If more than one row shares the id, the first row the
     * cursor returns is used.
     */
    public JishiMap queryByCId(String md5Id) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM jishi WHERE c_id = ?", new String[]{md5Id});
        return getFirstRecord(cursor);
    }

    /**
     * The key is wrapped in % on both sides, so any % or _ inside it also acts as a wildcard. Rows
     * in every status except DELETE are returned, sorted by type and then by oldest creation.
     */
    public List<JishiMap> queryByKeywords(String key) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM jishi WHERE (c_title LIKE ? OR c_text LIKE ?) AND c_status != ? " +
                " ORDER BY c_type, c_c_time", new String[]{("%" + key + "%"), "%" + key + "%", String.valueOf(NoteStatus.DELETE.ordinal())});

        return cursorToList(cursor);
    }

    //历史记录查询
    public List<JishiMap> queryHistroyByKeywords(String key) {
        // Same search as queryByKeywords but limited to soft-deleted rows.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM jishi WHERE (c_title LIKE ? OR c_text LIKE ?) AND c_status = ? " +
                " ORDER BY c_type, c_c_time", new String[]{("%" + key + "%"), "%" + key + "%", String.valueOf(NoteStatus.DELETE.ordinal())});

        return cursorToList(cursor);
    }

    /**
     * 按时间戳查询记录
     * param: 秒级时间戳
     */
    public List<JishiMap> queryInOneDay(long timestamp) {
        // Calendar.getInstance uses the default time zone. The fields set below move the instant
        // back to local midnight, so a timestamp at 15:30:20 becomes 00:00:00 of that same day.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis((timestamp * 1000));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long temp = cal.getTimeInMillis();
        return queryInOneDayByStartTime(temp / 1000);
    }

    /**
     * The window runs from the timestamp passed in to 86399 seconds later. Callers must pass a
     * local midnight to cover exactly one calendar day.
     */
    public List<JishiMap> queryInOneDayByStartTime(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis((timestamp * 1000));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long zero = timestamp;
        return queryWithinTimestamp(zero, zero + 86399);
    }

    /**
     * The month is 1-based, so month - 1 is used for Calendar. For February in a leap year,
     * lastDay is 29, so the range runs from day 1 at 00:00:00 to day 29 at 23:59:59, both in
     * seconds.
     */
    public List<JishiMap> queryInOneMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1, 0, 0, 0);
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        long start = cal.getTimeInMillis() / 1000;
        cal.clear();
        cal.set(year, month - 1, lastDay, 23, 59, 59);
        long end = cal.getTimeInMillis() / 1000;
        return queryWithinTimestamp(start, end);
    }

    /**
     * BIRTH goes to the birthday query, which sorts by alert time; every other type goes to the
     * RICHENG query, which sorts by start time.
     */
    public List<JishiMap> queryRiCheng(NoteType collectType, long timestamp, int limit) {
        if (collectType == NoteType.BIRTH) {
            return queryBirthdayRecord(timestamp, limit);
        } else {
            return queryRiChengRecord(timestamp, limit);
        }
    }

    /**
     * Completed items of the three schedule types, most recent alert first. The values are enum
     * ordinals put straight into the SQL, which has no placeholders.
     */
    public List<JishiMap> queryRiChengHistroy() {
        String sql = "select * from jishi where c_status=" + NoteStatus.COMPLETE.ordinal() + " and (c_type =" + NoteType.RICHENG.ordinal() + " or c_type="
                + NoteType.CHONGFU.ordinal() + " or c_type=" + NoteType.BIRTH.ordinal() + ") order by c_a_time DESC";
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{});
        return cursorToList(cursor);
    }

    /**
     * RICHENG rows that are either pending or complete, so deleted rows drop out. Rows start at or
     * after the timestamp, earliest first.
     */
    public List<JishiMap> queryRiChengRecord(long timestamp, int limit) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM jishi WHERE ");
        sql.append("c_type =? ");
        sql.append("AND ");
        sql.append("(");
        sql.append("c_status = ? ");
        sql.append("OR ");
        sql.append("c_status = ? ");
        sql.append(" ) ");
        sql.append("AND ");
        sql.append("c_s_time");
        sql.append(" >= ? ");
        sql.append(" ORDER BY c_s_time ASC LIMIT ");
        sql.append(limit);
        String[] parms = new String[]{String.valueOf(NoteType.RICHENG.ordinal()), String.valueOf(NoteStatus.NO_COMPLETE.ordinal()), String.valueOf(NoteStatus.COMPLETE.ordinal()), String.valueOf(timestamp)};
        Cursor cursor = getReadableDatabase().rawQuery(sql.toString(), parms);
        return cursorToList(cursor);
    }

    //未完成的日程查询
    public List<JishiMap> queryUndoRiCheng() {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM jishi WHERE c_status = ? AND ");
        sql.append("(");
        sql.append("c_type =? ");
        sql.append("OR ");
        sql.append("c_type =? ");
        sql.append("OR ");
        sql.append("c_type =? ");
        sql.append("OR ");
        sql.append("c_a_type =? ");
        sql.append(") ");
        String[] params = new String[]{String.valueOf(NoteStatus.NO_COMPLETE.ordinal()),
                String.valueOf(NoteType.RICHENG.ordinal()), String.valueOf(NoteType.CHONGFU.ordinal()), String.valueOf(NoteType.BIRTH.ordinal()),
                String.valueOf(RemindType.NULL.ordinal())};
        sql.append(" ORDER BY c_a_time");

        Cursor cursor = getReadableDatabase().rawQuery(sql.toString(), params);
        return cursorToList(cursor);
    }

    /**
     * Same filter as queryUndoRiCheng, paged by creation time: up to 15 rows created at or before
     * the timestamp, newest first.
     */
    public List<JishiMap> queryUndoRiChengShow(long timestamp) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM jishi WHERE c_status = ? AND ");
        sql.append("c_c_time");
        sql.append(" <= ? AND ");
        sql.append("(");
        sql.append("c_type =? ");
        sql.append("OR ");
        sql.append("c_type =? ");
        sql.append("OR ");
        sql.append("c_type =? ");
        sql.append("OR ");
        sql.append("c_a_type =? ");
        sql.append(" ) ");
        sql.append(" ORDER BY c_c_time DESC LIMIT 15");
        String[] params = new String[]{String.valueOf(NoteStatus.NO_COMPLETE.ordinal()), String.valueOf(timestamp),
                String.valueOf(NoteType.RICHENG.ordinal()), String.valueOf(NoteType.CHONGFU.ordinal()),
                String.valueOf(NoteType.BIRTH.ordinal()), String.valueOf(RemindType.NULL.ordinal())};

        Cursor cursor = getReadableDatabase().rawQuery(sql.toString(), params);
        return cursorToList(cursor);
    }

    /**
     * mode == 0 ： 便签的数据
     * mode == 1:  除了便签的所有日程类型的记事（不包括订阅）
     * mode == 2： 生日返回的数据，平时也可以用来查询所有生日
     * mode == 3：订阅记事
     */
    public List<JishiMap> queryWithJishi(int mode) {
        Cursor cursor = queryWithJishiCursor(mode);
        return cursorToList(cursor);
    }

    /**
     * The caller owns the returned cursor and must close it; queryWithJishi does this through
     * cursorToList. The first placeholder is always "c_status != ?", and the first value in params
     * fills it.
     */
    public Cursor queryWithJishiCursor(int mode) {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM jishi WHERE c_status != ? AND ");
        String[] params = new String[]{};
        if (mode == 0) {
            sql.append("c_type =? ");
            params = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()),
                    String.valueOf(NoteType.JISHI.ordinal())};
            sql.append(" ORDER BY c_c_time DESC");
        } else if (1 == mode) {
            sql.append("(");
            sql.append("c_type =? ");
            sql.append("OR ");
            sql.append("c_type =? ");
            sql.append("OR ");
            sql.append("c_type =? ");
            sql.append(") ");
            sql.append("AND ");
            sql.append("c_type !=? ");
            params = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()),
                    String.valueOf(NoteType.RICHENG.ordinal()), String.valueOf(NoteType.CHONGFU.ordinal()),
                    String.valueOf(NoteType.BIRTH.ordinal()), String.valueOf(NoteType.DINGYUE.ordinal())};
            sql.append(" ORDER BY c_s_time DESC");

        } else if (2 == mode) {
            sql.append("c_type =? ");
            params = new String[]{String.valueOf(NoteStatus.DELETE.ordinal()),
                    String.valueOf(NoteType.BIRTH.ordinal())};
            sql.append(" ORDER BY c_s_time");
        } else if (3 == mode) {
            sql.append("c_type=? ");
            // In this mode the excluded status is COMPLETE, not DELETE, so only subscription rows
            // whose status is not COMPLETE are returned.
            params = new String[]{String.valueOf(NoteStatus.COMPLETE.ordinal()),
                    String.valueOf(NoteType.DINGYUE.ordinal())};
            sql.append(" ORDER BY c_a_time asc");
        }

        return getReadableDatabase().rawQuery(sql.toString(), params);
    }

    /**
     * @param start 秒级时间戳
     * @param end   秒级时间戳
     */
    public List<JishiMap> queryWithinTimestamp(long start, long end) {
        // Filters on alert time, not start time. BETWEEN includes both ends, and only pending
        // RICHENG and BIRTH rows are returned.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM jishi WHERE c_status =? AND (c_type =? OR c_type=? ) AND c_a_time BETWEEN ? AND ? ", new String[]{String.valueOf(NoteStatus.NO_COMPLETE.ordinal()), String.valueOf(NoteType.RICHENG.ordinal()), String.valueOf(NoteType.BIRTH.ordinal()), String.valueOf(start), String.valueOf(end)});
        return cursorToList(cursor);
    }

    /**
     * Reads the URL from the separate "dingyue" table. It returns null when no row has this id or
     * when the cursor is null.
     */
    public String queyDingYueUrl(String did) {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.query("dingyue", new String[]{"c_dingyue_url"}, "c_id=?", new String[]{did}, null, null, null);
        String url = null;
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                url = cursor.getString(cursor.getColumnIndex("c_dingyue_url"));
            }
            cursor.close();
        }
        return url;
    }

    /**
     * Rows are matched by c_id, and each one gets the ContentValues built at the same index. All
     * updates run in one transaction so they commit together, and then the reminder cache is
     * rebuilt from the new state.
     */
    public void updatAfterNotify(List<JishiMap> notifyApp) {
        List<ContentValues> contentValuesList = toContentValuesList(notifyApp);
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();

        for (int i = 0; i < notifyApp.size(); i++) {
            ContentValues contentValues = contentValuesList.get(i);
            int update = db.update("jishi", contentValues, "c_id=?",
                    new String[]{notifyApp.get(i).getCId()});
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        updateReminList();
    }

    public void update(JishiMap map) {
        update(map, HandleType.UPDATE);
    }

    /**
     * Chooses how jishiMap2ContentValues sets c_status and whether it resets c_a_time_last.
     */
    public enum HandleType {
        INSERT, UPDATE, DELETE
    }

    public void updateNoteData() {
        // Moves every row whose type code is 2 or 3 to code 1, using literal codes rather than
        // NoteType ordinals.
        getWritableDatabase().execSQL("update jishi set c_type=1 where c_type=2 or c_type=3");
    }

    /**
     * Gathers every pending row that has an alert type other than NULL. For each it keeps the id,
     * alert time, repeat type and last alert time, then stores the whole list through RemindCache
     * with the application context.
     */
    public void updateReminList() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT c_id,c_a_time_last,c_r_type,c_a_time FROM jishi WHERE c_status = ? and c_a_type !=?",
                new String[]{String.valueOf(NoteStatus.NO_COMPLETE.ordinal()), String.valueOf(RemindType.NULL.ordinal())});
        List<RemindBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            RemindBean bean = new RemindBean();
            bean.id = cursor.getString(cursor.getColumnIndex("c_id"));
            bean.time = cursor.getLong(cursor.getColumnIndex("c_a_time"));
            bean.repeatType = RepeatType.valueOf(cursor.getInt(cursor.getColumnIndex("c_r_type")));
            bean.lastRemindTime = cursor.getLong(cursor.getColumnIndex("c_a_time_last"));
            list.add(bean);
        }
        cursor.close();
        RemindWrapper remindWrapper = new RemindWrapper();
        remindWrapper.list = list;
        RemindCache.cacheRemindList(context, remindWrapper);
    }

    /**
     * Matches the row by c_id and overwrites every mapped column, so the map must be complete, for
     * example one loaded by queryByCId. The number of rows changed is not returned.
     */
    public void update(JishiMap map, HandleType type) {
        String hintText = getTypeText(map.getType());
        String log = String.format("更新日期(修改-%s):name:%s, create:%s, start:%s, alter:%s, update:%s", hintText, map.getContent(),
                DateFormatUtils.format(map.getCreateTime() * 1000, "yyyy-MM-dd"),
                DateFormatUtils.format(map.getStartTime() * 1000, "yyyy-MM-dd"),
                DateFormatUtils.format(map.getAlertTime() * 1000, "yyyy-MM-dd"),
                DateFormatUtils.format(map.getUpdatAt() * 1000, "yyyy-MM-dd"));
        map.setStatus(map.getStatus());
        getWritableDatabase().update("jishi", jishiMap2ContentValues(map, type), "c_id=?", new String[]{String.valueOf(map.getCId())});
        if (map.getType() != NoteType.JISHI.ordinal())
            updateReminList();
    }
}
