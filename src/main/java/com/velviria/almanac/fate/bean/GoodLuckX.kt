/*
 * Same shape as GoodLuck, but as a separate data class its instances never compare equal to
 * GoodLuck ones.
 */
package com.velviria.almanac.fate.bean

data class GoodLuckX(
    var dec: Dec?,
    var title: String?
)
