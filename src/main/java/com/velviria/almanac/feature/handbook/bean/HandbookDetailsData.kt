/*
 * Wraps one essay's detail result, which defaults to null when absent.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookDetailsData(
    val result: HandbookDetailsResult? = null
)
