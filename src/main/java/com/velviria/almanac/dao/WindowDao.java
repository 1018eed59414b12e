/*
 * Stores Window objects, an id and a FIREDATE string, in the WINDOW table for greenDAO's
 * AbstractDao. Writing goes through bindValues and reading through readKey and the two readEntity
 * methods, all using the same order: _id at ordinal 0, bind index 1, cursor offset+0, then
 * FIREDATE at ordinal 1, bind index 2, offset+1. An entity without an id is inserted with _id
 * unbound, SQLite picks the rowid, and updateKeyAfterInsert writes it back to the entity.
 */
package com.velviria.almanac.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import db.DaoSession;
import db.Window;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WINDOW".
 */
public class WindowDao extends AbstractDao<Window, Long> {

    public static final String TABLENAME = "WINDOW";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Firedate = new Property(1, String.class, "firedate", false, "FIREDATE");
    }

    public WindowDao(DaoConfig config) {
        super(config);
    }

    public WindowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WINDOW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FIREDATE\" TEXT );"); // 1: firedate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WINDOW\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Window entity) {
        // A null firedate is skipped, so clearing is what makes it NULL instead of a value left
        // from an earlier bind of the same statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String firedate = entity.getFiredate();
        if (firedate != null) {
            stmt.bindString(2, firedate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Window readEntity(Cursor cursor, int offset) {
        return new Window( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // firedate
        );
    }

    /**
     * Overwrites every field of an existing Window, so a NULL column clears the field rather than
     * leaving its old value.
     */
    @Override
    public void readEntity(Cursor cursor, Window entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFiredate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(Window entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Window entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
