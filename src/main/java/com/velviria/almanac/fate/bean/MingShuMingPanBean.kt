/*
 * Immutable, serializable holder for one computed chart: the person's name, gender and date texts,
 * then lists of SingleValueBean or strings, with nested lists where one entry holds several
 * values.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every element type it holds, such as
 * SingleValueBean, is serializable too.
 */
data class MingShuMingPanBean(
    val name: String, // 待排四柱人名字
    val gender: String, // 性别
    val lunarText: String, // 农历时间
    val solarText: String, // 公历时间
    val tianGan: List<SingleValueBean>,
    val diZhi: List<SingleValueBean>,
    val zangGan: List<List<SingleValueBean>>,
    val shiShen: List<SingleValueBean>, // 十神
    val zhiShen: List<List<SingleValueBean>>, // 值神
    val naYin: List<SingleValueBean>, // 纳音
    val shenSha: List<List<SingleValueBean>>, // 神煞
    val diShi: List<String>, // 地势
    val kongWang: List<String>, // 空亡
    val tianGanRelation: String?, // 天干合冲
    val diZhiRelation: String?, // 地支合冲
    val miaoShu: List<String>, // 妙述
    val content: List<String>, // 综合格局
): Serializable
