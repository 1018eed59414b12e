package com.velviria.almanac.base.bean

/**
 * @Description 工具配置
 **/
data class WidgetConfig(
    var sign: String?, //工具sign
    var rules: List<WidgetRule>?


)
