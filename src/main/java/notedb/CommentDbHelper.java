/*
 * Table access for CommentBean rows keyed by String; the package-private constructor leaves
 * creation to LocalDbManager.
 */
package notedb;

import app.dao.BaseDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;

/**
 * 针对CommentBean的数据库操作
 */
public class CommentDbHelper extends BaseDao<CommentBean, String> {
    CommentDbHelper(CommentDao commentDao) {
        super(commentDao);
    }
}
