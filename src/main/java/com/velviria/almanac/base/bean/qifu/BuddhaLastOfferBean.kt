package com.velviria.almanac.base.bean.qifu

/**
 * 最后一次供奉成功的神仙：id、图片、名称、类型、总共与连续供奉的天数，以及最后供奉的时间（秒）
 */
data class BuddhaLastOfferBean(
    var godId: String? = null,
    var godImg: String? = null,
    var godName: String? = null,
    var godType: String? = null,
    var totalDays: Int? = null,
    var continueDays: Int? = null,
    var updateTime: Long? = null
)
