/*
 * Holds one day of almanac data as public fields that HuangLiFactory writes directly, grouped as
 * solar date, lunar date, solar terms, day gods and directions, and the yi/ji lists. The object
 * does no computing of its own; callers read the fields after getHuangliData returns. Fields the
 * factory skips keep their defaults: -1 for the term and lu fields, null for objects, and 0 or
 * false otherwise. The copy constructor copies every field, and toString prints most computed
 * fields on one line.
 */
package com.velviria.alg.huangli.core;

import com.velviria.alg.lunar.Lunar;

import java.util.Arrays;
import java.util.Calendar;

/**
 * 一天的黄历数据，由 {@link HuangLiFactory#getHuangliData(Calendar, HuangLiFactory.QueryOptions)} 填写。
 * 序号类字段的含义见各字段说明；-1 表示当天没有。
 */
public class HuangLi {
    // ---------- 公历 ----------
    public Calendar solar;
    /**
     * The factory fills solar, solarYear, solarMonth and solarDay from the same cloned Calendar,
     * so they agree. solarMonth stays 0-based while lunarMonth is 1-based.
     */
    public int solarYear;
    /**
     * 0~11，同 Calendar
     */
    public int solarMonth;
    public int solarDay;
    /**
     * 星期，同 Calendar.DAY_OF_WEEK（1 为周日）
     */
    public int week;
    /**
     * 本月第几个同星期几的日子（1~5）
     */
    public int weekOfMonth;
    /**
     * 是否本月最后一个同星期几的日子
     */
    public boolean isLastWeek;
    /**
     * isWeekEnd is true when week appears in the options' weekend array. getHuangliData does not
     * set isHoliday, isPublicHoliday or isTiaoXiu, so they stay false unless other code writes
     * them.
     */
    public boolean isWeekEnd;
    public boolean isHoliday;
    public boolean isPublicHoliday;
    public boolean isTiaoXiu;

    // ---------- 农历 ----------
    public Lunar lunar;
    public int lunarYear;
    /**
     * 1~12，闰月 13~24
     */
    public int lunarMonth;
    public int lunarDay;
    public boolean isLeapMonth;
    /**
     * 本农历月的天数
     */
    public int maxLunarDays;
    /**
     * The cyclical fields are sixty-cycle indices. cyclicalDay comes from the date's own day
     * pillar, while the other three come from the Lunar conversion.
     */
    public int cyclicalYear;
    public int cyclicalMonth;
    public int cyclicalDay;
    public int cyclicalTime;

    // ---------- 节气 ----------
    /**
     * 当天交的节气编号（见 Lunar.DATA_JIEQI），没有为 -1；jie 与 qi 同值
     */
    public int jieqi = -1;
    public int jie = -1;
    public int qi = -1;
    /**
     * 本公历月的节与中气的交节时刻
     */
    public Calendar jieInMonth;
    public Calendar qiInMonth;
    /**
     * 三伏、数九：fujiu 只在每一伏（九）的第一天有值，fujiu2 每天都有，如 "初伏第3天"
     */
    public String fujiu;
    /**
     * Both fujiu fields stay null when isFujiu is off or when the day lies in neither a 伏 nor a 九
     * period.
     */
    public String fujiu2;
    /**
     * 七十二候：节气编号 + 24 × 候序（0~2）
     */
    public int wuhou;

    // ---------- 日神 ----------
    /**
     * 二十八宿，0 为角
     */
    public int xingxiu;
    /**
     * 建除十二神，0 为建
     */
    public int jianchu;
    /**
     * 值日星神，0 为青龙，黄道为 0、1、4、5、7、10
     */
    public int xingshen;
    /**
     * 六曜，0 为先胜
     */
    public int liuyao;
    /**
     * 金符经：尚无算法，恒为 0
     */
    public int jinfujing;
    /**
     * 日生肖（日支）、正冲生肖、煞方（0 南 1 东 2 北 3 西）、被冲者的虚岁
     */
    public int animal;
    /**
     * animalzc is the branch six places from the day branch; for example, day 子 (0) clashes with 午
     * (6). The formula keeps animalns within 1~60.
     */
    public int animalzc;
    public int animalfw;
    public int animalns;
    /**
     * 吉祥生肖（地支序）：[0] 日支的六合，[1]、[2] 日支的三合
     */
    public int[] luckyzodiac;
    /**
     * 方位，0~7 依次为 正南 西南 正西 西北 正北 东北 正东 东南
     */
    public int xishenfw;
    /**
     * caishenfw, guishenfw, yinguishenfw and shengmenfw use the same 0~7 direction code as
     * xishenfw.
     */
    public int caishenfw;
    public int guishenfw;
    public int yinguishenfw;
    public int shengmenfw;
    /**
     * 互禄地支、进禄天干，没有为 -1
     */
    public int luHu = -1;
    /**
     * luJin stays -1 for day branches that are no gan's 禄, and both lu fields stay -1 when
     * isJianlu is off.
     */
    public int luJin = -1;
    /**
     * 日家紫白九星，3×3，中宫为当日星
     */
    public int[][] feixing;
    /**
     * 十二时辰吉凶，1 吉，-1 凶
     */
    public int[] shichenxiongji;
    /**
     * 吉神、凶神，以 # 分隔
     */
    public String jishen;
    public String xiongshen;
    /**
     * 胎神占方，如 "门碓栖 房内东"
     */
    public String taishen;
    /**
     * isTanbing, isFenghuang and isQilin stay false when their options are off.
     */
    public boolean isTanbing;
    public boolean isFenghuang;
    public boolean isQilin;

    // ---------- 宜忌 ----------
    /**
     * 以 # 分隔的文字，或 {@link HuangLiFactory.YIJI}
     */
    public Object yidata;
    /**
     * Each of these Object fields holds either a String or a YIJI, so test with instanceof before
     * casting. yiLitedata and jiLitedata get the same object as yidata and jidata.
     */
    public Object jidata;
    public Object yiLitedata;
    public Object jiLitedata;
    /**
     * {@link HuangLiFactory.YI_EXT} / {@link HuangLiFactory.JI_EXT}，没有为 null
     */
    public Object yidataExt;
    /**
     * The Ext fields are only set together: a day with a YI_EXT value also gets JI_EXT.WUYONG in
     * jidataExt and jiLitedataExt.
     */
    public Object jidataExt;
    public Object yidaLitetaExt;
    public Object jiLitedataExt;

    public HuangLi() {
    }

    /**
     * Copies references, not contents: solar, lunar, luckyzodiac, feixing and shichenxiongji end
     * up shared, so changing an element through the copy also changes the original.
     */
    public HuangLi(HuangLi h) {
        solar = h.solar;
        solarYear = h.solarYear;
        solarMonth = h.solarMonth;
        solarDay = h.solarDay;
        week = h.week;
        weekOfMonth = h.weekOfMonth;
        isLastWeek = h.isLastWeek;
        isWeekEnd = h.isWeekEnd;
        isHoliday = h.isHoliday;
        isPublicHoliday = h.isPublicHoliday;
        isTiaoXiu = h.isTiaoXiu;
        lunar = h.lunar;
        lunarYear = h.lunarYear;
        lunarMonth = h.lunarMonth;
        lunarDay = h.lunarDay;
        isLeapMonth = h.isLeapMonth;
        maxLunarDays = h.maxLunarDays;
        cyclicalYear = h.cyclicalYear;
        cyclicalMonth = h.cyclicalMonth;
        cyclicalDay = h.cyclicalDay;
        cyclicalTime = h.cyclicalTime;
        jieqi = h.jieqi;
        jie = h.jie;
        qi = h.qi;
        jieInMonth = h.jieInMonth;
        qiInMonth = h.qiInMonth;
        fujiu = h.fujiu;
        fujiu2 = h.fujiu2;
        wuhou = h.wuhou;
        xingxiu = h.xingxiu;
        jianchu = h.jianchu;
        xingshen = h.xingshen;
        liuyao = h.liuyao;
        jinfujing = h.jinfujing;
        animal = h.animal;
        animalzc = h.animalzc;
        animalfw = h.animalfw;
        animalns = h.animalns;
        luckyzodiac = h.luckyzodiac;
        xishenfw = h.xishenfw;
        caishenfw = h.caishenfw;
        guishenfw = h.guishenfw;
        yinguishenfw = h.yinguishenfw;
        shengmenfw = h.shengmenfw;
        luHu = h.luHu;
        luJin = h.luJin;
        feixing = h.feixing;
        shichenxiongji = h.shichenxiongji;
        jishen = h.jishen;
        xiongshen = h.xiongshen;
        taishen = h.taishen;
        isTanbing = h.isTanbing;
        isFenghuang = h.isFenghuang;
        isQilin = h.isQilin;
        yidata = h.yidata;
        jidata = h.jidata;
        yiLitedata = h.yiLitedata;
        jiLitedata = h.jiLitedata;
        yidataExt = h.yidataExt;
        jidataExt = h.jidataExt;
        yidaLitetaExt = h.yidaLitetaExt;
        jiLitedataExt = h.jiLitedataExt;
    }

    /**
     * Arrays.deepToString is needed for the 3×3 feixing grid; plain Arrays.toString would print
     * only the inner array references.
     */
    @Override
    public String toString() {
        return "HuangLi{" + lunar +
                ", cyclical=" + cyclicalYear + "/" + cyclicalMonth + "/" + cyclicalDay + "/" + cyclicalTime +
                ", jieqi=" + jieqi + ", fujiu2=" + fujiu2 + ", wuhou=" + wuhou +
                ", xingxiu=" + xingxiu + ", jianchu=" + jianchu + ", xingshen=" + xingshen + ", liuyao=" + liuyao +
                ", animal=" + animal + ", animalzc=" + animalzc + ", animalfw=" + animalfw + ", animalns=" + animalns +
                ", fangwei=" + xishenfw + "/" + caishenfw + "/" + guishenfw + "/" + yinguishenfw + "/" + shengmenfw +
                ", lu=" + luHu + "/" + luJin + ", feixing=" + Arrays.deepToString(feixing) +
                ", shichenxiongji=" + Arrays.toString(shichenxiongji) + ", jishen=" + jishen + ", xiongshen=" + xiongshen +
                ", taishen=" + taishen + ", yidata=" + yidata + ", jidata=" + jidata +
                ", yidataExt=" + yidataExt + ", jidataExt=" + jidataExt +
                ", isHoliday=" + isHoliday + ", isWeekEnd=" + isWeekEnd + "}";
    }
}
