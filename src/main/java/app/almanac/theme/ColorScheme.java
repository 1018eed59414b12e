package app.almanac.theme;

/**
 * Each method returns a packed ARGB int: the top byte is alpha, and 0 means fully transparent.
 */
public abstract class ColorScheme {
    /**
     * 获取背景颜色.
     */
    public abstract int colorBG();

    public abstract int colorTitle();

    /**
     * 获取背景颜色.
     */
    public abstract int colorBGCircle();

    public abstract int colorToday();

    /**
     * 节假日 颜色.
     */
    public abstract int colorHoliday();

    /**
     * 标题背景 颜色.
     */
    public abstract int colorTitleBG();

    /**
     * 周末 颜色.
     */
    public abstract int colorWeekend();

    /**
     * 农历节气 颜色.
     */
    public abstract int colorG();

    /**
     * 农历日期 颜色..
     */
    public abstract int colorF();
}
