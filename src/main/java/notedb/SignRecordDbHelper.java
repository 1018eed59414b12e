/*
 * Table access for LocalSignRecordBean rows keyed by String via BaseDao; LocalDbManager builds it
 * from the session's LocalSignRecordDao.
 */
package notedb;

import app.dao.BaseDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LocalSignRecordDao;

/**
 * 针对LocalSignRecord的数据库操作
 */
public class SignRecordDbHelper extends BaseDao<LocalSignRecordBean, String> {

    SignRecordDbHelper(LocalSignRecordDao localSignRecordDao) {
        super(localSignRecordDao);
    }

}
