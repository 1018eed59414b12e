/*
 * Defines a greenDAO schema at version 1 with a single RiChengTempDao table. Static helpers create
 * or drop that table, and the open helper creates it when the database is new. Each instance
 * registers the DAO class, so the config map it passes to new sessions holds an entry for that
 * table.
 */
package app.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.db.jishi.dao.RiChengTempDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster2 extends AbstractDaoMaster {

    /**
     * 数据库版本定义
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        RiChengTempDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        RiChengTempDao.dropTable(db, ifExists);
    }

    /**
     * Left abstract, so a subclass must supply onUpgrade. onCreate passes false because a fresh
     * database has no table yet.
     */
    public static abstract class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DaoMaster2.createAllTables(db, false);
        }
    }

    public DaoMaster2(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RiChengTempDao.class);
    }

    @Override
    public DaoSession2 newSession() {
        // Defaults to a session-wide identity scope, so entities loaded through one session are
        // cached by key until clear is called.
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession2 newSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }

}
