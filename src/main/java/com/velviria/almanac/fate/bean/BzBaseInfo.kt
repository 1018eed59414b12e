/*
 * Holds one BzUserInfo, which may be null, so callers must handle its absence.
 */
package com.velviria.almanac.fate.bean

data class BzBaseInfo(
    val info: BzUserInfo?
)
