/*
 * Plain holder of text fields describing one day's almanac entries, with no logic.
 */
package app.almanac.model2;

public class DayInfo {
    public String lunarDay;    //农历
    public String monthe;    // 月份表述
    public String yi;    //宜
    public String ji;    //忌

    public String taiShen;
    public String jiShen;
    public String xiongShen;
}
