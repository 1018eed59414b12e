/*
 * Wraps the category list received as result; the list itself may be null.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookData(
    val result: MutableList<Handbook>?
)
