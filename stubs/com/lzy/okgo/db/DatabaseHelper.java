// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the SQLite file holding stored replies and cookies.
package com.lzy.okgo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "okgo.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the cache and cookie tables are made here; OkGo's own helper also creates download
        // and upload tables.
        db.execSQL("CREATE TABLE cache (key TEXT PRIMARY KEY, localExpire INTEGER, head TEXT, data BLOB)");
        db.execSQL("CREATE TABLE cookie (host TEXT, name TEXT, domain TEXT, cookie TEXT, PRIMARY KEY (host, name, domain))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS cache");
        db.execSQL("DROP TABLE IF EXISTS cookie");
        onCreate(db);
    }
}
