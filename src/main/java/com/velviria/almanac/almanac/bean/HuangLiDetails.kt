package com.velviria.almanac.almanac.bean

/**
 * <p>
 * Description：黄历详情明细
 */

data class HuangLiDetails(
        val title: String? = null,
        val description: String? = null,
        val isSingleLine: Boolean = false
)
