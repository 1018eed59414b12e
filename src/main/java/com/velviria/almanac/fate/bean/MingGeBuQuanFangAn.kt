package com.velviria.almanac.fate.bean

/**
 * 文件说明：命格八字，补全方案。
 */
data class MingGeBuQuanFangAn(
    val content: List<MingGeContent>?,
    val remark: String?,
    val title: String?
)
