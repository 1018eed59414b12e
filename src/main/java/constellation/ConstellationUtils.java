/*
 * Maps a month and day to a zodiac index from 0 to 11, with 0 starting on March 21, and turns an
 * index into a drawable id by looking up the resource named alc_liteversion_constellation_<index>
 * in this package. A value from getStar can be passed straight to getStarId.
 */
package constellation;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.almanac.liteversion.R;

public class ConstellationUtils {

    /**
     * 根据当前月份和日期计算星座
     */
    public static int getStar(int month, int day) {
        // Each branch covers one sign that spans two months, checked in calendar order from
        // January 20. For example, month 1 and day 25 match here and give 10, while January 10
        // falls through to the last branch and gives 9.
        if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
            return 10;
        } else if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
            return 11;
        } else if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
            return 0;
        } else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
            return 1;
        } else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
            return 2;
        } else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
            return 3;
        } else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
            return 4;
        } else if ((month == 8 && day >= 23)) {
            return 5;
        } else if ((month == 9 && day <= 22)) {
            return 5;
        } else if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {
            return 6;
        } else if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {
            return 7;
        } else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
            return 8;
        } else if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {
            return 9;
        }
        // Reached only for inputs that match no range, such as month 13 or month 0, which are not
        // validated.
        return 0;
    }

    /**
     * 获取星座的资源id
     */
    public static int getStarId(Context context, int index) {
        try {
            Resources resources = context.getResources();
            // getIdentifier returns 0 rather than throwing when no drawable has this name, so the
            // fallback below is used only if an exception is thrown.
            return resources.getIdentifier(
                    "alc_liteversion_constellation_" + index,
                    "drawable",
                    context.getPackageName());
        } catch (Exception e) {
        }
        return R.drawable.alc_liteversion_constellation_0;
    }
}
