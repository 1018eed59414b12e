package com.velviria.almanac.fate.bean

/**
 * 实意的时候：
 * 破格为空
 * 有用中和或真用 该字段值为空
 * 错用忧疑：中和不妥  即错用忧疑
 */
data class MingGeShiYi(
    val dec: List<String>?,
    val title: String?,
)
