/*
 * Mutable holder for a step's title, info text and list of data items; every field defaults to
 * null.
 */
package com.velviria.almanac.fate.bean

data class CompleteUserInfoStep(
    var data: MutableList<CompleteUserInfoDataItem>? = null,
    var info: String? = null,
    var title: String? = null,
)
