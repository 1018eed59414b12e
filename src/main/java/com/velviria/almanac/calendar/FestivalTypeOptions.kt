/*
 * Pairs each festival category with a numeric type code and Chinese display label.
 */
package com.velviria.almanac.calendar

enum class FestivalTypeOptions(val type: Int, val text: String) {
    JieQi(0x05, "节气"),
    GuoNei(0x01, "国内"),
    ChuanTong(0x02, "传统"),
    Fo(0x04, "佛教"),
    Dao(0x03, "道教"),
    GuoJi(0x00, "国际");
}
