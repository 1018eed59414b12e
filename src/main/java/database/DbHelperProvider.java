/*
 * Keeps a single SQLite helper for the date-selection query records, built lazily on the
 * application context and shared by every caller. Rows go in through insert, which writes the new
 * row id back into the record. They come out through queryAll in id order, and deleteAll removes
 * them. The three boolean fields are stored as 1 or 0 and read back as true for any non-zero
 * value.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import c7.ZeriRecord;

/**
 * 择日查询记录的库
 */
public final class DbHelperProvider {

    private static ZeriRecordHelper sHelper;

    private DbHelperProvider() {
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a helper. Holding the
     * application context keeps the singleton from keeping an Activity alive.
     */
    public static synchronized ZeriRecordHelper getDBHelper(Context context) {
        if (sHelper == null) {
            sHelper = new ZeriRecordHelper(context.getApplicationContext());
        }
        return sHelper;
    }

    public static class ZeriRecordHelper extends SQLiteOpenHelper {
        private static final String TABLE = "zeri_record";

        ZeriRecordHelper(Context context) {
            // Schema version 1 with no cursor factory. onUpgrade is empty, so raising the version
            // leaves the existing table and its rows as they are.
            super(context, "zeri_record.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, rtype TEXT, rid INTEGER, "
                    + "isyi INTEGER, iscollect INTEGER, usebazi INTEGER, rstart INTEGER, rend INTEGER, rparto INTEGER, rpartt INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public void insert(ZeriRecord record) {
            ContentValues values = new ContentValues();
            values.put("rtype", record.getRtype());
            values.put("rid", record.getRid());
            values.put("isyi", record.getIsyi() ? 1 : 0);
            values.put("iscollect", record.getIscollect() ? 1 : 0);
            values.put("usebazi", record.getUsebazi() ? 1 : 0);
            values.put("rstart", record.getRstart());
            values.put("rend", record.getRend());
            values.put("rparto", record.getRparto());
            values.put("rpartt", record.getRpartt());
            // SQLiteDatabase.insert returns the new _id, or -1 when the insert fails. That value
            // becomes the record's id in either case.
            record.setId(getWritableDatabase().insert(TABLE, null, values));
        }

        /**
         * 全部记录，按存入先后；返回的列表可改
         */
        public List<ZeriRecord> queryAll() {
            List<ZeriRecord> list = new ArrayList<>();
            // Null columns select every column. Ordering by the autoincrement _id gives the order
            // in which rows were inserted.
            Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id ASC");
            try {
                while (c.moveToNext()) {
                    ZeriRecord r = new ZeriRecord();
                    r.setId(c.getLong(c.getColumnIndexOrThrow("_id")));
                    r.setRtype(c.getString(c.getColumnIndexOrThrow("rtype")));
                    r.setRid(c.getInt(c.getColumnIndexOrThrow("rid")));
                    // insert stores each boolean as 1 or 0, so any non-zero value reads back as
                    // true.
                    r.setIsyi(c.getInt(c.getColumnIndexOrThrow("isyi")) != 0);
                    r.setIscollect(c.getInt(c.getColumnIndexOrThrow("iscollect")) != 0);
                    r.setUsebazi(c.getInt(c.getColumnIndexOrThrow("usebazi")) != 0);
                    r.setRstart(c.getLong(c.getColumnIndexOrThrow("rstart")));
                    r.setRend(c.getLong(c.getColumnIndexOrThrow("rend")));
                    r.setRparto(c.getLong(c.getColumnIndexOrThrow("rparto")));
                    r.setRpartt(c.getLong(c.getColumnIndexOrThrow("rpartt")));
                    list.add(r);
                }
            } finally {
                // Closed in finally, so the cursor is released even when a column lookup throws.
                c.close();
            }
            return list;
        }

        public void deleteAll() {
            // A null where clause deletes every row. With AUTOINCREMENT, SQLite does not reuse the
            // old ids, so later inserts keep counting up.
            getWritableDatabase().delete(TABLE, null, null);
        }
    }
}
