package com.velviria.almanac.fate.bean

/**
 * @property guiRen BusinessGuiRen?
 * @property title String?
 * @property xiaoRen BusinessXiaoRen
 * @constructor
 */
data class BusinessShiYeGuiRen(
    val guiRen: BusinessGuiRen?,
    val title: String?,
    val xiaoRen: BusinessXiaoRen
)
