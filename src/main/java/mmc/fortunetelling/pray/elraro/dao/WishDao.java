/*
 * Maps Wish entities to and from rows of the SQLite table WISH for the greenDAO framework, which
 * calls these overrides when it inserts, loads, refreshes and updates Wish objects. The column
 * order is set once by the Properties ordinals and must match in three places: the CREATE TABLE
 * statement, the 1-based bind positions in bindValues and the 0-based cursor offsets in both
 * readEntity methods. Null fields are left unbound on write and read back as null. The key is the
 * _id column, which SQLite fills on insert when the entity has no id; the new value is then copied
 * back into the entity.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WISH".
 */
public class WishDao extends AbstractDao<Wish, Long> {

    public static final String TABLENAME = "WISH";

    /**
     * Properties of entity Wish.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal is the column's position in the table and its offset in readEntity, so
         * reordering these means changing every method below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Godid = new Property(1, Integer.class, "godid", false, "GODID");
        public final static Property Usergodid = new Property(2, Long.class, "usergodid", false, "USERGODID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Userid = new Property(5, String.class, "userid", false, "USERID");
        public final static Property Create_time = new Property(6, Long.class, "create_time", false, "CREATE_TIME");
    }

    public WishDao(DaoConfig config) {
        super(config);
    }

    public WishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, creating the table on a database that already has it does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WISH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GODID\" INTEGER ," + // 1: godid
                "\"USERGODID\" INTEGER ," + // 2: usergodid
                "\"CONTENT\" TEXT ," + // 3: content
                "\"USER_NAME\" TEXT ," + // 4: userName
                "\"USERID\" TEXT ," + // 5: userid
                "\"CREATE_TIME\" INTEGER);"); // 6: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WISH\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Wish entity) {
        // The statement is reused for many rows, so bindings from the previous entity must be
        // cleared first; otherwise a null field here would silently keep the last row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound parameter is written as NULL, and a NULL _id in an INTEGER PRIMARY KEY column
        // makes SQLite pick a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer godid = entity.getGodid();
        if (godid != null) {
            // bindLong widens the Integer, and readEntity reads it back with getInt, so godid
            // values stay within int range.
            stmt.bindLong(2, godid);
        }

        Long usergodid = entity.getUsergodid();
        if (usergodid != null) {
            stmt.bindLong(3, usergodid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(6, userid);
        }

        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(7, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the cursor; offset is non-zero
        // when other columns come before it, as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Wish readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, so cursor index offset + n matches
        // Property ordinal n.
        Wish entity = new Wish( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // godid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // usergodid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userid
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // create_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Wish entity, int offset) {
        // Fills an existing instance in place, as on a refresh, with the same column-by-column
        // null handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGodid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUsergodid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreate_time(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(Wish entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the insert's row id is the key itself, so it is
        // stored on the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Wish entity) {
        // A null entity has no key, so the result is null rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the framework run updates against existing Wish rows.
        return true;
    }

}
