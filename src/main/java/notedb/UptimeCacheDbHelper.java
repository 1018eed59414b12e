/*
 * Table access for LastUpdateRecord rows keyed by String; LocalDbManager builds it from the
 * session's LastUpdateRecordDao.
 */
package notedb;

import app.dao.BaseDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LastUpdateRecordDao;

public class UptimeCacheDbHelper extends BaseDao<LastUpdateRecord, String> {
    UptimeCacheDbHelper(LastUpdateRecordDao lastUpdateRecordDao) {
        super(lastUpdateRecordDao);
    }
}
