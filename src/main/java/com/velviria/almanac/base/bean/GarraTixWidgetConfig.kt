/*
 * Holds mutable widget display settings; every field has a default, so it can be built without
 * arguments.
 */
package com.velviria.almanac.base.bean

data class GarraTixWidgetConfig(
    /**
     * 样式
     */
    var style: Int = 0,

    /**
     * 图标id
     */
    var icon: String? = null,

    /**
     * 类型 idx value
     */
    var contentType: String? = null,
    var bgColor: Int = -2,
    var textColor: Int = -2
)
