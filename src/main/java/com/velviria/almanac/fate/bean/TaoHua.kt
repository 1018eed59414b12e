/*
 * Holds three nullable strings: hua_ming, jian_jie and a photo_url.
 */
package com.velviria.almanac.fate.bean

data class TaoHua(
    val hua_ming: String?,
    val jian_jie: String?,
    val photo_url: String?
)
