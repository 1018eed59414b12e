/*
 * Static yes-or-no checks decide whether a day falls into one of many almanac day categories. Each
 * check matches the day's lunar month and day, its sexagenary day or year value, its xingxiu value
 * or its next solar term against fixed tables. Most checks read fields of a HuangLi. A few take a
 * Lunar and read its month and day through getters, and one Calendar overload converts to a Lunar
 * first through LunarConverter. The day stem and branch are always derived as cyclicalDay % 10 and
 * % 12, so each accepted (stem, branch) pair stands for one value of cyclicalDay mod 60. Some
 * checks only OR two others together, and the tianshe check depends on getNextSolarTerms, which
 * uses compareCalendar and HuangLiFactory; apart from the renshen table, the class holds no state.
 */
package almanac.festival3;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

import java.util.Calendar;

/**
 * function: static checks for special days of the huangli.<br/>
 * 黄历中各类特殊日子的判断，静态方法
 */
public class HuangLiDayChecks {

    /**
     * 比较两个calendar的日期先后（只比较年月日）.
     * 
     * @param date1 第一个日期
     * @param date2 第二个日期
     * @return 小于0表示date1在前，0表示同一天，大于0表示date1在后
     */
    public static int compareCalendar(Calendar date1, Calendar date2) {
        // Only the year, month and day of date1 are copied into a cleared calendar, so hour,
        // minute, second and millisecond stay zero and the time of day cannot change the result.
        // Each input's fields are read in that input's own time zone, while the rebuilt copies use
        // the default one.
        Calendar paramToday = Calendar.getInstance();
        paramToday.clear();
        paramToday.set(paramToday.YEAR, date1.get(paramToday.YEAR));
        paramToday.set(paramToday.MONTH, date1.get(paramToday.MONTH));
        paramToday.set(paramToday.DAY_OF_MONTH, date1.get(paramToday.DAY_OF_MONTH));

        // date2 is truncated the same way. The field constants read through paramToday are the
        // static Calendar constants, so they index date2 correctly.
        Calendar datePre = Calendar.getInstance();
        datePre.clear();
        datePre.set(datePre.YEAR, date2.get(paramToday.YEAR));
        datePre.set(datePre.MONTH, date2.get(paramToday.MONTH));
        datePre.set(datePre.DAY_OF_MONTH, date2.get(paramToday.DAY_OF_MONTH));

        // Long.compare yields -1, 0 or 1; for example, 10:00 and 23:59 on the same date both
        // become midnight and give 0.
        return Long.compare(paramToday.getTimeInMillis(), datePre.getTimeInMillis());
    }

    /**
     * function: get next solar term.<br/>
     * 获取huangli 之后的一个节气；isJigua 为 true 且当天就是节气时返回当天.
     *
     * @param huangli the param of huangli
     * @param isJigua 当天为节气时是否直接返回当天
     * @return HuangLi
     */
    public static HuangLi getNextSolarTerms(HuangLi huangli, boolean isJigua) {
        // When isJigua is true and the day carries a term index other than -1, the day itself is
        // returned. Otherwise the search below finds a term strictly after the day.
        if (isJigua && huangli.jieqi != -1) {
            return huangli;
        }
        Calendar cal = Calendar.getInstance();
        // cal is a fresh instance holding the same instant, so the month roll below does not touch
        // huangli.solar.
        cal.setTime(huangli.solar.getTime());
        // Because compareCalendar returns 0 for an equal date, a day that is itself jieInMonth
        // falls through to qiInMonth, and a day on or after both falls through to the next month.
        if (compareCalendar(cal, huangli.jieInMonth) < 0) {
            return HuangLiFactory.getInstance(0).getHuangliData(huangli.jieInMonth);
        } else if (compareCalendar(cal, huangli.qiInMonth) < 0) {
            return HuangLiFactory.getInstance(0).getHuangliData(huangli.qiInMonth);
        } else {
            // This moves to the next solar month. add rolls December into January of the next
            // year, so the year read below is already the right one.
            cal.add(Calendar.MONTH, 1);
            // The term index is twice the zero-based month. For example, a March day after both
            // terms becomes April, month 3, index 6, and a December day gives index 0 of the
            // following year.
            int jqIdx = cal.get(Calendar.MONTH) * 2;
            Calendar calJq = Lunar.getSolarTermCalendar(cal.get(Calendar.YEAR), jqIdx);
            // Every branch builds a new HuangLi for the term date through the factory, so the
            // caller gets a full record, including its jieqi index.
            return HuangLiFactory.getInstance(0).getHuangliData(calJq);
        }
    }

    /**
     * Thirty entries, one per lunar day, read by getRenShen at index lunarDay - 1.
     */
    public static final String[] DATA_RENSHEN = {"足大指", "外踝", "股内", "腰", "口", "手", "外踝", "腕", "尻", "腰背",
            "鼻柱", "毛际", "牙齿", "胃脘", "遍身", "胸", "气冲", "股内", "足", "内踝", "小指", "外踝", "肝及足",
            "手阳明", "足阳明", "胸", "膝", "阴", "膝胫", "足踝"};

    /**
     * function: get renshen.<br/>
     * 按农历日获得人神所在部位，越界时返回空字符串.
     *
     * @param huangli the param of huangli
     * @return renshen
     */
    public static String getRenShen(HuangLi huangli) {
        try {
            // Lunar day 1 reads index 0 and day 30 reads index 29. Day 0, day 31 or a negative day
            // raises an index exception and a null huangli raises a null pointer exception, and
            // both are caught below.
            return DATA_RENSHEN[huangli.lunarDay - 1];
        } catch (Exception e1) {
        }
        // Any failure in the lookup yields the empty string instead of an exception.
        return "";
    }


    /**
     * function: is changduan day.<br/>
     * 判断 是否是长短星日
     * 
     * @param huangli the param of huangli
     * @return boolean
     */
    public static boolean isChangDuanXingDay(HuangLi huangli) {
        int mon = huangli.lunarMonth;
        int d = huangli.lunarDay;
        boolean ret = false;
        // Lunar months 1 to 12 become 0 to 11 and are matched against the Calendar month
        // constants, which hold exactly those values. A month outside 1..12 reaches default and
        // returns false.
        switch (mon - 1) {
            case Calendar.JANUARY:
                ret = d == 7 || d == 27;
                break;
            case Calendar.FEBRUARY:
                ret = d == 4 || d == 19;
                break;
            case Calendar.MARCH:
                ret = d == 1 || d == 16;
                break;
            case Calendar.APRIL:
                ret = d == 9 || d == 25;
                break;
            case Calendar.MAY:
                ret = d == 15 || d == 25;
                break;
            case Calendar.JUNE:
                ret = d == 10 || d == 20;
                break;
            case Calendar.JULY:
                ret = d == 8 || d == 22;
                break;
            case Calendar.AUGUST:
                // The eighth and ninth lunar months are the only ones with four marked days; every
                // other month has two.
                ret = d == 2 || d == 5 || d == 18 || d == 19;
                break;
            case Calendar.SEPTEMBER:
                ret = d == 3 || d == 4 || d == 16 || d == 17;
                break;
            case Calendar.OCTOBER:
                ret = d == 1 || d == 14;
                break;
            case Calendar.NOVEMBER:
                ret = d == 12 || d == 22;
                break;
            case Calendar.DECEMBER:
                ret = d == 9 || d == 25;
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * Converts the solar date to a Lunar through LunarConverter and applies the lunar overload, so
     * both overloads agree for the same day.
     */
    public static boolean isChiKouDay(Calendar cal) {
        Lunar lunar = LunarConverter.solarToLundar(cal);
        return isChiKouDay(lunar);
    }

    /**
     * function: is bigempty days.<br/>
     * 大空亡日.
     * 
     * @param lunar the param of lunar
     * @return boolean
     */
    public static boolean isDaKongWangDay(Lunar lunar) {
        int mon = lunar.getLunarMonth();
        int d = lunar.getLunarDay();
        boolean ret = false;
        // Months 1 to 4 share their day lists with months 9 to 12, as the paired case labels show.
        // Months 5 to 8 each have their own list, and the seventh and eighth have three days
        // instead of four.
        switch (mon - 1) {

            case Calendar.JANUARY:
            case Calendar.SEPTEMBER:
                ret = d == 6 || d == 14 || d == 23 || d == 30;
                break;
            case Calendar.FEBRUARY:
            case Calendar.OCTOBER:
                ret = d == 5 || d == 13 || d == 21 || d == 29;
                break;
            case Calendar.MARCH:
            case Calendar.NOVEMBER:
                ret = d == 4 || d == 12 || d == 20 || d == 28;
                break;
            case Calendar.APRIL:
            case Calendar.DECEMBER:
                ret = d == 3 || d == 11 || d == 19 || d == 27;
                break;
            case Calendar.MAY:
                ret = d == 2 || d == 10 || d == 18 || d == 26;
                break;
            case Calendar.JUNE:
                ret = d == 1 || d == 9 || d == 17 || d == 25;
                break;
            case Calendar.JULY:
                ret = d == 8 || d == 16 || d == 24;
                break;
            case Calendar.AUGUST:
                ret = d == 7 || d == 15 || d == 23;
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * function: is fuduan.<br/>
     * 根据当日的干支日 以及 当时的星宿，判断 是否是伏断
     * 
     * @param huangli the param of huangli
     * @return boolean
     */
    public static boolean isFuDuanDay(HuangLi huangli) {
        // dz is the day's branch in 0..11 when cyclicalDay is not negative. A negative value gives
        // a negative remainder, matches no case and returns false.
        int dz = huangli.cyclicalDay % 12;
        int xs = huangli.xingxiu;
        boolean ret = false;
        // Each branch accepts exactly one xingxiu value. For example, cyclicalDay 30 gives branch
        // 6, so that day qualifies only when xingxiu is 0, and branch 0 requires 10.
        switch (dz % 12) {
            case 0:
                ret = (xs == 10);
                break;
            case 1:
                ret = (xs == 7);
                break;
            case 2:
                ret = (xs == 12);
                break;
            case 3:
                ret = (xs == 9);
                break;
            case 4:
                ret = (xs == 6);
                break;
            case 5:
                ret = (xs == 3);
                break;
            case 6:
                ret = (xs == 0);
                break;
            case 7:
                ret = (xs == 25);
                break;
            case 8:
                ret = (xs == 22);
                break;
            case 9:
                ret = (xs == 19);
                break;
            case 10:
                ret = (xs == 16);
                break;
            case 11:
                ret = (xs == 13);
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * function: is gui ku day.<br/>
     * 根据农历月份和日地支 判断是否是 "鬼哭日".
     * 
     * @param huangli the param of huangli
     * @return boolean
     */
    public static boolean isGuiKuRi(HuangLi huangli) {

        int mon = huangli.lunarMonth;
        int d = huangli.cyclicalDay % 12;
        boolean ret = false;
        // Only the day's branch is matched, per lunar month. For example, month 1 needs branch 7,
        // so cyclicalDay 19 (19 % 12 = 7) qualifies in month 1.
        switch (mon - 1) {
            case 0:
                ret = d == 7;
                break;
            case 1:
                ret = d == 10;
                break;
            case 2:
                ret = d == 4;
                break;
            case 3:
                ret = d == 2;
                break;
            case 4:
                ret = d == 6;
                break;
            case 5:
                ret = d == 0;
                break;
            case 6:
                ret = d == 9;
                break;
            case 7:
                ret = d == 8;
                break;
            case 8:
                ret = d == 5;
                break;
            case 9:
                ret = d == 11;
                break;
            case 10:
                ret = d == 1;
                break;
            case 11:
                ret = d == 3;
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * function: is huoxing.<br/>
     * 判断 是否是 火星日
     * 
     * @param huangli the param of huangli
     * @return boolean
     */
    public static boolean isHuoXingDay(HuangLi huangli) {
        int mon = huangli.lunarMonth;// 阴历月份
        int gan = huangli.cyclicalDay % 10;// 天干
        int zhi = huangli.cyclicalDay % 12;// 地支
        boolean ret = false;
        // Months are grouped by (mon - 1) % 3. Because stem and branch come from the same
        // cyclicalDay, each accepted pair fixes cyclicalDay mod 60: the first group's seven pairs
        // are 1, 10, 19, 28, 37, 46 and 55, the second group's are 0, 9, 18, 27, 36, 45 and 54,
        // and the third group's six are 8, 17, 26, 35, 44 and 53.
        switch (mon - 1) {
            case Calendar.JANUARY:
            case Calendar.APRIL:
            case Calendar.JULY:
            case Calendar.OCTOBER:
                ret = ((gan == 1 && zhi == 1) || (gan == 0 && zhi == 10) || (gan == 9 && zhi == 7)
                        || (gan == 8 && zhi == 4) || (gan == 7 && zhi == 1) || (gan == 6 && zhi == 10) || (gan == 5 && zhi == 7));
                break;
            case Calendar.FEBRUARY:
            case Calendar.MAY:
            case Calendar.AUGUST:
            case Calendar.NOVEMBER:
                ret = ((gan == 0 && zhi == 0) || (gan == 9 && zhi == 9) || (gan == 8 && zhi == 6)
                        || (gan == 7 && zhi == 3) || (gan == 6 && zhi == 0) || (gan == 5 && zhi == 9) || (gan == 4 && zhi == 6));
                break;
            case Calendar.MARCH:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.DECEMBER:
                ret = ((gan == 8 && zhi == 8) || (gan == 7 && zhi == 5) || (gan == 6 && zhi == 2)
                        || (gan == 5 && zhi == 11) || (gan == 4 && zhi == 8) || (gan == 3 && zhi == 5));
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * function: is jiutugui day.<br/>
     * 根据日干支 判断是否是 九土鬼日.
     * 
     * @param huangli the param of huangli
     * @return boolean
     */
    public static boolean isJiuTuGuiDay(HuangLi huangli) {
        int gan = huangli.cyclicalDay % 10;// 天干
        int zhi = huangli.cyclicalDay % 12;// 地支
        // The nine accepted pairs correspond to cyclicalDay mod 60 values 21, 29, 30, 37, 38, 45,
        // 46, 53 and 54; for example, stem 1 with branch 9 arises only from 21 (21 % 10 = 1, 21 %
        // 12 = 9). The lunar date plays no part.
        if (gan == 1 && zhi == 9) {
            return true;
        } else if (gan == 9 && zhi == 5) {
            return true;
        } else if (gan == 0 && zhi == 6) {
            return true;
        } else if (gan == 7 && zhi == 1) {
            return true;
        } else if (gan == 8 && zhi == 2) {
            return true;
        } else if (gan == 5 && zhi == 9) {
            return true;
        } else if (gan == 6 && zhi == 10) {
            return true;
        } else if (gan == 3 && zhi == 5) {
            return true;
        } else if (gan == 4 && zhi == 6) {
            return true;
        }
        return false;
    }

    /**
     * True when the lunar day is either a big or a small kongwang day. In every lunar month the
     * two day lists share no day, so at most one side holds.
     */
    public static boolean isKongWangDay(Lunar lunar) {
        return isDaKongWangDay(lunar) || isXiaoKongWangDay(lunar);
    }

    /**
     * function: is miemo day.<br/>
     * 根据农历日和星宿 判断是否是 灭没.
     * 
     * @param huangli the param of huangli
     * @return boolean
     */
    public static boolean isMieMoDay(HuangLi huangli) {

        int d = huangli.lunarDay;
        int thisxh = huangli.xingxiu;
        // max is the day count of this lunar month, so the month-end rule follows the real length
        // of the month.
        int max = LunarConverter.getLunarMonthDays(huangli.lunarYear, huangli.lunarMonth);
        // The tests run in order, so the fixed days 1, 7, 8, 15, 22 and 23 are decided before the
        // month-end test and before the two ranges. Each rule accepts one xingxiu value, and any
        // other day, such as 2 to 6, returns false.
        if (d == 1) {
            return thisxh == 0;
        } else if (d == 7 || d == 8 || d == 22 || d == 23) {
            return thisxh == 10;
        } else if (d == 15) {
            return thisxh == 1;
        } else if (d == max) {
            return thisxh == 15;
        } else if (d >= 9 && d <= 14) {
            return thisxh == 8;
        } else if (d >= 16 && d <= 21) {
            return thisxh == 22;
        }
        return false;
    }

    /**
     * function: is shangshuo day.<br/>
     * 根据年干和日干支 判断是否是上朔日
     * 
     * @param huangli the param of huangli
     * @return boolean
     */
    public static boolean isShangShuoDay(HuangLi huangli) {

        // Only the year stem and the day's stem and branch matter; the lunar month and day are
        // ignored.
        int gan = huangli.cyclicalYear % 10;
        int ri_gan = huangli.cyclicalDay % 10;// 天干
        int ri_zhi = huangli.cyclicalDay % 12;// 地支

        boolean ret = false;
        // Each year stem g accepts exactly one day, whose cyclicalDay mod 60 equals (59 + 6g) mod
        // 60. Stem 0 accepts 59 (stem 9, branch 11), stem 1 accepts 5, and so on up to stem 9 with
        // 53. A negative year stem matches no case and gives false.
        switch (gan) {
            case 0:
                ret = ri_gan == 9 && ri_zhi == 11;
                break;
            case 1:
                ret = ri_gan == 5 && ri_zhi == 5;
                break;
            case 2:
                ret = ri_gan == 1 && ri_zhi == 11;
                break;
            case 3:
                ret = ri_gan == 7 && ri_zhi == 5;
                break;
            case 4:
                ret = ri_gan == 3 && ri_zhi == 11;
                break;
            case 5:
                ret = ri_gan == 9 && ri_zhi == 5;
                break;
            case 6:
                ret = ri_gan == 5 && ri_zhi == 11;
                break;
            case 7:
                ret = ri_gan == 1 && ri_zhi == 5;
                break;
            case 8:
                ret = ri_gan == 7 && ri_zhi == 11;
                break;
            case 9:
                ret = ri_gan == 3 && ri_zhi == 5;
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * function: is shangwu.<br/>
     * 根据年干、农历月和农历日 判断是否是 shangwu 日.
     * 
     * @param huangli the param of huangli
     * @return boolean
     */
    public static boolean isShangWuDay(HuangLi huangli) {

        int gan = huangli.cyclicalYear % 10;
        int mon = huangli.lunarMonth;
        int d = huangli.lunarDay;
        boolean ret = false;
        // The parity of the year stem picks the table. The default branch covers the odd stems and
        // also any value outside 0..9.
        switch (gan) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
                // Months mon - 1 and mon - 1 + 6 share a list, and each list steps by six days.
                // For example, an even year in lunar month 1 gives days 4, 10, 16, 22 and 28.
                switch (mon - 1) {
                    case 0:
                    case 6:
                        ret = d == 4 || d == 10 || d == 16 || d == 22 || d == 28;
                        break;
                    case 1:
                    case 7:
                        ret = d == 3 || d == 9 || d == 15 || d == 21 || d == 27;
                        break;
                    case 2:
                    case 8:
                        ret = d == 2 || d == 8 || d == 14 || d == 20 || d == 26;
                        break;
                    case 3:
                    case 9:
                        ret = d == 1 || d == 7 || d == 13 || d == 19 || d == 25;
                        break;
                    case 4:
                    case 10:
                        ret = d == 6 || d == 12 || d == 18 || d == 24 || d == 30;
                        break;
                    case 5:
                    case 11:
                        ret = d == 5 || d == 11 || d == 17 || d == 23 || d == 29;
                        break;
                    default:
                        break;
                }
                break;
            default:
                // The odd-year table is the even-year one shifted by three months: odd-year month
                // 1 uses the list of even-year month 4, starting at day 1.
                switch (mon - 1) {
                    case 0:
                    case 6:
                        ret = d == 1 || d == 7 || d == 13 || d == 19 || d == 25;
                        break;
                    case 1:
                    case 7:
                        ret = d == 6 || d == 12 || d == 18 || d == 24 || d == 30;
                        break;
                    case 2:
                    case 8:
                        ret = d == 5 || d == 11 || d == 17 || d == 23 || d == 29;
                        break;
                    case 3:
                    case 9:
                        ret = d == 4 || d == 10 || d == 16 || d == 22 || d == 28;
                        break;
                    case 4:
                    case 10:
                        ret = d == 3 || d == 9 || d == 15 || d == 21 || d == 27;
                        break;
                    case 5:
                    case 11:
                        ret = d == 2 || d == 8 || d == 14 || d == 20 || d == 26;
                        break;
                    default:
                        break;
                }
                break;
        }
        return ret;
    }

    /**
     * Union of the shangwu and xiawu days. For the same year and month, their day lists differ by
     * two modulo six, so the two sets never overlap.
     */
    public static boolean isShangXiaWuDay(HuangLi huangli) {
        return isShangWuDay(huangli) || isXiaWuDay(huangli);
    }

    /**
     * True when either the shenhao rule or the guiku rule holds for the day.
     */
    public static boolean isShenHaoGuiKuRi(HuangLi huangli) {
        return isShenHaoRi(huangli) || isGuiKuRi(huangli);
    }

    public static boolean isShenHaoRi(HuangLi huangli) {

        int mon = huangli.lunarMonth;
        int d = huangli.cyclicalDay % 12;
        boolean ret = false;
        // The required branch is (mon - 1 + 10) % 12, so month 1 needs branch 10, month 3 needs
        // branch 0 and month 12 needs branch 9.
        switch (mon - 1) {
            case 0:
                ret = d == 10;
                break;
            case 1:
                ret = d == 11;
                break;
            case 2:
                ret = d == 0;
                break;
            case 3:
                ret = d == 1;
                break;
            case 4:
                ret = d == 2;
                break;
            case 5:
                ret = d == 3;
                break;
            case 6:
                ret = d == 4;
                break;
            case 7:
                ret = d == 5;
                break;
            case 8:
                ret = d == 6;
                break;
            case 9:
                ret = d == 7;
                break;
            case 10:
                ret = d == 8;
                break;
            case 11:
                ret = d == 9;
                break;
            default:
                break;
        }
        return ret;
    }

    public static boolean isShiEDaBaiDay(HuangLi huangli) {

        int gan = huangli.cyclicalDay % 10;
        int zhi = huangli.cyclicalDay % 12;
        // The ten accepted pairs, one for each stem, are cyclicalDay mod 60 values 40, 41, 32, 23,
        // 34, 25, 16, 17, 8 and 59, so ten days of each sixty-day cycle qualify.
        if (gan == 0 && zhi == 4) {
            return true;
        } else if (gan == 1 && zhi == 5) {
            return true;
        } else if (gan == 2 && zhi == 8) {
            return true;
        } else if (gan == 3 && zhi == 11) {
            return true;
        } else if (gan == 4 && zhi == 10) {
            return true;
        } else if (gan == 5 && zhi == 1) {
            return true;
        } else if (gan == 6 && zhi == 4) {
            return true;
        } else if (gan == 7 && zhi == 5) {
            return true;
        } else if (gan == 8 && zhi == 8) {
            return true;
        } else if (gan == 9 && zhi == 11) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isShuiHenDay(HuangLi huangli) {
        // The month length picks the list. A month with more than 29 days uses the six-day list
        // that includes day 30, and any shorter month uses the four-day list.
        int max = LunarConverter.getLunarMonthDays(huangli.lunarYear, huangli.lunarMonth);
        int d = huangli.lunarDay;
        if (max > 29) {
            return d == 1 || d == 7 || d == 11 || d == 17 || d == 23 || d == 30;
        } else {
            return d == 3 || d == 7 || d == 12 || d == 26;
        }
    }

    /**
     * Only the lunar day is checked, so the same five days qualify in every month.
     */
    public static boolean isSiBuXiangDay(Lunar lunar) {
        int lunarDay = lunar.getLunarDay();
        return lunarDay == 4 || lunarDay == 7 || lunarDay == 16 || lunarDay == 19 || lunarDay == 28;
    }

    public static boolean isSiFangHaoDay(Lunar lunar) {
        int mon = lunar.getLunarMonth();
        int d = lunar.getLunarDay();
        boolean ret = false;
        // The required day is 2 + (mon - 1) % 4, so months 1, 5 and 9 need day 2 and months 4, 8
        // and 12 need day 5.
        switch (mon - 1) {
            case 0:
            case 4:
            case 8:
                ret = d == 2;
                break;
            case 1:
            case 5:
            case 9:
                ret = d == 3;
                break;
            case 2:
            case 6:
            case 10:
                ret = d == 4;
                break;
            case 3:
            case 7:
            case 11:
                ret = d == 5;
                break;
            default:
                break;
        }
        return ret;
    }

    public static boolean isTanBingJiRi(HuangLi huangli) {
        int gan = huangli.cyclicalDay % 10;
        int zhi = huangli.cyclicalDay % 12;
        // The six accepted pairs match cyclicalDay mod 60 values 38, 18, 6, 50, 51 and 15. The
        // lunar month and day play no part.
        if (gan == 8 && zhi == 2) {
            return true;
        } else if (gan == 8 && zhi == 6) {
            return true;
        } else if (gan == 6 && zhi == 6) {
            return true;
        } else if (gan == 0 && zhi == 2) {
            return true;
        } else if (gan == 1 && zhi == 3) {
            return true;
        } else if (gan == 5 && zhi == 3) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isTianSheRi(HuangLi huangli) {
        int gan = huangli.cyclicalDay % 10;
        int zhi = huangli.cyclicalDay % 12;
        // Each call builds a full HuangLi for the next solar term through getNextSolarTerms with
        // isJigua false, so a day that is itself a term is judged by the term after it.
        HuangLi jieqi24 = getNextSolarTerms(huangli, false);
        int jqIdx = jieqi24.jieqi;
        boolean ret = false;
        // The term index chooses one of four bands, each with one accepted day: 3..8 needs
        // cyclicalDay mod 60 = 14, 9..14 needs 30, 15..20 needs 44, and 21..23 or 0..2 needs 0.
        // Because && binds tighter than ||, the last test reads as two ranges. An index of -1, or
        // of 24 and above, matches no band and gives false.
        if (jqIdx >= 3 && jqIdx < 9) {
            ret = gan == 4 && zhi == 2;
        } else if (jqIdx >= 9 && jqIdx < 15) {
            ret = gan == 0 && zhi == 6;
        } else if (jqIdx >= 15 && jqIdx < 21) {
            ret = gan == 4 && zhi == 8;
        } else if (jqIdx >= 21 && jqIdx < 24 || jqIdx >= 0 && jqIdx < 3) {
            ret = gan == 0 && zhi == 0;
        }
        return ret;
    }

    public static boolean isTianXiuFeiDay(Lunar lunar) {

        int mon = lunar.getLunarMonth();
        int d = lunar.getLunarDay();
        boolean ret = false;
        // Months are grouped by (mon - 1) % 3: group 0 gets days 4 and 9, group 1 gets 13 and 18,
        // and group 2 gets 22 and 27. Within each group the two days are five apart.
        switch (mon - 1) {
            case Calendar.JANUARY:
            case Calendar.APRIL:
            case Calendar.JULY:
            case Calendar.OCTOBER:
                ret = d == 4 || d == 9;
                break;
            case Calendar.FEBRUARY:
            case Calendar.MAY:
            case Calendar.AUGUST:
            case Calendar.NOVEMBER:
                ret = d == 13 || d == 18;
                break;
            case Calendar.MARCH:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.DECEMBER:
                ret = d == 22 || d == 27;
                break;
            default:
                break;
        }
        return ret;
    }

    public static boolean isXiaWuDay(HuangLi huangli) {
        int gan = huangli.cyclicalYear % 10;
        int mon = huangli.lunarMonth;
        int d = huangli.lunarDay;
        boolean ret = false;
        // The layout matches isShangWuDay, but each list starts two days later, wrapping within
        // six. For example, an even year in month 1 gives 6, 12, 18, 24 and 30, where shangwu
        // gives 4, 10 and so on, and odd years again use the even table shifted by three months.
        switch (gan) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
                switch (mon - 1) {
                    case 0:
                    case 6:
                        ret = d == 6 || d == 12 || d == 18 || d == 24 || d == 30;
                        break;
                    case 1:
                    case 7:
                        ret = d == 5 || d == 11 || d == 17 || d == 23 || d == 29;
                        break;
                    case 2:
                    case 8:
                        ret = d == 4 || d == 10 || d == 16 || d == 22 || d == 28;
                        break;
                    case 3:
                    case 9:
                        ret = d == 3 || d == 9 || d == 15 || d == 21 || d == 27;
                        break;
                    case 4:
                    case 10:
                        ret = d == 2 || d == 8 || d == 14 || d == 20 || d == 26;
                        break;
                    case 5:
                    case 11:
                        ret = d == 1 || d == 7 || d == 13 || d == 19 || d == 25;
                        break;
                    default:
                        break;
                }
                break;
            default:
                switch (mon - 1) {
                    case 0:
                    case 6:
                        ret = d == 3 || d == 9 || d == 15 || d == 21 || d == 27;
                        break;
                    case 1:
                    case 7:
                        ret = d == 2 || d == 8 || d == 14 || d == 20 || d == 26;
                        break;
                    case 2:
                    case 8:
                        ret = d == 1 || d == 7 || d == 13 || d == 19 || d == 25;
                        break;
                    case 3:
                    case 9:
                        ret = d == 6 || d == 12 || d == 18 || d == 24 || d == 30;
                        break;
                    case 4:
                    case 10:
                        ret = d == 5 || d == 11 || d == 17 || d == 23 || d == 29;
                        break;
                    case 5:
                    case 11:
                        ret = d == 4 || d == 10 || d == 16 || d == 22 || d == 28;
                        break;
                    default:
                        break;
                }
                break;
        }
        return ret;
    }

    public static boolean isXianXianSiZangRi(HuangLi huangli) {
        int gan = huangli.cyclicalDay % 10;
        int zhi = huangli.cyclicalDay % 12;
        // Because && binds tighter than ||, this reads as four alternatives: cyclicalDay mod 60
        // equal to 1, 2 or 7, where stem and branch coincide, or lunar month 4, day 18.
        return gan == 1 && zhi == 1 || gan == 2 && zhi == 2 || gan == 7 && zhi == 7 || huangli.lunarMonth == 4 && huangli.lunarDay == 18;
    }

    /**
     * function: is xiao empty days.<br/>
     * 小空亡日.
     * 
     * @param lunar the param of lunar
     * @return boolean 是否是 小空亡日
     */
    public static boolean isXiaoKongWangDay(Lunar lunar) {

        int mon = lunar.getLunarMonth();
        int d = lunar.getLunarDay();
        boolean ret = false;
        // The month pairs mirror isDaKongWangDay: 1 with 9, 2 with 10, 3 with 11 and 4 with 12,
        // while months 5 to 8 stand alone. Months 3, 4, 11 and 12 have three days and the rest
        // have four.
        switch (mon - 1) {
            case Calendar.JANUARY:
            case Calendar.SEPTEMBER:
                ret = d == 2 || d == 10 || d == 18 || d == 26;
                break;
            case Calendar.FEBRUARY:
            case Calendar.OCTOBER:
                ret = d == 1 || d == 9 || d == 17 || d == 25;
                break;
            case Calendar.MARCH:
            case Calendar.NOVEMBER:
                ret = d == 8 || d == 16 || d == 24;
                break;
            case Calendar.APRIL:
            case Calendar.DECEMBER:
                ret = d == 7 || d == 15 || d == 23;
                break;
            case Calendar.MAY:
                ret = d == 6 || d == 14 || d == 22 || d == 30;
                break;
            case Calendar.JUNE:
                ret = d == 5 || d == 13 || d == 21 || d == 29;
                break;
            case Calendar.JULY:
                ret = d == 4 || d == 12 || d == 20 || d == 28;
                break;
            case Calendar.AUGUST:
                ret = d == 3 || d == 11 || d == 19 || d == 27;
                break;
            default:
                break;
        }
        return ret;
    }

    public static boolean isYangGongJiRi(HuangLi huangli) {
        int mon = huangli.lunarMonth;
        int d = huangli.lunarDay;
        // The marked day moves two days earlier each month, from 13 in month 1 to 1 in month 7.
        // Month 7 also marks day 29, and the count then continues 27, 25 and so on down to 19 in
        // month 12.
        return mon - 1 == 0 && d == 13 || mon - 1 == 1 && d == 11 || mon - 1 == 2 && d == 9 || mon - 1 == 3 && d == 7
                || mon - 1 == 4 && d == 5 || mon - 1 == 5 && d == 3 || mon - 1 == 6 && d == 1 || mon - 1 == 6 && d == 29
                || mon - 1 == 7 && d == 27 || mon - 1 == 8 && d == 25 || mon - 1 == 9 && d == 23 || mon - 1 == 10 && d == 21
                || mon - 1 == 11 && d == 19;
    }

    public static boolean isYueJiRi(HuangLi huangli) {
        // Days 5, 14 and 23 of any lunar month, nine days apart.
        int d = huangli.lunarDay;
        return d == 5 || d == 14 || d == 23;
    }

    /**
     * 根据农历月份和农历日 判断是否是赤口日.
     *
     * @param lunar 日期
     * @return true chikou ri
     */
    public static boolean isChiKouDay(Lunar lunar) {
        int mon = lunar.getLunarMonth();
        int d = lunar.getLunarDay();
        boolean ret = false;
        // Months i and i + 6 share a list that steps by six days; for example, months 1 and 7 give
        // 3, 9, 15, 21 and 27. These lists are the same as the odd-year table of isXiaWuDay.
        switch (mon - 1) {
            case Calendar.JANUARY:
            case Calendar.JULY:
                ret = d == 3 || d == 9 || d == 15 || d == 21 || d == 27;
                break;
            case Calendar.FEBRUARY:
            case Calendar.AUGUST:
                ret = d == 2 || d == 8 || d == 14 || d == 20 || d == 26;
                break;
            case Calendar.MARCH:
            case Calendar.SEPTEMBER:
                ret = d == 1 || d == 7 || d == 13 || d == 19 || d == 25;
                break;
            case Calendar.APRIL:
            case Calendar.OCTOBER:
                ret = d == 6 || d == 12 || d == 18 || d == 24 || d == 30;
                break;
            case Calendar.MAY:
            case Calendar.NOVEMBER:
                ret = d == 5 || d == 11 || d == 17 || d == 23 || d == 29;
                break;
            case Calendar.JUNE:
            case Calendar.DECEMBER:
                ret = d == 4 || d == 10 || d == 16 || d == 22 || d == 28;
                break;
            default:
                break;
        }
        return ret;
    }
}
