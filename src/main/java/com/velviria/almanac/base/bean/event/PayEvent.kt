package com.velviria.almanac.base.bean.event

/**
 * @property payPoint 打点参数
 * @property isSub 是否是订阅
 */
data class PayEvent(val payPoint: String?, val isSub: Boolean = false)
