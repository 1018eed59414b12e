/*
 * Maps ReplyBean to the REPLY_CACHE table, keyed by the Long id, with replyId as an ordinary
 * nullable text column. ReplyDao maps the same bean to REPLY keyed by replyId, so the bean's
 * identity depends on which DAO handles it. An insert with a null id lets SQLite assign the row
 * id, and updateKeyAfterInsert writes it back into the bean.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;

/**
 * DAO for table "REPLY_CACHE".
 */
public class ReplyCacheDao extends AbstractDao<ReplyBean, Long> {

    public static final String TABLENAME = "REPLY_CACHE";

    public static class Properties {
        /**
         * _id is INTEGER PRIMARY KEY, so it aliases SQLite's row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Not a key here, so several cache rows may share one replyId.
         */
        public final static Property ReplyId = new Property(1, String.class, "replyId", false, "REPLY_ID");
    }

    public ReplyCacheDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REPLY_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + //
                "\"REPLY_ID\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPLY_CACHE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ReplyBean entity) {
        // The statement is reused, so clearing keeps a null field from inheriting the previous
        // entity's binding.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Only bound when set; otherwise SQLite chooses the row id.
            stmt.bindLong(1, id);
        }
        String replyId = entity.getReplyId();
        if (replyId != null) {
            stmt.bindString(2, replyId);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the first column, _id, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected ReplyBean readEntity(Cursor cursor, int offset) {
        ReplyBean entity = new ReplyBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, ReplyBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReplyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(ReplyBean entity, long rowId) {
        // For example, an insert that SQLite stores as row 5 sets getId() to 5, so later updates
        // and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(ReplyBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
