package almanac5;

import app.dao.BaseDao;
import oms.mmc.app.almanac.home.huangli.daily.bean.HuangLiDailyBean;
import oms.mmc.app.almanac.home.huangli.daily.dao.HuangLiDailyDao;

/**
 * Database operations for the daily almanac entries, reached through
 * LocalDbManager.getDailyDbHelper.
 */
public class HuangLiDailyDao2 extends BaseDao<HuangLiDailyBean, Long> {
    public HuangLiDailyDao2(HuangLiDailyDao huangLiDailyDao) {
        super(huangLiDailyDao);
    }
}
