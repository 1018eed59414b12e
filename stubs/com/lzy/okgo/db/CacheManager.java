// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the table of stored replies, by cache key.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;

import java.util.List;

import okhttp3.Headers;

public class CacheManager extends BaseDao<CacheEntity<?>> {
    private static CacheManager instance;

    /** Needs OkGo.getInstance().init(app) first. */
    public static synchronized CacheManager getInstance() {
        if (instance == null) instance = new CacheManager();
        return instance;
    }

    private CacheManager() {
        super(new DatabaseHelper(OkGo.getInstance().getContext()));
    }

    @Override
    public String getTableName() {
        return "cache";
    }

    @Override
    public ContentValues getContentValues(CacheEntity<?> entity) {
        ContentValues values = new ContentValues();
        values.put("key", entity.getKey());
        values.put("localExpire", entity.getLocalExpire());
        // The headers are kept as their text, one per line, and split back on newlines when read;
        // OkGo instead stores its header object serialized into a blob.
        values.put("head", entity.getHeaders().toString());
        values.put("data", entity.getData());
        return values;
    }

    @Override
    public CacheEntity<?> parseCursorToBean(Cursor cursor) {
        Headers.Builder headers = new Headers.Builder();
        for (String line : cursor.getString(cursor.getColumnIndexOrThrow("head")).split("\n")) {
            if (!line.isEmpty()) headers.add(line);
        }
        return new CacheEntity<>(cursor.getString(cursor.getColumnIndexOrThrow("key")),
                cursor.getLong(cursor.getColumnIndexOrThrow("localExpire")), headers.build(),
                cursor.getBlob(cursor.getColumnIndexOrThrow("data")));
    }

    /** The stored reply, or null. */
    public CacheEntity<?> get(String key) {
        List<CacheEntity<?>> list = query("key=?", new String[]{key});
        return list.isEmpty() ? null : list.get(0);
    }

    public void remove(String key) {
        delete("key=?", new String[]{key});
    }
}
