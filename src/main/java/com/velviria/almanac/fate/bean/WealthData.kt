/*
 * Bundles eight Wealth* sections and a UserInfo; every property may be null except xianTianCaiFu,
 * which each instance must carry.
 */
package com.velviria.almanac.fate.bean

data class WealthData(
    val caiFuGeJu: WealthCaiFuGeJu?,
    val caiYunAnalysis: WealthCaiYunAnalysis?,
    val caiYunZongShu: WealthCaiYunZongShu?,
    val liCaiFangShi: WealthLiCaiFangShi?,
    val order: WealthOrder?,
    val renShenCaiFu: WealthRenShenCaiFu?,
    val shenCaiZhiDao: WealthShenCaiZhiDao?,
    val userInfo: UserInfo?,
    val xianTianCaiFu: WealthXianTianCaiFu
)
