/*
 * Table access for ReplyBean rows keyed by String; the package-private constructor leaves creation
 * to LocalDbManager.
 */
package notedb;

import app.dao.BaseDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;

/**
 * 针对ReplyBean(回复)的数据库操作
 */

public class ReplyDbHelper extends BaseDao<ReplyBean, String> {
    ReplyDbHelper(ReplyDao replyDao) {
        super(replyDao);
    }
}
