package com.velviria.almanac.almanac.bean

import com.velviria.almanac.base.enum_.AlmanacType

/**
 * <p>
 * Description：黄历详情
 */

data class HuangLiDetailsData(
        val type: AlmanacType,
        val title: String? = null,
        val description: String? = null,
        val otherList: List<HuangLiDetails>? = null,
        val yiList: List<HuangLiDetails>? = null,
        val jiList: List<HuangLiDetails>? = null
)
