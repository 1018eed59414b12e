/*
 * Gives one caller a set of nine DAOs that share a database and an identity cache policy. The
 * constructor copies each DAO config from the master's map, sets the chosen scope on the copy,
 * builds the DAO over it, then registers the DAO under its entity class so the session's generic
 * entity methods can find it. The configs stay as fields so clear can reach and empty every cache.
 */
package almanac.note.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.Map;

import oms.mmc.app.almanac.home.huangli.daily.bean.HuangLiDailyBean;
import oms.mmc.app.almanac.home.huangli.daily.dao.HuangLiDailyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LastUpdateRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LocalSignRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.SubscribeColumnDao;

public class NoteDaoSession extends AbstractDaoSession {

	/** 管理 “用户订阅了哪些栏目” 的dao */
	private final SubscribeColumnDao subscribeColumnDao;
	/**
	 * Each config field is this session's own copy, and its identity scope is what clear empties.
	 */
	private final de.greenrobot.dao.internal.DaoConfig subscribeColumnConfig;

	/** 管理 “本地签到状态” 的dao */
	private final LocalSignRecordDao localSignRecordDao;
	private final de.greenrobot.dao.internal.DaoConfig localSignRecordConfig;

	/** 管理 “用户评论数据” 的dao */
	private final CommentDao commentDao;
	private final de.greenrobot.dao.internal.DaoConfig commentConfig;

	/** 管理 “回复评论数据” 的dao */
	private final ReplyDao replyDao;
	private final de.greenrobot.dao.internal.DaoConfig replyConfig;

	/** 管理 “缓存评论数据” 的dao */
	private final CommentCacheDao commentCacheDao;
	private final de.greenrobot.dao.internal.DaoConfig commentCacheConfig;

	/** 管理 “缓存回复数据” 的dao */
	private final ReplyCacheDao replyCacheDao;
	private final de.greenrobot.dao.internal.DaoConfig replyCacheConfig;

	/** 管理 “用户的赞记录” 的dao */
	private final PraiseCacheDao praiseCacheDao;
	private final de.greenrobot.dao.internal.DaoConfig praiseCacheConfig;

	/** 管理 “表数据最后更新记录” 的dao */
	private final LastUpdateRecordDao lastUpdateRecordDao;
	private final de.greenrobot.dao.internal.DaoConfig lastUpdateRecordConfig;

	/** 管理 “每日黄历数据” 的dao */
	private final HuangLiDailyDao huangLiDailyDao;
	private final de.greenrobot.dao.internal.DaoConfig huangLiDailyConfig;


	/**
	 * daoConfigMap must hold an entry for all nine DAO classes, as NoteDaoMaster registers them; a
	 * missing key makes get return null and the clone call throw NullPointerException.
	 */
	public NoteDaoSession(SQLiteDatabase db, IdentityScopeType type,
						  Map<Class<? extends AbstractDao<?, ?>>, de.greenrobot.dao.internal.DaoConfig> daoConfigMap) {
		super(db);

		// Cloning leaves the master's config untouched, so each session's initIdentityScope
		// creates a separate cache instead of sharing one across sessions.
		subscribeColumnConfig = daoConfigMap.get(SubscribeColumnDao.class).clone();
		subscribeColumnConfig.initIdentityScope(type);

		localSignRecordConfig = daoConfigMap.get(LocalSignRecordDao.class).clone();
		localSignRecordConfig.initIdentityScope(type);

		commentConfig = daoConfigMap.get(CommentDao.class).clone();
		commentConfig.initIdentityScope(type);

		replyConfig = daoConfigMap.get(ReplyDao.class).clone();
		replyConfig.initIdentityScope(type);

		commentCacheConfig = daoConfigMap.get(CommentCacheDao.class).clone();
		commentCacheConfig.initIdentityScope(type);

		replyCacheConfig = daoConfigMap.get(ReplyCacheDao.class).clone();
		replyCacheConfig.initIdentityScope(type);

		praiseCacheConfig = daoConfigMap.get(PraiseCacheDao.class).clone();
		praiseCacheConfig.initIdentityScope(type);

		lastUpdateRecordConfig = daoConfigMap.get(LastUpdateRecordDao.class).clone();
		lastUpdateRecordConfig.initIdentityScope(type);

		huangLiDailyConfig = daoConfigMap.get(HuangLiDailyDao.class).clone();
		huangLiDailyConfig.initIdentityScope(type);

		// DAOs are built only after every config has its scope, since each DAO takes its identity
		// scope from the config it is given.
		subscribeColumnDao = new SubscribeColumnDao(subscribeColumnConfig,
				this);
		localSignRecordDao = new LocalSignRecordDao(localSignRecordConfig,
				this);

		commentDao = new CommentDao(commentConfig,
				this);
		replyDao = new ReplyDao(replyConfig,
				this);

		commentCacheDao = new CommentCacheDao(commentCacheConfig,
				this);
		replyCacheDao = new ReplyCacheDao(replyCacheConfig,
				this);
		praiseCacheDao = new PraiseCacheDao(praiseCacheConfig,
				this);

		lastUpdateRecordDao = new LastUpdateRecordDao(lastUpdateRecordConfig,
				this);

		huangLiDailyDao = new HuangLiDailyDao(huangLiDailyConfig,
				this);


		// Registration maps an entity class to one DAO, which the session's generic insert,
		// update, delete and load calls use to pick a table.
		registerDao(SubscribeColumnBean.class,
				subscribeColumnDao);
		registerDao(LocalSignRecordBean.class,
				localSignRecordDao);

		registerDao(CommentBean.class,
				commentDao);
		registerDao(ReplyBean.class,
				replyDao);

		// The map is keyed by entity class, so this replaces the CommentDao entry: session-level
		// calls with a CommentBean go to commentCacheDao, while getCommentDao still returns
		// commentDao.
		registerDao(CommentBean.class,
				commentCacheDao);
		// Likewise this replaces replyDao as the target for ReplyBean in generic session calls.
		registerDao(ReplyBean.class,
				replyCacheDao);

		registerDao(PraiseCacheBean.class,
				praiseCacheDao);

		registerDao(LastUpdateRecord.class,
				lastUpdateRecordDao);

		registerDao(HuangLiDailyBean.class,
				huangLiDailyDao);
	}

	/**
	 * Empties only the in-memory caches of all nine DAOs; table rows stay, and later loads build
	 * fresh objects from the database.
	 */
	public void clear() {
		subscribeColumnConfig.getIdentityScope().clear();
		localSignRecordConfig.getIdentityScope().clear();
		commentConfig.getIdentityScope().clear();
		replyConfig.getIdentityScope().clear();

		commentCacheConfig.getIdentityScope().clear();
		replyCacheConfig.getIdentityScope().clear();
		praiseCacheConfig.getIdentityScope().clear();

		lastUpdateRecordConfig.getIdentityScope().clear();

		huangLiDailyConfig.getIdentityScope().clear();

	}

	/**
	 * Each getter returns the same DAO instance for the life of the session.
	 */
	public SubscribeColumnDao getSubscribeColumnDao() {
		return subscribeColumnDao;
	}

	public LocalSignRecordDao getLocalSignRecordDao() {
		return localSignRecordDao;
	}

	public CommentDao getCommentDao() {
		return commentDao;
	}

	public ReplyDao getReplyDao() {
		return replyDao;
	}

	public CommentCacheDao getCommentCacheDao() {
		return commentCacheDao;
	}

	public ReplyCacheDao getReplyCacheDao() {
		return replyCacheDao;
	}

	public PraiseCacheDao getPraiseCacheDao() {
		return praiseCacheDao;
	}

	public LastUpdateRecordDao getLastUpdateRecordDao() {
		return lastUpdateRecordDao;
	}

	public HuangLiDailyDao getHuangLiDailyDao() {
		return huangLiDailyDao;
	}
}
