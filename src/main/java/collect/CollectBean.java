/*
 * A mutable holder of thirteen String fields, each with a one-line getter and setter and no other
 * logic. Even year, month and day are Strings, so nothing here parses, checks or compares them;
 * date arithmetic and ordering are left to callers. Every field is null until it is set.
 */
package collect;

/**
 * 收藏的择日日子：日期与黄历文字，ext 与 ziritype 为 JSON 字符串
 */
public class CollectBean {
    private String jiazi;
    private String yi;
    /**
     * Because these are text, comparing them compares characters. For example, "10" sorts before
     * "9" unless the caller pads the values or parses them first.
     */
    private String year;
    private String month;
    private String day;
    private String week;
    private String lunar;
    private String solar;
    private String xingshen;
    private String jianchu;
    private String xingxiu;
    /**
     * These are stored as raw text; nothing here checks that they hold valid JSON.
     */
    private String ext;
    private String ziritype;

    public String getJiazi() { return jiazi; }
    public void setJiazi(String jiazi) { this.jiazi = jiazi; }
    public String getYi() { return yi; }
    public void setYi(String yi) { this.yi = yi; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getWeek() { return week; }
    public void setWeek(String week) { this.week = week; }
    public String getLunar() { return lunar; }
    public void setLunar(String lunar) { this.lunar = lunar; }
    public String getSolar() { return solar; }
    public void setSolar(String solar) { this.solar = solar; }
    public String getXingshen() { return xingshen; }
    public void setXingshen(String xingshen) { this.xingshen = xingshen; }
    public String getJianchu() { return jianchu; }
    public void setJianchu(String jianchu) { this.jianchu = jianchu; }
    public String getXingxiu() { return xingxiu; }
    public void setXingxiu(String xingxiu) { this.xingxiu = xingxiu; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getZiritype() { return ziritype; }
    public void setZiritype(String ziritype) { this.ziritype = ziritype; }
}
