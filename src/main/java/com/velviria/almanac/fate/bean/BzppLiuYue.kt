package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 排盘里一个流月：月份与干支
 */
data class BzppLiuYue(
    val simpleMonth: String?,
    val tgdz: String?,
) : Serializable
