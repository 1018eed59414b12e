/*
 * Immutable data class with seven nullable fields, one holding a list of strings.
 */
package com.velviria.almanac.fate.bean

data class JianKangYangSheng(
    val bao_chi_jian_kang: List<String>?,
    val nei_zang: String?,
    val ri_gan: String?,
    val sheng_huo_qi_ju: String?,
    val yi_fa_zheng_zhuang: String?,
    val yi_huan_ji_bing: String?,
    val zhai_yao: String?
) {
}
