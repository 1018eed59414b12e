package oms.mmc.fortunetelling.independent.elrevan.util;

import android.content.Context;

import java.util.Calendar;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

/**
 * A person's ziwei chart seen on one day. Palaces are branch indexes, 0 (子) to 11 (亥), and run
 * backwards from the life palace: 命宫 at m, 夫妻 m-2, 财帛 m-4, 疾厄 m-5, 官禄 m-8.
 * <p>
 * The day's life palace (流日命宫) comes by the 斗君 method: from the year's palace (the branch of
 * the day's year) count back by the birth month and on by the birth hour to reach the first month,
 * then on by the day's month and by its day. A palace's score on the day rates its branch against
 * the day's branch: 六合 90, 三合 85, the same branch 80, 害 50, 冲 40, any other 65.
 */
public class ElrevanChart {

    private final LiuRi liuRi;
    private final int dayZhi;

    private ElrevanChart(int liuRiMingGong, int dayZhi) {
        this.liuRi = new LiuRi(liuRiMingGong);
        this.dayZhi = dayZhi;
    }

    /**
     * The chart of one born on birth (gender 1 male, 0 female) on the day of date.
     */
    public static ElrevanChart newInstance(Context context, int gender, Lunar birth, Calendar date) {
        Lunar day = LunarConverter.solarToLundar(date);
        int yearZhi = Lunar.getDiZhiIndex(day.getCyclicalYear());
        int birthMonth = (birth.getLunarMonth() - 1) % 12 + 1;
        int douJun = yearZhi - (birthMonth - 1) + birth.getLunarTime();
        int month = (day.getLunarMonth() - 1) % 12 + 1;
        int liuRiMingGong = mod12(douJun + (month - 1) + (day.getLunarDay() - 1));
        return new ElrevanChart(liuRiMingGong, Lunar.getDiZhiIndex(day.getCyclicalDay()));
    }

    public LiuRi getMingPanLiuRi() {
        return liuRi;
    }

    public int getMingGongScore() {
        return score(liuRi.getLiuRiMingGong());
    }

    public int getFuQiGongScore() {
        return score(liuRi.getLiuRiMingGong() - 2);
    }

    public int getCaiBoGongScore() {
        return score(liuRi.getLiuRiMingGong() - 4);
    }

    public int getJiEGongScore() {
        return score(liuRi.getLiuRiMingGong() - 5);
    }

    public int getGuanLuGongScore() {
        return score(liuRi.getLiuRiMingGong() - 8);
    }

    private int score(int palace) {
        int p = mod12(palace);
        if (mod12(p + dayZhi) == 1) {
            return 90;
        }
        if (p != dayZhi && mod12(p - dayZhi) % 4 == 0) {
            return 85;
        }
        if (p == dayZhi) {
            return 80;
        }
        if (mod12(p + dayZhi) == 7) {
            return 50;
        }
        if (mod12(p - dayZhi) == 6) {
            return 40;
        }
        return 65;
    }

    private static int mod12(int value) {
        return ((value % 12) + 12) % 12;
    }

    /**
     * The day's overlay of the chart.
     */
    public static class LiuRi {
        private final int liuRiMingGong;

        LiuRi(int liuRiMingGong) {
            this.liuRiMingGong = liuRiMingGong;
        }

        /** Branch index (0 子 .. 11 亥) of the day's life palace. */
        public int getLiuRiMingGong() {
            return liuRiMingGong;
        }
    }
}
