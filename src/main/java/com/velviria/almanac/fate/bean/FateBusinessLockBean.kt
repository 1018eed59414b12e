/*
 * Wraps a single nullable BusinessData, so callers must handle business being null.
 */
package com.velviria.almanac.fate.bean

data class FateBusinessLockBean(
    val business: BusinessData?
)
