/*
 * Ties the seven prayer-altar DAOs together: it registers each DAO class so that sessions can
 * build them, and it creates or drops all their tables in one call. A DaoMaster wraps an already
 * open SQLiteDatabase. newSession then gives a DaoSession over that database and the registered
 * DAO configs, by default with a session identity scope. OpenHelper creates the tables on a fresh
 * database at SCHEMA_VERSION, and DevOpenHelper answers a version change by rebuilding the schema.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the prayer altar database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed both to SQLiteOpenHelper and to the base class. Raising it makes an
     * existing database go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CompleteWishDao.createTable(db, ifNotExists);
        GodDao.createTable(db, ifNotExists);
        GongFengDao.createTable(db, ifNotExists);
        GongPingDao.createTable(db, ifNotExists);
        UserGodDao.createTable(db, ifNotExists);
        UserGongPingDao.createTable(db, ifNotExists);
        WishDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CompleteWishDao.dropTable(db, ifExists);
        GodDao.dropTable(db, ifExists);
        GongFengDao.dropTable(db, ifExists);
        GongPingDao.dropTable(db, ifExists);
        UserGodDao.dropTable(db, ifExists);
        UserGongPingDao.dropTable(db, ifExists);
        WishDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // ifNotExists is false because onCreate runs only on a database that has no schema
            // version yet, where plain CREATE TABLE statements are expected to succeed.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            // Calling onCreate after the drops makes the upgrade path build exactly the same
            // tables as a fresh install.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CompleteWishDao.class);
        registerDaoClass(GodDao.class);
        registerDaoClass(GongFengDao.class);
        registerDaoClass(GongPingDao.class);
        registerDaoClass(UserGodDao.class);
        registerDaoClass(UserGongPingDao.class);
        registerDaoClass(WishDao.class);
    }

    public DaoSession newSession() {
        // IdentityScopeType.Session makes the session hand back the same object for a key it has
        // already loaded.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
