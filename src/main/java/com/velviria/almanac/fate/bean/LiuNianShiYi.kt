package com.velviria.almanac.fate.bean

/**
 * 近期事宜
 * @param dec 事宜具体内容列表
 */
data class LiuNianShiYi (
	val dec : List<String>?,
	val title : String?
) {}
