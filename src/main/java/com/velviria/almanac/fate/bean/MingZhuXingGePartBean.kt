/*
 * Serializable titled section holding a nested CommonTgdzSingleItemBean grid, plus nullable
 * relation, type, content and remark fields that callers must null-check.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class MingZhuXingGePartBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,
    val ganZhiRelationList: List<MingZhuXingGeGanZhiRelationBean>?,
    val typeValue: List<String>?,
    val content: List<String>?,
    val remark: String?
): Serializable
