/*
 * Maps LastUpdateRecord to the LAST_UPDATE_RECORD table, one row per table name holding a long
 * update time. The table name is the String primary key, bound in slot 1 with the time in slot 2.
 * readKey, readEntity and getKey all take the name from column offset + 0. Since the key comes
 * from the bean, updateKeyAfterInsert just returns it and ignores SQLite's row id.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;

/**
 * DAO for table "LAST_UPDATE_RECORD".
 */
public class LastUpdateRecordDao extends AbstractDao<LastUpdateRecord, String> {

    public static final String TABLENAME = "LAST_UPDATE_RECORD";

    public static class Properties {
        /**
         * The only key property, so a second record with the same table name collides with the
         * first on insert.
         */
        public final static Property TableName = new Property(0, String.class, "tableName", true, "TABLE_NAME");
        /**
         * A primitive long mapped to a NOT NULL column, so a record never given a time is stored
         * as 0.
         */
        public final static Property UpdateTime = new Property(1, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public LastUpdateRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LAST_UPDATE_RECORD\" (" + //
                "\"TABLE_NAME\" TEXT PRIMARY KEY ," + //
                "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAST_UPDATE_RECORD\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LastUpdateRecord entity) {
        // The statement is reused, so clearing makes a null tableName bind as NULL rather than an
        // earlier value.
        stmt.clearBindings();
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(1, tableName);
        }
        // Always bound, since a primitive long cannot be null.
        stmt.bindLong(2, entity.getUpdateTime());
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected LastUpdateRecord readEntity(Cursor cursor, int offset) {
        LastUpdateRecord entity = new LastUpdateRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, LastUpdateRecord entity, int offset) {
        entity.setTableName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // No isNull check is needed because UPDATE_TIME is NOT NULL.
        entity.setUpdateTime(cursor.getLong(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(LastUpdateRecord entity, long rowId) {
        // For example, inserting a record named "COMMENT" returns "COMMENT", whatever row id
        // SQLite assigned.
        return entity.getTableName();
    }

    @Override
    protected String getKey(LastUpdateRecord entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getTableName() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
