/*
 * Builds one greenDAO session over a database. It copies the record and collect configs out of the
 * map filled by DaoMaster2 and gives each copy its own identity scope of the requested type. It
 * then wraps the copies in DAOs registered under their entity classes.
 */
package app.db.gen;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.db.zeri.dao.CollectDao;
import com.velviria.almanac.db.zeri.dao.RecordDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import app.entity.CollectBean;
import app.entity.RecordEntity;

import java.util.Map;

import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession2 extends AbstractDaoSession {

    private final DaoConfig recordDaoConfig;
    private final DaoConfig collectDaoConfig;

    private final RecordDao recordDao;
    private final CollectDao collectDao;

    public DaoSession2(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's entity cache separate from other sessions made from the
        // same map; a class missing from the map would throw NullPointerException here.
        recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        recordDaoConfig.initIdentityScope(type);

        collectDaoConfig = daoConfigMap.get(CollectDao.class).clone();
        collectDaoConfig.initIdentityScope(type);

        recordDao = new RecordDao(recordDaoConfig, this);
        collectDao = new CollectDao(collectDaoConfig, this);

        registerDao(RecordEntity.class, recordDao);
        registerDao(CollectBean.class, collectDao);
    }

    /**
     * Empties both entity caches, so later loads read rows from the database again.
     */
    public void clear() {
        recordDaoConfig.getIdentityScope().clear();
        collectDaoConfig.getIdentityScope().clear();
    }

    public CollectDao getCollectDao() {
        return collectDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

}
