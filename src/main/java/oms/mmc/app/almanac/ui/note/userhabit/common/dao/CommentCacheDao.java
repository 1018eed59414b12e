/*
 * Maps CommentBean to the COMMENT_CACHE table, keyed by the Long id, with commentId as an ordinary
 * nullable text column. CommentDao maps the same bean to COMMENT but keys it by commentId, so one
 * bean type lives in both tables under different identities. An insert with a null id lets SQLite
 * assign the row id, which updateKeyAfterInsert then copies back into the bean.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;

/**
 * DAO for table "COMMENT_CACHE".
 */
public class CommentCacheDao extends AbstractDao<CommentBean, Long> {

    public static final String TABLENAME = "COMMENT_CACHE";

    /**
     * Ordinal 0 is the _id key and ordinal 1 is COMMENT_ID; bind slots and cursor offsets follow
     * the same order.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Not a key in this table, so several cache rows may hold the same commentId.
         */
        public final static Property CommentId = new Property(1, String.class, "commentId", false, "COMMENT_ID");
    }

    public CommentCacheDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + //
                "\"COMMENT_ID\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_CACHE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CommentBean entity) {
        // The statement is reused, so clearing stops a null id or commentId from inheriting the
        // previous entity's binding.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id binds nothing, so SQLite fills the INTEGER PRIMARY KEY with a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String commentId = entity.getCommentId();
        if (commentId != null) {
            stmt.bindString(2, commentId);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the first column, _id, read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected CommentBean readEntity(Cursor cursor, int offset) {
        CommentBean entity = new CommentBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, CommentBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(CommentBean entity, long rowId) {
        // For example, inserting a bean with no id that SQLite stores as row 7 sets getId() to 7,
        // so later updates and deletes can find it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(CommentBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
