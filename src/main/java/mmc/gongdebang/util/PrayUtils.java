package mmc.gongdebang.util;

import com.velviria.almanac.base.bean.qifu.UserGod;

import java.util.Date;

import mmc.fortunetelling.pray.elraro.util.DateUtil;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

/**
 * The user's state with a god: whether it is offered to, and whether it was prayed to today.
 */
public class PrayUtils {

    /**
     * True when the user has the god with this id among their offered gods.
     */
    public static boolean hasAddGod(int godId) {
        return QiFuDataManager.queryUserGodByGodId(godId) != null;
    }

    /**
     * True when the god's last prayer (update_time, in seconds) falls on today's date.
     */
    public static boolean hasPray(UserGod userGod) {
        if (userGod == null || userGod.getUpdate_time() == null) {
            return false;
        }
        return DateUtil.isToday(DateUtil.dateToStr(new Date(userGod.getUpdate_time() * 1000L)));
    }
}
