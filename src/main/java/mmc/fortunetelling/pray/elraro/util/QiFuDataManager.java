/*
 * Gives the app static, one-line access to a local greenDAO database holding God, UserGod,
 * GongPing, GongFeng, UserGongPing, Wish and CompleteWish rows. The first call lazily builds a
 * DaoMaster over a writable database and caches one DaoSession in static fields, and later calls
 * reuse it, so all methods share the same session. Each entity has delete, query and save methods.
 * Queries filter with QueryBuilder conditions and often sort ascending, and single-item lookups
 * return the first match, or null or a placeholder on a miss. Most saves use insert-or-replace, so
 * a row with an existing key is overwritten rather than duplicated.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.UserGod;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData;
import mmc.fortunetelling.pray.elraro.dao.CompleteWish;
import mmc.fortunetelling.pray.elraro.dao.CompleteWishDao;
import mmc.fortunetelling.pray.elraro.dao.DaoMaster;
import mmc.fortunetelling.pray.elraro.dao.DaoSession;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dao.GodDao;
import mmc.fortunetelling.pray.elraro.dao.GongFeng;
import mmc.fortunetelling.pray.elraro.dao.GongFengDao;
import mmc.fortunetelling.pray.elraro.dao.GongPing;
import mmc.fortunetelling.pray.elraro.dao.GongPingDao;
import mmc.fortunetelling.pray.elraro.dao.UserGodDao;
import mmc.fortunetelling.pray.elraro.dao.UserGongPing;
import mmc.fortunetelling.pray.elraro.dao.UserGongPingDao;
import mmc.fortunetelling.pray.elraro.dao.Wish;
import mmc.fortunetelling.pray.elraro.dao.WishDao;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * Static access to one greenDAO database named "ELRARO_DB". Every public method calls
 * initContext() before getDaoSession(), because the session is built from the static context.
 */
public class QiFuDataManager {

    /**
     * Built once by getDaoMaster and kept for the life of the process; context arguments on later
     * calls are ignored.
     */
    private static DaoMaster daoMaster;
    /**
     * The one session shared by every method, created from daoMaster on first use.
     */
    private static DaoSession daoSession;
    /**
     * Application context filled in by initContext, so this static field never holds an Activity.
     */
    private static Context context;

    /**
     * Only the first call reads the application; afterwards the cached context is kept.
     */
    private static void initContext() {
        if (context == null) {
            context = AlmanacApplication.getApplication().getApplicationContext();
        }
    }

    public static void deleteAllCompleteWish() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao completeWishDao = daoSession.getCompleteWishDao();
        // Removes every row of the table, with no filter.
        completeWishDao.deleteAll();
    }

    public static void deleteAllGod() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao godDao = daoSession.getGodDao();
        godDao.deleteAll();
    }

    public static void deleteAllGongFeng() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongFengDao = daoSession.getGongFengDao();
        gongFengDao.deleteAll();
    }

    public static void deleteAllGongPing() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongPingDao = daoSession.getGongPingDao();
        gongPingDao.deleteAll();
    }

    public static void deleteAllUserGod() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGodDao = daoSession.getUserGodDao();
        userGodDao.deleteAll();
    }

    public static void deleteAllUserGongPing() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGongPingDao = daoSession.getUserGongPingDao();
        userGongPingDao.deleteAll();
    }

    public static void deleteAllWish() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        wishDao.deleteAll();
    }

    /**
     * Matches godiId against the Usergodid column, loads those rows and deletes them together in
     * one transaction; with no match nothing is deleted.
     */
    public static void deleteCompleteWishByGodId(int godiId) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao completeWishDao = daoSession.getCompleteWishDao();
        QueryBuilder<CompleteWish> queryBuilder = completeWishDao.queryBuilder();
        queryBuilder.where(CompleteWishDao.Properties.Usergodid.eq(godiId));
        completeWishDao.deleteInTx(queryBuilder.list());
    }

    /**
     * Same load-then-delete as above, but keyed on the Id column.
     */
    public static void deleteCompleteWishById(int id) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao completeWishDao = daoSession.getCompleteWishDao();
        QueryBuilder<CompleteWish> queryBuilder = completeWishDao.queryBuilder();
        queryBuilder.where(CompleteWishDao.Properties.Id.eq(id));
        completeWishDao.deleteInTx(queryBuilder.list());
    }

    public static void deleteGongFengById(long id) {
        initContext();
        // deleteByKey removes the row with that primary key; an absent key changes nothing.
        getDaoSession().getGongFengDao().deleteByKey(id);
    }

    /**
     * Deletes the UserGod row by primary key; wishes under that user god are deleted through
     * deleteWish, which filters on Usergodid.
     */
    public static void deleteUserGod(long usergodId) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGodDao = daoSession.getUserGodDao();
        userGodDao.deleteByKey(usergodId);
    }

    /**
     * Takes a user god id, not a wish id: every Wish whose Usergodid equals it is deleted in one
     * transaction, while deleteWishById removes wishes by their own Id.
     */
    public static void deleteWish(long usergodId) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        QueryBuilder<Wish> queryBuilder = wishDao.queryBuilder();
        queryBuilder.where(WishDao.Properties.Usergodid.eq(usergodId));
        wishDao.deleteInTx(queryBuilder.list());
    }

    /**
     * Loads the Wish rows whose Id equals the argument and deletes them in one transaction.
     */
    public static void deleteWishById(long id) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        QueryBuilder<Wish> queryBuilder = wishDao.queryBuilder();
        queryBuilder.where(WishDao.Properties.Id.eq(id));
        wishDao.deleteInTx(queryBuilder.list());
    }

    /**
     * Opens the database through greenDAO's DevOpenHelper, which drops and recreates all tables on
     * a schema version upgrade, so stored rows do not survive a version bump.
     */
    public static DaoMaster getDaoMaster(Context mContext) {
        if (daoMaster == null) {
            SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(mContext,
                    "ELRARO_DB", null);
            // getWritableDatabase may create or upgrade the database file, so the first call does
            // disk work.
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            // Relies on context already being set by initContext; the master is built from it here
            // when nothing has built it yet.
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            // newSession runs once; later calls return this same session.
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Stores one offering as the server describes it, converted the way jsonGongPingToList converts
     * the offering list, so its package entries are stored too.
     */
    public static void insertOnePropData(BuddhaPropData propData) {
        // Wraps the single bean's JSON in brackets so it parses as a one-element array, e.g. {...}
        // becomes [{...}], which lets the list converter be reused.
        String json = "[" + PrayJsonUtil.getInstance().beanToJson(propData) + "]";
        saveGongPingList(PrayJsonUtil.getInstance().jsonGongPingToList(json));
    }

    public static List<CompleteWish> queryAllCompleteWish() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao completeWishDao = daoSession.getCompleteWishDao();
        QueryBuilder<CompleteWish> completeWishQueryBuilder = completeWishDao.queryBuilder();
        completeWishQueryBuilder.orderAsc(CompleteWishDao.Properties.Id);
        return completeWishQueryBuilder.list();
    }

    public static List<God> queryAllGod() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao godDao = daoSession.getGodDao();
        QueryBuilder<God> godQueryBuilder = godDao.queryBuilder();
        godQueryBuilder.orderAsc(GodDao.Properties.Id);
        return godQueryBuilder.list();
    }

    public static List<GongFeng> queryAllGongFeng() {
        initContext();
        // No ordering is set, so rows come back in whatever order the database returns.
        return getDaoSession().getGongFengDao().queryBuilder().list();
    }

    public static List<GongFeng> queryAllGongFengByUserId(String userid) {
        initContext();
        // A null or blank id, e.g. "  " which trims to empty, returns a new empty list without
        // querying.
        if (userid == null || userid.trim().isEmpty()) {
            return new ArrayList<>();
        }
        DaoSession daoSession = getDaoSession();
        AbstractDao gongFengDao = daoSession.getGongFengDao();
        QueryBuilder<GongFeng> gongFengQueryBuilder = gongFengDao.queryBuilder();
        gongFengQueryBuilder.where(GongFengDao.Properties.Userid.eq(userid));
        return gongFengQueryBuilder.list();
    }

    /**
     * All GongPing rows in ascending Id order, regardless of type.
     */
    public static List<GongPing> queryAllGongPing() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongPingDao = daoSession.getGongPingDao();
        QueryBuilder<GongPing> gongPingQueryBuilder = gongPingDao.queryBuilder();
        gongPingQueryBuilder.orderAsc(GongPingDao.Properties.Id);
        return gongPingQueryBuilder.list();
    }

    /**
     * Ascending by Id; the UserGod entity comes from the base bean package rather than this
     * module's dao package.
     */
    public static List<UserGod> queryAllUserGods() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGodDao = daoSession.getUserGodDao();
        QueryBuilder<UserGod> userGodQueryBuilder = userGodDao.queryBuilder();
        userGodQueryBuilder.orderAsc(UserGodDao.Properties.Id);
        return userGodQueryBuilder.list();
    }

    public static List<UserGongPing> queryAllUserGongPing() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGongPingDao = daoSession.getUserGongPingDao();
        QueryBuilder<UserGongPing> userGongPingQueryBuilder = userGongPingDao.queryBuilder();
        // Sorted by Offerid rather than Id.
        userGongPingQueryBuilder.orderAsc(UserGongPingDao.Properties.Offerid);
        return userGongPingQueryBuilder.list();
    }

    public static List<Wish> queryAllUserWish() {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        QueryBuilder<Wish> wishQueryBuilder = wishDao.queryBuilder();
        // Sorting by Usergodid keeps the wishes of one user god next to each other.
        wishQueryBuilder.orderAsc(WishDao.Properties.Usergodid);
        List<Wish> list = wishQueryBuilder.list();
        new StringBuilder().append("queryAllUserWish--").append(list);
        return list;
    }

    /**
     * Returns every Wish of the given user god; queryWishBykey applies the same filter but returns
     * only the first match.
     */
    public static List<Wish> queryAllWishBykey(long key) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        QueryBuilder<Wish> wishQueryBuilder = wishDao.queryBuilder();
        wishQueryBuilder.where(WishDao.Properties.Usergodid.eq(key));
        return wishQueryBuilder.list();
    }

    /**
     * Filters on Usergodid, like deleteCompleteWishByGodId, but takes a Long.
     */
    public static List<CompleteWish> queryCompleteWishByGodId(Long godiId) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao completeWishDao = daoSession.getCompleteWishDao();
        QueryBuilder<CompleteWish> completeWishQueryBuilder = completeWishDao.queryBuilder();
        completeWishQueryBuilder.where(CompleteWishDao.Properties.Usergodid.eq(godiId));
        return completeWishQueryBuilder.list();
    }

    /**
     * Returns the first row with this Id, or null when none matches.
     */
    public static CompleteWish queryCompleteWishById(int id) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao completeWishDao = daoSession.getCompleteWishDao();
        QueryBuilder<CompleteWish> completeWishQueryBuilder = completeWishDao.queryBuilder();
        completeWishQueryBuilder.where(CompleteWishDao.Properties.Id.eq(id));
        List<CompleteWish> list = completeWishQueryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Never returns null. On a miss it returns a new, unsaved God whose id is set to 0, so callers
     * test the id rather than null; for example, an id absent from the table yields that
     * placeholder.
     */
    public static God queryGodById(int id) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao godDao = daoSession.getGodDao();
        QueryBuilder<God> godQueryBuilder = godDao.queryBuilder();
        godQueryBuilder.where(GodDao.Properties.Id.eq(id));
        List<God> list = godQueryBuilder.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            God god = new God();
            god.setId(0);
            return god;
        }
    }

    /**
     * Only gods of the given faction, in ascending Sort order.
     */
    public static List<God> queryGodsByFaction(int faction) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao godDao = daoSession.getGodDao();
        QueryBuilder<God> godQueryBuilder = godDao.queryBuilder();
        godQueryBuilder.where(GodDao.Properties.Faction.eq(faction));
        godQueryBuilder.orderAsc(GodDao.Properties.Sort);
        return godQueryBuilder.list();
    }

    /**
     * On a miss it returns an unsaved GongPing with id 0, offerid 0, type -1 and an empty name
     * instead of null, so callers need no null check.
     */
    public static GongPing queryGongPingById(int id) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongPingDao = daoSession.getGongPingDao();
        QueryBuilder<GongPing> gongPingQueryBuilder = gongPingDao.queryBuilder();
        gongPingQueryBuilder.where(GongPingDao.Properties.Id.eq(id));
        List<GongPing> list = gongPingQueryBuilder.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            GongPing pp = new GongPing();
            pp.setId(0);
            pp.setOfferid(0);
            pp.setType(-1);
            pp.setName("");
            return pp;
        }
    }

    /**
     * Conditions passed to one where call are joined with AND, so a row must match both type and
     * subclassification; results are ordered by Score ascending.
     */
    public static List<GongPing> queryGongPingBySubclassType(int type, int subclassType) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongPingDao = daoSession.getGongPingDao();
        QueryBuilder<GongPing> gongPingQueryBuilder = gongPingDao.queryBuilder();
        gongPingQueryBuilder.where(GongPingDao.Properties.Type.eq(type), GongPingDao.Properties.Subclassification.eq(subclassType));
        gongPingQueryBuilder.orderAsc(GongPingDao.Properties.Score);
        return gongPingQueryBuilder.list();
    }

    /**
     * Like queryGongPingBySubclassType, plus Score > 0. With stored scores 0, 5 and 10, the first
     * method returns all three starting at 0, while this one returns 5 then 10.
     */
    public static List<GongPing> queryGongPingBySubclassType2(int type, int subclassType) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongPingDao = daoSession.getGongPingDao();
        QueryBuilder<GongPing> gongPingQueryBuilder = gongPingDao.queryBuilder();
        gongPingQueryBuilder.where(GongPingDao.Properties.Type.eq(type),
                GongPingDao.Properties.Subclassification.eq(subclassType),
                GongPingDao.Properties.Score.gt(0L));
        gongPingQueryBuilder.orderAsc(GongPingDao.Properties.Score);
        return gongPingQueryBuilder.list();
    }

    /**
     * Filters on type only, lowest Score first; queryGongPingByType2 also drops rows whose Score
     * is not above 0.
     */
    public static List<GongPing> queryGongPingByType(int type) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongPingDao = daoSession.getGongPingDao();
        QueryBuilder<GongPing> gongPingQueryBuilder = gongPingDao.queryBuilder();
        gongPingQueryBuilder.where(GongPingDao.Properties.Type.eq(type));
        gongPingQueryBuilder.orderAsc(GongPingDao.Properties.Score);
        return gongPingQueryBuilder.list();
    }

    public static List<GongPing> queryGongPingByType2(int type) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongPingDao = daoSession.getGongPingDao();
        QueryBuilder<GongPing> gongPingQueryBuilder = gongPingDao.queryBuilder();
        gongPingQueryBuilder.where(GongPingDao.Properties.Type.eq(type),
                GongPingDao.Properties.Score.gt(0L));
        gongPingQueryBuilder.orderAsc(GongPingDao.Properties.Score);
        return gongPingQueryBuilder.list();
    }

    /**
     * Matches on the Godid column, not the primary key, and returns the first such UserGod or
     * null; queryUserGodById looks up by primary Id.
     */
    public static UserGod queryUserGodByGodId(int godId) {
        new StringBuilder().append("queryUserGodByGodId ").append(godId);
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGodDao = daoSession.getUserGodDao();
        QueryBuilder<UserGod> userGodQueryBuilder = userGodDao.queryBuilder();
        userGodQueryBuilder.where(UserGodDao.Properties.Godid.eq(godId));
        List<UserGod> list = userGodQueryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public static UserGod queryUserGodById(long usergodId) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGodDao = daoSession.getUserGodDao();
        QueryBuilder<UserGod> userGodQueryBuilder = userGodDao.queryBuilder();
        userGodQueryBuilder.where(UserGodDao.Properties.Id.eq(usergodId));
        List<UserGod> list = userGodQueryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The id is matched against Offerid, the same column saveUserGongPing uses to find an existing
     * row; returns null on a miss.
     */
    public static UserGongPing queryUserGongPingById(int id) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGongPingDao = daoSession.getUserGongPingDao();
        QueryBuilder<UserGongPing> userGongPingQueryBuilder = userGongPingDao.queryBuilder();
        userGongPingQueryBuilder.where(UserGongPingDao.Properties.Offerid.eq(id));
        List<UserGongPing> list = userGongPingQueryBuilder.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Looks up by the wish's own Id and returns the first match or null.
     */
    public static Wish queryWishByWishId(int id) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        QueryBuilder<Wish> wishQueryBuilder = wishDao.queryBuilder();
        wishQueryBuilder.where(WishDao.Properties.Id.eq(id));
        List<Wish> list = wishQueryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns the first Wish stored under the given user god, or null.
     */
    public static Wish queryWishBykey(long key) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        QueryBuilder<Wish> wishQueryBuilder = wishDao.queryBuilder();
        wishQueryBuilder.where(WishDao.Properties.Usergodid.eq(key));
        List<Wish> list = wishQueryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public static void saveCompleteWishList(List<CompleteWish> list) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao completeWishDao = daoSession.getCompleteWishDao();
        // insertOrReplaceInTx writes the whole list in one transaction, overwriting any row that
        // has the same primary key.
        completeWishDao.insertOrReplaceInTx(list);
    }

    /**
     * Gods in the list replace stored ones that share a primary key; gods not in the list stay in
     * the table.
     */
    public static void saveGodList(List<God> gods) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao godDao = daoSession.getGodDao();
        godDao.insertOrReplaceInTx(gods);
    }

    public static void saveGongFeng(GongFeng gongFeng) {
        initContext();
        // insertOrReplace overwrites the row with the same key or inserts a new one.
        getDaoSession().getGongFengDao().insertOrReplace(gongFeng);
    }

    public static void saveGongFengList(List<GongFeng> gongFengs) {
        initContext();
        getDaoSession().getGongFengDao().insertOrReplaceInTx(gongFengs);
    }

    /**
     * Rows absent from the list are left in the table; deleteAllGongPing is what clears them.
     */
    public static void saveGongPingList(List<GongPing> gonpings) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao gongPingDao = daoSession.getGongPingDao();
        gongPingDao.insertOrReplaceInTx(gonpings);
    }

    /**
     * Upserts by primary key only; unlike saveUserGongPing it does not look for an existing row by
     * another column.
     */
    public static void saveUserGod(UserGod usergod) {
        initContext();
        getDaoSession().getUserGodDao().insertOrReplace(usergod);
    }

    public static void saveUserGodList(List<UserGod> usergods) {
        initContext();
        getDaoSession().getUserGodDao().insertOrReplaceInTx(usergods);
    }

    /**
     * Keeps one row per Offerid. When a row with this offer id exists, its primary key is copied
     * onto the argument so that insertOrReplace overwrites that row; otherwise a new row is
     * inserted. Either way the returned value is the row id greenDAO reports, and on the update
     * path the argument's id is changed in place.
     */
    public static long saveUserGongPing(UserGongPing userGongPing) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGongPingDao = daoSession.getUserGongPingDao();
        QueryBuilder<UserGongPing> userGongPingQueryBuilder = userGongPingDao.queryBuilder();
        // If several rows share the Offerid, only the first match is reused.
        userGongPingQueryBuilder.where(UserGongPingDao.Properties.Offerid.eq(userGongPing.getOfferid()));
        List<UserGongPing> list = userGongPingQueryBuilder.list();
        if (list != null && !list.isEmpty()) {
            long id = list.get(0).getId();
            userGongPing.setId(id);
            return userGongPingDao.insertOrReplace(userGongPing);
        } else {
            return userGongPingDao.insert(userGongPing);
        }
    }

    /**
     * The list version skips the Offerid lookup of saveUserGongPing, so rows are matched by
     * primary key only.
     */
    public static void saveUserGongPingList(List<UserGongPing> userGongPings) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao userGongPingDao = daoSession.getUserGongPingDao();
        userGongPingDao.insertOrReplaceInTx(userGongPings);
    }

    public static void saveWish(Wish wish) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        wishDao.insertOrReplace(wish);
    }

    public static void saveWishList(List<Wish> usergods) {
        initContext();
        DaoSession daoSession = getDaoSession();
        AbstractDao wishDao = daoSession.getWishDao();
        // Writes the Wish list in one transaction, replacing rows whose key already exists.
        wishDao.insertOrReplaceInTx(usergods);
    }

}
