package com.velviria.almanac.base.bean

/**
 * Both fields are nullable but have no default, so null must be passed explicitly.
 */
data class StarLevelX(
    var dec: Int?,
    var title: String?
)
