/*
 * Maps CompleteWish objects to the COMPLETE_WISH SQLite table through greenDAO's AbstractDao,
 * keyed by the Long id in the _id column. Properties, createTable, bindValues and both readEntity
 * methods all rely on one column order: id, godid, usergodid, content, total_days, create_time,
 * complete_time. A column change must therefore be made in each of them alike. DaoMaster calls
 * createTable and dropTable for the whole schema. The base class uses bindValues on insert and
 * update, and the read methods on queries.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "COMPLETE_WISH".
 */
public class CompleteWishDao extends AbstractDao<CompleteWish, Long> {

    public static final String TABLENAME = "COMPLETE_WISH";

    /**
     * Properties of entity CompleteWish.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column index that the binding and reading code use. Only Id is
         * the primary key, stored under the SQLite name _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Godid = new Property(1, Integer.class, "godid", false, "GODID");
        public final static Property Usergodid = new Property(2, Long.class, "usergodid", false, "USERGODID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Total_days = new Property(4, Integer.class, "total_days", false, "TOTAL_DAYS");
        public final static Property Create_time = new Property(5, Long.class, "create_time", false, "CREATE_TIME");
        public final static Property Complete_time = new Property(6, Long.class, "complete_time", false, "COMPLETE_TIME");
    }

    public CompleteWishDao(DaoConfig config) {
        super(config);
    }

    public CompleteWishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id SQLite's rowid, so an insert without an id gets one
        // assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPLETE_WISH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GODID\" INTEGER ," + // 1: godid
                "\"USERGODID\" INTEGER ," + // 2: usergodid
                "\"CONTENT\" TEXT ," + // 3: content
                "\"TOTAL_DAYS\" INTEGER ," + // 4: total_days
                "\"CREATE_TIME\" INTEGER ," + // 5: create_time
                "\"COMPLETE_TIME\" INTEGER);"); // 6: complete_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPLETE_WISH\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CompleteWish entity) {
        // Clearing first matters because the statement is reused. A null field skips its bind and
        // must end up as SQL NULL, not as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind slots start at 1, one above the Property index. For example, godid is property
            // 1 and bind slot 2.
            stmt.bindLong(1, id);
        }

        Integer godid = entity.getGodid();
        if (godid != null) {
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

        Integer total_days = entity.getTotal_days();
        if (total_days != null) {
            stmt.bindLong(5, total_days);
        }

        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(6, create_time);
        }

        Long complete_time = entity.getComplete_time();
        if (complete_time != null) {
            stmt.bindLong(7, complete_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the row's first column at offset. A NULL id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CompleteWish readEntity(Cursor cursor, int offset) {
        // offset shifts all seven reads when the row holds other columns first. Each column is
        // read at offset plus its property index.
        CompleteWish entity = new CompleteWish( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // godid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // usergodid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // total_days
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // create_time
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // complete_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompleteWish entity, int offset) {
        // Overwrites every field of an existing entity, including the id, with the row's values.
        // NULLs become nulls, and userName is left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGodid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUsergodid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotal_days(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreate_time(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setComplete_time(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(CompleteWish entity, long rowId) {
        // After an insert, the new rowid is written back into the entity so later updates and
        // deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CompleteWish entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on these entities.
        return true;
    }

}
