/*
 * Table access for cached CommentBean rows keyed by Long, via BaseDao; only notedb classes such as
 * LocalDbManager can construct it.
 */
package notedb;

import app.dao.BaseDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;

/**
 * 针对CommentBean缓存的数据库操作
 */
public class CommentCacheDbHelper extends BaseDao<CommentBean, Long> {

    CommentCacheDbHelper(CommentCacheDao commentCacheDao) {
        super(commentCacheDao);
    }
}
