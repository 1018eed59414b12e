/*
 * Count, name and icon URL, all kept as nullable strings.
 */
package com.velviria.almanac.torranix.bean

data class FangShengCount(
    var count: String?,
    var name: String?,
    var icon_url: String?
)
