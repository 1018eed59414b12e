/*
 * Wraps one unit of DAO work over the cache table. It copies the master's DyCacheDao config, gives
 * the copy its own identity scope, and exposes the DAO built on that copy.
 */
package app.cache.dy;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.db.dingyue.dao.DyCacheDao;

import app.model.SyncRecord;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.Map;

public class DyCacheDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;
    private final DyCacheDao dyCacheDao;

    public DyCacheDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity cache separate from other sessions made by the
        // same master.
        this.daoConfig = daoConfigMap.get(DyCacheDao.class).clone();
        this.daoConfig.initIdentityScope(type);

        dyCacheDao = new DyCacheDao(daoConfig, this);

        registerDao(SyncRecord.class, dyCacheDao);
    }

    /**
     * Empties only this session's in-memory entity cache; rows stored in the database are
     * untouched.
     */
    public void clear() {
        daoConfig.getIdentityScope().clear();
    }

    public DyCacheDao getDyCacheDao() {
        return dyCacheDao;
    }

}
