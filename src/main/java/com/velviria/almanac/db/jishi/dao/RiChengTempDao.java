/*
 * Keeps CalendarItem objects in the RI_CHENG_TEMP table for greenDAO's AbstractDao, with a String
 * key held in an ordinary text column instead of SQLite's rowid. bindValues writes all eighteen
 * fields, readKey and the two readEntity methods read them back from a cursor starting at offset,
 * and updateKeyAfterInsert returns the item's own C_ID because the rowid plays no part in the key.
 * Each Property ordinal is the column's position in createTable, its bind index minus one and its
 * cursor offset, so the key at ordinal 2 binds at index 3 and is read from offset+2. Null fields
 * are stored as NULL and the two flags as INTEGER 1 or 0.
 */
package com.velviria.almanac.db.jishi.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.dao2.DaoSession2;
import calendar.model.CalendarItem;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RI_CHENG_TEMP", keyed by the item's C_ID.
 */
public class RiChengTempDao extends AbstractDao<CalendarItem, String> {

    public static final String TABLENAME = "RI_CHENG_TEMP";

    /**
     * Properties of entity CalendarItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property TypeName = new Property(0, String.class, "typeName", false, "TYPE_NAME");
        /**
         * A plain nullable integer column, not the key; C_ID below is the primary key, so Id may
         * repeat or be null.
         */
        public final static Property Id = new Property(1, Integer.class, "id", false, "ID");
        /**
         * The true flag here marks C_ID as the primary key, which is why this DAO's key type is
         * String.
         */
        public final static Property C_id = new Property(2, String.class, "c_id", true, "C_ID");
        public final static Property C_title = new Property(3, String.class, "c_title", false, "C_TITLE");
        public final static Property C_text = new Property(4, String.class, "c_text", false, "C_TEXT");
        public final static Property C_c_time = new Property(5, Long.class, "c_c_time", false, "C_C_TIME");
        public final static Property C_type = new Property(6, Integer.class, "c_type", false, "C_TYPE");
        public final static Property C_s_time = new Property(7, Long.class, "c_s_time", false, "C_S_TIME");
        public final static Property C_e_time = new Property(8, Long.class, "c_e_time", false, "C_E_TIME");
        public final static Property C_a_time = new Property(9, Long.class, "c_a_time", false, "C_A_TIME");
        public final static Property C_a_time_last = new Property(10, Long.class, "c_a_time_last", false, "C_A_TIME_LAST");
        public final static Property C_a_type = new Property(11, Integer.class, "c_a_type", false, "C_A_TYPE");
        public final static Property C_r_type = new Property(12, Integer.class, "c_r_type", false, "C_R_TYPE");
        public final static Property C_r_tm_type = new Property(13, Integer.class, "c_r_tm_type", false, "C_R_TM_TYPE");
        public final static Property C_status = new Property(14, Integer.class, "c_status", false, "C_STATUS");
        public final static Property C_delay_time = new Property(15, Long.class, "c_delay_time", false, "C_DELAY_TIME");
        /**
         * Boolean properties live in INTEGER columns, 1 for true and 0 for false, as bindValues
         * and readEntity show.
         */
        public final static Property EnableEdit = new Property(16, Boolean.class, "enableEdit", false, "ENABLE_EDIT");
        public final static Property IsBirth = new Property(17, Boolean.class, "isBirth", false, "IS_BIRTH");
    }

    public RiChengTempDao(DaoConfig config) {
        super(config);
    }

    public RiChengTempDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // C_ID is TEXT PRIMARY KEY NOT NULL, so it is not an alias for the rowid: every row needs
        // its own non-null C_ID, and inserting a second row with an existing C_ID violates the key
        // unless the statement is INSERT OR REPLACE.
        db.execSQL("CREATE TABLE " + constraint + "\"RI_CHENG_TEMP\" (" + //
                "\"TYPE_NAME\" TEXT ," + // 0: typeName
                "\"ID\" INTEGER ," + // 1: id
                "\"C_ID\" TEXT PRIMARY KEY NOT NULL ," + // 2: c_id
                "\"C_TITLE\" TEXT ," + // 3: c_title
                "\"C_TEXT\" TEXT ," + // 4: c_text
                "\"C_C_TIME\" INTEGER ," + // 5: c_c_time
                "\"C_TYPE\" INTEGER ," + // 6: c_type
                "\"C_S_TIME\" INTEGER ," + // 7: c_s_time
                "\"C_E_TIME\" INTEGER ," + // 8: c_e_time
                "\"C_A_TIME\" INTEGER ," + // 9: c_a_time
                "\"C_A_TIME_LAST\" INTEGER ," + // 10: c_a_time_last
                "\"C_A_TYPE\" INTEGER ," + // 11: c_a_type
                "\"C_R_TYPE\" INTEGER ," + // 12: c_r_type
                "\"C_R_TM_TYPE\" INTEGER ," + // 13: c_r_tm_type
                "\"C_STATUS\" INTEGER ," + // 14: c_status
                "\"C_DELAY_TIME\" INTEGER ," + // 15: c_delay_time
                "\"ENABLE_EDIT\" INTEGER ," + // 16: enableEdit
                "\"IS_BIRTH\" INTEGER);"); // 17: isBirth
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RI_CHENG_TEMP\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CalendarItem entity) {
        // Clearing matters here because every one of the eighteen fields can be skipped; without
        // it a reused statement would keep, say, the previous item's c_title when this item's is
        // null.
        stmt.clearBindings();

        // TYPE_NAME is the first column, so binding starts with it at index 1 and the key lands at
        // index 3.
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(1, typeName);
        }
        Integer id = entity.getId();
        if (id != null) {
            // Integer fields are widened to long for binding and read back with getInt, so values
            // written here round-trip exactly.
            stmt.bindLong(2, id);
        }
        String cid = entity.getC_id();
        if (cid != null) {
            // A null c_id is left unbound, and the NOT NULL key column then rejects the insert, so
            // c_id must be set before writing.
            stmt.bindString(3, cid);
        }
        String ctitle = entity.getC_title();
        if (ctitle != null) {
            stmt.bindString(4, ctitle);
        }
        String ctext = entity.getC_text();
        if (ctext != null) {
            stmt.bindString(5, ctext);
        }
        Long cctime = entity.getC_c_time();
        if (cctime != null) {
            stmt.bindLong(6, cctime);
        }
        Integer ctype = entity.getC_type();
        if (ctype != null) {
            stmt.bindLong(7, ctype);
        }
        Long cstime = entity.getC_s_time();
        if (cstime != null) {
            stmt.bindLong(8, cstime);
        }
        Long cetime = entity.getC_e_time();
        if (cetime != null) {
            stmt.bindLong(9, cetime);
        }
        Long catime = entity.getC_a_time();
        if (catime != null) {
            stmt.bindLong(10, catime);
        }
        Long catimelast = entity.getC_a_time_last();
        if (catimelast != null) {
            stmt.bindLong(11, catimelast);
        }
        Integer catype = entity.getC_a_type();
        if (catype != null) {
            stmt.bindLong(12, catype);
        }
        Integer crtype = entity.getC_r_type();
        if (crtype != null) {
            stmt.bindLong(13, crtype);
        }
        Integer crtmtype = entity.getC_r_tm_type();
        if (crtmtype != null) {
            stmt.bindLong(14, crtmtype);
        }
        Integer cstatus = entity.getC_status();
        if (cstatus != null) {
            stmt.bindLong(15, cstatus);
        }
        Long cdelaytime = entity.getC_delay_time();
        if (cdelaytime != null) {
            // C_DELAY_TIME is bound at 16 because its ordinal is 15; every index here is the
            // ordinal plus one.
            stmt.bindLong(16, cdelaytime);
        }
        Boolean enableEdit = entity.getEnableEdit();
        if (enableEdit != null) {
            // Example: enableEdit true binds 1 and false binds 0; readEntity turns any nonzero
            // value back into true and NULL into null.
            stmt.bindLong(17, enableEdit ? 1L : 0L);
        }
        Boolean isBirth = entity.getIsBirth();
        if (isBirth != null) {
            stmt.bindLong(18, isBirth ? 1L : 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the third column, C_ID, so it is read at offset+2 rather than from the first
        // column.
        return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    public CalendarItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the Property ordinals 0 to 17, so the constructor's parameter order
        // must match the column order in createTable; a mismatch puts values in the wrong fields
        // without any error.
        CalendarItem entity = new CalendarItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0,
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0
        );
        return entity;
    }

    /**
     * Refills an existing CalendarItem in place, field for field in the same order as the
     * constructing readEntity, so a column change must be made in both.
     */
    @Override
    public void readEntity(Cursor cursor, CalendarItem entity, int offset) {
        entity.setTypeName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setC_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setC_title(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setC_text(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setC_c_time(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setC_type(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setC_s_time(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setC_e_time(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setC_a_time(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setC_a_time_last(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setC_a_type(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setC_r_type(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setC_r_tm_type(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setC_status(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setC_delay_time(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setEnableEdit(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setIsBirth(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
    }

    /**
     * The rowId SQLite gives the insert is ignored: with a TEXT primary key the rowid is a
     * separate hidden value, and the entity's key is the c_id it already carries, which is
     * returned unchanged.
     */
    @Override
    protected String updateKeyAfterInsert(CalendarItem entity, long rowId) {
        return entity.getC_id();
    }

    @Override
    public String getKey(CalendarItem entity) {
        // A null entity has no key, so null is returned instead of dereferencing it.
        if (entity != null) {
            return entity.getC_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
