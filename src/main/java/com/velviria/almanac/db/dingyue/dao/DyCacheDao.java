/*
 * Persists SyncRecord objects in the DY_CACHE table for greenDAO's AbstractDao, each row holding a
 * text KEY, a text DATA payload and a required UP_TIME number besides its _id. bindValues writes
 * an entity's fields, readKey and the two readEntity methods read them back from a cursor starting
 * at offset, and updateKeyAfterInsert copies SQLite's new rowid into the record. Property
 * ordinals, createTable column order, bind indexes minus one and cursor offsets all line up, so
 * they must change together.
 */
package com.velviria.almanac.db.dingyue.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.cache.dy.DyCacheDaoSession;
import app.model.SyncRecord;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DY_CACHE".
 */
public class DyCacheDao extends AbstractDao<SyncRecord, Long> {

    public static final String TABLENAME = "DY_CACHE";

    /**
     * Properties of entity SyncRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
        /**
         * Typed as primitive long, unlike the other fields, matching the NOT NULL UP_TIME column;
         * no code in this DAO has a null case for it.
         */
        public final static Property Up_time = new Property(3, long.class, "up_time", false, "UP_TIME");
    }

    public DyCacheDao(DaoConfig config) {
        super(config);
    }

    public DyCacheDao(DaoConfig config, DyCacheDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY has no UNIQUE constraint, so several rows may share a key; _id is the only identity.
        db.execSQL("CREATE TABLE " + constraint + "\"DY_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"KEY\" TEXT ," + // 1: key
                "\"DATA\" TEXT ," + // 2: data
                "\"UP_TIME\" INTEGER NOT NULL );"); // 3: up_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DY_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SyncRecord entity) {
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
        // Bound every time, with no null check, since the value is a primitive long and UP_TIME is
        // NOT NULL.
        stmt.bindLong(4, entity.getUp_time());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SyncRecord readEntity(Cursor cursor, int offset) {
        // UP_TIME is read with no isNull check, in line with its NOT NULL column.
        SyncRecord entity = new SyncRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // data
            cursor.getLong(offset + 3) // up_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SyncRecord entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUp_time(cursor.getLong(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(SyncRecord entity, long rowId) {
        // Only _id changes after an insert; the record's other fields already match what was
        // bound.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SyncRecord entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
