/*
 * Lazily created singleton that all calendar views query for colors. It holds one replaceable
 * ColorScheme, which starts as a DeferredColorScheme. The background, title, title background,
 * circle, holiday, weekend, G and F colors forward to that scheme. The other getters return
 * literal ints or resource colors no matter which scheme is set. Calling initCalendar swaps the
 * scheme, and every forwarding getter called later reflects the new one.
 */
package app.almanac.theme;

import android.graphics.Color;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;

public final class ThemeColors {

    private static ThemeColors instance;
    /**
     * The scheme that the forwarding getters read on each call.
     */
    private ColorScheme colorScheme;

    private ThemeColors() {
        // Gives the forwarding getters a non-null scheme before initCalendar is ever called.
        initCalendar(new DeferredColorScheme());
    }

    public static ThemeColors getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new ThemeColors();
        }
        return instance;
    }

    /**
     * 默认主色.
     */
    public int colorTheme() {
        return ResourceUtils.getColor(R.color.alc_base_red);
    }

    /**
     * 默认主色light.
     */

    public int colorToday() {
        return ResourceUtils.getColor(R.color.alc_base_red);
    }

    /**
     * 默认白色.
     */
    public int colorTodayText() {
        return ResourceUtils.getColor(R.color.oms_mmc_white);
    }

    /**
     * 重要日期背景 颜色.
     */
    public int colorFestivalSecondTextBg() {
        // Parses the hex string again on every call.
        return Color.parseColor("#F24A3E");
    }

    /**
     * 颜色 吉神方位 干支 日历 适用.
     */
    public int colorG() {
        return colorScheme.colorG();
    }

    /**
     * 颜色 农历 适用.
     */
    public int colorF() {
        return colorScheme.colorF();
    }

    /**
     * 节气 颜色.
     */
    public int colorL() {
        return 0xFF1B1E27;
    }

    /**
     * 假日 颜色.
     */
    public int colorHoliday() {
        return colorScheme.colorHoliday();
    }

    /**
     * 背景颜色.
     */
    public int colorBG() {
        return colorScheme.colorBG();
    }

    /**
     * 标题栏 背景颜色.
     */
    public int colorTitleBG() {
        return colorScheme.colorTitleBG();
    }

    /**
     * 标题栏 颜色.
     */
    public int colorTitle() {
        return colorScheme.colorTitle();
    }


    /**
     * 重要日期 颜色.
     */
    public int colorSecondText() {
        return 0xFFFFFFFF;
    }

    /**
     * 重要日期背景 颜色.
     */
    public int colorSecondTextBg() {
        return 0xFFF59B26;
    }

    /**
     * 周末 颜色.
     */
    public int colorWeekend() {
        return colorScheme.colorWeekend();
    }

    /**
     * 公历 颜色.
     */
    public int colorDeferred() {
        // Only DeferredColorScheme defines colorDeferred; with any other scheme this returns 0.
        if(colorScheme instanceof DeferredColorScheme) {
            return ((DeferredColorScheme) colorScheme).colorDeferred();
        }
        return 0;
    }

    /**
     * 黑道 颜色.
     */
    public int colorHeiDao() {
        return 0xFF1B1E27;
    }

    /**
     * 黄道 颜色.
     */
    public int colorHuangDao() {
        return 0xFFE04F4C;
    }

    /**
     * 调息 颜色.
     */
    public int colorTiaoXiu() {
        return 0xFF557BD4;
    }

    /**
     * 干支 颜色.
     */
    public int colorGanZhi() {
        return 0xFF557BD4;
    }

    /**
     * 建除 颜色.
     */
    public int colorJianChu() {
        return 0xFF01832B;
    }

    /**
     * 年八宅 颜色.
     */
    public int colorNianBa() {
        return 0xFFB655D4;
    }

    /**
     * 伊斯兰教 颜色.
     */
    public int colorIslamic() {
        return 0xFF557BD4;
    }

    public int colorBGCircle() {
        return colorScheme.colorBGCircle();
    }

    /**
     * Replaces the current scheme. Passing null would make every forwarding getter throw a
     * NullPointerException.
     */
    public  void initCalendar(ColorScheme colorScheme){
        this.colorScheme = colorScheme;
    }
}
