/*
 * Wraps one RiChengTempDao bound to a private copy of the master's config, which gives each
 * session its own identity scope. It also maps the CalendarItem entity class to that DAO.
 */
package app.dao2;

import android.database.sqlite.SQLiteDatabase;

import calendar.model.CalendarItem;

import com.velviria.almanac.db.jishi.dao.RiChengTempDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.Map;

import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession2 extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    public RiChengTempDao getRiChengTempDao() {
        return riChengTempDao;
    }

    /**
     * 与数据库表结构对应的dao实体类
     */
    private final RiChengTempDao riChengTempDao;

    public DaoSession2(SQLiteDatabase db, IdentityScopeType type,
                       Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps identity caches separate between sessions. DaoMaster2's constructor
        // registers RiChengTempDao, so this lookup finds an entry.
        daoConfig = daoConfigMap.get(RiChengTempDao.class).clone();
        daoConfig.initIdentityScope(type);
        riChengTempDao = new RiChengTempDao(daoConfig, this);

        registerDao(CalendarItem.class, riChengTempDao);
    }

    /**
     * Empties only this session's entity cache. Rows in the database are untouched.
     */
    public void clear() {
        daoConfig.getIdentityScope().clear();
    }
}
