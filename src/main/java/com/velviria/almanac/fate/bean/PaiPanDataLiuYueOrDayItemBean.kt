/*
 * Holds one serializable chart entry: its index, two optional time strings, single-value fields,
 * relation strings and relation details, with nested lists of the same type forming a tree.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * liuRi and liuShi are nullable vars, so child entries can be attached after construction;
 * serializing succeeds only if every nested bean is Serializable.
 */
data class PaiPanDataLiuYueOrDayItemBean(
    val index: Int,
    val timeValue1: String?,
    val timeValue2: String?,
    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean,
    val zhiShen: MutableList<SingleValueBean>,
    val changSheng: SingleValueBean,
    val kongWang: SingleValueBean,
    val naYin: SingleValueBean,
    val ziZuo: SingleValueBean,
    val shenSha: MutableList<SingleValueBean>,
    val tianGanRelation: MutableList<String>,
    val diZhiRelation: MutableList<String>,
    val tianGanTuShi: MutableList<PaiPanDataTuShiInfoBean>,
    val diZhiTuShi: MutableList<PaiPanDataTuShiInfoBean>,
    var liuRi: MutableList<PaiPanDataLiuYueOrDayItemBean>?,
    var liuShi: MutableList<PaiPanDataLiuYueOrDayItemBean>?,
) : Serializable
