/*
 * Ties the five greenDAO DAO classes to one SQLiteDatabase at one schema version. The static
 * helpers create or drop all five tables. The constructor registers each DAO class so its config
 * enters daoConfigMap, and newSession hands that map to a DaoSession. OpenHelper creates the
 * tables when the database file is first made. DevOpenHelper adds an upgrade that discards all
 * data and rebuilds the empty tables.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.dao.BaseDataEntityDao;
import com.velviria.almanac.dao.MessageDao;
import com.velviria.almanac.dao.NoticeDao;
import com.velviria.almanac.dao.ScoreOrderDao;
import com.velviria.almanac.dao.WindowDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * greenDAO master of the cache database: base data, score orders, messages, notices and windows.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to SQLiteOpenHelper. Raising it makes DevOpenHelper's
     * onUpgrade run on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, existing tables are left alone. onCreate passes false because the
        // database file is new.
        BaseDataEntityDao.createTable(db, ifNotExists);
        ScoreOrderDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        NoticeDao.createTable(db, ifNotExists);
        WindowDao.createTable(db, ifNotExists);
    }

    /**
     * Uses the same five tables as createAllTables. With ifExists true, a table that is not there
     * is skipped instead of raising an error.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        BaseDataEntityDao.dropTable(db, ifExists);
        ScoreOrderDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        NoticeDao.dropTable(db, ifExists);
        WindowDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks up each config by DAO class. A class not registered here would make
        // that lookup return null and the session constructor fail.
        registerDaoClass(BaseDataEntityDao.class);
        registerDaoClass(ScoreOrderDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(NoticeDao.class);
        registerDaoClass(WindowDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses session identity scope. Within one session, the same row loaded
        // twice yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }

    /**
     * Development helper: an upgrade drops every table and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any upgrade loses every row of all five tables. The tables are then created again,
            // empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
