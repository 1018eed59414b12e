package com.velviria.almanac.fate.event

/**
 * 运势切换tab事件
 */
data class FateTabChangeEvent(val index: Int)
