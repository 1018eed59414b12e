/*
 * Guide content: nullable title, info text and a list of CompleteUserInfoDataItem entries.
 */
package com.velviria.almanac.fate.bean

data class CompleteUserInfoGuide (
    var data: List<CompleteUserInfoDataItem>? = null,
    var info: String? = null,
    var title: String? = null
)
