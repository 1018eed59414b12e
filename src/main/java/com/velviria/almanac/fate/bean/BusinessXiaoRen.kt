package com.velviria.almanac.fate.bean

/**
 * @property dec List<String>?
 * @property img List<BusinessImg>?
 * @property title String
 * @constructor
 */
data class BusinessXiaoRen(
    val dec: List<String>?,
    val img: List<BusinessImg>?,
    val title: String
)
