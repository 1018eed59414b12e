package com.velviria.almanac.fate.bean

/**
 * @property dec List<BusinessDec>? 解析
 * @property title String 标题
 * @constructor
 */
data class BusinessShiYe(
    val dec: List<BusinessDec>?,
    val title: String
)
