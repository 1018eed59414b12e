/*
 * Immutable value of eight nullable strings; generated copy and componentN follow declaration
 * order, so reordering fields changes destructuring results.
 */
package com.velviria.almanac.fate.bean

data class DiShiMiMi(
    val jie_shu_yu: String?,
    val kai_yun_ji_se: String?,
    val mei_yun_xiong_se: String?,
    val qing_nian_shi_qi: String?,
    val wan_nian_shi_qi: String?,
    val yin_dao_yu: String?,
    val you_nian_shi_qi: String?,
    val zhong_nian_shi_qi: String?
)
