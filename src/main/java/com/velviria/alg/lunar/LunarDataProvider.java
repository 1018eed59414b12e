/*
 * Declares lookups that turn an integer code or position into a lunar-calendar label string, plus
 * two methods that return whole label arrays for months and leap months.
 */
package com.velviria.alg.lunar;

public interface LunarDataProvider {
    /**
     * 获取月
     */
    String[] monthLunar();

    /**
     * 获取天
     */
    String dayLunar(int day);

    String jieQi(int jieQi);

    String[] monthLeap();

    String animals(int code);

    /**
     * 纳音
     */
    String naYin(int code);

    String riGanWuXing(int index);

    String riZhiWuXing(int indexLun);

    String zhi(int index);

    String gan(int index);

    String shiChen(int index);
}
