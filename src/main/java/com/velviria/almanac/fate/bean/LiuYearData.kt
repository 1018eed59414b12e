/*
 * Gathers the yearly reading sections into one Serializable value; every field is nullable and
 * defaults to null, so any subset may be present.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * ganQingSingle and jingKang share one type, as do shenSha and zongShu.
 */
data class LiuYearData(
    // 八字分析
    val baZiFenXi: LiuYearBaZiFenXi? = null,
    // 财运
    val caiYun: LiuYearCaiYun? = null,
    val ganQingSingle: LiuYearGanQingSingle? = null,
    // 流年家居布局
    val liuNianJiaJuBuJu: LiuYearLiuNianJiaJuBuJu? = null,
    val mingCiJieShi: LiuYearBeanDecList? = null,
    // 神煞
    val shenSha: LiuYearDecStr? = null,
    // 事业
    val shiYe: LiuYearShiYe? = null,
    val jingKang: LiuYearGanQingSingle? = null,
    val zongShu: LiuYearDecStr? = null,
    // 总运
    val zongYun: LiuYearZongYun? = null
) : Serializable {
}
