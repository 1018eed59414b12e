package com.velviria.almanac.fate.bean

/**
 * @property dec List<String?>?
 * @property title String?
 * @property wuXing List<BusinessWuXing?>?
 * @property wuXingGuide String
 * @constructor
 */
data class BusinessXianTian(
        val dec: List<String?>?,
    val title: String?,
    val wuXing: List<BusinessWuXing?>?,
    val wuXingGuide: String
)
