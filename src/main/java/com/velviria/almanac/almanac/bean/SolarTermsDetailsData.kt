package com.velviria.almanac.almanac.bean

/**
 * 节气详情
 */
data class SolarTermsDetailsData(
        val term: SolarTermsDetails? = null
)
