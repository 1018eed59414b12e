/*
 * Holds mutable lamp widget settings; every field has a default, so it can be built without
 * arguments.
 */
package com.velviria.almanac.base.bean

data class LampWidgetConfig(
    var lampId: String? = null,
    var listId: String? = null,
    var lightImage: String? = null,
    var lightId: Int = -1,  // 因为 0 是正常的有效 ID ,所以默认 为 -1
    var starImage: String? = null,
    var starId: Int = -1,
    var bgColor: Int = -2
)
