/*
 * Maps SubscribeColumnBean to the SUBSCRIBE_COLUMN table, one row per column id with its
 * subscription status, notify flag, last-notified day string and default time. columnId is the
 * String primary key, at bind slot 1 and cursor offset + 0. The four other fields follow in
 * Properties order, and only notifyTimeStr may be null. The key comes from the bean, so
 * updateKeyAfterInsert returns columnId and ignores SQLite's row id.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * DAO for table "SUBSCRIBE_COLUMN".
 */
public class SubscribeColumnDao extends AbstractDao<SubscribeColumnBean, String> {

    public static final String TABLENAME = "SUBSCRIBE_COLUMN";

    /**
     * Ordinal n maps to bind slot n + 1 and cursor column offset + n. createTable, bindValues and
     * readEntity must keep this same order.
     */
    public static class Properties {
        public final static Property ColumnId = new Property(0, String.class, "columnId", true, "COLUMN_ID");
        public final static Property SubStatus = new Property(1, int.class, "subStatus", false, "SUB_STATUS");
        public final static Property EnableNotify = new Property(2, int.class, "enableNotify", false, "ENABLE_NOTIFY");
        public final static Property NotifyTimeStr = new Property(3, String.class, "notifyTimeStr", false, "NOTIFY_TIME_STR");
        public final static Property DefaultTime = new Property(4, long.class, "defaultTime", false, "DEFAULT_TIME");
    }

    public SubscribeColumnDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With an empty constraint, CREATE fails when the table already exists; true makes
        // repeated setup calls harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUBSCRIBE_COLUMN\" (" + //
                "\"COLUMN_ID\" TEXT PRIMARY KEY ," + //
                "\"SUB_STATUS\" INTEGER NOT NULL ," + //
                "\"ENABLE_NOTIFY\" INTEGER NOT NULL ," + //
                "\"NOTIFY_TIME_STR\" TEXT ," + //
                "\"DEFAULT_TIME\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBSCRIBE_COLUMN\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SubscribeColumnBean entity) {
        // The statement is reused, so clearing makes a null columnId or notifyTimeStr bind as NULL
        // rather than an earlier entity's value.
        stmt.clearBindings();
        String columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindString(1, columnId);
        }
        // The int fields are widened to long for binding without loss, and are always bound
        // because their columns are NOT NULL.
        stmt.bindLong(2, entity.getSubStatus());
        stmt.bindLong(3, entity.getEnableNotify());
        // For example, a bean with a null notifyTimeStr leaves slot 4 cleared, so NOTIFY_TIME_STR
        // is stored as NULL and readEntity returns null for it.
        String notifyTimeStr = entity.getNotifyTimeStr();
        if (notifyTimeStr != null) {
            stmt.bindString(4, notifyTimeStr);
        }
        // The long seconds value is bound as is.
        stmt.bindLong(5, entity.getDefaultTime());
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is the first column, COLUMN_ID, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected SubscribeColumnBean readEntity(Cursor cursor, int offset) {
        SubscribeColumnBean entity = new SubscribeColumnBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, SubscribeColumnBean entity, int offset) {
        entity.setColumnId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // The NOT NULL int columns need no isNull check; getInt reads them straight back.
        entity.setSubStatus(cursor.getInt(offset + 1));
        entity.setEnableNotify(cursor.getInt(offset + 2));
        // Only this nullable field is checked, so a NULL day string is returned as null rather
        // than as text.
        entity.setNotifyTimeStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDefaultTime(cursor.getLong(offset + 4));
    }

    @Override
    protected String updateKeyAfterInsert(SubscribeColumnBean entity, long rowId) {
        // The rowId argument is discarded; the caller must set columnId before inserting.
        return entity.getColumnId();
    }

    @Override
    protected String getKey(SubscribeColumnBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getColumnId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
