package com.velviria.almanac.base.bean.event

/**
 * @property module 当前模块
 * @property isSuccess 是否成功
 */
data class PaySuccessEvent(val module: String, val isSuccess: Boolean = false)
