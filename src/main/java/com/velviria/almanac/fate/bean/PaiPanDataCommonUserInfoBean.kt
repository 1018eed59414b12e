package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 排盘的命主信息
 */
data class PaiPanDataCommonUserInfoBean(
    val name: String?,
    val gender: String?,
    val birthday: String?,
) : Serializable
