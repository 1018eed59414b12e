package com.velviria.almanac.base.bean

/**
 * @Description 规则配置
 **/
data class WidgetRule(
    var id: Int,
    var rule_sign: String?,
    var is_vip: Int = 0,
    var content: String?
)
