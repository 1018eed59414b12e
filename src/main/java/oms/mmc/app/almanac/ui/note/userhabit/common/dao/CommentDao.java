/*
 * Maps CommentBean to the COMMENT table, keyed by the String commentId; the Long id is kept only
 * as a plain INTEGER column. Unlike CommentCacheDao, the key is the second column, so readKey
 * reads offset + 1 and getKey returns commentId. The caller must set the key before insert,
 * because updateKeyAfterInsert ignores SQLite's row id and leaves the bean unchanged.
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
 * DAO for table "COMMENT".
 */
public class CommentDao extends AbstractDao<CommentBean, String> {

    public static final String TABLENAME = "COMMENT";

    public static class Properties {
        /**
         * Ordinal 0 but not the key. ID is a plain INTEGER column, not a row id alias, so SQLite
         * never fills it.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * true marks commentId as the primary key, stored in the TEXT PRIMARY KEY column.
         */
        public final static Property CommentId = new Property(1, String.class, "commentId", true, "COMMENT_ID");
    }

    public CommentDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT\" (" + //
                "\"ID\" INTEGER ," + //
                "\"COMMENT_ID\" TEXT PRIMARY KEY );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CommentBean entity) {
        // The statement is reused, so clearing lets a null field below be written as NULL instead
        // of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String commentId = entity.getCommentId();
        if (commentId != null) {
            stmt.bindString(2, commentId);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // Reads the key from the second column. For example, with offset 0 the COMMENT_ID text
        // comes from cursor column 1.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected CommentBean readEntity(Cursor cursor, int offset) {
        CommentBean entity = new CommentBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, CommentBean entity, int offset) {
        // Reads both columns in Properties order, so ID comes from offset + 0 even though it is
        // not the key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(CommentBean entity, long rowId) {
        // The rowId argument is discarded; the key is whatever commentId the caller set.
        return entity.getCommentId();
    }

    @Override
    protected String getKey(CommentBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getCommentId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
