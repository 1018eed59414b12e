/*
 * Maps BaseDataEntity objects to rows of the BASE_DATA_ENTITY table for greenDAO's AbstractDao,
 * which drives the methods here: bindValues fills the statements it writes with, readKey and the
 * two readEntity methods turn cursor rows back into objects, and updateKeyAfterInsert copies the
 * SQLite row id into a new entity. Each Property's ordinal is its column's position in
 * createTable, its bind index minus one and its cursor offset from the row start, so these four
 * places must change together. Nullable fields are stored as SQL NULL, and the isfirst flag is
 * stored as INTEGER 1 or 0.
 */
package com.velviria.almanac.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import db.DaoSession;
import db.BaseDataEntity;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "BASE_DATA_ENTITY".
 */
public class BaseDataEntityDao extends AbstractDao<BaseDataEntity, Long> {

    public static final String TABLENAME = "BASE_DATA_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Datetime = new Property(3, String.class, "datetime", false, "DATETIME");
        public final static Property Isfirst = new Property(4, Boolean.class, "isfirst", false, "ISFIRST");
    }

    public BaseDataEntityDao(DaoConfig config) {
        super(config);
    }

    public BaseDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With _id declared INTEGER PRIMARY KEY it is SQLite's rowid, so inserting NULL there
        // makes SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_DATA_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT ," + // 1: key
                "\"VALUE\" TEXT ," + // 2: value
                "\"DATETIME\" TEXT ," + // 3: datetime
                "\"ISFIRST\" INTEGER );"); // 4: isfirst
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_DATA_ENTITY\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BaseDataEntity entity) {
        // Cleared first because a parameter left unbound is NULL; if the statement is reused, a
        // null field would otherwise keep the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(4, datetime);
        }
        Boolean isfirst = entity.getIsfirst();
        if (isfirst != null) {
            // Example: true is stored as 1 and false as 0; on reading, any nonzero ISFIRST becomes
            // true and a NULL stays null.
            stmt.bindLong(5, isfirst ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the cursor, which starts at
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseDataEntity readEntity(Cursor cursor, int offset) {
        return new BaseDataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // datetime
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // isfirst
        );
    }

    @Override
    public void readEntity(Cursor cursor, BaseDataEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDatetime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsfirst(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(BaseDataEntity entity, long rowId) {
        // Called after an insert so the entity carries the id SQLite chose; later updates and
        // deletes find the row through getKey.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseDataEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
