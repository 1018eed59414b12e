/*
 * Table access for PraiseCacheBean rows keyed by String via BaseDao; LocalDbManager builds it from
 * the session's PraiseCacheDao.
 */
package notedb;

import app.dao.BaseDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;

/**
 * 针对PraiseCacheBean 的数据库操作
 */
public class PraiseCacheDbHelper extends BaseDao<PraiseCacheBean, String> {
    PraiseCacheDbHelper(PraiseCacheDao praiseCacheDao) {
        super(praiseCacheDao);
    }
}
