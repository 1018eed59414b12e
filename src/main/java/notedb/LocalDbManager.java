/*
 * Opens the notes database once per process and hands out table helpers built on its GreenDao
 * session. getInstance creates the single manager under a lock. The constructor builds the open
 * helper, opens a writable database, which runs any pending upgrade, and then starts the session.
 * Each getter builds its helper from the session's matching DAO on first call and returns that
 * same object afterwards.
 */
package notedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import almanac.note.db.NoteDaoMaster;
import almanac.note.db.NoteDaoSession;
import almanac5.HuangLiDailyDao2;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LastUpdateRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;

public class LocalDbManager {

    /**
     * Monitor for the double-checked creation in getInstance; instance is volatile so a thread
     * that skips the lock sees a fully constructed manager.
     */
    private static final byte[] lock = new byte[0];
    private static volatile LocalDbManager instance;

    private NoteDaoSession session;
    private SignRecordDbHelper signRecordDbHelper;
    private CommentDbHelper commentDbHelper;
    private ReplyDbHelper replyDbHelper;
    private CommentCacheDbHelper commentCacheDbHelper;
    private ReplyCacheDbHelper replyCacheDbHelper;
    private PraiseCacheDbHelper praiseCacheDbHelper;
    private UptimeCacheDbHelper uptimeCacheDbHelper;
    private SubscriberDbHelper subscriberDbHelper;
    private HuangLiDailyDao2 dailyDbHelper;

    /**
     * Runs once, so only the Context from the first getInstance call is used to open the database;
     * contexts passed later are ignored.
     */
    private LocalDbManager(Context context) {
        // 初始化GreenDao
        SQLiteOpenHelper helper = new NoteDaoMaster.NoteOpenHelper(context, "local_sign_record.db", null) {
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Applies each version step in order: going from 1 to 3 runs step 2 and then step
                // 3, and a version with no case does nothing.
                for (int i = oldVersion + 1, n = newVersion; i <= n; i++) {
                    upgradeTo(db, i);
                }
            }

            private void upgradeTo(SQLiteDatabase db, int version) {
                switch (version) {
                    case 2:
                        // Passing true creates each table only if it is missing, so running this
                        // step over existing tables does not fail.
                        CommentDao.createTable(db, true);
                        ReplyDao.createTable(db, true);
                        CommentCacheDao.createTable(db, true);
                        ReplyCacheDao.createTable(db, true);
                        PraiseCacheDao.createTable(db, true);
                        LastUpdateRecordDao.createTable(db, true);
                        break;
                    case 3:
                        // Creates every table the master knows, again skipping existing ones, so
                        // tables made in step 2 are left as they are.
                        NoteDaoMaster.createAllTables(db, true);
                        break;
                }
            }
        };
        // getWritableDatabase opens or creates the file and runs onUpgrade when the stored version
        // is older, all before the session exists.
        NoteDaoMaster daoMaster = new NoteDaoMaster(helper.getWritableDatabase());
        session = daoMaster.newSession();
    }

    /**
     * The unlocked null test avoids locking once the manager exists; the second test stops two
     * threads that both saw null from building two managers.
     */
    public static LocalDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocalDbManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * This and each getter below create the helper from the session's DAO on first call and keep
     * it in a field, so callers share one helper per table.
     */
    public HuangLiDailyDao2 getDailyDbHelper() {
        if (dailyDbHelper == null) {
            dailyDbHelper = new HuangLiDailyDao2(session.getHuangLiDailyDao());
        }

        return dailyDbHelper;
    }

    public CommentCacheDbHelper getLocalCommentCacheDBHelper() {
        if (commentCacheDbHelper == null) {
            commentCacheDbHelper = new CommentCacheDbHelper(session.getCommentCacheDao());
        }

        return commentCacheDbHelper;
    }

    public CommentDbHelper getLocalCommentDBHelper() {
        if (commentDbHelper == null) {
            commentDbHelper = new CommentDbHelper(session.getCommentDao());
        }

        return commentDbHelper;
    }

    public PraiseCacheDbHelper getLocalPraiseCacheDBHelper() {
        if (praiseCacheDbHelper == null) {
            praiseCacheDbHelper = new PraiseCacheDbHelper(session.getPraiseCacheDao());
        }
        return praiseCacheDbHelper;
    }

    public ReplyCacheDbHelper getLocalReplyCacheDBHelper() {
        if (replyCacheDbHelper == null) {
            replyCacheDbHelper = new ReplyCacheDbHelper(session.getReplyCacheDao());
        }
        return replyCacheDbHelper;
    }

    public ReplyDbHelper getLocalReplyDBHelper() {
        if (replyDbHelper == null) {
            replyDbHelper = new ReplyDbHelper(session.getReplyDao());
        }
        return replyDbHelper;
    }

    public SignRecordDbHelper getLocalSignDBHelper() {
        if (signRecordDbHelper == null) {
            signRecordDbHelper = new SignRecordDbHelper(session.getLocalSignRecordDao());
        }

        return signRecordDbHelper;
    }

    public UptimeCacheDbHelper getLocalUptimeCacheDBHelper() {
        if (uptimeCacheDbHelper == null) {
            uptimeCacheDbHelper = new UptimeCacheDbHelper(session.getLastUpdateRecordDao());
        }
        return uptimeCacheDbHelper;
    }

    public SubscriberDbHelper getSubscriberDBHelper() {
        if (subscriberDbHelper == null) {
            subscriberDbHelper = new SubscriberDbHelper(session.getSubscribeColumnDao());
        }
        return subscriberDbHelper;
    }

}
