/*
 * Maps ReplyBean to the REPLY table, keyed by the String replyId; the Long id is only a plain
 * INTEGER column. The key is the second column, so readKey reads offset + 1 and getKey returns
 * replyId. updateKeyAfterInsert ignores SQLite's row id and leaves the bean unchanged, so replyId
 * must be set before insert.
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
 * DAO for table "REPLY".
 */
public class ReplyDao extends AbstractDao<ReplyBean, String> {

    public static final String TABLENAME = "REPLY";

    public static class Properties {
        /**
         * Ordinal 0 but not the key. ID is a plain INTEGER column that SQLite does not fill, so it
         * is null unless the caller sets it.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * true marks replyId as the TEXT primary key.
         */
        public final static Property ReplyId = new Property(1, String.class, "replyId", true, "REPLY_ID");
    }

    public ReplyDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REPLY\" (" + //
                "\"ID\" INTEGER ," + //
                "\"REPLY_ID\" TEXT PRIMARY KEY );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPLY\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ReplyBean entity) {
        // The statement is reused, so clearing turns a null id or replyId into NULL instead of a
        // stale value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String replyId = entity.getReplyId();
        if (replyId != null) {
            stmt.bindString(2, replyId);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // With offset 0 the key is the REPLY_ID text in cursor column 1, not column 0.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected ReplyBean readEntity(Cursor cursor, int offset) {
        ReplyBean entity = new ReplyBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, ReplyBean entity, int offset) {
        // Columns are read in Properties order, so the non-key ID still comes from offset + 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReplyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(ReplyBean entity, long rowId) {
        // The rowId argument is discarded; the key is the caller-supplied replyId.
        return entity.getReplyId();
    }

    @Override
    protected String getKey(ReplyBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getReplyId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
