package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Des: 合婚排盘 的数据Bean
 */
data class PaiPanDataXiPanBean(
    val info: PaiPanDataCommonUserInfoBean,
    val pan: PaiPanDataXiPanPanInfoData,
    val renYuanSiLingFenYe: String,
) : Serializable
