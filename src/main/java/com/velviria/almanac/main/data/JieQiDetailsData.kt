/*
 * Wraps one optional JieQiBean as term, which stays null when absent.
 */
package com.velviria.almanac.main.data

data class JieQiDetailsData(
    val term: JieQiBean? = null,
)
