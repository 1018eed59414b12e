/*
 * Holds the greenDAO schema, version 1, for the record and collect tables. The static helpers
 * create or drop both tables, and the nested helper creates them when a database is first opened.
 * The constructor registers both DAO classes so newSession can hand their configs to a
 * DaoSession2.
 */
package app.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.db.zeri.dao.CollectDao;
import com.velviria.almanac.db.zeri.dao.RecordDao;

import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster2 extends de.greenrobot.dao.AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        RecordDao.createTable(db, ifNotExists);
        CollectDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        RecordDao.dropTable(db, ifExists);
        CollectDao.dropTable(db, ifExists);
    }

    /**
     * Left abstract because SQLiteOpenHelper's onUpgrade is not implemented here, so subclasses
     * decide how version changes are handled.
     */
    public static abstract class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Passing false emits plain CREATE TABLE, which is enough because onCreate only runs
            // for a newly created database.
            DaoMaster2.createAllTables(db, false);
        }
    }

    public DaoMaster2(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RecordDao.class);
        registerDaoClass(CollectDao.class);
    }

    @Override
    public DaoSession2 newSession() {
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession2 newSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }

}
