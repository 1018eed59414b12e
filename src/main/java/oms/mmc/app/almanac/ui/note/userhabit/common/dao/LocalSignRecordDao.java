/*
 * Maps LocalSignRecordBean to the LOCAL_SIGN_RECORD table, whose only column, RECORD_ID, is the
 * String primary key. A row therefore records only that a given id is present. bindValues,
 * readKey, readEntity and getKey all use that one column, at bind slot 1 and cursor offset + 0.
 * updateKeyAfterInsert returns the bean's own recordId, so the caller must set it before
 * inserting.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;

/**
 * DAO for table "LOCAL_SIGN_RECORD".
 */
public class LocalSignRecordDao extends AbstractDao<LocalSignRecordBean, String> {

    public static final String TABLENAME = "LOCAL_SIGN_RECORD";

    public static class Properties {
        /**
         * The only property and also the key, so ordinal 0 is both bind slot 1 and cursor offset +
         * 0.
         */
        public final static Property RecordId = new Property(0, String.class, "recordId", true, "RECORD_ID");
    }

    public LocalSignRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_SIGN_RECORD\" (" + //
                "\"RECORD_ID\" TEXT PRIMARY KEY );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_SIGN_RECORD\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LocalSignRecordBean entity) {
        // The statement is reused, so clearing makes a null recordId bind as NULL instead of the
        // previous value.
        stmt.clearBindings();
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(1, recordId);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // readKey and readEntity read the same column, so a row's key and its entity value always
        // match.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected LocalSignRecordBean readEntity(Cursor cursor, int offset) {
        LocalSignRecordBean entity = new LocalSignRecordBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, LocalSignRecordBean entity, int offset) {
        // The same column read by readKey becomes the bean's only field.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected String updateKeyAfterInsert(LocalSignRecordBean entity, long rowId) {
        // The rowId argument is discarded; the key is the recordId already on the bean.
        return entity.getRecordId();
    }

    @Override
    protected String getKey(LocalSignRecordBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getRecordId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
