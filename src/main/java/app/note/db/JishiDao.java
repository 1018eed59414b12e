/*
 * Keeps calendar notes in the note_sync_upload table. Insert, update and delete write rows keyed
 * by c_id, and delete marks a row's status rather than removing it. queryUnUpload reads back at
 * most fifteen of the newest rows for a note type, and delete(List) removes rows by c_id. One
 * shared instance owns a single NoteDatabaseHelper, and each write method that opens the database
 * closes it before returning. buildContentValues decides the stored status for each kind of write,
 * and parseCursor turns rows back into JishiMap objects.
 */
package app.note.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.ArrayList;
import java.util.List;

import app.note.NoteDatabaseHelper;

import crypto.Md5Util;

/**
 * 事件数据库更新
 */

public class JishiDao {

    /**
     * Lazily created by getInstance and kept for the life of the process.
     */
    private static JishiDao instance;

    private NoteDatabaseHelper dbHelper;

    private JishiDao(Context context) {
        dbHelper = new NoteDatabaseHelper(context);
    }

    public static JishiDao getInstance(Context mContext) {
        if (instance == null) {
            synchronized (JishiDao.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    // The application context is stored so the singleton holds no activity.
                    instance = new JishiDao(mContext.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }


    /**
     * 添加日历笔记
     *
     * @param jishiMap 事件
     * @return 是否成功
     */
    public boolean insert(JishiMap jishiMap) {
        // A note without a c_id gets one from the MD5 of the current nanosecond clock, so every
        // inserted row has a key that update and delete can match.
        if (TextUtils.isEmpty(jishiMap.getCId())) {
            jishiMap.setCId(Md5Util.getMD5Str(String.valueOf(System.nanoTime())));
        }
        SQLiteDatabase db = this.getWritableDb();
        long rowId = db.insert("note_sync_upload", null, buildContentValues(jishiMap, JishiDBUtils.HandleType.INSERT));
        new StringBuilder().append("jishi insert = ").append(jishiMap.toString());
        db.close();
        // SQLiteDatabase.insert returns -1 on failure, so any other row id counts as success.
        return -1L != rowId;
    }

    /**
     * 删除日历笔记
     *
     * @param note 笔记
     */
    public void delete(JishiMap note) {
        SQLiteDatabase db = this.getWritableDb();
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM ");
        sql.append("note_sync_upload");
        sql.append(" WHERE ");
        sql.append("c_id");
        sql.append(" = ? ");
        sql.append(" ORDER BY c_c_time DESC LIMIT 15");
        new StringBuilder().append("[sql] query:").append(sql.toString());
        try {
            Cursor cursor = db.rawQuery(sql.toString(), new String[]{
                    note.getCId()
            });
            // If no row with this c_id exists yet, this inserts one already marked deleted so the
            // deletion is still recorded. Otherwise it overwrites the existing row with the
            // deleted status.
            if (!cursor.moveToNext()) {
                db.insert("note_sync_upload", null, buildContentValues(note, JishiDBUtils.HandleType.DELETE));
            } else {
                db.update("note_sync_upload", buildContentValues(note, JishiDBUtils.HandleType.DELETE), "c_id = ? ", new String[]{
                        note.getCId()
                });
            }
            cursor.close();
        } catch (Exception e) {
            // Query or write errors are printed and swallowed, and the finally block still closes
            // the database.
            e.printStackTrace();
        } finally {
            db.close();
        }
    }


    /**
     * 获取需要上传的记录
     *
     * @return 获取上传的数据
     */
    public List<JishiMap> queryUnUpload(CommonData.YueLiEnum.NoteType noteType) {
        StringBuilder sql = new StringBuilder();
        SQLiteDatabase db = this.getReadableDb();
        // JISHI notes are matched on their own type, and every other type returns rows of the
        // three types RICHENG, CHONGFU and BIRTH together.
        if (noteType == CommonData.YueLiEnum.NoteType.JISHI) {
            sql.append("SELECT * FROM ");
            sql.append("note_sync_upload");
            sql.append(" WHERE ");
            sql.append("c_type");
            sql.append(" = ? ");
            // Rows come newest creation time first, at most fifteen per call.
            sql.append(" ORDER BY c_c_time DESC LIMIT 15");
            new StringBuilder().append("[sql] query:").append(sql.toString());
            // Types are stored as enum ordinals, so the ordinal is passed as the string argument;
            // parseCursor closes the cursor.
            return parseCursor(db.rawQuery(sql.toString(), new String[]{
                    String.valueOf(noteType.ordinal())
            }));
        } else {
            sql.append("SELECT * FROM ");
            sql.append("note_sync_upload");
            sql.append(" WHERE ");
            sql.append("c_type");
            sql.append(" = ? ");
            sql.append("OR ");
            sql.append("c_type");
            sql.append(" = ? ");
            sql.append("OR ");
            sql.append("c_type");
            sql.append(" = ? ");
            sql.append(" ORDER BY c_c_time DESC LIMIT 15");
            new StringBuilder().append("[sql] query:").append(sql.toString());
            return parseCursor(db.rawQuery(sql.toString(), new String[]{
                    String.valueOf(CommonData.YueLiEnum.NoteType.RICHENG.ordinal()),
                    String.valueOf(CommonData.YueLiEnum.NoteType.CHONGFU.ordinal()),
                    String.valueOf(CommonData.YueLiEnum.NoteType.BIRTH.ordinal()),
            }));
        }
    }

    /**
     * 解析查询结果
     *
     * @param cursor
     * @return
     */
    private List<JishiMap> parseCursor(Cursor cursor) {
        List<JishiMap> mapList = new ArrayList<>();
        // Columns are looked up by name, so each must exist in the table, or getColumnIndex gives
        // -1 and the read fails.
        while (cursor.moveToNext()) {
            JishiMap jishiMap = new JishiMap();
            jishiMap.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            jishiMap.setCId(cursor.getString(cursor.getColumnIndex("c_id")));
            String title = cursor.getString(cursor.getColumnIndex("c_title"));
            jishiMap.setTitle(title);
            String content = cursor.getString(cursor.getColumnIndex("c_text"));
            // Builds the displayed content from title and text: with both present, title "Meeting"
            // and text "Room 3" give "Meeting:Room 3"; text alone stays "Room 3"; both empty stays
            // as read.
            if (!TextUtils.isEmpty(content) || TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                    content = title + ":" + content;
                }
            } else {
                // 没有正文时以标题作为内容
                content = title;
            }

            jishiMap.setContent(content);
            jishiMap.setCreateTime(cursor.getLong(cursor.getColumnIndex("c_c_time")));
            jishiMap.setType(cursor.getInt(cursor.getColumnIndex("c_type")));
            jishiMap.setStartTime(cursor.getLong(cursor.getColumnIndex("c_s_time")));
            jishiMap.setEndTime(cursor.getLong(cursor.getColumnIndex("c_e_time")));
            jishiMap.setAlertTime(cursor.getLong(cursor.getColumnIndex("c_a_time")));
            jishiMap.setAlertType(cursor.getInt(cursor.getColumnIndex("c_a_type")));
            jishiMap.setRepeatType(cursor.getInt(cursor.getColumnIndex("c_r_type")));
            jishiMap.setTimeType(cursor.getInt(cursor.getColumnIndex("c_r_tm_type")));
            jishiMap.setStatus(cursor.getInt(cursor.getColumnIndex("c_status")));
            jishiMap.setCTag(cursor.getString(cursor.getColumnIndex("c_tag")));
            // The all-day flag is stored as an integer, and only 1 means true.
            jishiMap.setIsADay(1 == cursor.getInt(cursor.getColumnIndex("c_is_a_day")));
            mapList.add(jishiMap);
        }
        cursor.close();
        return mapList;
    }

    /**
     * 更新记录
     *
     * @param jishiMap 笔记
     * @return
     */
    public boolean update(JishiMap jishiMap) {
        SQLiteDatabase db = this.getWritableDb();
        // Returns true only when at least one row with this c_id was changed.
        int updateRows = db.update("note_sync_upload", buildContentValues(jishiMap, JishiDBUtils.HandleType.UPDATE), "c_id = ? ", new String[]{
                jishiMap.getCId()
        });
        db.close();
        return updateRows > 0;
    }


    /**
     * 组装数据
     *
     * @param jishiMap 原始数据
     * @return 数据库数据
     */
    private ContentValues buildContentValues(JishiMap jishiMap, JishiDBUtils.HandleType handleType) {
        ContentValues values = new ContentValues();
        values.put("_id", jishiMap.getId());
        // c_id is left out when empty, so an update never blanks an existing key.
        if (!TextUtils.isEmpty(jishiMap.getCId())) {
            values.put("c_id", jishiMap.getCId());
        }
        values.put("c_title", jishiMap.getTitle());
        values.put("c_text", jishiMap.getContent());
        values.put("c_c_time", jishiMap.getCreateTime());
        values.put("c_type", jishiMap.getType());
        values.put("c_s_time", jishiMap.getStartTime());
        values.put("c_e_time", jishiMap.getEndTime());
        values.put("c_a_time", jishiMap.getAlertTime());
        values.put("c_a_type", jishiMap.getAlertType());
        values.put("c_r_type", jishiMap.getRepeatType());
        values.put("c_r_tm_type", jishiMap.getTimeType());
        values.put("c_update_at", jishiMap.getUpdatAt());
        values.put("c_tag", jishiMap.getCTag());
        // The stored status depends on the kind of write: DELETE always stores the deleted status,
        // UPDATE keeps the note's own status, and INSERT derives it below.
        switch (handleType) {
            case DELETE:
                values.put("c_status", CommonData.YueLiEnum.NoteStatus.DELETE.ordinal());
                break;
            case UPDATE:

                values.put("c_status", jishiMap.getStatus());
                // Both UPDATE and INSERT reset c_a_time_last to 0, while DELETE leaves it
                // untouched.
                values.put("c_a_time_last", 0);
                break;
            default:
                // On insert, a JISHI note with no reminder is stored as complete, a RICHENG note
                // keeps its own status, and anything else starts as not complete.
                if (CommonData.YueLiEnum.RemindType.valueOf(jishiMap.getAlertType()) == CommonData.YueLiEnum.RemindType.NULL
                        && jishiMap.getType() == CommonData.YueLiEnum.NoteType.JISHI.ordinal()) {
                    values.put("c_status", CommonData.YueLiEnum.NoteStatus.COMPLETE.ordinal());
                } else if (jishiMap.getType() == CommonData.YueLiEnum.NoteType.RICHENG.ordinal()) {
                    values.put("c_status", jishiMap.getStatus());
                } else {
                    values.put("c_status", CommonData.YueLiEnum.NoteStatus.NO_COMPLETE.ordinal());
                }
                values.put("c_a_time_last", 0);
                break;
        }
        values.put("c_is_a_day", jishiMap.getIsADay());
        return values;
    }

    /**
     * 清理数据
     *
     * @param idList 需要清理的数据
     */
    public void delete(List<String> idList) {
        // Null or empty lists return before the database is opened.
        if (null == idList || 0 == idList.size()) {
            return;
        }
        SQLiteDatabase db = this.getWritableDb();
        // Runs one delete per id, and ids with no matching row are simply skipped.
        for (String id : idList) {
            db.delete("note_sync_upload", "c_id = ? ", new String[]{
                    id
            });
        }
        db.close();
    }
}
