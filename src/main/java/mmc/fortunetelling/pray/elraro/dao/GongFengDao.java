/*
 * Maps GongFeng objects to the GONG_FENG table through the same greenDAO hooks as GodDao:
 * bindValues for inserts, readKey and readEntity for loads, and updateKeyAfterInsert and getKey
 * for keys. Unlike GOD, the key column is named _id, and the entity key is already a Long.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GONG_FENG".
 */
public class GongFengDao extends AbstractDao<GongFeng, Long> {

    public static final String TABLENAME = "GONG_FENG";

    /**
     * Properties of entity GongFeng.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id column; ordinals match cursor indexes and are one below the bind
         * indexes.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
    }

    public GongFengDao(DaoConfig config) {
        super(config);
    }

    public GongFengDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is the SQLite row id, so a GongFeng inserted with a null id gets
        // an id that SQLite chooses.
        db.execSQL("CREATE TABLE " + constraint + "\"GONG_FENG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USERID\" TEXT);"); // 1: userid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GONG_FENG\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GongFeng entity) {
        // Clearing old bindings makes a null userid insert as NULL instead of the last statement's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GongFeng readEntity(Cursor cursor, int offset) {
        GongFeng entity = new GongFeng( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // userid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GongFeng entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(GongFeng entity, long rowId) {
        // No cast is needed, because the row id is stored as is: for example, row 12 gives id 12L.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GongFeng entity) {
        // Returns null for a null entity and also while the entity's id is still null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets the base DAO set the key on the entity after insert.
        return true;
    }

}
