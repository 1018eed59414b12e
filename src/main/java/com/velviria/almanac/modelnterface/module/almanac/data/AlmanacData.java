/*
 * Extends HuangLi with display-ready fields for one almanac day: date text, lunar and cyclical
 * labels, deity directions, hour breakdowns, festivals and a special-day marker. The constructor
 * only passes the HuangLi to the superclass. Every field declared here keeps its Java default
 * until assigned, except caiTuId. toString dumps the superclass state followed by most of these
 * fields.
 */
package com.velviria.almanac.modelnterface.module.almanac.data;

import android.text.SpannableString;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.feast.core.Feast;

import java.util.List;

/**
 * 黄历对象
 *
 * AlmanacData <strong>是</strong> 一个 HuangLi，因此持有全部的HuangLi属性 {@link HuangLi}
 */
public class AlmanacData extends HuangLi {

    /**
     * 用于UI显示
     */
    public String solarStr; // 公历日期
    /**
     * These public text fields carry no validation or linkage: setting lunarStr, for example, does
     * not change lunarDayStr or lunarMonthStr.
     */
    public String monthStrEn; // 英文月份
    public String weekCNStr; // 中文星期
    public String weekENStr; // 英文星期
    public String lunarStr; // 农历日期
    public String lunarDayStr; // 农历日
    public String lunarMonthStr; // 农历月
    public String lunarYearStr; // 农历年
    public String cyclicalYearStr; // 干支年
    public String cyclicalMonthStr; // 干支月
    public String cyclicalDayStr; // 干支日
    public String cyclicalTimeStr; // 干支时
    public String animalzcStr;
    public String animalfwStr;
    public String animalnsStr;
    public String animalcsnsStr;
    /**
     * 皇历上的干支信息
     */
    public String pzGanLabel; // 天干
    public String pzGanDesc;
    public String pzZhiLabel; // 地支
    public String pzZhiDesc;
    public String pzJianchuLabel; // 建除十二神信息
    public String pzJianchuDesc;
    public String lunarDateStr;
    public boolean isLunarDay; // 是否是农历日期
    public String nayinwuxingStr; // 纳音五行
    public String xingXiuStr; // 二十八星宿
    public String xingXiuFullStr; // 二十八星宿 + 星曜
    public String jianChuStr; // 十二建除
    public String jieQiStr; // 节气
    public String jieQiName; // 节气名称
    public String jieQiTimeStr; // 节气时间
    public String fujiuStr;
    public String tianGanWuXingStr; // 天干五行
    public String diZhiWuXingStr; // 地支五行
    public String xingshenStr; // 星神
    public String huangdaoStr; // 黄道（黄黑道）
    public String xishenfwStr; // 喜神方位
    public String fushenfwStr; // 福神方位
    public String caishenfwStr; // 财神方位
    public String shengmenfwStr; // 生门方位
    /**
     * Numeric value kept beside fushenfwStr; toString prints neither of the two.
     */
    public int fushenfw;
    public String guishenfwStr; // 贵神方位
    public String yinguishenfwStr; // 阴贵神方位

    // 详细时辰
    public SpannableString shichenGanStr;
    public SpannableString shichenZhiStr;
    /**
     * The three per-hour arrays are independent references with no length check here, and toString
     * leaves them out.
     */
    public String[] shiChenGanArray;
    public String[] shiChenZhiArray;
    public String[] shiChenJiXiongArray;

    public SpannableString shichenjixiongStr;
    public String shichenGan;
    public String shichenZhi;
    public String shichenjixiong;
    public String solarShichen; // 时辰公历
    public int position;
    /**
     * Starts at -1 rather than 0, so an unassigned id reads as -1 and stays distinct from 0.
     */
    public int caiTuId = -1;

    /**
     * Neither day string is included in the toString output.
     */
    public String firstDayStr;
    public String secondDayStr;

    /**
     * Null until assigned. toString prints it through List.toString, which uses each Feast's own
     * toString.
     */
    public List<Feast> festivalList;
    /**
     * Int code with default 0, paired with specialDayStr; both appear at the end of the toString
     * dump.
     */
    public int specialDay;
    public String specialDayStr;

    public AlmanacData(HuangLi huangli) {
        // The display fields declared in this class are not derived from the HuangLi at this
        // point.
        super(huangli);
    }

    /**
     * 农历月份与农历日拼接
     */
    public String getLunarMonthDay() {
        // For example, lunarMonthStr "三月" and lunarDayStr "初五" give "三月初五". An unset part prints
        // as the text null, giving "三月null".
        return String.format("%s%s", lunarMonthStr, lunarDayStr);
    }


    @Override
    public String toString() {

        // solarMonth is printed plus one, so a stored 11 shows as 12, while the lunar values are
        // printed unchanged.
        String pre = String.format("[AlmanacData][公元%d/%d/%d, 农历%d/%d/%d]\n", solarYear,
                solarMonth + 1, solarDay, lunarYear, lunarMonth, lunarDay);

        // The superclass dump sits between the header line and the field listing, each part
        // separated by a newline.
        pre += super.toString();

        // jieQiName, fushenfwStr, fushenfw, the shiChen arrays, firstDayStr and secondDayStr are
        // not printed. SpannableString fields print as their plain text.
        return pre + "\nAlmanacData{" +
                "solarStr='" + solarStr + '\'' +
                ", monthStrEn='" + monthStrEn + '\'' +
                ", weekCNStr='" + weekCNStr + '\'' +
                ", weekENStr='" + weekENStr + '\'' +
                ", lunarStr='" + lunarStr + '\'' +
                ", lunarDayStr='" + lunarDayStr + '\'' +
                ", lunarMonthStr='" + lunarMonthStr + '\'' +
                ", lunarYearStr='" + lunarYearStr + '\'' +
                ", cyclicalYearStr='" + cyclicalYearStr + '\'' +
                ", cyclicalMonthStr='" + cyclicalMonthStr + '\'' +
                ", cyclicalDayStr='" + cyclicalDayStr + '\'' +
                ", cyclicalTimeStr='" + cyclicalTimeStr + '\'' +
                ", animalzcStr='" + animalzcStr + '\'' +
                ", animalfwStr='" + animalfwStr + '\'' +
                ", animalnsStr='" + animalnsStr + '\'' +
                ", animalcsnsStr='" + animalcsnsStr + '\'' +
                ", pzGanLabel='" + pzGanLabel + '\'' +
                ", pzGanDesc='" + pzGanDesc + '\'' +
                ", pzZhiLabel='" + pzZhiLabel + '\'' +
                ", pzZhiDesc='" + pzZhiDesc + '\'' +
                ", pzJianchuLabel='" + pzJianchuLabel + '\'' +
                ", pzJianchuDesc='" + pzJianchuDesc + '\'' +
                ", lunarDateStr='" + lunarDateStr + '\'' +
                ", isLunarDay=" + isLunarDay +
                ", nayinwuxingStr='" + nayinwuxingStr + '\'' +
                ", xingXiuStr='" + xingXiuStr + '\'' +
                ", xingXiuFullStr='" + xingXiuFullStr + '\'' +
                ", jianChuStr='" + jianChuStr + '\'' +
                ", jieQiStr='" + jieQiStr + '\'' +
                ", jieQiTimeStr='" + jieQiTimeStr + '\'' +
                ", fujiuStr='" + fujiuStr + '\'' +
                ", tianGanWuXingStr='" + tianGanWuXingStr + '\'' +
                ", diZhiWuXingStr='" + diZhiWuXingStr + '\'' +
                ", xingshenStr='" + xingshenStr + '\'' +
                ", huangdaoStr='" + huangdaoStr + '\'' +
                ", xishenfwStr='" + xishenfwStr + '\'' +
                ", guishenfwStr='" + guishenfwStr + '\'' +
                ", yinguishenfwStr='" + yinguishenfwStr + '\'' +
                ", caishenfwStr='" + caishenfwStr + '\'' +
                ", shengmenfwStr='" + shengmenfwStr + '\'' +
                ", shichenGanStr=" + shichenGanStr +
                ", shichenZhiStr=" + shichenZhiStr +
                ", shichenjixiongStr=" + shichenjixiongStr +
                ", shichenGan='" + shichenGan + '\'' +
                ", shichenZhi='" + shichenZhi + '\'' +
                ", shichenjixiong='" + shichenjixiong + '\'' +
                ", solarShichen='" + solarShichen + '\'' +
                ", position=" + position +
                ", caiTuId=" + caiTuId +
                ", festivalList=" + festivalList +
                ", specialDay=" + specialDay +
                ", specialDayStr=" + specialDayStr +
                "}";
    }
}
