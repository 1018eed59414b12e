/*
 * Defines the note database's schema for greenDAO. Two static helpers create or drop the same nine
 * tables, an abstract SQLiteOpenHelper runs the create step on a fresh database at version 3, and
 * the master registers the matching nine DAO classes. Callers open a database, wrap it in this
 * master, then call newSession to get a NoteDaoSession built from the master's shared config map.
 */
package almanac.note.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import oms.mmc.app.almanac.home.huangli.daily.dao.HuangLiDailyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LastUpdateRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LocalSignRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.SubscribeColumnDao;

public class NoteDaoMaster extends AbstractDaoMaster {
	/** 数据库版本 */
	public static final int SCHEMA_VERSION = 3;

	/** 创建数据库表 */
	public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
		// With ifNotExists false the DDL has no IF NOT EXISTS guard, so SQLite throws if a table
		// is already present.
		SubscribeColumnDao.createTable(db, ifNotExists); // 订阅栏目表
		LocalSignRecordDao.createTable(db, ifNotExists); // 本地签到记录表
		CommentDao.createTable(db, ifNotExists); // 评论表
		ReplyDao.createTable(db, ifNotExists); // 回复表

		CommentCacheDao.createTable(db, ifNotExists); // 评论缓存表
		ReplyCacheDao.createTable(db, ifNotExists);  // 回复缓存表
		PraiseCacheDao.createTable(db, ifNotExists); // 赞缓存表

		LastUpdateRecordDao.createTable(db, ifNotExists); // 记录表更新的数据的时间戳

		HuangLiDailyDao.createTable(db, ifNotExists); // 每日黄历表

	}

	/** 删除数据库表 */
	public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
		// Dropping discards every row, and nothing in this method recreates the tables afterwards.
		SubscribeColumnDao.dropTable(db, ifExists); // 订阅栏目表
		LocalSignRecordDao.dropTable(db, ifExists); // 本地签到记录表
		CommentDao.dropTable(db, ifExists); // 评论表
		ReplyDao.dropTable(db, ifExists); // 回复表

		CommentCacheDao.dropTable(db, ifExists); // 评论缓存表
		ReplyCacheDao.dropTable(db, ifExists);  // 回复缓存表
		PraiseCacheDao.dropTable(db, ifExists); // 赞缓存表

		LastUpdateRecordDao.dropTable(db, ifExists); // 记录表更新的数据的时间戳


		HuangLiDailyDao.dropTable(db, ifExists); // 每日黄历表
	}

	/**
	 * Left abstract because SQLiteOpenHelper's onUpgrade is not implemented here; each subclass
	 * must supply it for databases stored below SCHEMA_VERSION.
	 */
	public static abstract class NoteOpenHelper extends SQLiteOpenHelper {

		public NoteOpenHelper(Context context, String name,
							  SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// onCreate runs only when the database has just been created, so the unguarded create
			// is enough.
			createAllTables(db, false);

		}
	}

	/** 注册所有数据库表的dao */
	public NoteDaoMaster(SQLiteDatabase db) {
		super(db, SCHEMA_VERSION);
		// Each class added here gets an entry in daoConfigMap. NoteDaoSession reads all nine
		// entries, so leaving one out makes its lookup return null and session construction fail.
		registerDaoClass(SubscribeColumnDao.class);
		registerDaoClass(LocalSignRecordDao.class);
		registerDaoClass(CommentDao.class);
		registerDaoClass(ReplyDao.class);
		registerDaoClass(CommentCacheDao.class);
		registerDaoClass(ReplyCacheDao.class);
		registerDaoClass(PraiseCacheDao.class);
		registerDaoClass(LastUpdateRecordDao.class);
		registerDaoClass(HuangLiDailyDao.class);
	}

	@Override
	public NoteDaoSession newSession() {
		// Session scope caches loaded entities by key, so repeated loads in one session return the
		// same object.
		return new NoteDaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public NoteDaoSession newSession(IdentityScopeType type) {
		return new NoteDaoSession(db, type, daoConfigMap);
	}
}
