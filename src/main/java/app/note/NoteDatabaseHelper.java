/*
 * Owns the SQLite schema of the notes database at version 3. onCreate makes the jishi notes table,
 * the dingyue table and note_sync_upload, a copy of jishi's columns. onUpgrade moves version 1 or
 * 2 databases forward by adding two columns to jishi and then running onCreate. The IF NOT EXISTS
 * clauses in onCreate leave existing tables alone on repeated runs. SQL errors during upgrade are
 * printed and swallowed, so opening continues with whatever schema was reached.
 */
package app.note;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.velviria.almanac.modelnterface.constant.CommonData;

public class NoteDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version as
     * oldVersion.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "oms_mmc_jishi.dat";

    /**
     * "_id" from BaseColumns, the autoincrement key of both jishi and dingyue.
     */
    public static final String ID = BaseColumns._ID;
    // 记事ID
    public static final String C_ID = "c_id";
    // 标题
    public static final String C_TITLE = "c_title";
    // 记事内容
    public static final String C_CONTENT = "c_text";
    // 创建时间
    public static final String C_CREATE_TIME = "c_c_time";
    // 记事类型
    public static final String C_TYPE = "c_type";
    // 开始时间
    public static final String C_START_TIME = "c_s_time";
    // 结束时间
    public static final String C_END_TIME = "c_e_time";
    // 提醒时间
    public static final String C_ALERT_TIME = "c_a_time";
    // 上次提醒时间
    public static final String C_ALERT_TIME_LAST = "c_a_time_last";
    // 提醒类型
    public static final String C_ALERT_TYPE = "c_a_type";
    // 循环类型
    public static final String C_REPEAT_TYPE = "c_r_type";
    // 循环时间类型
    public static final String C_TIME_TYPE = "c_r_tm_type";
    // 状态
    public static final String C_STATUS = "c_status";
    // 全天
    public static final String C_IS_A_DAY = "c_is_a_day";

    /**
     * URL column of the dingyue table.
     */
    public static final String C_DINGYUE_URL = "c_dingyue_url";
    /**
     * c_update_at and c_tag are in jishi from creation at version 3; older databases get them
     * through addSyncColumns.
     */
    public static final String C_UPDATE_AT = "c_update_at";
    public static final String C_TAG = "c_tag";

    /**
     * Created with CREATE TABLE AS SELECT, so it copies jishi's columns but not its primary key or
     * constraints.
     */
    public static final String SYNC_TABLE_NAME = "note_sync_upload";

    public NoteDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // c_a_type defaults to RemindType.NULL and c_update_at to 0, so inserts may leave both
        // out.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "jishi" + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + C_ID + " VARCHAR(255) NOT NULL," + C_TITLE + " VARCHAR(255)," + C_CONTENT + " VARCHAR(255)," + C_CREATE_TIME + " DATE," + C_TYPE + " INTEGER NOT NULL," + C_START_TIME + " DATE," + C_END_TIME + " DATE," + C_ALERT_TIME + " DATE," + C_ALERT_TIME_LAST + " DATE," + C_ALERT_TYPE + " INTEGER NOT NULL" + " DEFAULT " + CommonData.YueLiEnum.RemindType.NULL + " ," + C_REPEAT_TYPE + " INTEGER," + C_TIME_TYPE + " INTEGER," + C_STATUS + " INTEGER," + C_IS_A_DAY + " INTEGER, " + C_TAG + " TEXT, " + C_UPDATE_AT + " INTEGER DEFAULT 0);");

        StringBuilder sql2 = new StringBuilder();
        sql2.append("CREATE TABLE IF NOT EXISTS dingyue ( ");
        sql2.append(ID);
        sql2.append(" INTEGER PRIMARY KEY AUTOINCREMENT," + C_ID + "  VARCHAR(255),");
        sql2.append(C_DINGYUE_URL);
        sql2.append(" VARCHAR(255))");
        db.execSQL(sql2.toString());
        // Must run after jishi exists. On a fresh database jishi is empty, so this table starts
        // with no rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SYNC_TABLE_NAME + " AS SELECT * FROM jishi");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only old versions 1 and 2 are handled; any other oldVersion changes nothing.
        switch (oldVersion) {
            case 1:
                // Sync columns are added only when the target version is 3. They go first, so the
                // sync table that onCreate copies from jishi has them too.
                if (newVersion == 3) {
                    addSyncColumns(db);
                }
                StringBuilder sql2 = new StringBuilder();
                sql2.append("CREATE TABLE IF NOT EXISTS dingyue ( ");
                sql2.append(ID);
                sql2.append(" INTEGER PRIMARY KEY AUTOINCREMENT," + C_ID + "  VARCHAR(255),");
                sql2.append(C_DINGYUE_URL);
                sql2.append(" VARCHAR(255))");
                // One try covers both statements, so a failure here skips onCreate as well.
                try {
                    db.execSQL(sql2.toString());
                    // Creates jishi and the sync table if they are missing; dingyue was just
                    // created, so its statement there does nothing.
                    onCreate(db);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                if (newVersion == 3) {
                    addSyncColumns(db);
                }
        }
    }

    private void addSyncColumns(SQLiteDatabase db) {
        try {
            // If c_update_at already exists this throws, and the remaining statements, including
            // the sync table, are skipped.
            db.execSQL("ALTER TABLE jishi ADD COLUMN " + C_UPDATE_AT + " INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE jishi ADD COLUMN " + C_TAG + " TEXT");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + SYNC_TABLE_NAME + " AS SELECT * FROM jishi");
            // Creates any of the three tables still missing; jishi and the sync table already
            // exist at this point.
            onCreate(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
