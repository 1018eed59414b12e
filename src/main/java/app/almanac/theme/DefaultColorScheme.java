/*
 * Fixed color set. Some colors are literal ARGB ints; others are read from resources through
 * ResourceUtils on each call.
 */
package app.almanac.theme;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;

public class DefaultColorScheme extends ColorScheme {

    /**
     * 获取背景颜色.
     */
    @Override
    public int colorBG() {
        return 0xffBC8F8F;
    }

    @Override
    public int colorTitle() {
        return 0xEEFFFFFF;
    }

    /**
     * 获取背景颜色.
     */
    @Override
    public int colorBGCircle() {
        return 0x44000000;
    }

    @Override
    public int colorToday() {
        return 0x88F37B7A;
    }

    /**
     * 节假日 颜色.
     */
    @Override
    public int colorHoliday() {
        // colorHoliday and colorWeekend both resolve "alc_hl_color_red_first", so they always
        // match.
        return ResourceUtils.getColor(R.color.alc_hl_color_red_first);
    }

    /**
     * 标题背景 颜色.
     */
    @Override
    public int colorTitleBG() {
        return ResourceUtils.getColor(R.color.alc_hl_color_black_first);
    }

    /**
     * 周末 颜色.
     */
    @Override
    public int colorWeekend() {
        return ResourceUtils.getColor(R.color.alc_hl_color_red_first);
    }

    /**
     * 农历节气 颜色.
     */
    @Override
    public int colorG() {
        return 0xff1B1E27;
    }

    /**
     * 农历日期 颜色..
     */
    @Override
    public int colorF() {
        // Returns colorHoliday, so changing the holiday color also changes the lunar date color.
        return colorHoliday();
    }
}
