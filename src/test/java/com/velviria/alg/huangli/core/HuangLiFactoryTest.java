/*
 * Checks HuangLiFactory's per-day records, month grids and week grids against known almanac values
 * for early 2024. Days are built at 23:59:59 by day(), the last second of the date, so the late
 * hour is part of every check. full() asks for the default full options with Sunday as the first
 * day of the week. The plain default options are used where a test checks that extra fields stay
 * empty or where grid layout is tested.
 */
package com.velviria.alg.huangli.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

public class HuangLiFactoryTest {

    /**
     * One factory serves every test in the class; the argument to getInstance is passed as it
     * stands.
     */
    private final HuangLiFactory factory = HuangLiFactory.getInstance(0);

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() resets every field, milliseconds included, so only the fields set next count.
        // The helper takes a 1-based month and converts it to Calendar's 0-based one.
        c.clear();
        c.set(year, month - 1, day, 23, 59, 59);
        return c;
    }

    private HuangLi full(int year, int month, int day) {
        return factory.getHuangliData(day(year, month, day), HuangLiFactory.getDefaultFullOptions(Calendar.SUNDAY));
    }

    @Test
    public void springFestival2024() {
        HuangLi h = full(2024, 2, 10);
        // 2024-02-10 is the first day of the first lunar month of 2024. That month has 29 days,
        // and the date falls on a Saturday, which the Sunday-first options count as weekend.
        assertEquals(2024, h.lunarYear);
        assertEquals(1, h.lunarMonth);
        assertEquals(1, h.lunarDay);
        assertEquals(29, h.maxLunarDays);
        assertEquals(Calendar.SATURDAY, h.week);
        assertTrue(h.isWeekEnd);
        // 甲辰日 even at 23:59:59; 丙寅月 甲辰年
        assertEquals(40, h.cyclicalDay);
        assertEquals(2, h.cyclicalMonth);
        assertEquals(40, h.cyclicalYear);
        assertEquals(-1, h.jieqi);
        assertEquals(2 + 24, h.wuhou); // 立春 second pentad
        assertEquals(2, h.xingxiu); // 氐
        assertEquals(2, h.jianchu); // 满
        assertEquals(4, h.xingshen); // 金匮
        assertEquals(0, h.liuyao); // 先胜
        assertEquals(4, h.animal); // 龙日
        assertEquals(10, h.animalzc); // 冲狗
        assertEquals(0, h.animalfw); // 煞南
        assertEquals(7, h.animalns); // 戊戌 2018
        assertEquals(5, h.xishenfw); // 喜神东北
        assertEquals(5, h.caishenfw); // 财神东北
        assertEquals(1, h.guishenfw); // 阳贵西南
        assertEquals(5, h.yinguishenfw); // 阴贵东北
        assertEquals(4, HuangLiFactory.DATA_FANWEI[0][1]); // 福神正北
        assertEquals(2, h.luHu); // 寅命互禄
        assertEquals(-1, h.luJin);
        assertEquals(5, h.feixing[1][1]);
        // Twelve entries, one per double hour of the day.
        assertArrayEquals(new int[]{-1, -1, 1, -1, 1, 1, -1, -1, 1, 1, -1, 1}, h.shichenxiongji);
        assertEquals("门碓栖 房内东", h.taishen);
        // The day's yi items come joined by '#' in a single string.
        assertEquals("嫁娶#开光#求嗣#会亲友#安床#牧养#塑绘#针灸", h.yidata);
        assertTrue(h.jidata.toString().startsWith("入宅#移徙#"));
        assertTrue(h.jishen.contains("金匮"));
        assertTrue(h.xiongshen.contains("复日"));
        assertNull(h.yidataExt);
        // On this day only fujiu2 carries the count, and fujiu stays null.
        assertEquals("六九第6天", h.fujiu2);
        assertNull(h.fujiu);
    }

    @Test
    public void termsFuAndSpecialDays() {
        HuangLi qingMing = full(2024, 4, 4);
        // 2024-04-04 is solar term 6. The same index is reported as the month's jie. jieInMonth
        // falls in April, and qiInMonth, the month's other term, falls on the 19th.
        assertEquals(6, qingMing.jieqi);
        assertEquals(6, qingMing.jie);
        assertEquals(Calendar.APRIL, qingMing.jieInMonth.get(Calendar.MONTH));
        assertEquals(19, qingMing.qiInMonth.get(Calendar.DAY_OF_MONTH));

        HuangLi chuFu = full(2024, 7, 15);
        // 2024-07-15 opens the first fu period, so both fu fields report day 1.
        assertEquals("初伏第1天", chuFu.fujiu);
        assertEquals("初伏第1天", chuFu.fujiu2);

        // Day before 春分 is 四离, day before 立春 is 四绝; both make 忌 大事勿用.
        assertEquals(HuangLiFactory.YI_EXT.SILI, full(2024, 3, 19).yidataExt);
        assertEquals(HuangLiFactory.JI_EXT.WUYONG, full(2024, 3, 19).jidataExt);
        assertEquals(HuangLiFactory.YI_EXT.SIJUE, full(2024, 2, 3).yidataExt);

        // Options that are off leave their fields empty.
        HuangLi plain = factory.getHuangliData(day(2024, 7, 15), HuangLiFactory.getDefaultOptions());
        assertNull(plain.fujiu2);
        assertEquals(-1, plain.luHu);
        assertFalse(plain.isFenghuang);
    }

    @Test
    public void monthAndWeekGrids() {
        // February 2024 starts on a Thursday and ends on a Thursday: 28 Jan .. 2 Mar from Sunday.
        List<HuangLi> month = factory.getMonthHuangliDatas(day(2024, 2, 14), HuangLiFactory.getDefaultOptions());
        // The grid covers 35 cells, 5 whole weeks from Sunday. That is Jan 28–31 (4 cells), then
        // all 29 days of February in this leap year, then Mar 1–2 (2 cells): 4 + 29 + 2 = 35.
        assertEquals(35, month.size());
        assertEquals(28, month.get(0).solarDay);
        assertEquals(2, month.get(34).solarDay);
        HuangLiFactory.HuangLiOptions monday = HuangLiFactory.getDefaultOptions();
        monday.firstDayOfWeek = Calendar.MONDAY;
        // With Monday first, the grid starts on the Monday before Feb 1, which is Jan 29.
        assertEquals(29, factory.getMonthHuangliDatas(day(2024, 2, 14), monday).get(0).solarDay);

        List<HuangLi> week = factory.getWeekHuangliDatas(day(2024, 2, 14), HuangLiFactory.getDefaultOptions());
        assertEquals(7, week.size());
        // Feb 14, 2024 is a Wednesday, so its Sunday-first week runs from Feb 11 to Feb 17.
        assertEquals(11, week.get(0).solarDay);
        assertEquals(17, week.get(6).solarDay);
        assertTrue(week.get(6).isWeekEnd);
        // Under the HK options, the Saturday that ends that week is not flagged as weekend.
        assertFalse(factory.getWeekHuangliDatas(day(2024, 2, 14), HuangLiFactory.getDefaultHKOptions()).get(6).isWeekEnd);
    }
}
