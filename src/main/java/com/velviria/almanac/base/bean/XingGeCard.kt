package com.velviria.almanac.base.bean

/**
 * The title defaults to null, while the XingGeDetail list must always be supplied.
 */
data class XingGeCard(
    val title: String? = null, var list: List<ShengXiaoQuataTor.XingGeDetail>
)
