/*
 * Table access for cached ReplyBean rows keyed by Long via BaseDao; created only inside notedb by
 * LocalDbManager.
 */
package notedb;

import app.dao.BaseDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;

/**
 * 针对ReplyBean(回复)缓存的数据库操作
 */

public class ReplyCacheDbHelper extends BaseDao<ReplyBean, Long> {
    ReplyCacheDbHelper(ReplyCacheDao replyCacheDao) {
        super(replyCacheDao);
    }
}
