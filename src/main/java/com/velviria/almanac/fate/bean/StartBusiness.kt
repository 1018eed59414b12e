/*
 * Groups optional mean, partner and start parts under a title that must not be null.
 */
package com.velviria.almanac.fate.bean

data class StartBusiness(
    val mean: BusinessMean?,
    val partner: BusinessPartner?,
    val start: BusinessStart?,
    val title: String
)
