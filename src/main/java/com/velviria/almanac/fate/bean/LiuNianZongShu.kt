package com.velviria.almanac.fate.bean

/**
 * 总述
 * @param dec 总述内容
 */
data class LiuNianZongShu (
	val dec : String?,
    val title : String?
) {}
