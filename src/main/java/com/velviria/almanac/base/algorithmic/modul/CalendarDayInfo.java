/*
 * Plain data holder for one calendar cell: public fields that other code fills and reads, with no
 * logic of its own.
 */
package com.velviria.almanac.base.algorithmic.modul;

import com.velviria.feast.core.Feast;

import java.util.Calendar;
import java.util.List;

public class CalendarDayInfo {
    public int solarYear;
    public int solarMonth;
    public int solarDay;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public int jieQi;
    public int monthOffset; // 距离当前月数

    public String solarStr; //西历日
    public String lunarMonthStr; //农历月
    public String lunarDayStr; //农历日
    public String cyclicalDayStr; //干支日
    public String jianChuStr; //建除
    public String xingXiuStr; //星宿
    public String caishenfwStr; //财神
    public String xishenfwStr; //喜神
    public String shengmenfwStr; //生门
    public String guishenfwStr; //贵神
    public String xingshenStr; //星神
    /**
     * Typed as Object, so a reader must know what was stored here before casting it.
     */
    public Object yiData; //宜
    public String jieQiName; //节气
    public List<Feast> festivalList; //节日
    public String weekCNStr;//星期

    public String firstDaySrt;
    public String secondDaySrt;
    public String weekENStr;
    public String monthStrEn;
    public String islamicDate;//穆斯林

    public boolean isToday;
    public boolean isJieQi;
    public boolean isDecorT; // 上框
    public boolean isDecorL; // 左框
    public boolean isDecorR; // 右框
    public boolean isDecorTL; // 上框中，左框上竖线
    public boolean isDecorTR; // 上框中，右框上竖线
    public boolean isDecorBG; // 填充背景
    public boolean isPublicHoliday;//是否公休日
    public boolean isTiaoXiu;//是否调休或调班
    public boolean isWeekEnd;//周末
    public boolean isHuangDao;//是否黄道日
    /**
     * Holds the full date next to the separate year, month and day fields; nothing in this class
     * keeps the two in step.
     */
    public Calendar solar;
}
