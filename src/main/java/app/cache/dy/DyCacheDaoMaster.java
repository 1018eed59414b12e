/*
 * Sets up the greenDAO database that holds the single DyCacheDao table. The master registers that
 * DAO's config at schema version 1 and hands out sessions that share the config map. The nested
 * helper creates the table when the database file is first built.
 */
package app.cache.dy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.db.dingyue.dao.DyCacheDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DyCacheDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        DyCacheDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        DyCacheDao.dropTable(db, ifExists);
    }

    public DyCacheDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Registering here fills daoConfigMap, which each new session looks up by
        // DyCacheDao.class; without it the session constructor would find no config.
        registerDaoClass(DyCacheDao.class);
    }

    @Override
    public DyCacheDaoSession newSession() {
        return new DyCacheDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DyCacheDaoSession newSession(IdentityScopeType type) {
        return new DyCacheDaoSession(db, type, daoConfigMap);
    }

    /**
     * Left abstract because onUpgrade is not implemented; a subclass must decide what happens to
     * the existing table when SCHEMA_VERSION rises.
     */
    public static abstract class DyCacheOpenHelper extends SQLiteOpenHelper {

        public DyCacheOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }

}
