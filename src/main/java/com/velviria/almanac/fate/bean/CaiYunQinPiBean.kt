package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 财运详批
 */
data class CaiYunQinPiBean(
    val title: String,
    val dec: List<String>?
) : Serializable
