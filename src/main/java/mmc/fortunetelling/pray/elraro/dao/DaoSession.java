/*
 * Sets up one session over a single SQLiteDatabase for seven entity tables. The constructor clones
 * the template DaoConfig of each DAO class and gives the clone a fresh identity scope of the
 * requested type. It then builds each DAO on its clone with this session and registers it under
 * its entity class. The getters hand out those same DAO instances, and clear() empties every
 * identity scope at once.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.base.bean.qifu.UserGod;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Holds one DAO per entity of the prayer altar database.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the template configs; each copy owns the identity scope its DAO caches
     * entities in, so sessions built from the same map do not share cached objects.
     */
    private final DaoConfig completeWishDaoConfig;
    private final DaoConfig godDaoConfig;
    private final DaoConfig gongFengDaoConfig;
    private final DaoConfig gongPingDaoConfig;
    private final DaoConfig userGodDaoConfig;
    private final DaoConfig userGongPingDaoConfig;
    private final DaoConfig wishDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter call returns the same
     * instance.
     */
    private final CompleteWishDao completeWishDao;
    private final GodDao godDao;
    private final GongFengDao gongFengDao;
    private final GongPingDao gongPingDao;
    private final UserGodDao userGodDao;
    private final UserGongPingDao userGongPingDao;
    private final WishDao wishDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the seven DAO classes, or get() returns null and
        // clone() throws a NullPointerException. Cloning leaves the caller's template config
        // unchanged by initIdentityScope.
        completeWishDaoConfig = daoConfigMap.get(CompleteWishDao.class).clone();
        completeWishDaoConfig.initIdentityScope(type);

        godDaoConfig = daoConfigMap.get(GodDao.class).clone();
        godDaoConfig.initIdentityScope(type);

        gongFengDaoConfig = daoConfigMap.get(GongFengDao.class).clone();
        gongFengDaoConfig.initIdentityScope(type);

        gongPingDaoConfig = daoConfigMap.get(GongPingDao.class).clone();
        gongPingDaoConfig.initIdentityScope(type);

        userGodDaoConfig = daoConfigMap.get(UserGodDao.class).clone();
        userGodDaoConfig.initIdentityScope(type);

        userGongPingDaoConfig = daoConfigMap.get(UserGongPingDao.class).clone();
        userGongPingDaoConfig.initIdentityScope(type);

        wishDaoConfig = daoConfigMap.get(WishDao.class).clone();
        wishDaoConfig.initIdentityScope(type);

        // Each DAO is built from a config whose identity scope is already set.
        completeWishDao = new CompleteWishDao(completeWishDaoConfig, this);
        godDao = new GodDao(godDaoConfig, this);
        gongFengDao = new GongFengDao(gongFengDaoConfig, this);
        gongPingDao = new GongPingDao(gongPingDaoConfig, this);
        userGodDao = new UserGodDao(userGodDaoConfig, this);
        userGongPingDao = new UserGongPingDao(userGongPingDaoConfig, this);
        wishDao = new WishDao(wishDaoConfig, this);

        // registerDao maps an entity class to its DAO, so the session's generic methods, such as
        // insert(entity), can find the DAO from the entity's class.
        registerDao(CompleteWish.class, completeWishDao);
        registerDao(God.class, godDao);
        registerDao(GongFeng.class, gongFengDao);
        registerDao(GongPing.class, gongPingDao);
        registerDao(UserGod.class, userGodDao);
        registerDao(UserGongPing.class, userGongPingDao);
        registerDao(Wish.class, wishDao);
    }

    /**
     * Drops every cached entity from all seven identity scopes without touching the database;
     * entities loaded afterwards are new objects.
     */
    public void clear() {
        completeWishDaoConfig.getIdentityScope().clear();
        godDaoConfig.getIdentityScope().clear();
        gongFengDaoConfig.getIdentityScope().clear();
        gongPingDaoConfig.getIdentityScope().clear();
        userGodDaoConfig.getIdentityScope().clear();
        userGongPingDaoConfig.getIdentityScope().clear();
        wishDaoConfig.getIdentityScope().clear();
    }

    public CompleteWishDao getCompleteWishDao() {
        return completeWishDao;
    }

    public GodDao getGodDao() {
        return godDao;
    }

    public GongFengDao getGongFengDao() {
        return gongFengDao;
    }

    public GongPingDao getGongPingDao() {
        return gongPingDao;
    }

    public UserGodDao getUserGodDao() {
        return userGodDao;
    }

    public UserGongPingDao getUserGongPingDao() {
        return userGongPingDao;
    }

    public WishDao getWishDao() {
        return wishDao;
    }

}
