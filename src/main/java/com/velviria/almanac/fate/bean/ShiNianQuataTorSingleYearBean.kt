package com.velviria.almanac.fate.bean

import java.io.Serializable

/****************************
 * 说明 ：十年运势单条数据类
 **************************** */
data class ShiNianQuataTorSingleYearBean(
    val isDaYunXiaoYun: Int,
    val daYunYear: Int,
    val daYunAge: Int,
    val liuNianYear: Int,
    val liuNianAge: Int,
    val liuNianGanZhi: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,
    val liuYueGanZhi: List<List<CommonTgdzSingleItemBean>>,
    val xingYun: List<String>,
    val kongWang: List<String>,
    val content: String,
    val tianGanRelation: List<String>,
    val diZhiRelation: List<String>,
    val dec: List<String>,
): Serializable
