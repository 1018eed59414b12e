/*
 * Details of one essay: its id, manual_id, title and nullable content.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookDetailsResult(
    val id: String?,
    val manual_id: String?,
    val title: String?,
    val content: HandbookDetailsContent?
)
