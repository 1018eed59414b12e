/*
 * Maps HuangLiDailyBean objects to the HUANG_LI_DAILY_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The Properties ordinals, the column order in createTable,
 * the 1-based bind slots in bindValues and the cursor offsets in readEntity all follow one order:
 * id, dailyId, time, body, img, isToday, isPraise. A column change must therefore be made in all
 * four places together. After an insert, the base class calls updateKeyAfterInsert to copy
 * SQLite's row id back onto the bean.
 */
package oms.mmc.app.almanac.home.huangli.daily.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import oms.mmc.app.almanac.home.huangli.daily.bean.HuangLiDailyBean;

/**
 * DAO for table "HUANG_LI_DAILY_BEAN".
 */
public class HuangLiDailyDao extends AbstractDao<HuangLiDailyBean, Long> {

    public static final String TABLENAME = "HUANG_LI_DAILY_BEAN";

    /**
     * Property ordinal n is read at cursor column offset + n and bound at slot n + 1. The boolean
     * marks the primary key, which here is only Id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DailyId = new Property(1, String.class, "dailyId", false, "DAILY_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Body = new Property(3, String.class, "body", false, "BODY");
        public final static Property Img = new Property(4, String.class, "img", false, "IMG");
        public final static Property IsToday = new Property(5, int.class, "isToday", false, "IS_TODAY");
        public final static Property IsPraise = new Property(6, int.class, "isPraise", false, "IS_PRAISE");
    }

    public HuangLiDailyDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With an empty constraint the statement fails if the table already exists; passing true
        // makes a repeated call harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HUANG_LI_DAILY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + //
                "\"DAILY_ID\" TEXT ," + //
                "\"TIME\" INTEGER NOT NULL ," + //
                "\"BODY\" TEXT ," + //
                "\"IMG\" TEXT ," + //
                "\"IS_TODAY\" INTEGER NOT NULL ," + //
                "\"IS_PRAISE\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HUANG_LI_DAILY_BEAN\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HuangLiDailyBean entity) {
        // The statement is reused, and a null field below is simply not bound. Clearing first
        // means such a field is written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL. Because _id is INTEGER PRIMARY KEY, SQLite then assigns
        // the next row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String dailyId = entity.getDailyId();
        if (dailyId != null) {
            stmt.bindString(2, dailyId);
        }
        // Time, isToday and isPraise are primitives stored in NOT NULL columns, so they are bound
        // without a null check.
        stmt.bindLong(3, entity.getTime());
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(4, body);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(5, img);
        }
        stmt.bindLong(6, entity.getIsToday());
        stmt.bindLong(7, entity.getIsPraise());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column. It is not 0 when these columns
        // follow others in a wider query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected HuangLiDailyBean readEntity(Cursor cursor, int offset) {
        HuangLiDailyBean entity = new HuangLiDailyBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, HuangLiDailyBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDailyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The NOT NULL columns need no isNull check; getLong and getInt read them directly.
        entity.setTime(cursor.getLong(offset + 2));
        entity.setBody(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsToday(cursor.getInt(offset + 5));
        entity.setIsPraise(cursor.getInt(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(HuangLiDailyBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the bean. For example, an insert with a null
        // id that lands at row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(HuangLiDailyBean entity) {
        // A null entity yields a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
