/*
 * Maps PraiseCacheBean to the PRAISE_CACHE table, which has a single TEXT PRIMARY KEY column,
 * PRAISE_ID. Every method works on that one column: bindValues fills slot 1, and readKey and
 * readEntity read cursor offset + 0. Because the id is the key, a plain insert of a praiseId that
 * is already stored breaks the primary key constraint. updateKeyAfterInsert returns the bean's
 * praiseId and ignores SQLite's row id.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;

/**
 * DAO for table "PRAISE_CACHE".
 */
public class PraiseCacheDao extends AbstractDao<PraiseCacheBean, String> {

    public static final String TABLENAME = "PRAISE_CACHE";

    public static class Properties {
        /**
         * Ordinal 0 and key flag true: the only column, which is also the identity.
         */
        public final static Property PraiseId = new Property(0, String.class, "praiseId", true, "PRAISE_ID");
    }

    public PraiseCacheDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRAISE_CACHE\" (" + //
                "\"PRAISE_ID\" TEXT PRIMARY KEY );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRAISE_CACHE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PraiseCacheBean entity) {
        // The statement is reused, so clearing makes a null praiseId bind as NULL instead of an
        // earlier value.
        stmt.clearBindings();
        String praiseId = entity.getPraiseId();
        if (praiseId != null) {
            stmt.bindString(1, praiseId);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key and the bean's only field come from the same column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected PraiseCacheBean readEntity(Cursor cursor, int offset) {
        PraiseCacheBean entity = new PraiseCacheBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, PraiseCacheBean entity, int offset) {
        entity.setPraiseId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected String updateKeyAfterInsert(PraiseCacheBean entity, long rowId) {
        // The rowId argument is discarded, so the caller must set praiseId before inserting.
        return entity.getPraiseId();
    }

    @Override
    protected String getKey(PraiseCacheBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getPraiseId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
