package com.velviria.almanac.fate.bean

/**
 * 五神
 */
data class WuShen(
    val chouShenIndex: Int?,
    val chouShenText: String?,
    val geJuIndex: Any?,
    val geJuText: String?,
    val jiShenIndex: Int?,
    val jiShenText: String?,
    val shengWangRuo: Int?,
    val xiShenIndex: Int?,
    val xiShenText: String?,
    val xianShenIndex: Int?,
    val xianShenText: String?,
    val yongShenIndex: Int?,
    val yongShenText: String?,
)
