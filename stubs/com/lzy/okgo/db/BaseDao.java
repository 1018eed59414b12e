// Stand-in for OkGo (com.lzy.okgo), which no registry serves: rows of one table read and written as beans.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao<T> {
    protected final SQLiteOpenHelper helper;

    public BaseDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public abstract String getTableName();

    public abstract ContentValues getContentValues(T bean);

    public abstract T parseCursorToBean(Cursor cursor);

    public void unInit() {
    }

    /** All DAOs share one lock, as they may open the same file through different helpers. */
    public List<T> query(String selection, String[] selectionArgs) {
        synchronized (BaseDao.class) {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query(getTableName(), null, selection, selectionArgs, null, null, null)) {
                while (cursor.moveToNext()) list.add(parseCursorToBean(cursor));
            }
            return list;
        }
    }

    public void replace(T bean) {
        synchronized (BaseDao.class) {
            helper.getWritableDatabase().replace(getTableName(), null, getContentValues(bean));
        }
    }

    public void delete(String whereClause, String[] whereArgs) {
        synchronized (BaseDao.class) {
            helper.getWritableDatabase().delete(getTableName(), whereClause, whereArgs);
        }
    }
}
