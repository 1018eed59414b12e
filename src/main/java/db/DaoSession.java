/*
 * Builds one DAO per table for a session. Each DAO config from the master's map is cloned and
 * given the requested identity scope, then used to make the DAO. The DAO is then registered under
 * its entity class. clear empties all five identity caches, so later loads build fresh objects
 * from the database. The getters return the same five DAO instances for the session's whole life.
 */
package db;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.dao.BaseDataEntityDao;
import com.velviria.almanac.dao.MessageDao;
import com.velviria.almanac.dao.NoticeDao;
import com.velviria.almanac.dao.ScoreOrderDao;
import com.velviria.almanac.dao.WindowDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of DaoMaster: one DAO per table, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baseDataEntityDaoConfig;
    private final DaoConfig scoreOrderDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig noticeDaoConfig;
    private final DaoConfig windowDaoConfig;

    private final BaseDataEntityDao baseDataEntityDao;
    private final ScoreOrderDao scoreOrderDao;
    private final MessageDao messageDao;
    private final NoticeDao noticeDao;
    private final WindowDao windowDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched, so each session gets its own identity
        // cache. If the master never registered the class, get returns null and clone throws
        // NullPointerException.
        baseDataEntityDaoConfig = daoConfigMap.get(BaseDataEntityDao.class).clone();
        // The scope type chosen in newSession decides whether this table's loaded entities are
        // cached by key within the session.
        baseDataEntityDaoConfig.initIdentityScope(type);
        scoreOrderDaoConfig = daoConfigMap.get(ScoreOrderDao.class).clone();
        scoreOrderDaoConfig.initIdentityScope(type);
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);
        noticeDaoConfig = daoConfigMap.get(NoticeDao.class).clone();
        noticeDaoConfig.initIdentityScope(type);
        windowDaoConfig = daoConfigMap.get(WindowDao.class).clone();
        windowDaoConfig.initIdentityScope(type);

        baseDataEntityDao = new BaseDataEntityDao(baseDataEntityDaoConfig, this);
        scoreOrderDao = new ScoreOrderDao(scoreOrderDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        noticeDao = new NoticeDao(noticeDaoConfig, this);
        windowDao = new WindowDao(windowDaoConfig, this);

        // Registering by entity class lets the base session's generic calls, such as insert, load
        // and delete on an object, find the DAO for that object's class.
        registerDao(BaseDataEntity.class, baseDataEntityDao);
        registerDao(ScoreOrder.class, scoreOrderDao);
        registerDao(Message.class, messageDao);
        registerDao(Notice.class, noticeDao);
        registerDao(Window.class, windowDao);
    }

    public void clear() {
        // Drops only cached objects. Nothing in the database changes.
        baseDataEntityDaoConfig.getIdentityScope().clear();
        scoreOrderDaoConfig.getIdentityScope().clear();
        messageDaoConfig.getIdentityScope().clear();
        noticeDaoConfig.getIdentityScope().clear();
        windowDaoConfig.getIdentityScope().clear();
    }

    public BaseDataEntityDao getBaseDataEntityDao() {
        return baseDataEntityDao;
    }

    public ScoreOrderDao getScoreOrderDao() {
        return scoreOrderDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public NoticeDao getNoticeDao() {
        return noticeDao;
    }

    public WindowDao getWindowDao() {
        return windowDao;
    }
}
