/*
 * Holds one process-wide DAO for SyncRecord rows keyed by Long, backed by the "dycache.db"
 * database. It is built lazily on first request with double-checked locking.
 */
package app.almanac.dycache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.cache.dy.DyCacheDaoMaster;
import app.cache.dy.DyCacheDaoSession;
import app.dao.BaseDao;
import app.model.SyncRecord;

import com.velviria.almanac.db.dingyue.dao.DyCacheDao;

public class DyCacheManager extends BaseDao<SyncRecord, Long> {

    /**
     * A zero-length array used only as the monitor for the lock.
     */
    private static final int[] lock = new int[0];

    private static DyCacheManager instance;

    protected DyCacheManager(DyCacheDao dao) {
        super(dao);
    }

    public static DyCacheManager getIntance(Context context) {
        if(instance == null) {
            synchronized(lock) {
                if(instance == null) {
                    // Uses the application context, so the long-lived singleton does not hold on
                    // to the caller's Activity.
                    DyCacheDaoMaster.DyCacheOpenHelper helper = new DyCacheDaoMaster.DyCacheOpenHelper(context.getApplicationContext(), "dycache.db", null) {
                        @Override
                        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        }
                    };
                    // Opens the database on the calling thread the first time through, creating it
                    // if needed.
                    SQLiteDatabase db = helper.getWritableDatabase();

                    DyCacheDaoMaster master = new DyCacheDaoMaster(db);
                    DyCacheDaoSession session = master.newSession();

                    // Later calls return this same instance, whatever context they pass.
                    instance = new DyCacheManager(session.getDyCacheDao());
                }
            }
        }

        return instance;
    }
}
