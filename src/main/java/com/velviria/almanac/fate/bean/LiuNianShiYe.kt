package com.velviria.almanac.fate.bean

/**
 * 事业
 * @param dec 事业具体内容列表
 */
data class LiuNianShiYe (
	val dec : List<LiuNianDecX>?,
    val title : String?
) {}
