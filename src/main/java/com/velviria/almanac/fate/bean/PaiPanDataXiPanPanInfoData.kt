package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 细盘：起运、交运时间与大运、小运列表
 */
data class PaiPanDataXiPanPanInfoData(
    val qiDaYun: String?,
    val jiaoYun: String?,
    val daYun: List<PaiPanDataDaYunXiaoYunBean>?,
    val xiaoYun: List<PaiPanDataDaYunXiaoYunBean>?,
) : Serializable
