/*
 * Looks up localized almanac labels from Android resources. getYi and getJi each pick one of four
 * string resources by an index from 0 to 3, and getWeekDay returns seven weekday labels already
 * rotated to the user's first day of the week through AlmanacTextUtils.
 */
package almanac.calendar;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.almanac.base.R;

public class AlmanacDayLabels {

    public static String getJi(Context c, int from) {
        Resources res = c.getResources();

        // Any index outside 0 to 3 falls through every branch and returns this empty string; getYi
        // behaves the same way.
        String r = "";
        if (from == 0) {
            r = res.getString(R.string.alc_data_ji_cn_s);
        } else if (from == 1) {
            r = res.getString(R.string.alc_data_ji_cn_h);
        } else if (from == 2) {
            r = res.getString(R.string.alc_data_ji_cn_t);
        } else if (from == 3) {
            r = res.getString(R.string.alc_data_ji_cn_e);
        }
        return r;
    }

    /**
     * 获取星期 名称 数组
     *
     * @param type ： 0、1、2为短，其他为长
     */
    public static String[] getWeekDay(Context c, int type) {
        Resources res = c.getResources();
        // short
        if (type == 0 || type == 1 || type == 2) {
            return AlmanacTextUtils.getWidgetWeekDaysLable_s(c, res);
        }
        // long
        return AlmanacTextUtils.getWidgetWeekDaysLable_e(c, res);
    }

    public static String getYi(Context c, int from) {
        Resources res = c.getResources();
        String r = "";
        if (from == 0) {
            r = res.getString(R.string.alc_data_yi_cn_s);
        } else if (from == 1) {
            r = res.getString(R.string.alc_data_yi_cn_h);
        } else if (from == 2) {
            r = res.getString(R.string.alc_data_yi_cn_t);
        } else if (from == 3) {
            r = res.getString(R.string.alc_data_yi_cn_e);
        }
        return r;
    }

}
