/*
 * Stores daily usage records in a local SQLite table called collect, one row per day. The
 * constructor opens a writable handle, which is then shared by all methods. getDatabase reopens
 * the handle whenever setUseEnd has closed it. getToday and initToday find or create today's row.
 * The add methods change a bean in memory and then write the whole row back by its _id.
 * queryByDays returns the rows whose start time falls in a window of whole days ending yesterday.
 */
package com.velviria.almanac.base.collect;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oms.mmc.util.LogUtil;

public class HabitCollectDbHelper extends SQLiteOpenHelper {
	/**
	 * Gives the text key written to the date column and used by getToday; today's row is found by
	 * exact match on this string.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	private SQLiteDatabase database;

	/**
	 * Opens or creates the database file at once, so onCreate runs before any other method here.
	 */
	HabitCollectDbHelper(Context context) {
		super(context, "alc_habit_collect.dat", null, 1);
		database = getWritableDatabase();
	}

	private void closeDb() {
		try {
			if (database != null && database.isOpen()) {
				database.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads columns by position, so the order must stay as in onCreate: _id, date, use_count,
	 * start_time, end_time, server_time, tag_set, operate_set. The queries select all columns.
	 */
	private AlcHabitCollectBean cursorToBean(Cursor cursor) {
		if (cursor != null) {
			AlcHabitCollectBean bean = new AlcHabitCollectBean();
			bean.setId(cursor.getInt(0));
			bean.setDate(cursor.getString(1));
			bean.setUseCount(cursor.getInt(2));
			bean.setCreateTime(cursor.getLong(3));
			bean.setEndTime(cursor.getLong(4));
			bean.setServerTime(cursor.getInt(5));
			bean.setTagSet(cursor.getString(6));
			bean.setOperateSet(cursor.getString(7));
			return bean;
		}
		return null;
	}

	/**
	 * Leaves out _id, so an insert gets a new key and an update never changes the key.
	 */
	private ContentValues toValues(AlcHabitCollectBean bean) {
		if (bean == null) {
			return null;
		}
		ContentValues values = new ContentValues();
		values.put("date", bean.getDate());
		values.put("use_count", bean.getUseCount());
		values.put("start_time", bean.getCreateTime());
		values.put("end_time", bean.getEndTime());
		values.put("server_time", bean.getServerTime());
		values.put("tag_set", bean.getTagSet());
		values.put("operate_set", bean.getOperateSet());
		return values;
	}

	private SQLiteDatabase getDatabase() {
		if (!database.isOpen()) {
			database = getWritableDatabase();
		}
		return database;
	}

	/**
	 * Writes the whole bean over the row whose _id matches; errors are only printed. Passing true
	 * closes the shared handle afterwards.
	 */
	private void updateBean(AlcHabitCollectBean bean, boolean isClose) {
		try {
			getDatabase();
			database.update("collect", toValues(bean), "_id=?", new String[]{String.valueOf(bean.getId())});
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (isClose) {
				closeDb();
			}
		}
	}

	/**
	 * Appends without removing duplicates: from an empty set, "open" gives "open;", then "set"
	 * gives "open;set;".
	 */
	public void addOperate(AlcHabitCollectBean bean, String operate) {
		String operateSet = bean.getOperateSet();
		if (TextUtils.isEmpty(operateSet)) {
			bean.setOperateSet(operate + ";");
		} else {
			bean.setOperateSet(operateSet + operate + ";");
		}
		updateBean(bean, false);
	}

	public void addTag(AlcHabitCollectBean bean, String tag) {
		String tagSet = bean.getTagSet();
		if (TextUtils.isEmpty(tagSet)) {
			bean.setTagSet(tag + ";");
		} else {
			bean.setTagSet(tagSet + tag + ";");
		}
		updateBean(bean, false);
	}

	public void addUseCount(AlcHabitCollectBean bean) {
		bean.setUseCount(bean.getUseCount() + 1);
		updateBean(bean, false);
	}

	/**
	 * Returns null when today has no row or the query throws; if rows share a date, the first one
	 * returned wins.
	 */
	public AlcHabitCollectBean getToday() {
		String date = dateFormat.format(new Date());
		AlcHabitCollectBean collectBean = null;
		try {
			getDatabase();
			Cursor cursor = database.query("collect", null, "date=?", new String[]{date}, null, null, null);
			if (cursor.moveToFirst()) {
				collectBean = cursorToBean(cursor);
			}
			cursor.close();
		} catch (Exception e) {
			LogUtil.e("LHL", e.getLocalizedMessage());
		}
		return collectBean;
	}

	/**
	 * Stores the creation time in seconds. The new _id comes from insert, which returns -1 if the
	 * row is not written.
	 */
	public AlcHabitCollectBean initToday() {
		AlcHabitCollectBean bean = new AlcHabitCollectBean();
		Date now = new Date();
		bean.setDate(dateFormat.format(now));
		bean.setCreateTime(now.getTime() / 1000);
		try {
			getDatabase();
			bean.setId(database.insert("collect", null, toValues(bean)));
		} catch (Exception e) {
			LogUtil.e("LHL", e.getLocalizedMessage());
		}
		return bean;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The date column is declared INTEGER but receives the formatted text, and SQLite keeps
		// such non-numeric text as text.
		db.execSQL("CREATE TABLE IF NOT EXISTS collect (_id INTEGER PRIMARY KEY AUTOINCREMENT,date INTEGER DEFAULT 0,use_count INTEGER DEFAULT 0,start_time INTEGER DEFAULT 0,end_time INTEGER DEFAULT 0,server_time INTEGER DEFAULT 0,tag_set TEXT,operate_set TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public List<AlcHabitCollectBean> queryAll() {
		getDatabase();
		List<AlcHabitCollectBean> list = new ArrayList<>();
		Cursor cur = database.query("collect", null, null, null, null, null, null);
		while (cur.moveToNext()) {
			AlcHabitCollectBean bean = cursorToBean(cur);
			if (bean != null) {
				list.add(bean);
			}
		}
		cur.close();
		return list;
	}

	/**
	 * Covers days+1 calendar days and leaves out today: with days = 1, the window runs from
	 * midnight two days ago to 23:59:59 yesterday. BETWEEN includes both ends, and the bounds are
	 * in seconds to match start_time.
	 */
	public List<AlcHabitCollectBean> queryByDays(int days) {
		getDatabase();
		List<AlcHabitCollectBean> list = new ArrayList<>();
		// 查询范围：往前 days 天的零点到昨天 23:59:59
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MILLISECOND, 0);
		long endTime = calendar.getTimeInMillis() / 1000;
		calendar.add(Calendar.DAY_OF_MONTH, -days);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long startTime = calendar.getTimeInMillis() / 1000;
		Cursor cursor = database.query("collect", null,
				"start_time BETWEEN ? AND ?",
				new String[]{String.valueOf(startTime), String.valueOf(endTime)},
				null, null, null);
		while (cursor.moveToNext()) {
			AlcHabitCollectBean bean = cursorToBean(cursor);
			if (bean != null) {
				list.add(bean);
			}
		}
		cursor.close();
		return list;
	}

	/**
	 * Closes the shared handle after the write; the next call reopens it through getDatabase.
	 */
	public void setUseEnd(AlcHabitCollectBean bean) {
		bean.setEndTime(System.currentTimeMillis() / 1000);
		updateBean(bean, true);
	}
}
