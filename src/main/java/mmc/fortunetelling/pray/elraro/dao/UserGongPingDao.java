/*
 * Maps UserGongPing entities to the three-column USER_GONG_PING table for greenDAO, with the same
 * layout rule as UserGodDao: ordinal i is cursor column offset plus i and bind index i plus one.
 * bindValues writes id, offerid and nums; readEntity builds or refreshes an entity, reading NULL
 * columns as null; updateKeyAfterInsert stores the new rowid as the id.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER_GONG_PING".
 */
public class UserGongPingDao extends AbstractDao<UserGongPing, Long> {

    public static final String TABLENAME = "USER_GONG_PING";

    /**
     * Properties of entity UserGongPing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Offerid = new Property(1, Integer.class, "offerid", false, "OFFERID");
        public final static Property Nums = new Property(2, Integer.class, "nums", false, "NUMS");
    }

    public UserGongPingDao(DaoConfig config) {
        super(config);
    }

    public UserGongPingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY aliases the rowid, so inserting an entity whose id is null
        // lets SQLite choose the key.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_GONG_PING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OFFERID\" INTEGER ," + // 1: offerid
                "\"NUMS\" INTEGER);"); // 2: nums
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_GONG_PING\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserGongPing entity) {
        // Clearing first makes a null offerid or nums go in as NULL rather than a value left bound
        // from an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer offerid = entity.getOfferid();
        if (offerid != null) {
            stmt.bindLong(2, offerid);
        }

        Integer nums = entity.getNums();
        if (nums != null) {
            // An entity with id null, offerid 5 and nums 2, for example, binds only indexes 2 and
            // 3, giving a row whose _id SQLite assigns.
            stmt.bindLong(3, nums);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked because getLong cannot return null; a NULL key column gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserGongPing readEntity(Cursor cursor, int offset) {
        UserGongPing entity = new UserGongPing( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // offerid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // nums
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserGongPing entity, int offset) {
        // Refreshes an existing instance; a NULL column sets its field to null instead of leaving
        // the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOfferid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNums(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(UserGongPing entity, long rowId) {
        // The new rowid becomes the id, so later updates and deletes by key reach this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserGongPing entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
