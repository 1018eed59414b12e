/*
 * Maps ScoreOrder objects, a row id, a numeric user id and a text order id, to the SCORE_ORDER
 * table through greenDAO's AbstractDao, which calls bindValues to write and readKey and the
 * readEntity pair to read cursor rows. Each Property ordinal equals the column's place in
 * createTable, its bind index minus one and its cursor offset, so ordinal 2 (Orderid) binds at 3
 * and reads from offset+2. Null fields stay unbound and are stored as NULL.
 */
package com.velviria.almanac.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import db.DaoSession;
import db.ScoreOrder;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SCORE_ORDER".
 */
public class ScoreOrderDao extends AbstractDao<ScoreOrder, Long> {

    public static final String TABLENAME = "SCORE_ORDER";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, Long.class, "userid", false, "USERID");
        public final static Property Orderid = new Property(2, String.class, "orderid", false, "ORDERID");
    }

    public ScoreOrderDao(DaoConfig config) {
        super(config);
    }

    public ScoreOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Neither USERID nor ORDERID has a UNIQUE or NOT NULL constraint, so the table accepts
        // repeated or missing order ids; only _id identifies a row.
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_ORDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USERID\" INTEGER ," + // 1: userid
                "\"ORDERID\" TEXT );"); // 2: orderid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_ORDER\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ScoreOrder entity) {
        // Clears bindings so a reused statement cannot carry over the previous order's userid or
        // orderid when this one has none.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(2, userid);
        }
        String orderid = entity.getOrderid();
        if (orderid != null) {
            stmt.bindString(3, orderid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScoreOrder readEntity(Cursor cursor, int offset) {
        return new ScoreOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // orderid
        );
    }

    @Override
    public void readEntity(Cursor cursor, ScoreOrder entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOrderid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Stores the id SQLite assigned into the entity and returns it as the entity's key, which
     * getKey then reads back.
     */
    @Override
    protected Long updateKeyAfterInsert(ScoreOrder entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScoreOrder entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
